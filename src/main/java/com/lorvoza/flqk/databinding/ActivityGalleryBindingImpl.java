/*
 * Binds the gallery layout to its three views and declares no variable. mapBindings fills 3 slots:
 * slot 0 is the RelativeLayout root, slot 1 the pager and slot 2 the title view. The dirty flag is
 * set by invalidateAll and cleared by executeBindings, which writes no view.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 and 2. The root takes slot 0 without an entry.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131299924, 1);
        sViewsWithIds.put(2131299840, 2);
    }

    public ActivityGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 3 slots: two mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.belnelin.common_dear.widget.TitleView) bindings[2]
            , (com.lorvoza.flqk.widget.MultiTouchViewPager) bindings[1]
            );
        // rootLayout comes from the superclass here, because slot 0 was passed up. Its tag is
        // cleared before setRootTag stores the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable exists, so any id is accepted without storing anything.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until invalidateAll. Non-zero means a pass is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
