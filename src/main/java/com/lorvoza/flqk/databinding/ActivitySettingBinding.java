/*
 * Exposes eighteen views, mostly rows typed NoDoubleClickLinearLayout, along with icons, text
 * views, a switch and a title bar. It declares no bindable variable, so the class only carries
 * view references for a concrete subclass to fill.
 */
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickLinearLayout accountItem;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final NoDoubleClickLinearLayout cacheItem;

  @NonNull
  public final NoDoubleClickLinearLayout aboutItem;

  @NonNull
  public final NoDoubleClickLinearLayout feedbackItem;

  @NonNull
  public final NoDoubleClickLinearLayout privacyItem;

  @NonNull
  public final NoDoubleClickLinearLayout updateItem;

  @NonNull
  public final NoDoubleClickLinearLayout logoutItem;

  @NonNull
  public final NoDoubleClickLinearLayout helpItem;

  @NonNull
  public final NoDoubleClickLinearLayout serviceItem;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView accountText;

  @NonNull
  public final NoDoubleClickTextView noticeText;

  @NonNull
  public final TextView statusText;

  /**
   * A platform Switch; its checked state is not bound by this class.
   */
  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final TitleView titleView;

  /**
   * Takes eighteen views after the three base arguments. Nine share the row type and four are
   * plain TextViews, so a subclass passing them in the wrong order would still compile.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickLinearLayout accountItem, ImageView accountIcon, ImageView arrowIcon,
      NoDoubleClickLinearLayout cacheItem, NoDoubleClickLinearLayout aboutItem,
      NoDoubleClickLinearLayout feedbackItem, NoDoubleClickLinearLayout privacyItem,
      NoDoubleClickLinearLayout updateItem, NoDoubleClickLinearLayout logoutItem,
      NoDoubleClickLinearLayout helpItem, NoDoubleClickLinearLayout serviceItem,
      TextView cacheText, TextView versionText, TextView accountText,
      NoDoubleClickTextView noticeText, TextView statusText, Switch pushSwitch,
      TitleView titleView) {
    // The base arguments go to ViewDataBinding first, because Java requires super() before any
    // field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountItem = accountItem;
    this.accountIcon = accountIcon;
    this.arrowIcon = arrowIcon;
    this.cacheItem = cacheItem;
    this.aboutItem = aboutItem;
    this.feedbackItem = feedbackItem;
    this.privacyItem = privacyItem;
    this.updateItem = updateItem;
    this.logoutItem = logoutItem;
    this.helpItem = helpItem;
    this.serviceItem = serviceItem;
    this.cacheText = cacheText;
    this.versionText = versionText;
    this.accountText = accountText;
    this.noticeText = noticeText;
    this.statusText = statusText;
    this.pushSwitch = pushSwitch;
    this.titleView = titleView;
  }
}
