/*
 * Defines the base binding for the dialog_our_ad layout, keeping eight child views in final fields
 * that are set once by the constructor. The static inflate methods delegate to
 * ViewDataBinding.inflateInternal, which inflates the layout without attaching it and returns the
 * concrete binding for it. No bindable variables are declared, so a subclass only has to supply
 * the views in constructor order.
 */
package com.landario.module_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogOurAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout csjBanner;

  @NonNull
  public final RoundedImageView imgAdLogo;

  @NonNull
  public final NoDoubleClickImageView ivClose;

  @NonNull
  public final NoDoubleClickLinearLayout llChange;

  @NonNull
  public final TextView tvAdDes;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final NoDoubleClickTextView tvStatus;

  @NonNull
  public final TextView tvTimes;

  /**
   * The view parameters come in alphabetical order of field name, from csjBanner to tvTimes. The
   * concrete class has to cast its bindings slots into this order.
   */
  public DialogOurAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout csjBanner, RoundedImageView imgAdLogo, NoDoubleClickImageView ivClose,
      NoDoubleClickLinearLayout llChange, TextView tvAdDes, TextView tvAdTitle,
      NoDoubleClickTextView tvStatus, TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csjBanner = csjBanner;
    this.imgAdLogo = imgAdLogo;
    this.ivClose = ivClose;
    this.llChange = llChange;
    this.tvAdDes = tvAdDes;
    this.tvAdTitle = tvAdTitle;
    this.tvStatus = tvStatus;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static DialogOurAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been set for the process.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOurAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned binding's root is not yet in any
    // view hierarchy.
    return ViewDataBinding.<DialogOurAdBinding>inflateInternal(inflater, R.layout.dialog_our_ad, null, false, component);
  }
}
