/*
 * Fills the reward dialog binding from an inflated view tree and keeps its LinearLayout root.
 * mapBindings resolves six ids into numbered slots, and the second constructor passes those slots
 * to the parent in its own order. The dirty-flag word is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, all under the object's lock, with no data
 * values to apply.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landario.module_project.R$id;

public class DialogAppRewardBindingImpl extends DialogAppRewardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The parent constructor takes csj_banner first, but its slot is 6; slots follow this
        // table, not the parent's argument order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.iv_close, 1);
        sViewsWithIds.put(R$id.ll_center, 2);
        sViewsWithIds.put(R$id.tv_coin, 3);
        sViewsWithIds.put(R$id.tv_ok, 4);
        sViewsWithIds.put(R$id.tv_my_coin, 5);
        sViewsWithIds.put(R$id.csj_banner, 6);
    }
    @NonNull
    public final android.widget.LinearLayout root;

    public DialogAppRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root and six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogAppRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[4]
            );
        // Slot 0 holds the root view, kept here as a LinearLayout; the cast fails if the layout's
        // root is another type.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer has already set all flag bits; this drops them to 1 and schedules
        // a rebind.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
