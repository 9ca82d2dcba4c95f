/*
 * Abstract binding for a category list item. It holds no view references of its own, only a
 * bindable TaskCateEntity that implementations store through setCate and read when binding.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskCateBinding extends ViewDataBinding {

    @Bindable
    public com.cyrilia.module_task.taskcpl.TaskCateEntity mCate;

    public ItemTaskCateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Null is allowed; the implementation then binds an empty name and an unselected state.
     */
    public abstract void setCate(@Nullable com.cyrilia.module_task.taskcpl.TaskCateEntity Cate);

}
