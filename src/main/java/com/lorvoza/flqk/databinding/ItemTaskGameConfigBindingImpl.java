/*
 * Concrete binding for the game config row. It looks up the icon and divider by id, passes them to
 * the parent and marks the binding dirty. setEntity only stores the entity, and executeBindings
 * clears mDirtyFlags without writing any view. This class therefore writes no entity value to the
 * layout.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public class ItemTaskGameConfigBindingImpl extends ItemTaskGameConfigBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the divider and slot 2 the icon; slot 0 is the root, which gives the array
        // size of 3 used below.
        sViewsWithIds.put(2131299893, 1);
        sViewsWithIds.put(2131296900, 2);
    }
    // views
    @NonNull
    public final NoDoubleClickLinearLayout rootLayout;

    public ItemTaskGameConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTaskGameConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: the icon first (slot 2), then the divider
        // (slot 1).
        super(bindingComponent, root, 0
            , (NoDoubleClickImageView) bindings[2]
            , (View) bindings[1]
            );
        this.rootLayout = (NoDoubleClickLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call mDirtyFlags is 0x2, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only id 6 is accepted; other ids return false without touching mEntity.
            if (6 == variableId) {
                setEntity((MyEarnAndWithdrawEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable MyEarnAndWithdrawEntity Entity) {
        // Stores the reference only, with no dirty bit or rebind request.
        this.mEntity = Entity;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
