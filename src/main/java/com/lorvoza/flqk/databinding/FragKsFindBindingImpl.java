/*
 * Concrete binding for a layout whose root FrameLayout holds two FrameLayouts that have ids. The
 * constructor maps the tree into three slots and gives slots 1 and 2 to the parent's fields. It
 * keeps the root in mboundView0, then tags the root and schedules a first rebind. The dirty flags
 * work as in the other bindings with no variables: invalidateAll sets them to 0x1,
 * hasPendingBindings tests them while nonzero, and executeBindings clears them.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.R;

public class FragKsFindBindingImpl extends FragKsFindBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers are indices into the bindings array: layout_background goes to 1 and
        // frame_layout to 2. Index 0 is kept for the root, so mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_background, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;
    public FragKsFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragKsFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The flContainer field gets bindings[1], the layout_background view, not the root; the root
        // is kept separately in mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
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
}
