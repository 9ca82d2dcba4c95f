/*
 * Declares the data-binding class for a layout with six views, kept in final fields that the
 * subclass DialogTaskMyCplBindingImpl fills. Both inflate calls end in
 * ViewDataBinding.inflateInternal, which inflates the layout without a parent and creates the
 * binding through the data binding framework.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;

public abstract class DialogTaskMyCplBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickImageView imageView;

  @NonNull
  public final NoDoubleClickLinearLayout noDoubleClickLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NoDoubleClickRelativeLayout relativeLayoutFirst;

  @NonNull
  public final NoDoubleClickRelativeLayout relativeLayoutSecond;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observed fields passed on to ViewDataBinding; the views are
   * stored as given, with no null checks.
   */
  public DialogTaskMyCplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickImageView imageView, NoDoubleClickLinearLayout noDoubleClickLayout,
      LinearLayout linearLayout, NoDoubleClickRelativeLayout relativeLayoutFirst,
      NoDoubleClickRelativeLayout relativeLayoutSecond, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.noDoubleClickLayout = noDoubleClickLayout;
    this.linearLayout = linearLayout;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogTaskMyCplBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskMyCplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the root is attached to nothing and gets
    // no parent layout params.
    return ViewDataBinding.<DialogTaskMyCplBinding>inflateInternal(inflater, 2131493095, null, false, component);
  }
}
