package com.lorvoza.flqk.databinding;

import app.task.BindingAdapters;
import com.lorvoza.flqk.generated.callback.OnRefreshListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.ids.BR;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.model.TaskCplViewModel;

/**
 * Slot 0 is the root (tag "layout/fragment_task_cpl_0"); the other views are found by their ids.
 * The refresh gesture of refreshLayout reloads the model.
 */
public class FragmentTaskCplBindingImpl extends FragmentTaskCplBinding implements OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_input, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.third_list, 3);
        sViewsWithIds.put(R.id.fourth_list, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.second_list, 6);
        sViewsWithIds.put(R.id.first_list, 7);
        sViewsWithIds.put(R.id.left_layout, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.right_layout, 10);
    }

    public long mDirtyFlags = -1L;

    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentTaskCplBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentTaskCplBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , bindings[2] != null ? FragmentTaskCplEmptyLayoutBinding.bind((View) bindings[2]) : null
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[5]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (FrameLayout) bindings[8]
                , (SwipeRefreshLayout) bindings[9]
                , (FrameLayout) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TaskCplViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TaskCplViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the full-invalidate bit is set once, by the constructor, and attaches the refresh listener
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindRefreshColors(this.refreshLayout, mCallback1, null);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        TaskCplViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onLoadResult(false);
        }
    }
}
