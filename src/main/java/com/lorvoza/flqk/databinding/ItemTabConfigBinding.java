/*
 * Abstract data-binding base for a layout whose one named view is a NoDoubleClickTextView tab; an
 * implementing subclass must supply setEntity for the bindable MyEarnAndWithdrawEntity.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class ItemTabConfigBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickTextView tabText;

  /**
   * Holds the bound entity; null until assigned.
   */
  @Bindable
  public MyEarnAndWithdrawEntity mEntity;

  public ItemTabConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickTextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
  }

  public abstract void setEntity(@Nullable MyEarnAndWithdrawEntity entity);
}
