/*
 * Binds a task-game screen layout to a TaskGameModel. It maps 23 views into a bindings array,
 * keeps a refresh listener that calls the model's refresh(false), and writes today's and total
 * sums from the model's userMoney LiveData into two text views. All shared state is one dirty-flag
 * word, guarded by this object's lock. Setters and field-change callbacks set bits in it and
 * request a rebind. executeBindings then takes and clears the bits and updates only what they
 * cover. The constructor ends with invalidateAll, whose 0x4 bit makes the first bind attach the
 * refresh listener as well as fill the sums.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.module_task.R;

import app.common.core.util.StringUtils;
import app.binding.ids.BR;

public class FragTaskGameBindingImpl extends FragTaskGameBinding implements com.cyrilia.module_task.generated.callback.OnRefreshListener.Callback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are the ids of views looked up in the layout, and values are their slots in the
        // bindings array. Slots 0 to 3 are missing because those views are found by their binding
        // tags, which is why the constructor clears the tags on them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_scroll, 4);
        sViewsWithIds.put(R.id.ll_bg, 5);
        sViewsWithIds.put(R.id.ll_top_pos, 6);
        sViewsWithIds.put(R.id.img_anim, 7);
        sViewsWithIds.put(R.id.ll_dakuan, 8);
        sViewsWithIds.put(R.id.rv_sdk, 9);
        sViewsWithIds.put(R.id.banner_gun, 10);
        sViewsWithIds.put(R.id.ll_huan, 11);
        sViewsWithIds.put(R.id.rv_huobao, 12);
        sViewsWithIds.put(R.id.csj_banner, 13);
        sViewsWithIds.put(R.id.rv_config, 14);
        sViewsWithIds.put(R.id.ff_tui, 15);
        sViewsWithIds.put(R.id.tv_search, 16);
        sViewsWithIds.put(R.id.tv_answer, 17);
        sViewsWithIds.put(R.id.ll_more, 18);
        sViewsWithIds.put(R.id.rv_tuijian, 19);
        sViewsWithIds.put(R.id.tv_bottom_more, 20);
        sViewsWithIds.put(R.id.img_doing, 21);
        sViewsWithIds.put(R.id.bn_floating_game, 22);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mRefreshCallback;

    public FragTaskGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 23 slots, which must exceed the largest index used
        // below, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragTaskGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: field 0 is the userMoney LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.taobao.library.VerticalBannerView) bindings[10]
            , (com.youth.banner.Banner) bindings[22]
            , (android.widget.FrameLayout) bindings[13]
            , (com.belnelin.common_dear.widget.NoDoubleClickFrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[11]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[14]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[12]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[9]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[17]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[20]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[16]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[3]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[2]
            , (com.belnelin.common_dear.widget.ScrollNestScrollView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The binding tags on the tag-found views are cleared, and setRootTag then marks the root
        // with this binding so the root can be mapped back to it.
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        this.dinTextFirst.setTag(null);
        this.dinTextSecond.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshCallback = new com.cyrilia.module_task.generated.callback.OnRefreshListener(this, 1);
        // Marks the binding dirty so the first pass both attaches the refresh listener and fills
        // the two sums.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough: 0x4 falls inside the 0x7 mask, so executeBindings
                // re-reads userMoney as well as attaching the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; executeBindings resets the word to 0, so this
            // returns false right after a bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted; any other id returns false so the caller knows
        // nothing was stored.
        if (BR.vm == variableId) {
            setViewModel((com.cyrilia.module_task.taskgame.TaskGameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrilia.module_task.taskgame.TaskGameModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the model change. notifyPropertyChanged then informs observers of
            // this binding before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the userMoney LiveData registered in executeBindings; no other
                // field ids are observed, so anything else returns false.
                return onUserMoneyChanged((androidx.lifecycle.MutableLiveData<com.cyrilia.module_task.entity.TaskGameUserMoneyEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserMoneyChanged(androidx.lifecycle.MutableLiveData<com.cyrilia.module_task.entity.TaskGameUserMoneyEntity> ViewModelUserMoney, int fieldId) {
        // Only a BR._all change marks 0x1. Other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userMoneyTextNonNull = false;
        androidx.lifecycle.LiveData<com.cyrilia.module_task.entity.TaskGameUserMoneyEntity> vmUserMoney = null;
        java.lang.String allSumText = null;
        com.cyrilia.module_task.entity.TaskGameUserMoneyEntity vmUserMoneyGetValue = null;
        com.cyrilia.module_task.taskgame.TaskGameModel vm = viewModel;
        java.lang.String todaySumText = null;

        // Bits 0x1 (userMoney), 0x2 (vm) and 0x4 (invalidateAll) each force userMoney to be read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.userMoney
                    vmUserMoney = vm.userMoney;
                }
                // This runs even when vmUserMoney is null, so replacing the model or setting null
                // moves or drops the observer on the old LiveData.
                updateLiveDataRegistration(0, vmUserMoney);

                if (vmUserMoney != null) {
                    // read vm.userMoney.getValue()
                    vmUserMoneyGetValue = vmUserMoney.getValue();
                }

                // read ("" + vm.userMoney.getValue()) != null
                userMoneyTextNonNull = ("" + vmUserMoneyGetValue) != null;
                // Picks which derived texts to build. For example, a new model alone (0x2) reaches
                // this point and, with the text non-null, adds 0x10 and 0x40, so both sums are
                // formatted. The else side sets the fallback bits 0x8 and 0x20 instead.
                if((dirtyFlags & 0x7L) != 0) {
                    if(userMoneyTextNonNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // total sum, formatted with two decimals
            allSumText = StringUtils.formatDecimal((vmUserMoneyGetValue != null) ? (vmUserMoneyGetValue.getAllSum()) : (0f), 2);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // today's sum, formatted with two decimals
            todaySumText = StringUtils.formatDecimal((vmUserMoneyGetValue != null) ? (vmUserMoneyGetValue.getTodaySum()) : (0f), 2);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first bind and after
        // each invalidateAll, not on every model or money change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.landario.common_conmon.DataBindingManager.onRefreshListener(this.swipeRefresh, mRefreshCallback, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views are rewritten on any of 0x7; when userMoneyTextNonNull is false they
            // receive null instead of formatted text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dinTextFirst, (userMoneyTextNonNull) ? todaySumText : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dinTextSecond, (userMoneyTextNonNull) ? allSumText : null);
        }
    }

    @Override
    public final void accept(int callbackId) {
        // vm != null
        boolean vmNonNull = false;
        // vm
        com.cyrilia.module_task.taskgame.TaskGameModel vm = viewModel;

        vmNonNull = (vm) != (null);
        if (vmNonNull) {

            vm.refresh(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.userMoney
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): today sum fallback
        flag 4 (0x10L): formatted today sum
        flag 5 (0x20L): total sum fallback
        flag 6 (0x40L): formatted total sum
    flag mapping end*/
}
