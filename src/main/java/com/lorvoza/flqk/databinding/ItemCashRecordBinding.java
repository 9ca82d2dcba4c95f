/*
 * Declares a cash-record row binding: final references to title, amount and status TextViews, a
 * NoDoubleClickLinearLayout container and a divider View. It also holds two bindable values, the
 * CashRecordEntity in mCashRecord and an Integer type in mType. The constructor forwards its first
 * three arguments to ViewDataBinding and stores the five views; subclasses implement the two
 * setters.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.CashRecordEntity;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public abstract class ItemCashRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final NoDoubleClickLinearLayout container;

  @NonNull
  public final View divider;

  @Bindable
  public CashRecordEntity mCashRecord;

  @Bindable
  public Integer mType;

  public ItemCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView amountText, TextView statusText,
      NoDoubleClickLinearLayout container, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.container = container;
    this.divider = divider;
  }

  public abstract void setCashRecord(@Nullable CashRecordEntity cashRecord);

  public abstract void setType(@Nullable Integer type);

  /**
   * Can return null, because mType is an Integer that stays null until a value is assigned.
   */
  @Nullable
  public Integer getType() {
    return mType;
  }
}
