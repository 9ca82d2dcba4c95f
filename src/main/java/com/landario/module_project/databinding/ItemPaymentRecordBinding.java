/*
 * Declares the shared view handles and the bound PaymentPageInfoTaskEntity for one payment-record
 * row: logo image, time layout, reward, time and daily-earnings texts. A concrete subclass
 * supplies these views and implements setTaskEntity to fill them.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.payment_record.PaymentPageInfoTaskEntity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.DinTextView;

public abstract class ItemPaymentRecordBinding extends ViewDataBinding {
  /**
   * Task shown by the row; the concrete subclass reads all of its displayed properties in one pass
   * per change.
   */
  @Bindable
  public PaymentPageInfoTaskEntity taskEntity;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final DinTextView tvReward;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvEarnTotal;

  /**
   * Views arrive already cast; the subclass picks which inflated slot fills each parameter.
   */
  public ItemPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgLogo, LinearLayout layoutTime, DinTextView tvReward, TextView tvTime,
      TextView tvEarnTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.layoutTime = layoutTime;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
    this.tvEarnTotal = tvEarnTotal;
  }

  public abstract void setTaskEntity(@Nullable PaymentPageInfoTaskEntity taskEntity);
}
