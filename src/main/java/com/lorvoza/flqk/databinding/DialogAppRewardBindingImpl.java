/*
 * Concrete data binding for the layout declared by DialogAppRewardBinding. Its constructor maps
 * seven view slots from the inflated tree, passes six of them up as typed fields and keeps the
 * root as mboundView0. mDirtyFlags carries the pending-rebind state between invalidateAll,
 * hasPendingBindings and executeBindings, each reading or writing it under this object's lock;
 * with no variables or observed fields, running the bindings only clears the flag.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogAppRewardBindingImpl extends DialogAppRewardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slot 0 is the root, so these
        // six entries fill slots 1 to 6. For example, the id put with 1 lands in bindings[1] and
        // becomes closeImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297047, 1);
        sViewsWithIds.put(2131298425, 2);
        sViewsWithIds.put(2131299384, 3);
        sViewsWithIds.put(2131299573, 4);
        sViewsWithIds.put(2131299544, 5);
        sViewsWithIds.put(2131296572, 6);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogAppRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one slot for the root plus the six ids in sViewsWithIds; sIncludes
        // is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DialogAppRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // reports no change.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[6]
                , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag below then records this binding on the root so
        // the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so hasPendingBindings stays true
        // until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write happens under the lock to stay ordered with the read in hasPendingBindings
            // and the clear in executeBindings; requestRebind runs outside the lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored, and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass, since there are no values to push into views.
            mDirtyFlags = 0;
        }
    }
}
