/*
 * Declares the typed view handles and the bound AccountRecordEntity for one gold-coin row. A
 * concrete subclass finds the inflated views, passes them to this constructor and implements
 * setAccountRecord to push the record into them.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.goldcoindetail.AccountRecordEntity;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public abstract class ItemGoldCoinBinding extends ViewDataBinding {
  /**
   * Record shown by the row; the concrete subclass assigns it in setAccountRecord and reads it
   * once per binding pass.
   */
  @Bindable
  public AccountRecordEntity accountRecord;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final NoDoubleClickLinearLayout layoutRoot;

  public ItemGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCreateTime, TextView tvTips, NoDoubleClickLinearLayout layoutRoot,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateTime = tvCreateTime;
    this.tvTips = tvTips;
    this.layoutRoot = layoutRoot;
  }

  public abstract void setAccountRecord(@Nullable AccountRecordEntity accountRecord);
}
