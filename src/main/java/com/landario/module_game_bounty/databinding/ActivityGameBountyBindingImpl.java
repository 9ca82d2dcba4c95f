/*
 * Binds the game bounty activity layout: a static id table assigns views to slots in a 39-entry
 * array, the constructors pull each view out of that array and hand them to the superclass, and a
 * refresh callback is handed to the swipe-to-refresh container. Dirty bits in mDirtyFlags, guarded
 * by synchronized(this), record what needs rebinding. setModel and invalidateAll set bits and
 * request a rebind, and executeBindings later reads and clears them. Only the full-rebind bit
 * causes work there, because perform reads the model when a refresh fires instead of copying it
 * into views.
 */
package com.landario.module_game_bounty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_conmon.DataBindingManager;
import com.landario.module_game_bounty.R$id;
import com.landario.module_game_bounty.model.GameBountyModel;

import shared.binding.ids.BindingVariables;

/**
 * Implements the refresh Listener so this object can be passed as the listener argument when
 * mCallback3 is built.
 */
public class ActivityGameBountyBindingImpl extends ActivityGameBountyBinding implements com.landario.module_game_bounty.generated.callback.OnRefreshListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 38 are found by id; slot 0 (root) and slot 1 (swipeRefresh) are filled
        // without this table, and the constructor clears their tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.scroll, 2);
        sViewsWithIds.put(R$id.ll_top_gun, 3);
        sViewsWithIds.put(R$id.rv_top, 4);
        sViewsWithIds.put(R$id.re_top_bg, 5);
        sViewsWithIds.put(R$id.tv_percentage, 6);
        sViewsWithIds.put(R$id.tv_cur_num, 7);
        sViewsWithIds.put(R$id.tv_cur_time, 8);
        sViewsWithIds.put(R$id.re_bg, 9);
        sViewsWithIds.put(R$id.ll_ben_detail, 10);
        sViewsWithIds.put(R$id.tv_current_addition, 11);
        sViewsWithIds.put(R$id.tv_current_earn, 12);
        sViewsWithIds.put(R$id.ll_last_addition, 13);
        sViewsWithIds.put(R$id.tv_last_addition, 14);
        sViewsWithIds.put(R$id.img_cash, 15);
        sViewsWithIds.put(R$id.progressbar, 16);
        sViewsWithIds.put(R$id.ll_zero_time, 17);
        sViewsWithIds.put(R$id.tv_zero_time, 18);
        sViewsWithIds.put(R$id.ll_add_time, 19);
        sViewsWithIds.put(R$id.tv_add_add, 20);
        sViewsWithIds.put(R$id.tv_add_time, 21);
        sViewsWithIds.put(R$id.ll_not_involved, 22);
        sViewsWithIds.put(R$id.tv_not_involved, 23);
        sViewsWithIds.put(R$id.img_vip_grade, 24);
        sViewsWithIds.put(R$id.tv_addition_atio, 25);
        sViewsWithIds.put(R$id.tv_try_out, 26);
        sViewsWithIds.put(R$id.ll_status, 27);
        sViewsWithIds.put(R$id.tv_status, 28);
        sViewsWithIds.put(R$id.ll_banner_tui, 29);
        sViewsWithIds.put(R$id.banner_tui, 30);
        sViewsWithIds.put(R$id.ll_rule_zong, 31);
        sViewsWithIds.put(R$id.rv_rule, 32);
        sViewsWithIds.put(R$id.ll_rule, 33);
        sViewsWithIds.put(R$id.ll_ben, 34);
        sViewsWithIds.put(R$id.ll_shang, 35);
        sViewsWithIds.put(R$id.rv_ben, 36);
        sViewsWithIds.put(R$id.rv_shang, 37);
        sViewsWithIds.put(R$id.v_title, 38);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Refresh callback tied to source id 1; it is created once in the constructor and passed to
     * the swipe layout during the first binding pass.
     */
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mCallback3;

    public ActivityGameBountyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 39 slots, one for each index 0 to 38 used below; a view placed at a higher
        // slot would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public ActivityGameBountyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change; each cast must match the view type at that slot or a
        // ClassCastException is thrown.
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
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags on the root and swipeRefresh are cleared after mapping, and setRootTag then
        // associates root with this binding.
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.landario.module_game_bounty.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones starting value and any
                // pending model bit; executeBindings does nothing on the model bit alone, so
                // nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller can tell
        // it was ignored.
        if (BindingVariables.model == variableId) {
            // An object that is not a GameBountyModel throws ClassCastException here; null is
            // allowed.
            setModel((GameBountyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GameBountyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone leads to no view update in executeBindings, but the stored mModel is
            // what perform reads on the next refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means changes inside the model never schedule a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps any flag set by another thread during
            // binding for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is passed on; a later
        // setModel leaves 0x1, which fails this test and binds nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            DataBindingManager.onRefreshListener(this.swipeRefresh, this.mCallback3, null);
        }
    }
    // callback impls
    @Override
    public final void perform(int sourceId) {
        // Read at event time, so a model set after binding is still used; sourceId is not checked
        // because there is only one callback.
        GameBountyModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        // With no model set, the refresh gesture does nothing here.
        if (modelJavaLangObjectNull) {


            model.b(false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): full rebind requested by invalidateAll
    flag mapping end*/
}
