/*
 * Binds the MyHongbao screen. mapBindings fills four slots, and the constructor casts them. The
 * first binding pass attaches a refresh listener to the SwipeRefreshLayout through
 * BindingAdapters.bindRefreshColors. setModel stores a MyHongbaoModle and marks it dirty, and a
 * later swipe calls _internalCallbackOnRefresh, which asks that stored model to reload.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.generated.callback.OnRefreshListener;
import com.lorvoza.flqk.invite.model.MyHongbaoModle;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

import app.task.BindingAdapters;

public class ActivityMyHongbaoBindingImpl extends ActivityMyHongbaoBinding implements OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title and recycler are found by id. Slots 0 and 1, the root and the refresh
        // layout, come from tags and are cleared in the constructor.
        sViewsWithIds.put(2131299840, 2);
        sViewsWithIds.put(2131298924, 3);
    }
    // pending rebind flags: 0x1 model, 0x2 initial bind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityMyHongbaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMyHongbaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so the model is held but not observed for changes.
        super(bindingComponent, root, 0
            , (CustomRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            , (TitleView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass has a listener to attach.
        mCallback1 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial-bind bit, the one that attaches the refresh listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 13 is the model's variable id. Any other id returns false and is ignored.
        if (13 == variableId) {
            setModel((MyHongbaoModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MyHongbaoModle Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 only schedules a rebind that executeBindings ignores; _internalCallbackOnRefresh reads mModel at
            // swipe time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial bit attaches the listener. A model change sets 0x1 alone, so it updates
        // no view and does not re-attach the listener.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindRefreshColors(this.refreshLayout, mCallback1, null);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int index) {
        MyHongbaoModle model = mModel;
        boolean modelJavaLangObjectNull = false;
        // With no model set, a swipe triggers no load.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onLoadResult(false);
        }
    }
}
