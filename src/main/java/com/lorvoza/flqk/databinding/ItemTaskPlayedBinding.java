/*
 * Abstract base that keeps the bindable TaskNotDoneEntity in mTask and requires a setTask
 * implementation, through which callers give the row its data.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belnelin.common_dear.bean.TaskNotDoneEntity;

abstract public class ItemTaskPlayedBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public TaskNotDoneEntity mTask;

    public ItemTaskPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTask(@Nullable TaskNotDoneEntity item);

}
