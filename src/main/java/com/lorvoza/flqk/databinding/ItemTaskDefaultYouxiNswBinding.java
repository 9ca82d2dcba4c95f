/*
 * Abstract data-binding base for a game task row. It has the same three views and the same task
 * and position variables as the quiz row base. Subclasses implement setTask to store the task and
 * schedule a rebind.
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

public abstract class ItemTaskDefaultYouxiNswBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final NoDoubleClickLinearLayout contentLayout;

  @NonNull
  public final NoDoubleClickTextView actionText;

  @Bindable
  public NSWTaskEntity mTask;

  /**
   * ItemTaskDefaultYouxiNswBindingImpl keeps this value without setting a dirty bit, so changing
   * it alone does not refresh the row.
   */
  @Bindable
  public int mPosition;

  public ItemTaskDefaultYouxiNswBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull FrameLayout rootLayout,
      @NonNull NoDoubleClickLinearLayout contentLayout,
      @NonNull NoDoubleClickTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
  }

  public abstract void setTask(@Nullable NSWTaskEntity task);

}
