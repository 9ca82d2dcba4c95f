/*
 * Abstract binding for a task row with a frame, a NoDoubleClickLinearLayout container and a
 * NoDoubleClickTextView action view, plus two bindable values: a nullable NSWTaskEntity and an int
 * status. Only the task has an abstract setter declared here; a subclass assigns the three views
 * from its mapped array.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class ItemTaskShanhuNswBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final NoDoubleClickLinearLayout container;

  @NonNull
  public final NoDoubleClickTextView actionView;

  @Bindable
  @Nullable
  public NSWTaskEntity mTask;

  /**
   * mTaskStatus is a primitive int, so it starts at 0 and can never be null.
   */
  @Bindable
  public int mTaskStatus;

  public ItemTaskShanhuNswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, NoDoubleClickLinearLayout container,
      NoDoubleClickTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.container = container;
    this.actionView = actionView;
  }

  public abstract void setTask(@Nullable NSWTaskEntity task);
}
