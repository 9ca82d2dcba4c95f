/*
 * Abstract binding for an earnings list row: it carries the bindable earn entry and leaves setEarn
 * to the concrete class, which stores it and schedules the views to refresh.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;

public abstract class ItemTaskEarnListBinding extends ViewDataBinding {
    @Bindable
    public MyEarnAndWithdrawEntity mEarn;

    public ItemTaskEarnListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEarn(@Nullable MyEarnAndWithdrawEntity earn);
}
