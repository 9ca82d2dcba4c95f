/*
 * Abstract binding for a withdraw-history category item. It keeps no views or fields and only
 * requires subclasses to implement setCate, which accepts a TaskCateEntity or null.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrilia.module_task.taskcpl.TaskCateEntity;

public abstract class ItemTaskCateWithdrawHistoryBinding extends ViewDataBinding {

    public ItemTaskCateWithdrawHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCate(@Nullable TaskCateEntity Cate);
}
