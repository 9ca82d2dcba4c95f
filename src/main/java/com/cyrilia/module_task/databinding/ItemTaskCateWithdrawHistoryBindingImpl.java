/*
 * Binds a list item whose root is a NoDoubleClickFrameLayout and that declares one category
 * variable. Construction puts the root into slot 0, ties the binding to the root and calls
 * invalidateAll, which sets mDirtyFlags and schedules a rebind. executeBindings later clears the
 * flags under the same lock that hasPendingBindings reads. No view here takes a value from the
 * variable, so a pass only resets state.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ids.BR;

public class ItemTaskCateWithdrawHistoryBindingImpl extends ItemTaskCateWithdrawHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickFrameLayout mboundView0;

    public ItemTaskCateWithdrawHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 1 covers only the root view; with no includes and no id map, mapBindings
        // fills bindings[0] alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemTaskCateWithdrawHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; when the constructor calls this, it replaces the
                // all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false; a value of the wrong type
        // under BR.item fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setCate((com.cyrilia.module_task.taskcpl.TaskCateEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCate(@Nullable com.cyrilia.module_task.taskcpl.TaskCateEntity Cate) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
