/*
 * Abstract base for a tag item layout binding; it passes the binding component, root and local
 * field count to ViewDataBinding.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskCplTagBinding extends ViewDataBinding {
    public ItemTaskCplTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
