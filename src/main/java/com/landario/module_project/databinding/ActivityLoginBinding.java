/*
 * Declares the login screen's binding surface: fifteen views arrive through the constructor,
 * thirteen of them are kept in public final fields, and a bindable LoginViewModel reference is
 * exposed for the concrete subclass to fill. Callers reach views through these fields instead of
 * looking them up. They hand the model over with setLoginViewModel, whose implementation in
 * ActivityLoginBindingImpl stores mLoginViewModel and schedules a rebind.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.login.LoginViewModel;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView agreeIcon;

  @NonNull
  public final LinearLayout changeLoginLayout;

  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final LinearLayout loginTypeLayout;

  @NonNull
  public final NoDoubleClickLinearLayout wechatLoginLayout;

  @NonNull
  public final NoDoubleClickLinearLayout serviceLayout;

  @NonNull
  public final NoDoubleClickTextView loginTypeText;

  @NonNull
  public final TextView wechatTipText;

  @NonNull
  public final TextView secretLoginText;

  @NonNull
  public final TextView userLoginText;

  /**
   * Written by the subclass's setter and read once at the start of each binding pass. Null is
   * allowed and leaves the bound views in their type-0 state.
   */
  @Bindable
  public LoginViewModel mLoginViewModel;

  /**
   * Arguments are matched to fields purely by position, so the subclass must pass views in exactly
   * this order. Two views of the same type swapped would still compile but point each field at the
   * other's view.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEdit, EditText passwordEdit, ImageView logoImage, ImageView moumouImage,
      ImageView agreeIcon, LinearLayout changeLoginLayout, LinearLayout agreeLayout,
      LinearLayout loginTypeLayout, NoDoubleClickLinearLayout wechatLoginLayout,
      LinearLayout selectLayout, NoDoubleClickLinearLayout serviceLayout,
      NoDoubleClickTextView loginTypeText, TextView wechatTipText, TextView secretLoginText,
      TextView userLoginText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.logoImage = logoImage;
    this.agreeIcon = agreeIcon;
    this.changeLoginLayout = changeLoginLayout;
    this.agreeLayout = agreeLayout;
    this.loginTypeLayout = loginTypeLayout;
    this.wechatLoginLayout = wechatLoginLayout;
    this.serviceLayout = serviceLayout;
    this.loginTypeText = loginTypeText;
    this.wechatTipText = wechatTipText;
    this.secretLoginText = secretLoginText;
    this.userLoginText = userLoginText;
  }

  /**
   * Implementations must store the model and trigger a rebind; passing null is accepted.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);
}
