/*
 * Binds a row layout that has views but no variables. The constructor fills seven slots, passes
 * six to the base class and keeps the root layout. executeBindings only clears the dirty flag
 * because there is nothing to write.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.MyProgressView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public class ItemMyConfigBindingImpl extends ItemMyConfigBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are located by id, and slot 0 is the root layout.
        sViewsWithIds.put(2131299755, 1);
        sViewsWithIds.put(2131299504, 2);
        sViewsWithIds.put(2131299427, 3);
        sViewsWithIds.put(2131299650, 4);
        // The constructor casts slot 5 to MyProgressView, so the view with this id must be a
        // MyProgressView.
        sViewsWithIds.put(com.lorvoza.flqk.R.id.download_pro_btn, 5);
        sViewsWithIds.put(2131299860, 6);
    }

    @NonNull
    public final NoDoubleClickLinearLayout rootLayout;

    public ItemMyConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemMyConfigBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots map to hint 1, balance 2, name 3, action 4, progress 5 and divider 6. Only the
        // root layout has its tag cleared, because the rest were found by id.
        super(bindingComponent, root, 0, (TextView) bindings[3], (MyProgressView) bindings[5],
                (DinTextView) bindings[2], (NoDoubleClickTextView) bindings[4], (TextView) bindings[1],
                (View) bindings[6]);
        this.rootLayout = (NoDoubleClickLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and it just records that a pass is pending for
            // hasPendingBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
