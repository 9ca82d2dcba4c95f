/*
 * Exposes fourteen views of a payment-record screen and one bindable PaymentRecordModel. A
 * concrete subclass supplies every view through the constructor and implements setModel. That
 * setter stores the model, notifies property listeners and requests a rebind.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.model.PaymentRecordModel;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityPaymentRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final NoDoubleClickImageView leftImage;

  @NonNull
  public final NoDoubleClickImageView rightImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CustomRecyclerView recordList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final DinTextView amountText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final DinTextView totalText;

  @NonNull
  public final DinTextView balanceText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView bannerText;

  /**
   * The subclass reads this field only when a refresh fires, so a replaced model takes effect on
   * the next pull. A null model makes that refresh do nothing.
   */
  @Bindable
  public PaymentRecordModel mModel;

  public ActivityPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, NoDoubleClickImageView leftImage,
      NoDoubleClickImageView rightImage, RoundedImageView avatarImage, LinearLayout headerLayout,
      CustomRecyclerView recordList, SwipeRefreshLayout refreshLayout, DinTextView amountText,
      TextView nickText, TextView statusText, DinTextView totalText, DinTextView balanceText,
      TitleView titleView, TextView bannerText) {
    // Several parameters share a type: three DinTextViews, three TextViews and two
    // NoDoubleClickImageViews. A swapped argument in the subclass would therefore still compile;
    // there, for example, frameContainer comes from slot 12 and refreshLayout from slot 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.amountText = amountText;
    this.nickText = nickText;
    this.statusText = statusText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.titleView = titleView;
    this.bannerText = bannerText;
  }

  /**
   * Abstract so callers can set the model through this type; the implementation reports property
   * id 12 and requests a rebind.
   */
  public abstract void setModel(@Nullable PaymentRecordModel model);
}
