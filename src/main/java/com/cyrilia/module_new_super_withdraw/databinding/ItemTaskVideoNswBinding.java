/*
 * Declares the abstract binding for a video task list item: it holds the frame, the clickable
 * container, the button and the bound task. setTask is left to the subclass, which stores the task
 * and schedules the view refresh.
 */
package com.cyrilia.module_new_super_withdraw.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class ItemTaskVideoNswBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final NoDoubleClickLinearLayout container;

  @NonNull
  public final NoDoubleClickTextView button;

  @Bindable
  public NSWTaskEntity mTask;

  public ItemTaskVideoNswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBg, NoDoubleClickLinearLayout container, NoDoubleClickTextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    // The three views come from the subclass, which casts them out of the mapped binding array.
    this.flBg = flBg;
    this.container = container;
    this.button = button;
  }

  public abstract void setTask(@Nullable NSWTaskEntity task);
}
