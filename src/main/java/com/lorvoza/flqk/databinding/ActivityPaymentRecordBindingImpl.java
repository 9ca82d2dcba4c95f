/*
 * Binds the payment-record screen: mapBindings fills a 15-slot array, and the constructor casts
 * the slots into the parent's fields and creates a refresh listener that calls back into this
 * class. Two dirty bits drive rebinding. Bit 0x2, set by invalidateAll, hands the refresh layout
 * and listener to BindingAdapters.bindRefreshColors. Bit 0x1, set by setModel, causes a pass that
 * binds nothing, because the model is read only when a refresh fires.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.task.BindingAdapters;

public class ActivityPaymentRecordBindingImpl extends ActivityPaymentRecordBinding implements com.lorvoza.flqk.generated.callback.OnRefreshListener.RefreshCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // layout view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 14 come from this table; slot 1 is left out and slot 0 is the root, giving 15
        // in total.
        sViewsWithIds.put(2131299755, 2);
        sViewsWithIds.put(2131296935, 3);
        sViewsWithIds.put(2131299790, 4);
        sViewsWithIds.put(2131299306, 5);
        sViewsWithIds.put(2131299594, 6);
        sViewsWithIds.put(2131299645, 7);
        sViewsWithIds.put(2131299427, 8);
        sViewsWithIds.put(2131299340, 9);
        sViewsWithIds.put(2131298410, 10);
        sViewsWithIds.put(2131298924, 11);
        sViewsWithIds.put(2131296572, 12);
        sViewsWithIds.put(2131296928, 13);
        sViewsWithIds.put(2131296933, 14);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityPaymentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityPaymentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[13]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[6]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[7]
            , (com.belnelin.common_dear.widget.TitleView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1, refreshLayout, is not in the id table, so mapBindings found it by its tag; that
        // tag is cleared once mapping is done.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvoza.flqk.generated.callback.OnRefreshListener(this, 1);
        // mCallback1 is created before this first rebind request because the 0x2 pass passes it to
        // bindRefreshColors; its source id 1 is ignored by the callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, and executeBindings checks only that bit, so every full
                // invalidate re-runs the refresh setup.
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
        // 12 is the same property id that setModel passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding has no such variable.
        if (12 == variableId) {
            setModel((com.lorvoza.flqk.model.PaymentRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorvoza.flqk.model.PaymentRecordModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2. For example, flags are 0x2 after construction, and a
            // setModel before the first pass makes them 0x3, so executeBindings still runs the
            // refresh setup.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel arriving mid-pass sets a
            // fresh bit and a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass caused by setModel alone, with flags 0x1, skips this block and does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindRefreshColors(this.refreshLayout, mCallback1, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // The field is read at refresh time, so the latest model set by setModel receives
        // onLoadResult(false). If it is null, the refresh is ignored.
        com.lorvoza.flqk.model.PaymentRecordModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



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
