package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Views of the settings layout. Fields are public, final and non-null. There is no bindable
 * variable, so callers update the texts and the switch directly.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickLinearLayout accountItem;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final NoDoubleClickLinearLayout d;

  @NonNull
  public final NoDoubleClickLinearLayout e;

  @NonNull
  public final NoDoubleClickLinearLayout f;

  @NonNull
  public final NoDoubleClickLinearLayout g;

  @NonNull
  public final NoDoubleClickLinearLayout h;

  @NonNull
  public final NoDoubleClickLinearLayout i;

  @NonNull
  public final NoDoubleClickLinearLayout j;

  @NonNull
  public final NoDoubleClickLinearLayout k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final NoDoubleClickTextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final Switch q;

  @NonNull
  public final TitleView r;

  /**
   * The subclass passes bindings array entries in this exact parameter order. Eight parameters are
   * NoDoubleClickLinearLayout and four are TextView, so reordering them still compiles but wires
   * the wrong view to each field.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickLinearLayout accountItem, ImageView b, ImageView c,
      NoDoubleClickLinearLayout d, NoDoubleClickLinearLayout e,
      NoDoubleClickLinearLayout f, NoDoubleClickLinearLayout g,
      NoDoubleClickLinearLayout h, NoDoubleClickLinearLayout i,
      NoDoubleClickLinearLayout j, NoDoubleClickLinearLayout k,
      TextView l, TextView m, TextView n,
      NoDoubleClickTextView o, TextView p, Switch q,
      TitleView r) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItem = accountItem;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
  }
}
