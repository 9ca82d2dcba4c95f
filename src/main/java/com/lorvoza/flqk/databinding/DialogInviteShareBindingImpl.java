/*
 * Data-binding implementation for a layout with no bound variables. The constructor maps the
 * inflated views into an array by index, passes the named children to the base class and schedules
 * one rebind. executeBindings only clears the dirty flags because nothing is bound. mDirtyFlags,
 * guarded by synchronized(this), is the only state that invalidateAll, hasPendingBindings and
 * executeBindings share.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.flqk.R;

public class DialogInviteShareBindingImpl extends DialogInviteShareBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 0 is reserved for the root and these ids take indices 1 to 5, so mapBindings below
        // is asked for 6 slots.
        sViewsWithIds.put(R.id.ll_share_bottom, 1);
        sViewsWithIds.put(R.id.layout_weixin, 2);
        sViewsWithIds.put(R.id.layout_weixin_circle, 3);
        sViewsWithIds.put(R.id.layout_save, 4);
        sViewsWithIds.put(R.id.text_computing, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogInviteShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogInviteShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not index order: the fourth
        // argument is index 1, the view with id ll_share_bottom.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting flag 0x1 makes hasPendingBindings report true until executeBindings
                // clears it.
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
        // Returns true for any id without storing the value.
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
    // dirty flags
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
