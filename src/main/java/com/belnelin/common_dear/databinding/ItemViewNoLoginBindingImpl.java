/*
 * Binds the no-login view, with the LinearLayout root at slot 0 and the icon and text mapped by
 * id, and applies its one variable, clickListener, to the root layout. Setting the listener marks
 * bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings takes and
 * clears the flags under the lock and sets the listener on the layout when either bit is present.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnelin.common_dear.R;

import binding.BindingIds;

public class ItemViewNoLoginBindingImpl extends ItemViewNoLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_login, 1);
        sViewsWithIds.put(R.id.tv_no_login, 2);
    }

    public ItemViewNoLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, and 1 and 2 come from iv_no_login and tv_no_login.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemViewNoLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings located the root by its tag; the tag is cleared once the view is held in a
        // field.
        this.noLoginLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; assigning it replaces any pending 0x1, but the 0x3
                // mask in executeBindings still re-applies the listener.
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
        // Only clickListener is accepted. Any other id returns false.
        if (BindingIds.clickListener == variableId) {
            // The cast throws ClassCastException for a value that is not an OnClickListener; null
            // clears the listener.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    // variable setters
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under the same id that setVariable checks, so observers of clickListener
        // see the change.
        notifyPropertyChanged(BindingIds.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter running during the
        // pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Example: the constructor leaves 0x2, and setClickListener ORs in 0x1 to give 0x3; either
        // bit passes the 0x3 mask, so the current listener, even null, is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.noLoginLayout.setOnClickListener(clickListener);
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
