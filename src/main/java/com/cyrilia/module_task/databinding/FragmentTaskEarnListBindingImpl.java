/*
 * Binds the earn-list layout to a TaskEarnListModel by attaching a refresh listener to the
 * SwipeRefreshLayout that calls the model's refresh(false). The SwipeRefreshLayout is itself the
 * root, in slot 0, found by tag; the recycler view and the banner frame are found by id.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags
 * under this object's lock and attaches the listener only when 0x2 was set.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.module_task.R;

import app.binding.ids.BR;

public class FragmentTaskEarnListBindingImpl extends FragmentTaskEarnListBinding implements com.cyrilia.module_task.generated.callback.OnRefreshListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root refresh view, found by tag, so the id table starts at 1.
        sViewsWithIds.put(R.id.rv_data, 1);
        sViewsWithIds.put(R.id.csj_banner, 2);
    }
    // listeners
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mRefreshCallback;

    public FragmentTaskEarnListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one more than the largest index, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentTaskEarnListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root's binding tag is cleared first; setRootTag then tags it with this binding.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshCallback = new com.cyrilia.module_task.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, the bit that makes executeBindings attach the listener.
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
        // Only the vm variable id is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((com.cyrilia.module_task.taskearn.TaskEarnListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrilia.module_task.taskearn.TaskEarnListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings does not test 0x1, so a new model changes no view. The next refresh
            // picks it up because accept reads mViewModel at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
            // The flags are taken and cleared under the lock so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first bind and after each invalidateAll, never for a model change alone.
        if ((dirtyFlags & 0x2L) != 0) {
            com.landario.common_conmon.DataBindingManager.onRefreshListener(this.swipeRefresh, mRefreshCallback, null);
        }
    }

    @Override
    public final void accept(int callbackId) {
        // vm != null
        boolean vmNonNull = false;
        // vm
        com.cyrilia.module_task.taskearn.TaskEarnListModel vm = mViewModel;

        vmNonNull = (vm) != (null);
        if (vmNonNull) {

            vm.refresh(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
