/*
 * Defines the base binding for the dialog_our_ad_not_done_new_super_withdraw_activity layout. It
 * keeps a banner FrameLayout and a withdraw button and declares no bindable variables. The static
 * inflate methods create the concrete binding through inflateInternal, always with a null parent
 * and no attach.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.R;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogOurAdNotDoneNewSuperWithdrawActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickTextView tvWithdraw;

  /**
   * The view parameters arrive as banner, top image, withdraw button, and the concrete class casts
   * its slots in that order. Only the banner and the withdraw button are kept.
   */
  public DialogOurAdNotDoneNewSuperWithdrawActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout csjBanner, ImageView ivTop,
      NoDoubleClickTextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csjBanner = csjBanner;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static DialogOurAdNotDoneNewSuperWithdrawActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOurAdNotDoneNewSuperWithdrawActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without attaching, so the caller adds the root to a parent.
    return ViewDataBinding.<DialogOurAdNotDoneNewSuperWithdrawActivityBinding>inflateInternal(inflater, R.layout.dialog_our_ad_not_done_new_super_withdraw_activity, null, false, component);
  }
}
