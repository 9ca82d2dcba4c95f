/*
 * Abstract binding for a task list item: it holds the rootLayout view found by id and the bindable
 * task, and leaves setTask to the concrete class, which stores the value and schedules a rebind.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.TaskEntity;

public abstract class ItemTaskCplBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @Bindable
    public TaskEntity mTask;

    public ItemTaskCplBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setTask(@Nullable TaskEntity task);
}
