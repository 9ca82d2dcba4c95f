/*
 * Declares the binding for one task wall row, holding a single bindable TaskWallEntity; subclasses
 * implement setEntity to store it and queue a rebind.
 */
package com.landario.module_sdk_task_wall.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_sdk_task_wall.TaskWallEntity;

public abstract class ItemTaskWallBinding extends ViewDataBinding {

    @Bindable
    public TaskWallEntity entity;


    public ItemTaskWallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEntity(@Nullable TaskWallEntity entity);
}
