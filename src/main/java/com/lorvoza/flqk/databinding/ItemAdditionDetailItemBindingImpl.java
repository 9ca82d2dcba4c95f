/*
 * Concrete binding for the addition-detail item layout. Six ids in a static table map to slots 1
 * to 6, and mapBindings fills a seven-slot array with the root at slot 0. The constructor passes
 * slots 5, 4, 3, 2, 1 and 6 to the parent in that order. No variables are declared, so all binding
 * work comes down to setting and clearing a single dirty bit.
 */
package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAdditionDetailItemBindingImpl extends ItemAdditionDetailItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131299746, 1);
        sViewsWithIds.put(2131299742, 2);
        sViewsWithIds.put(2131299427, 3);
        sViewsWithIds.put(2131299303, 4);
        sViewsWithIds.put(2131299301, 5);
        // This entry is keyed through the R class constant rather than a literal, but it still
        // lands in slot 6, which the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemAdditionDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemAdditionDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is cast to DinTextView and slot 6 to RecyclerView; a view of a different class at
        // those ids throws ClassCastException here, before any field is stored.
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.widget.DinTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 and then calling requestRebind schedules one pass;
                // hasPendingBindings stays true until that pass clears the flag.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has nothing to bind, so executing only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
