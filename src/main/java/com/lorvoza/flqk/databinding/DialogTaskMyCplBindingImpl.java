/*
 * Concrete binding for DialogTaskMyCplBinding that maps the inflated views into the parent's
 * fields through an indexed array. It declares no variables or observed fields, so its rebinding
 * cycle only sets and clears a dirty flag.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogTaskMyCplBindingImpl extends DialogTaskMyCplBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 5 come from here, and
        // slot 0, the one not listed, goes to relativeLayoutFirst.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298883, 1);
        sViewsWithIds.put(2131298378, 2);
        sViewsWithIds.put(2131297047, 3);
        sViewsWithIds.put(2131298436, 4);
        sViewsWithIds.put(2131298928, 5);
    }

    public DialogTaskMyCplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 6 slots, placing each view at the index
        // that sViewsWithIds gives for its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogTaskMyCplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[3]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout) bindings[0]
            , (com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tag on the view in slot 0 before setRootTag records this binding on the root.
        this.relativeLayoutFirst.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks the binding as pending, so hasPendingBindings
                // returns true until executeBindings clears it; the field's starting value is also
                // non-zero.
                mDirtyFlags = 0x1L;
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
        // No variable is stored; every id is reported as set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only resets the flags, under the same
            // lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
