/*
 * Concrete binding for the lantern activity layout. A static table maps view IDs to slots of the
 * array that mapBindings fills, and the constructor casts those slots into the base-class fields.
 * Its only binding work is installing a refresh listener on swipeRefresh; a pull then reaches
 * handleRefresh, which calls refresh on the current model. mDirtyFlags, guarded by
 * synchronized(this), holds bit 0x2 for a full pass and bit 0x1 for a model change.
 */
package com.landario.module_lantern.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_conmon.DataBindingManager;
import com.landario.module_lantern.LanternModle;
import com.landario.module_lantern.R$id;
import com.landario.module_lantern.generated.callback.OnRefreshListener;
import com.belnelin.common_dear.recyclerview.AutoPollRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

import shared.databinding.ids.BindingIds;

public class ActivityLanternBindingImpl extends ActivityLanternBinding implements OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 0 and 1, the root and swipeRefresh, are not in this table; they are found
        // through binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.ll_bg, 2);
        sViewsWithIds.put(R$id.tv_time, 3);
        sViewsWithIds.put(R$id.rv_top_gun, 4);
        sViewsWithIds.put(R$id.img_back, 5);
        sViewsWithIds.put(R$id.img_status, 6);
        sViewsWithIds.put(R$id.tv_des, 7);
        sViewsWithIds.put(R$id.tv_des_hou, 8);
        sViewsWithIds.put(R$id.ll1, 9);
        sViewsWithIds.put(R$id.ll2, 10);
        sViewsWithIds.put(R$id.ll3, 11);
        sViewsWithIds.put(R$id.ll4, 12);
        sViewsWithIds.put(R$id.view5, 13);
        sViewsWithIds.put(R$id.img_jiankaung, 14);
        sViewsWithIds.put(R$id.img_haoyun, 15);
        sViewsWithIds.put(R$id.view7, 16);
        sViewsWithIds.put(R$id.img_ruyi, 17);
        sViewsWithIds.put(R$id.view8, 18);
        sViewsWithIds.put(R$id.img_facai, 19);
        sViewsWithIds.put(R$id.ll_go, 20);
        sViewsWithIds.put(R$id.tv_status, 21);
        sViewsWithIds.put(R$id.ll_go1, 22);
        sViewsWithIds.put(R$id.tv_status1, 23);
        sViewsWithIds.put(R$id.tv_num, 24);
        sViewsWithIds.put(R$id.tv_tips, 25);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback5;
    // current flag value
    public long mDirtyFlags = -1L;
    public ActivityLanternBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, one more than the highest index 25 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityLanternBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its view from the slot the table assigned, such as slot 5 for img_back.
        super(bindingComponent, root, 0
            , (NoDoubleClickImageView) bindings[5]
            , (ImageView) bindings[19]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (NoDoubleClickLinearLayout) bindings[20]
            , (NoDoubleClickLinearLayout) bindings[22]
            , (AutoPollRecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[24]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[25]
            , (View) bindings[13]
            , (View) bindings[16]
            , (View) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 matters to executeBindings, so invalidating is what makes the next
                // pass install the refresh listener again.
                mDirtyFlags = 2L;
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
        // An unknown variable id returns false and leaves the binding unchanged.
        if (BindingIds.model == variableId) {
            setModel((LanternModle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LanternModle Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings: the model is only read when a refresh
            // fires, so a new model takes effect without rebinding any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during this pass stays
            // set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 2, so 2 & 2 installs the listener; after only setModel
        // they are 1, and 1 & 2 = 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingManager.onRefreshListener(this.swipeRefresh, this.mCallback5, null);
        }
    }

    @Override
    public final void handleRefresh(int sourceId) {
        // Reading mModel once keeps the null check and the call on the same object even if
        // setModel runs meanwhile.
        LanternModle model = mModel;
        boolean modelNotNull = (model) != (null);
        if (modelNotNull) {
            model.refresh(false);
        }
    }

}
