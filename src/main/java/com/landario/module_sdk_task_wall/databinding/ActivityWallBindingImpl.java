/*
 * Concrete binding for the wall activity layout: it finds the root LinearLayout and the v_title
 * view, then tracks one dirty bit that marks a pending rebind. The layout has no variables or
 * observed fields, so executeBindings only clears that bit and writes nothing to any view.
 */
package com.landario.module_sdk_task_wall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.landario.module_sdk_task_wall.R;
import com.belnelin.common_dear.widget.TitleView;

public class ActivityWallBindingImpl extends ActivityWallBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_title takes slot 1 in the mapped view array and the root takes slot 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.v_title, 1);
    }

    @NonNull
    public final LinearLayout linearLayout;

    public long mDirtyFlags = -1L;

    public ActivityWallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ActivityWallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots are reserved because nothing here is observed.
        super(bindingComponent, root, 0
                , (TitleView) bindings[1]);
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the root's inflation tag, and setRootTag then attaches this binding to root.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // The first pass still runs once, which only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this layout uses; it just means a rebind is pending.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to write, running the bindings only clears the flag, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
