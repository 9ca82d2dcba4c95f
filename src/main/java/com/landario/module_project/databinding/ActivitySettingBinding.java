/*
 * Holds fourteen views of the settings screen as public final fields for the activity to read
 * directly: seven click rows, their texts, two arrow images and a sign-out text. There is no
 * bindable variable or setter, so no expression updates these views.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView phoneArrowImage;

  @NonNull
  public final ImageView idCardArrowImage;

  @NonNull
  public final NoDoubleClickLinearLayout phoneLayout;

  @NonNull
  public final NoDoubleClickLinearLayout idCardLayout;

  @NonNull
  public final NoDoubleClickLinearLayout versionLayout;

  @NonNull
  public final NoDoubleClickLinearLayout serviceLayout;

  @NonNull
  public final NoDoubleClickLinearLayout privacyLayout;

  @NonNull
  public final NoDoubleClickLinearLayout cacheLayout;

  @NonNull
  public final NoDoubleClickLinearLayout logoutLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView idCardText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final NoDoubleClickTextView signOutText;

  @NonNull
  public final TextView cacheText;

  /**
   * Takes fifteen views and stores them by position. The subclass must keep this order, since a
   * swap between two views of the same type still compiles and silently misassigns fields.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView phoneArrowImage, ImageView idCardArrowImage,
      NoDoubleClickLinearLayout phoneLayout, NoDoubleClickLinearLayout idCardLayout,
      NoDoubleClickLinearLayout versionLayout, NoDoubleClickLinearLayout serviceLayout,
      NoDoubleClickLinearLayout privacyLayout, NoDoubleClickLinearLayout cacheLayout,
      NoDoubleClickLinearLayout logoutLayout, TextView phoneText, TextView idCardText,
      TextView versionText, NoDoubleClickTextView signOutText, TextView cacheText,
      TitleView titleView) {
    // _localFieldCount goes straight to the base class, which sizes its observer slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneArrowImage = phoneArrowImage;
    this.idCardArrowImage = idCardArrowImage;
    this.phoneLayout = phoneLayout;
    this.idCardLayout = idCardLayout;
    this.versionLayout = versionLayout;
    this.serviceLayout = serviceLayout;
    this.privacyLayout = privacyLayout;
    this.cacheLayout = cacheLayout;
    this.logoutLayout = logoutLayout;
    this.phoneText = phoneText;
    this.idCardText = idCardText;
    this.versionText = versionText;
    this.signOutText = signOutText;
    this.cacheText = cacheText;
  }
}
