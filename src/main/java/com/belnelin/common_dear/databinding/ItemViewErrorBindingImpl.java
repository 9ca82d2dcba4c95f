/*
 * Binds the error view, with the NoDoubleClickLinearLayout root at slot 0 and the icon and text
 * mapped by id, and applies its one variable, clickListener, to the root layout. setVariable or
 * setClickListener stores the listener, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * re-applies the listener when either bit is set.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.common_dear.R;

import binding.BindingIds;

public class ItemViewErrorBindingImpl extends ItemViewErrorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_err, 1);
        sViewsWithIds.put(R.id.tv_err, 2);
    }

    public ItemViewErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, and 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemViewErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.errorLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, which drops a pending 0x1 bit; executeBindings tests
                // both bits with one mask, so the listener is still applied.
                dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than BindingIds.clickListener leaves state untouched and returns false.
        if (BindingIds.clickListener == variableId) {
            // The cast throws ClassCastException if the value is not an OnClickListener; null
            // passes and removes the listener from the layout.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // variable setters
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change made during the pass sets a
        // fresh bit and is bound on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: after construction the flags are 0x2, and setClickListener makes them 0x3; 0x3
        // & 0x3 is non-zero, so the listener is set, while a later pass with flags 0 skips this.
        if ((dirtyFlags & 0x3L) != 0) {
            this.errorLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
