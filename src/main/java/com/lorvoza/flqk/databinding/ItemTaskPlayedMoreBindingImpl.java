/*
 * Binds a layout whose only tracked view is a root NoDoubleClickLinearLayout, with no expressions
 * written to it. Construction maps that single view, clears its tag, marks the binding dirty and
 * requests a rebind; executeBindings then only clears the dirty bits. The taskNotDone variable is
 * accepted through setVariable under id 6, but the value is kept in the field and no view reads
 * it.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTaskPlayedMoreBindingImpl extends ItemTaskPlayedMoreBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout mboundView0;

    public ItemTaskPlayedMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of size 1; with no includes and no extra ids, slot 0 holds
        // the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemTaskPlayedMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The bound view's layout tag is cleared once it is mapped, and setRootTag then ties this
        // binding object to the root.
        this.mboundView0 = (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty means the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" entry of the flag mapping, standing for a full rebind;
                // plain assignment replaces any earlier bits instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was applied, and a value of another type throws ClassCastException.
        if (6 == variableId) {
            setTaskNotDone((com.belnelin.common_dear.bean.TaskNotDoneEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTaskNotDone(@Nullable com.belnelin.common_dear.bean.TaskNotDoneEntity TaskNotDone) {
        // The entity is only stored: no dirty bit is set and no rebind is requested.
        this.mTaskNotDone = TaskNotDone;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views here, so the pass just zeroes the flags under the lock,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskNotDone
        flag 1 (0x2L): null
    flag mapping end*/
}
