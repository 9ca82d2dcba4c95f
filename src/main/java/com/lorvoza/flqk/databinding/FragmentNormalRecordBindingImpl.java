/*
 * Binds a layout whose root is the SwipeRefreshLayout itself; the other four views are located
 * through the id table, and nothing is observed or computed. invalidateAll only sets one dirty bit
 * and executeBindings only clears it, so a bind writes to no view. hasPendingBindings is true only
 * between those two calls.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.widget.ListInitView;

public class FragmentNormalRecordBindingImpl extends FragmentNormalRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts each key's view in the given slot, 1 to 4; slot 0 is the root.
        sViewsWithIds.put(2131296763, 1);
        sViewsWithIds.put(2131297142, 2);
        sViewsWithIds.put(2131298924, 3);
        sViewsWithIds.put(2131299829, 4);
    }
    // views
    public long mDirtyFlags = -1L;

    public FragmentNormalRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentNormalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (ListInitView) bindings[4]
            );
        // refreshLayout is bindings[0], the root, so no separate root field is kept. Its binding
        // tag is cleared once the view is captured.
        this.refreshLayout.setTag(null);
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
        // No variables exist, so nothing is stored whatever the id; the method still returns true.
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
