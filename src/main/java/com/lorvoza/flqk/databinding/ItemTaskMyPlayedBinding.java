/*
 * Abstract base that holds the bindable TaskNotDoneEntity in mTask and requires subclasses to
 * implement setTask, through which callers supply the row's data.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.TaskNotDoneEntity;

abstract public class ItemTaskMyPlayedBinding extends ViewDataBinding {

    @Bindable
    public TaskNotDoneEntity mTask;

    public ItemTaskMyPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTask(@Nullable TaskNotDoneEntity item);
}
