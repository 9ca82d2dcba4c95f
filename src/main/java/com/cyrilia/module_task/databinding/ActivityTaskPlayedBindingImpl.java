/*
 * Concrete binding for the played-tasks layout. The constructor maps seven slots and wraps itself
 * in a refresh listener with source id 1. invalidateAll sets flag 1, so the first executeBindings
 * attaches that listener to the SwipeRefreshLayout through DataBindingManager. setViewModel only
 * stores the model and sets flag 0, which executeBindings never tests. A swipe refresh ends in
 * _internalCallbackOnRefresh, which calls loadData(false) on whatever model is current at that
 * moment.
 */
package com.cyrilia.module_task.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.module_task.R;
import com.cyrilia.module_task.generated.callback.OnRefreshListener;
import com.cyrilia.module_task.taskplayed.TaskPlayedViewModel;
import com.landario.common_conmon.DataBindingManager;
import com.belnelin.common_dear.widget.TitleView;

import app.binding.ids.BR;

public class ActivityTaskPlayedBindingImpl extends ActivityTaskPlayedBinding implements OnRefreshListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 has no id entry here. The SwipeRefreshLayout still arrives in bindings[1], and
        // its tag is cleared in the constructor.
        sViewsWithIds.put(R.id.v_scroll, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.rv_data, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_top, 6);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityTaskPlayedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the swipe layout and the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityTaskPlayedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            , (TitleView) bindings[5]
            , (NestedScrollView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when executeBindings first runs.
        // The source id 1 is passed back to _internalCallbackOnRefresh, which does not read it.
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), which drives the listener attachment. executeBindings
                // never tests flag 0.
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
        // Returns false for any other id, which tells the caller the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((TaskPlayedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskPlayedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The OR keeps a pending flag 1. Because executeBindings tests only 0x2, a new model
            // changes no view and is only used on the next refresh.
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
            // Flags are copied and cleared under the lock, so a flag set during binding survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel alone, the flags are 0x1, and 0x1 & 0x2 is 0, so nothing
        // happens. After invalidateAll they are 0x2 or 0x3, the test gives 0x2, and the listener
        // is attached.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingManager.onRefreshListener(this.swipeRefresh, mCallback1, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // The field is read once into a local, so the null check and the call use the same model
        // even if setViewModel runs in between.
        TaskPlayedViewModel viewModel = this.viewModel;
        // True when a model is set; a refresh that arrives before setViewModel does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.loadData(false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
