/*
 * Maps the twelve slots of the identity verification layout into the base fields and keeps the
 * root constraint layout. The binding has no variables and observes no fields: invalidateAll
 * raises one flag and executeBindings just clears it, so no view values are set from here.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIdAuthBindingImpl extends ActivityIdAuthBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys map to slots 1 to 11, one per view; slot 0, the root, is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297032, 1);
        sViewsWithIds.put(2131296717, 2);
        sViewsWithIds.put(2131299610, 3);
        sViewsWithIds.put(2131296711, 4);
        sViewsWithIds.put(2131296715, 5);
        sViewsWithIds.put(2131296718, 6);
        sViewsWithIds.put(2131299638, 7);
        sViewsWithIds.put(2131296808, 8);
        sViewsWithIds.put(2131296540, 9);
        sViewsWithIds.put(2131296487, 10);
        sViewsWithIds.put(2131299840, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityIdAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityIdAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base order, not slot order: inputRealName from slot 4, inputIdCard from
        // 5, inputPhone from 2, inputVerifyCode from 6. A view of the wrong type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.widget.NoDoubleClickButton) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.belnelin.common_dear.widget.TitleView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; every other slot was matched through the id table.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so hasPendingBindings stays
                // true until the next pass.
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
        // No variables are declared, so nothing is stored and the initial true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
