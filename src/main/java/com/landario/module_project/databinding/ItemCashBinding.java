/*
 * Declares the view references and the single bindable variable, a CashEntity, for the cash item
 * layout. ItemCashBindingImpl extends it, maps the views and implements setCashEntity to store the
 * entity and schedule a rebind.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.cash.CashEntity;
import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;

public abstract class ItemCashBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  /**
   * Root view of the item; ItemCashBindingImpl passes mapped slot 0 here.
   */
  @NonNull
  public final NoDoubleClickRelativeLayout noDoubleClickRelativeLayout;

  @Bindable
  public CashEntity mCashEntity;

  public ItemCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, NoDoubleClickRelativeLayout noDoubleClickRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.noDoubleClickRelativeLayout = noDoubleClickRelativeLayout;
  }

  public abstract void setCashEntity(@Nullable CashEntity cashEntity);
}
