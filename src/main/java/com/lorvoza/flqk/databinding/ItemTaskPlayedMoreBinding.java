/*
 * Abstract binding for a list item that holds one nullable TaskNotDoneEntity as its bindable
 * variable; a subclass implements setTaskNotDone and passes the binding component, root view and
 * observed-field count up to ViewDataBinding.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.TaskNotDoneEntity;

public abstract class ItemTaskPlayedMoreBinding extends ViewDataBinding {
  @Bindable
  @Nullable
  public TaskNotDoneEntity mTaskNotDone;

  public ItemTaskPlayedMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTaskNotDone(@Nullable TaskNotDoneEntity taskNotDone);
}
