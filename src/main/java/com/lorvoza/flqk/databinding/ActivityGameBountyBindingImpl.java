/*
 * Binds a game bounty screen layout: the constructor resolves 39 views from the inflated tree into
 * slots, passes 38 of them to the superclass and keeps the root itself. A refresh listener is
 * created with this binding as its callback. invalidateAll then schedules a first executeBindings
 * pass, which hands the refresh layout and that listener to BindingAdapters.bindRefreshColors.
 * Setting a model only stores it and marks it dirty; the model is read when a refresh fires, and
 * if one is set its onLoadResult is called with false. mDirtyFlags is the state shared between
 * setters and the rebind pass, and every method that touches it does so inside synchronized(this).
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.task.BindingAdapters;

public class ActivityGameBountyBindingImpl extends ActivityGameBountyBinding implements com.lorvoza.flqk.generated.callback.OnRefreshListener.RefreshCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has no include slots to fill from this
        // value.
        sIncludes = null;
        // Maps view ids to slot indexes in the array mapBindings fills; the keys cover slots 2 to
        // 38 only, so slot 0 (the root) and slot 1 (the refresh layout) are located without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298959, 2);
        sViewsWithIds.put(2131298611, 3);
        sViewsWithIds.put(2131298949, 4);
        sViewsWithIds.put(2131298846, 5);
        sViewsWithIds.put(2131299582, 6);
        sViewsWithIds.put(2131299408, 7);
        sViewsWithIds.put(2131299409, 8);
        sViewsWithIds.put(2131298835, 9);
        sViewsWithIds.put(2131298407, 10);
        sViewsWithIds.put(2131299410, 11);
        sViewsWithIds.put(2131299412, 12);
        sViewsWithIds.put(2131298497, 13);
        sViewsWithIds.put(2131299510, 14);
        sViewsWithIds.put(2131296867, 15);
        sViewsWithIds.put(2131298811, 16);
        sViewsWithIds.put(2131298623, 17);
        sViewsWithIds.put(2131299813, 18);
        sViewsWithIds.put(2131298391, 19);
        sViewsWithIds.put(2131299300, 20);
        sViewsWithIds.put(2131299302, 21);
        sViewsWithIds.put(2131298520, 22);
        sViewsWithIds.put(2131299561, 23);
        sViewsWithIds.put(2131296936, 24);
        sViewsWithIds.put(2131299303, 25);
        sViewsWithIds.put(2131299775, 26);
        sViewsWithIds.put(2131298573, 27);
        sViewsWithIds.put(2131299650, 28);
        sViewsWithIds.put(2131298402, 29);
        sViewsWithIds.put(2131296387, 30);
        sViewsWithIds.put(2131298558, 31);
        sViewsWithIds.put(2131298937, 32);
        sViewsWithIds.put(2131298557, 33);
        sViewsWithIds.put(2131298404, 34);
        sViewsWithIds.put(2131298568, 35);
        sViewsWithIds.put(2131298916, 36);
        sViewsWithIds.put(2131298940, 37);
        sViewsWithIds.put(2131299840, 38);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Built once in the constructor with this binding as callback and source id 1; being final,
     * the same instance is passed to the adapter on every pass where flag 0x2 is set.
     */
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public ActivityGameBountyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count: index 0 for the root plus 38 mapped views. The filled array goes
        // to the three-argument constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public ActivityGameBountyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. The views follow the superclass
        // constructor's parameter order, not slot order; for example the banner view comes first,
        // from slot 30, and the refresh layout is taken from slot 1.
        super(bindingComponent, root, 0
            , (com.taobao.library.VerticalBannerView) bindings[30]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[34]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[35]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[36]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[32]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[37]
            , (com.belnelin.common_dear.recyclerview.AutoPollRecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (com.belnelin.common_dear.widget.TitleView) bindings[38]
            );
        // Slot 0 holds the root; it and the refresh layout in slot 1 are absent from
        // sViewsWithIds, and both have their tags cleared once mapped.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorvoza.flqk.generated.callback.OnRefreshListener(this, 1);
        // Runs last, so every view field and mCallback1 are assigned before the rebind it
        // schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit, including the all-ones value the field initializer set
                // before this constructor body ran, leaving only 0x2, the bit that triggers the
                // adapter call; a pending 0x1 model bit is dropped.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings copies and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the model variable's id, the same id setModel reports through
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (12 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setModel((com.lorvoza.flqk.bounty.model.GameBountyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorvoza.flqk.bounty.model.GameBountyModel Model) {
        // The model is written outside the lock; only the flag update is synchronized.
        this.mModel = Model;
        synchronized(this) {
            // ORs in the model bit without clearing 0x2, so a pending full invalidation survives:
            // 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observable fields, so there is never a field change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies the flags and clears them under the lock, then works outside it, so bits a
            // setter raises in the meantime wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2 and the adapter runs once; after a
        // later setModel alone they are 0x1, 0x1 & 0x2 is 0, and nothing runs, so a model change
        // updates no view.
        if ((dirtyFlags & 0x2L) != 0) {
                // Only the refresh layout and the shared listener are passed; no model value is
                // involved.
                BindingAdapters.bindRefreshColors(this.refreshLayout, this.mCallback1, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.lorvoza.flqk.bounty.model.GameBountyModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull;



        // With no model set, the refresh event is ignored; sourceId is never consulted, as this
        // binding creates only one listener.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // Called with false on every refresh while a model is set.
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
