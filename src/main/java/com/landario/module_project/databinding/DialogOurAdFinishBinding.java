/*
 * Defines the base binding for the dialog_our_ad_finish layout. It keeps a banner FrameLayout and
 * a withdraw button, and adds one bindable int, mCount. The subclass must implement setCount,
 * which is expected to store the value and schedule a rebind. The static inflate methods build the
 * concrete binding through inflateInternal with no parent.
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

public abstract class DialogOurAdFinishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final NoDoubleClickTextView tvWithdraw;

  @Bindable
  public int mCount;

  public DialogOurAdFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout csjBanner, ImageView ivTop, NoDoubleClickTextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csjBanner = csjBanner;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Implementations store count, mark it dirty and request a rebind.
   */
  public abstract void setCount(int count);

  @NonNull
  public static DialogOurAdFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOurAdFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated unattached, and the caller places the root.
    return ViewDataBinding.<DialogOurAdFinishBinding>inflateInternal(inflater, R.layout.dialog_our_ad_finish, null, false, component);
  }
}
