package com.lorvoza.flqk.databinding;

import app.task.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.ids.BR;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleViewModel;

/**
 * Slot 0 is the root (tag "layout/fragment_total_disciple_0"); the other views are found by their
 * ids.
 * refreshLayout calls the refreshListener variable.
 */
public class FragmentTotalDiscipleBindingImpl extends FragmentTotalDiscipleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }

    public long mDirtyFlags = -1L;

    public FragmentTotalDiscipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentTotalDiscipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (SwipeRefreshLayout) bindings[2]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.refreshListener == variableId) {
            setRefreshListener((SwipeRefreshLayout.OnRefreshListener) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((TotalDiscipleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refreshListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TotalDiscipleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        if ((dirtyFlags & (0x1L | 0x4L)) != 0) {
            BindingAdapters.bindRefreshColors(this.refreshLayout, mRefreshListener, null);
        }
    }
}
