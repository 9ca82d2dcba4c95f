/*
 * Defines the base binding for the dialog_our_ad_today_withdraw_finish layout. It keeps a banner
 * FrameLayout and a withdraw button, plus one bindable int, mCount, and requires subclasses to
 * implement setCount. The static inflate methods build the concrete binding unattached through
 * inflateInternal.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogOurAdTodayWithdrawFinishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickTextView tvWithdraw;

  @Bindable
  public int mCount;

  public DialogOurAdTodayWithdrawFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout csjBanner, ImageView ivTop,
      NoDoubleClickTextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csjBanner = csjBanner;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Implementations are expected to store the value, mark it dirty and request a rebind.
   */
  public abstract void setCount(int count);

  @NonNull
  public static DialogOurAdTodayWithdrawFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which may be null when none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOurAdTodayWithdrawFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<DialogOurAdTodayWithdrawFinishBinding>inflateInternal(inflater, R.layout.dialog_our_ad_today_withdraw_finish, null, false, component);
  }
}
