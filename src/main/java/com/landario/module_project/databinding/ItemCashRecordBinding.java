/*
 * Declares the view references and two bindable variables, a CashRecordEntity and a boxed Integer
 * type, for the cash record item layout. ItemCashRecordBindingImpl extends it, maps the views and
 * implements both setters.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.cashrecord.CashRecordEntity;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public abstract class ItemCashRecordBinding extends ViewDataBinding {

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView cashTitleView;

  @NonNull
  public final NoDoubleClickLinearLayout itemLayout;

  @Bindable
  public CashRecordEntity mCashRecord;

  @Bindable
  public Integer mType;

  public ItemCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tipsView, TextView createTimeView, TextView cashTitleView,
      NoDoubleClickLinearLayout itemLayout, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipsView = tipsView;
    this.createTimeView = createTimeView;
    this.cashTitleView = cashTitleView;
    this.itemLayout = itemLayout;
  }

  public abstract void setCashRecord(@Nullable CashRecordEntity cashRecord);

  public abstract void setType(@Nullable Integer type);

  /**
   * Returns the stored Integer as is, which is null until a type has been set. The Impl treats
   * null as 0 when binding.
   */
  @Nullable
  public Integer getType() {
    return mType;
  }
}
