/*
 * Declares the views of a reward dialog as fields of a data binding class; a subclass maps the
 * inflated views into the constructor. Both inflate overloads go through inflateInternal, and the
 * one-argument form supplies the library's default binding component.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.R$layout;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogAppRewardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickImageView ivClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final NoDoubleClickTextView tvOk;

  /**
   * The llCenter argument is accepted here but stored in no field of this class.
   */
  public DialogAppRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout csjBanner, NoDoubleClickImageView ivClose, LinearLayout llCenter,
      TextView tvCoin, TextView tvMyCoin, NoDoubleClickTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csjBanner = csjBanner;
    this.ivClose = ivClose;
    this.tvCoin = tvCoin;
    this.tvMyCoin = tvMyCoin;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogAppRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the data binding library chooses the concrete
    // binding class for this layout id.
    return ViewDataBinding.<DialogAppRewardBinding>inflateInternal(inflater, R$layout.dialog_app_reward, null, false, component);
  }
}
