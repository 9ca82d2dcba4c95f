/*
 * Concrete binding for the gold coin detail screen; the only behaviour it binds is the
 * pull-to-refresh listener on swipeRefreshLayout. The constructor creates the listener and calls
 * invalidateAll, which sets bit 0x2. The next executeBindings then installs the listener through
 * DataBindingManager. A refresh comes back through _internalCallbackOnRefresh, which asks whatever
 * model is current at that moment to reload.
 */
package com.landario.module_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_conmon.DataBindingManager;
import com.landario.module_project.R;
import com.landario.module_project.generated.callback.OnRefreshListener;
import com.landario.module_project.goldcoindetail.GoldCoinDetailModel;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

import app.binding.ids.BR;

public class ActivityGoldCoinBindingImpl extends ActivityGoldCoinBinding implements OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are found by these ids. Slot 0 holds the root and slot 1
        // swipeRefreshLayout, giving the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.v_title, 2);
        sViewsWithIds.put(R.id.rv_data, 3);
        sViewsWithIds.put(R.id.csj_banner, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback2;

    public ActivityGoldCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityGoldCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[4]
            , (CustomRecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            , (TitleView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that it exists when the first pass installs it. Source id
        // 1 comes back in the callback.
        mCallback2 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and the only bit executeBindings acts on.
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
            setModel((GoldCoinDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GoldCoinDetailModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x1 requests a rebind, but no view depends on it. The installed listener reads
            // this.model when triggered, so a new model takes effect without reinstalling
            // anything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered (local field count 0), so no field change can make this
        // binding dirty.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Installs the listener only on full invalidation, so setModel's bit alone leaves the
        // listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingManager.onRefreshListener(this.swipeRefreshLayout, this.mCallback2, null);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        boolean modelJavaLangObjectNull = false;
        GoldCoinDetailModel model = this.model;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.loadData(false);
        }
    }
}
