/*
 * Abstract binding for the item_task_dialog_adapter layout that exposes six views found by id and
 * one bindable TaskDialogStepEntity variable. The constructor only stores the view references it
 * receives from the subclass, so callers set texts and images through these public fields. The
 * inflate and bind overloads follow the usual pattern. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_task_dialog_adapter.
 */
package com.landario.common_conmon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.landario.common_conmon.R;
import com.belnelin.common_dear.bean.TaskDialogStepEntity;

public abstract class ItemTaskDialogAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWxDaozhang;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final View viewCenterTaskCpa;

  @NonNull
  public final View viewLeftTaskCpa;

  @Bindable
  public TaskDialogStepEntity mTaskDialogStep;

  public ItemTaskDialogAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgWxDaozhang, TextView tvDes, TextView tvMoney, TextView tvToday,
      View viewCenterTaskCpa, View viewLeftTaskCpa) {
    // The local field count is passed through, and the subclass gives 0, so no observable fields
    // are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWxDaozhang = imgWxDaozhang;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvToday = tvToday;
    this.viewCenterTaskCpa = viewCenterTaskCpa;
    this.viewLeftTaskCpa = viewLeftTaskCpa;
  }

  /**
   * The implementation only stores the value, so setting a step does not change any view by
   * itself.
   */
  public abstract void setTaskDialogStep(@Nullable TaskDialogStepEntity taskDialogStep);

  @Nullable
  public TaskDialogStepEntity getTaskDialogStep() {
    // Returns whatever setTaskDialogStep last stored, or null before any call.
    return mTaskDialogStep;
  }

  @NonNull
  public static ItemTaskDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the parent and attach flag reach inflateInternal
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskDialogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemTaskDialogAdapterBinding>inflateInternal(inflater, R.layout.item_task_dialog_adapter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTaskDialogAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskDialogAdapterBinding>inflateInternal(inflater, R.layout.item_task_dialog_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskDialogAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskDialogAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from item_task_dialog_adapter.
    return (ItemTaskDialogAdapterBinding)bind(component, view, R.layout.item_task_dialog_adapter);
  }
}
