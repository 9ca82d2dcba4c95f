/*
 * Abstract binding for a task list item: it exposes the container LinearLayout and the bottomText
 * TextView from the layout, plus a nullable bindable TaskEntity that a subclass pushes into the
 * views through setTask.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.TaskEntity;

public abstract class ItemTaskRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView bottomText;

  @Bindable
  @Nullable
  public TaskEntity mTask;

  /**
   * container and bottomText are stored as given; the subclass supplies them from its mapped view
   * array.
   */
  public ItemTaskRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bottomText = bottomText;
  }

  public abstract void setTask(@Nullable TaskEntity task);
}
