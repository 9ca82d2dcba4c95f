/*
 * Base data binding class for another task item layout, with the same views and bindable task as
 * ItemTaskDatiNswBinding: a background frame, a click layout, a button text and the task passed to
 * setTask.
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

public abstract class ItemTaskDefaultYouxiNswBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgLayout;

  @NonNull
  public final NoDoubleClickLinearLayout clickLayout;

  @NonNull
  public final NoDoubleClickTextView tvBtn;

  /**
   * Holds the last task passed to setTask, for the generated subclass to read when it binds.
   */
  @Bindable
  public NSWTaskEntity mTask;

  /**
   * The three views arrive already found by the subclass and stay fixed for the life of the
   * binding.
   */
  public ItemTaskDefaultYouxiNswBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bgLayout, NoDoubleClickLinearLayout clickLayout,
      NoDoubleClickTextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.clickLayout = clickLayout;
    this.tvBtn = tvBtn;
  }

  public abstract void setTask(@Nullable NSWTaskEntity task);
}
