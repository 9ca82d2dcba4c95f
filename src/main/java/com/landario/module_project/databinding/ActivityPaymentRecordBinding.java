/*
 * Holds the payment-record screen's five views as public final fields. It exposes a bindable
 * PaymentRecordModel, which the concrete subclass stores and reads when a swipe refresh fires.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_project.payment_record.PaymentRecordModel;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityPaymentRecordBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final NoDoubleClickImageView backImage;

  @NonNull
  public final CustomRecyclerView recordRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Set through setPaymentRecordModel and read at refresh time rather than during binding, so
   * swapping it needs no view update.
   */
  @Bindable
  public PaymentRecordModel mPaymentRecordModel;

  /**
   * Fields are filled by position; the subclass must pass views in this parameter order.
   */
  public ActivityPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, NoDoubleClickImageView backImage, CustomRecyclerView recordRecyclerView,
      SwipeRefreshLayout refreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.backImage = backImage;
    this.recordRecyclerView = recordRecyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model; with null, later refreshes do nothing.
   */
  public abstract void setPaymentRecordModel(@Nullable PaymentRecordModel paymentRecordModel);
}
