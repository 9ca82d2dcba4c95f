/*
 * Base data binding class for a day list item. It holds two plain views, bgView and markView, plus
 * the bindable day and position values that a generated subclass stores and binds through setDay
 * and setPosition.
 */
package com.cyrilia.module_new_super_withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilia.module_new_super_withdraw.entity.NSWDayEntity;

public abstract class ItemDayNswBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @Bindable
  public NSWDayEntity mDay;

  @Bindable
  public int mPosition;

  @NonNull
  public final View markView;

  /**
   * The views arrive already found by the subclass; _localFieldCount sizes the observer slots in
   * ViewDataBinding.
   */
  public ItemDayNswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, View markView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.markView = markView;
  }

  public abstract void setDay(@Nullable NSWDayEntity day);

  public abstract void setPosition(int position);
}
