/*
 * Declares the data-binding base for a withdraw-history category item that holds only a bindable
 * TaskCateEntity and no child views; setTaskCate is left to the implementing class.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.TaskCateEntity;

public abstract class ItemTaskCateWithdrawHistoryBinding extends ViewDataBinding {

  @Bindable
  public TaskCateEntity mEntity;

  public ItemTaskCateWithdrawHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
    public abstract void setTaskCate(@Nullable TaskCateEntity Entity);
}
