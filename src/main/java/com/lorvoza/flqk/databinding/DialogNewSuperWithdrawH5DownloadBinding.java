/*
 * Declares the data-binding class for a download dialog layout: it holds a required MyProgressView
 * and a bindable click listener, while a subclass supplies setClickListener and the binding logic.
 * inflate routes through ViewDataBinding.inflateInternal, which builds the view tree and returns
 * the concrete binding.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.MyProgressView;

public abstract class DialogNewSuperWithdrawH5DownloadBinding extends ViewDataBinding {
  /**
   * Read when bindings execute. Change it through setClickListener so that the views are
   * refreshed.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final MyProgressView progressView;

  public DialogNewSuperWithdrawH5DownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static DialogNewSuperWithdrawH5DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewSuperWithdrawH5DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is never attached.
    return ViewDataBinding.<DialogNewSuperWithdrawH5DownloadBinding>inflateInternal(inflater, 2131493059, null, false, component);
  }
}
