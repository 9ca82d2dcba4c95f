/*
 * Binds the task screen layout to a TaskCplViewModel; the only binding it applies is a refresh
 * listener on the SwipeRefreshLayout that calls the model's refresh(false). Eleven views are
 * mapped into a bindings array: the root and the refresh view by binding tag, the rest by id.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under this object's lock and attaches the listener only when 0x2 was set. The model itself is
 * read later, in accept, when a refresh happens.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.module_task.R;

import app.binding.ids.BR;

public class FragmentTaskCplBindingImpl extends FragmentTaskCplBinding implements com.cyrilia.module_task.generated.callback.OnRefreshListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 (root) and 1 (refresh view) are found by tag, so the id table starts at 2.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.rl_game, 3);
        sViewsWithIds.put(R.id.ll_mogu, 4);
        sViewsWithIds.put(R.id.ll_answer, 5);
        sViewsWithIds.put(R.id.ll_played, 6);
        sViewsWithIds.put(R.id.rv_played, 7);
        sViewsWithIds.put(R.id.rv_cate, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.iv_history, 10);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mRefreshCallback;

    public FragmentTaskCplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, one more than the largest index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentTaskCplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[2]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshCallback = new com.cyrilia.module_task.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, the one bit executeBindings acts on.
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
        // Only the viewModel variable id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cyrilia.module_task.taskcpl.TaskCplViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrilia.module_task.taskcpl.TaskCplViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings tests only 0x2, so a new model triggers no view update. accept reads
            // mViewModel at the moment of each refresh, so the latest model is the one refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are taken and cleared under the lock so bits set during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listener on the first bind and after each invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.landario.common_conmon.DataBindingManager.onRefreshListener(this.swipeRefresh, mRefreshCallback, null);
        }
    }

    @Override
    public final void accept(int callbackId) {
        // vm != null
        boolean vmNonNull = false;
        // vm
        com.cyrilia.module_task.taskcpl.TaskCplViewModel vm = mViewModel;

        vmNonNull = (vm) != (null);
        if (vmNonNull) {

            vm.refresh(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
