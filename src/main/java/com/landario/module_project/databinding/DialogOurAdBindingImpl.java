/*
 * Fills the dialog_our_ad binding from a view tree and keeps its dirty state. The short
 * constructor has mapBindings collect the root into slot 0 and eight id-tagged children into slots
 * 1 to 8. The long constructor casts those slots into the superclass's alphabetical parameter
 * order. With no variables, binding work reduces to setting and clearing one flag: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.R;

public class DialogOurAdBindingImpl extends DialogOurAdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot from 1 to 8, with slot 0 reserved for the root. The highest
        // slot, 8, is why mapBindings is asked for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_ad_title, 2);
        sViewsWithIds.put(R.id.tv_ad_des, 3);
        sViewsWithIds.put(R.id.ll_change, 4);
        sViewsWithIds.put(R.id.tv_status, 5);
        sViewsWithIds.put(R.id.tv_times, 6);
        sViewsWithIds.put(R.id.img_ad_logo, 7);
        sViewsWithIds.put(R.id.csj_banner, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public DialogOurAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogOurAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: slot 8, the banner FrameLayout, is cast first because
        // csjBanner comes first alphabetically, while slot 1, the close image, is third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[1]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings relied on before the root is re-tagged with this binding by
        // setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the one flag dirty so that hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones start value with 0x1, the only flag that is
                // mapped.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views because no variable exists; resetting the flags to zero is
        // what lets hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
