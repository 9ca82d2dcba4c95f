package com.lorvoza.flqk.databinding;

import app.task.BindingAdapters;
import com.lorvoza.flqk.generated.callback.OnRefreshListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.ids.BR;
import com.belnelin.common_dear.widget.TitleView;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.model.TaskPlayedViewModel;

/**
 * Slot 0 is the root (tag "layout/activity_task_played_0"); the other views are found by their ids.
 * The refresh gesture of refreshLayout reloads the model.
 */
public class ActivityTaskPlayedBindingImpl extends ActivityTaskPlayedBinding implements OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.close_image, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
    }

    public long mDirtyFlags = -1L;

    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityTaskPlayedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityTaskPlayedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TitleView) bindings[1]
                , (ImageView) bindings[2]
                , (RecyclerView) bindings[3]
                , (NestedScrollView) bindings[4]
                , (ImageView) bindings[5]
                , (SwipeRefreshLayout) bindings[6]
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
            setViewModel((TaskPlayedViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TaskPlayedViewModel viewModel) {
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
        TaskPlayedViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onLoadResult(false);
        }
    }
}
