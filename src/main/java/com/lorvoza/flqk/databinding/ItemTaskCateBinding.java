/*
 * Declares the data-binding base for a task-category item. It holds an icon view, a title view and
 * the bindable TaskCateEntity, and leaves setTaskCate to the implementing class that pushes the
 * entity onto those views.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.TaskCateEntity;

public abstract class ItemTaskCateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public TaskCateEntity mEntity;

  public ItemTaskCateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.titleView = titleView;
  }
    public abstract void setTaskCate(@Nullable TaskCateEntity Entity);
}
