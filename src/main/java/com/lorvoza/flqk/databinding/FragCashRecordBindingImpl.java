/*
 * Binds a SwipeRefreshLayout whose swipe calls onLoadResult(false) on the current CashRecordModel;
 * no view reads the model. The constructor builds mCallback3 and calls invalidateAll, and the
 * resulting full-rebind pass hands that listener to bindRefreshColors. setModel only stores the
 * model for the callback to read at swipe time.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.flqk.R;

import app.task.BindingAdapters;

public class FragCashRecordBindingImpl extends FragCashRecordBinding implements com.lorvoza.flqk.generated.callback.OnRefreshListener.RefreshCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // empty_image and recycler_view carry no expressions and fill slots 1 and 2. Slot 0 is the
        // root SwipeRefreshLayout.
        sViewsWithIds.put(R.id.empty_image, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;

    public FragCashRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragCashRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        mCallback3 = new com.lorvoza.flqk.generated.callback.OnRefreshListener(this, 1);
        // Sets only the full-rebind bit, so the first pass installs the refresh listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13, the property setModel notifies, is accepted. Other ids return false.
        if (13 == variableId) {
            setModel((com.lorvoza.flqk.model.CashRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorvoza.flqk.model.CashRecordModel Model) {
        this.model = Model;
        synchronized(this) {
            // No view depends on the model, so this bit only triggers a pass that writes nothing.
            // _internalCallbackOnRefresh reads the model at swipe time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is installed only on a full rebind. Passes caused by setModel alone (0x1)
        // write nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindRefreshColors(this.refreshLayout, mCallback3, null);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int index) {
        // localize variables for thread safety
        com.lorvoza.flqk.model.CashRecordModel model = this.model;
        if (model != null) {
            model.onLoadResult(false);
        }
    }
    // dirty flag: 0x1 model, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
