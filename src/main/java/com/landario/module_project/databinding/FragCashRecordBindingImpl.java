/*
 * Binds a CashRecordModel to the cash record screen, whose only binding work is attaching a
 * swipe-to-refresh callback. Bit 0x1 marks a new model and 0x2 a full invalidation.
 * executeBindings acts only on 0x2, so the callback is attached at construction and after any
 * later invalidateAll. A pull-to-refresh calls loadData(false) on whichever model is set at that
 * moment.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_conmon.DataBindingManager;
import com.landario.module_project.R;
import com.landario.module_project.generated.callback.OnRefreshListener;

import app.binding.ids.BR;

public class FragCashRecordBindingImpl extends FragCashRecordBinding implements OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivYin and rvData are found by id in slots 1 and 2; slot 0 is the SwipeRefreshLayout
        // root.
        sViewsWithIds.put(R.id.iv_yin, 1);
        sViewsWithIds.put(R.id.rv_data, 2);
    }
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mRefreshCallback;

    public FragCashRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragCashRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData is tracked, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        mRefreshCallback = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 alone, the one bit executeBindings checks.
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
        if (BR.model == variableId) {
            setModel((com.landario.module_project.cashrecord.CashRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.landario.module_project.cashrecord.CashRecordModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The 0x1 bit makes hasPendingBindings true and schedules a pass, but that pass writes
            // no view; the refresh callback reads mModel directly when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock, so bits set during the pass survive to the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingManager.onRefreshListener(this.swipeRefresh, mRefreshCallback, null);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int index) {
        // The index is not checked. With no model set, a refresh does nothing.
        com.landario.module_project.cashrecord.CashRecordModel modelVar = mModel;
        boolean javaLangObjectNull = (modelVar) != (null);
        if (javaLangObjectNull) {


            modelVar.loadData(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
