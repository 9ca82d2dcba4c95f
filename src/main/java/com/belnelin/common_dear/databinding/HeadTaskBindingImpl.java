/*
 * Binds a layout whose root is a LinearLayout and whose seven other views are located by resource
 * id, passing them to the HeadTaskBinding constructor; it has no variables, so its binding pass
 * only clears the dirty flag. Construction maps the views, tags the root, then calls
 * invalidateAll, which sets the single dirty bit and requests a rebind that later reaches
 * executeBindings. dirtyFlags is shared state, read and written under the object's lock.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.common_dear.R;

public class HeadTaskBindingImpl extends HeadTaskBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; for example R.id.iv_cpl goes to slot 3,
        // which the second constructor casts to RoundedImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.re_task, 1);
        sViewsWithIds.put(R.id.ll_open, 2);
        sViewsWithIds.put(R.id.iv_cpl, 3);
        sViewsWithIds.put(R.id.tv_cpl_title, 4);
        sViewsWithIds.put(R.id.tv_cpl_prize, 5);
        sViewsWithIds.put(R.id.tv_cpl_des, 6);
        sViewsWithIds.put(R.id.ll_huan, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public HeadTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: slots 1 to 7 come from sViewsWithIds and slot 0
        // holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HeadTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings located slot 0 by its tag; the tag is cleared once the view is held in a
        // field.
        this.rootLayout.setTag(null);

        // Stores this binding on root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1 is the only flag this class uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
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
            // No view depends on a variable, so the pass only resets the flags, and
            // hasPendingBindings then reports false.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
