/*
 * Declares the data-binding base for a layout with two NoDoubleClickImageView controls, a
 * background ImageView and a LinearLayout, plus a bindable DaKaEntity. The constructor only stores
 * the four views and forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.DaKaEntity;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public abstract class DialogDakaBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickImageView close;

  @NonNull
  public final ImageView ivDakaBg;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final NoDoubleClickImageView save;

  /**
   * Not set by the constructor, so it starts null.
   */
  @Bindable
  public DaKaEntity mEntity;

  public DialogDakaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView close, ImageView ivDakaBg, NoDoubleClickImageView save,
      LinearLayout llView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivDakaBg = ivDakaBg;
    this.save = save;
    this.llView = llView;
  }
}
