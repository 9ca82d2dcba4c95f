package com.lorvoza.flqk.databinding;

import app.task.BindingAdapters;
import com.lorvoza.flqk.generated.callback.OnRefreshListener;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.binding.ids.BR;
import com.belnelin.common_dear.widget.TitleView;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.bounty.model.GameBountyAdditionDetailModel;

/**
 * Slot 0 is the root (tag "layout/activity_addition_detail_0"); the other views are found by their
 * ids.
 * The refresh gesture of refreshLayout reloads the model.
 */
public class ActivityAdditionDetailBindingImpl extends ActivityAdditionDetailBinding implements OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public long mDirtyFlags = -1L;

    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityAdditionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityAdditionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwipeRefreshLayout) bindings[1]
                , (TitleView) bindings[2]
                , (RecyclerView) bindings[3]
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
        if (BR.model == variableId) {
            setModel((GameBountyAdditionDetailModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable GameBountyAdditionDetailModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        GameBountyAdditionDetailModel viewModel = this.mModel;
        if (viewModel != null) {
            viewModel.onLoadResult(false);
        }
    }
}
