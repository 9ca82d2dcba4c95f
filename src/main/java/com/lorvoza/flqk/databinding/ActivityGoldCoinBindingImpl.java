/*
 * Binds the gold coin screen: five slots are mapped, four views go to the superclass, and a
 * refresh listener with this binding as its callback is passed to
 * BindingAdapters.bindRefreshColors on the first rebind. setModel stores the model and raises bit
 * 0x1, yet only bit 0x2, raised by invalidateAll, leads to any view work. A refresh calls
 * onLoadResult(false) on the model when one is set; otherwise it does nothing.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.task.BindingAdapters;

public class ActivityGoldCoinBindingImpl extends ActivityGoldCoinBinding implements com.lorvoza.flqk.generated.callback.OnRefreshListener.RefreshCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 4; slot 0 (the root) and slot 1 (the refresh layout) are not
        // in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299840, 2);
        sViewsWithIds.put(2131298924, 3);
        sViewsWithIds.put(2131296572, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityGoldCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityGoldCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's order: frame layout from slot 4, list from slot 3,
        // refresh layout from slot 1, title view from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.TitleView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // refreshLayout can be used here because the superclass constructor has already assigned
        // it.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvoza.flqk.generated.callback.OnRefreshListener(this, 1);
        // Runs last, so the listener exists before the first rebind it schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, set by the field initializer before the
                // constructor body ran, with just 0x2.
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
        // 12 is the model's variable id; other ids return false and change nothing.
        if (12 == variableId) {
            setModel((com.lorvoza.flqk.model.GoldCoinDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorvoza.flqk.model.GoldCoinDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: a model set right after construction turns 0x2 into 0x3, and the pass still
            // runs the adapter because bit 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // The flags are snapshotted and cleared together under the lock, so no bit is lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 on its own never reaches this call.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.bindRefreshColors(this.refreshLayout, this.mCallback1, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.lorvoza.flqk.model.GoldCoinDetailModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull;



        // With no model the refresh does nothing; sourceId is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onLoadResult(false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
