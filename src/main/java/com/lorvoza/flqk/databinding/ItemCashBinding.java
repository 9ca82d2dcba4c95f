/*
 * Declares a cash item binding: final references to an ImageView icon and a
 * NoDoubleClickRelativeLayout root, plus the bindable CashEntity held in mCash. setCash is
 * abstract. ItemCashBindingImpl implements it by storing the entity and scheduling a rebind that
 * reads it.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.CashEntity;
import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;

/**
 * 现金兑换
 */
public abstract class ItemCashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final NoDoubleClickRelativeLayout root;

  @Bindable
  public CashEntity mCash;

  public ItemCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, NoDoubleClickRelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
  }

  public abstract void setCash(@Nullable CashEntity cash);
}
