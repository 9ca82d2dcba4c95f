/*
 * Concrete binding for the MyHongbao layout: it maps four view slots, builds one refresh listener
 * with this binding as handler and attaches it to refreshLayout on the first full rebind. Setting
 * the model marks bit 0x1, which executeBindings does not test, so a new model changes only what
 * handleRefresh reloads.
 */
package com.landario.module_invite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_invite.R;

import app.binding.ids.BR;

public class ActivityMyHongbaoBindingImpl extends ActivityMyHongbaoBinding implements com.landario.module_invite.generated.callback.OnRefreshListener.RefreshHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 hold the title and list, which have ids but no binding expression; slot 1
        // is refreshLayout and slot 0 the root.
        sViewsWithIds.put(R.id.v_title, 2);
        sViewsWithIds.put(R.id.rv_data, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mboundView5;

    public ActivityMyHongbaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot used, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMyHongbaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: this binding observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.TitleView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView5 = new com.landario.module_invite.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and replaces any pending bits.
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
            setModel((com.landario.module_invite.MyHongbaoModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.landario.module_invite.MyHongbaoModle Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x1 marks the model change and requestRebind schedules a pass; the refresh hookup is
            // guarded by 0x2 alone, so this pass does not repeat it.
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
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a concurrent setModel sets fresh bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves mDirtyFlags at 0x2, so the first pass attaches the
        // listener; a later setModel leaves 0x1, which fails this test and skips reattaching.
        if ((dirtyFlags & 0x2L) != 0) {
            com.landario.common_conmon.DataBindingManager.onRefreshListener(this.refreshLayout, mboundView5, null);
        }
    }
    // callback impls
    @Override
    public final void handleRefresh(int sourceId) {
        // The model is read when the refresh fires, so it is whichever model was set last; with
        // none set nothing is loaded, and sourceId is not consulted because only one listener, id
        // 1, exists.
        com.landario.module_invite.MyHongbaoModle model = mModel;
        boolean modelJavaLangObjectNull;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.loadData(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: full rebind
    */
}
