/*
 * Concrete binding for the invite layout: mapBindings fills a 22-slot view array, the constructor
 * casts slots into fields and builds one refresh listener, and each setter or LiveData change ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under
 * the lock, then reads the view model's recom, flag and user LiveData only for the dirty groups,
 * turning recom numbers into text, flag into the visibility of two views and the user id into
 * text. Listeners are attached only when their own bit or the full-rebind bit is set, and
 * handleRefresh calls loadData(false) on the current view model.
 */
package com.landario.module_invite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_invite.InviteRecomEntity;
import com.landario.module_invite.InviteViewModel;
import com.landario.module_invite.R;
import com.belnelin.common_dear.bean.UserEntity;

import app.binding.ids.BR;

/**
 * The handler interface supplies handleRefresh; the refresh listener built in the constructor is
 * given this binding as its handler.
 */
public class ActivityInviteBindingImpl extends ActivityInviteBinding implements com.landario.module_invite.generated.callback.OnRefreshListener.RefreshHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expression get slots 14 to 21; slots 1 to 13 are the views
        // that expressions write to, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_scroll, 14);
        sViewsWithIds.put(R.id.img_bg, 15);
        sViewsWithIds.put(R.id.img_tips, 16);
        sViewsWithIds.put(R.id.ll_title, 17);
        sViewsWithIds.put(R.id.img_back, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.fl_right, 20);
        sViewsWithIds.put(R.id.ll_right, 21);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView10;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView11;
    @NonNull
    public final android.view.View mboundView12;
    @NonNull
    public final android.view.View mboundView13;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView8;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView mboundView9;
    // listeners
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mboundView14;

    public ActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one more than the highest slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields this binding observes: recom, flag and user,
        // registered at local ids 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[20]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            );
        // Each setTag(null) removes the marker tag used to locate that view, for every view that
        // an expression writes to.
        this.imgShare.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.belnelin.common_dear.widget.DinTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.belnelin.common_dear.widget.DinTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.belnelin.common_dear.widget.DinTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.belnelin.common_dear.widget.DinTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView14 = new com.landario.module_invite.generated.callback.OnRefreshListener(this, 1);
        // Sets bit 0x200 and schedules the first pass; 0x200 is part of every mask in
        // executeBindings, so that pass writes every view and registers all three LiveData
        // observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the single bit 0x200 already covers every group.
                mDirtyFlags = 0x200L;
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
        // Dispatches on the BR variable id; ids this layout does not declare return false so the
        // caller knows nothing was set.
        if (BR.flag == variableId) {
            setFlag((java.lang.Boolean) variable);
        }
        else if (BR.ruleClickListener == variableId) {
            setRuleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.shareClickListener == variableId) {
            setShareClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.rightClickListener == variableId) {
            setRightClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((InviteViewModel) variable);
        }
        else if (BR.inviteClickListener == variableId) {
            setInviteClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlag(boolean Flag) {
    }
    @Override
    public void setInviteClickListener(@Nullable android.view.View.OnClickListener InviteClickListener) {
        // Each setter stores the value, ORs its own bit (here 0x100) under the lock, notifies
        // property observers and schedules a rebind; the lock keeps the OR from racing with
        // executeBindings clearing the flags.
        this.mInviteClickListener = InviteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.inviteClickListener);
        super.requestRebind();
    }
    @Override
    public void setRightClickListener(@Nullable android.view.View.OnClickListener RightClickListener) {
        this.mRightClickListener = RightClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.rightClickListener);
        super.requestRebind();
    }
    @Override
    public void setRuleClickListener(@Nullable android.view.View.OnClickListener RuleClickListener) {
        this.mRuleClickListener = RuleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.ruleClickListener);
        super.requestRebind();
    }
    @Override
    public void setShareClickListener(@Nullable android.view.View.OnClickListener ShareClickListener) {
        this.mShareClickListener = ShareClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.shareClickListener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.landario.module_invite.InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of the recom, flag and user masks, so a new view model re-reads all
            // three and updateLiveDataRegistration moves each observer from the old model's
            // LiveData to the new one's.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 recom,
        // 1 flag, 2 user; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecom((androidx.lifecycle.MutableLiveData<com.landario.module_invite.InviteRecomEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.UserEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRecom(androidx.lifecycle.MutableLiveData<com.landario.module_invite.InviteRecomEntity> ViewModelRecom, int fieldId) {
        // LiveData changes arrive with the field id BR._all; bit 0x1 then limits the next pass to
        // the recom text views plus anything else already dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.UserEntity> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setter running during this pass sets fresh bits and
        // causes a later pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listener and view-model fields are read once into locals so the whole pass uses one
        // consistent set even if a setter runs meanwhile.
        android.view.View.OnClickListener ruleClickListener = mRuleClickListener;
        android.view.View.OnClickListener shareClickListener = mShareClickListener;
        android.view.View.OnClickListener rightClickListener = mRightClickListener;
        com.landario.module_invite.InviteViewModel viewModel = mViewModel;
        android.view.View.OnClickListener inviteClickListener = mInviteClickListener;
        java.lang.String viewModelRecomValidNumAllString;
        java.lang.String viewModelRecomIncomeAllString;
        java.lang.String viewModelRecomValidNumTodayString;
        java.lang.String viewModelRecomIncomeTodayString;
        int viewModelFlagViewVisibility;
        java.lang.String viewModelUserUserIdString;

        // 0x287 is the union of the recom (0x281), flag (0x282) and user (0x284) masks, each
        // including the view-model bit 0x80 and full-rebind bit 0x200. Example: after only flag
        // changes, dirtyFlags is 0x2, so 0x287 and 0x282 match while 0x281 and 0x284 do not, and
        // only the visibility is computed.
        if ((dirtyFlags & 0x287L) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                // With no view model the LiveData is null; passing null to
                // updateLiveDataRegistration drops any observer in slot 0, and the numbers below
                // stay at their zero defaults.
                LiveData<InviteRecomEntity> viewModelRecom = viewModel != null ? viewModel.recom : null;
                updateLiveDataRegistration(0, viewModelRecom);
                InviteRecomEntity viewModelRecomValue = viewModelRecom != null ? viewModelRecom.getValue() : null;
                int viewModelRecomValidNumAll = 0;
                float viewModelRecomIncomeAll = 0f;
                int viewModelRecomValidNumToday = 0;
                float viewModelRecomIncomeToday = 0f;
                if (viewModelRecomValue != null) {
                    viewModelRecomValidNumAll = viewModelRecomValue.validNumAll;
                    viewModelRecomIncomeAll = viewModelRecomValue.incomeAll;
                    viewModelRecomValidNumToday = viewModelRecomValue.validNumToday;
                    viewModelRecomIncomeToday = viewModelRecomValue.incomeToday;
                }
                // String.valueOf uses Java's default formatting, e.g. 12.5f gives "12.5" and 3f
                // gives "3.0", with no rounding; a missing view model or value shows "0" for
                // counts and "0.0" for incomes.
                viewModelRecomValidNumAllString = java.lang.String.valueOf(viewModelRecomValidNumAll);
                viewModelRecomIncomeAllString = java.lang.String.valueOf(viewModelRecomIncomeAll);
                viewModelRecomValidNumTodayString = java.lang.String.valueOf(viewModelRecomValidNumToday);
                viewModelRecomIncomeTodayString = java.lang.String.valueOf(viewModelRecomIncomeToday);
            }
            else {
                // These nulls are never written: the text setters below run only under mask 0x281,
                // the same mask that computes the real strings.
                viewModelRecomValidNumAllString = null;
                viewModelRecomIncomeAllString = null;
                viewModelRecomValidNumTodayString = null;
                viewModelRecomIncomeTodayString = null;
            }
            // Flag group: flag change, new view model or full rebind.
            long flagDirtyFlags = dirtyFlags & 0x282L;
            if (flagDirtyFlags != 0) {
                LiveData<java.lang.Boolean> viewModelFlag = viewModel != null ? viewModel.flag : null;
                updateLiveDataRegistration(1, viewModelFlag);
                // safeUnbox turns a null Boolean, including the no-view-model case, into false, so
                // the two views default to GONE.
                boolean viewModelFlagValue = ViewDataBinding.safeUnbox(viewModelFlag != null ? viewModelFlag.getValue() : null);
                if (flagDirtyFlags != 0) {
                    dirtyFlags |= viewModelFlagValue ? 0x800L : 0x400L;
                }
                viewModelFlagViewVisibility = viewModelFlagValue ? View.VISIBLE : View.GONE;
            }
            else {
                // 0 equals View.VISIBLE, but this value is used only when 0x282 is set, and then
                // it was computed above.
                viewModelFlagViewVisibility = 0;
            }
            // User group: user change, new view model or full rebind.
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData<UserEntity> viewModelUser = viewModel != null ? viewModel.user : null;
                updateLiveDataRegistration(2, viewModelUser);
                UserEntity viewModelUserValue = viewModelUser != null ? viewModelUser.getValue() : null;
                // A missing user or view model shows "0" as the id.
                viewModelUserUserIdString = java.lang.String.valueOf(viewModelUserValue != null ? viewModelUserValue.userId : 0);
            }
            else {
                viewModelUserUserIdString = null;
            }
        }
        else {
            viewModelRecomValidNumAllString = null;
            viewModelRecomIncomeAllString = null;
            viewModelRecomValidNumTodayString = null;
            viewModelRecomIncomeTodayString = null;
            viewModelFlagViewVisibility = 0;
            viewModelUserUserIdString = null;
        }
        // Each view update is guarded by its own bit OR'd with 0x200, so a full rebind attaches
        // every listener while one setter touches only its view; e.g. setShareClickListener sets
        // 0x20, which matches 0x220 and no other mask.
        if ((dirtyFlags & 0x220L) != 0) {
            this.imgShare.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.mboundView10.setOnClickListener(ruleClickListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so a
            // recom update that keeps a value costs no relayout for that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelRecomIncomeAllString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRecomValidNumTodayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRecomValidNumAllString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRecomIncomeTodayString);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // Both views share the one visibility derived from flag.
            this.mboundView12.setVisibility(viewModelFlagViewVisibility);
            this.mboundView13.setVisibility(viewModelFlagViewVisibility);
        }
        // The invite listener goes on mboundView3, rule on mboundView10, right on mboundView7 and
        // share on imgShare, each under the bit shown in the flag mapping.
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView3.setOnClickListener(inviteClickListener);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserUserIdString);
        }
        // Runs only on a full rebind, so setTvLine and attaching the refresh listener happen once
        // per invalidateAll, not on data or listener changes.
        if ((dirtyFlags & 0x200L) != 0) {
            com.landario.common_conmon.DataBindingManager.setTvLine(this.mboundView5, 2);
            com.landario.common_conmon.DataBindingManager.onRefreshListener(this.refreshLayout, mboundView14, null);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.mboundView7.setOnClickListener(rightClickListener);
        }
    }
    // callback impls
    @Override
    public final void handleRefresh(int sourceId) {
        // mViewModel is read when the refresh fires, so the listener built in the constructor acts
        // on the latest view model; with none set the refresh is ignored, and sourceId is not
        // consulted because only one listener, id 1, exists.
        com.landario.module_invite.InviteViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadData(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.recom
        0x2L: viewModel.flag
        0x4L: viewModel.user
        0x10L: ruleClickListener
        0x20L: shareClickListener
        0x40L: rightClickListener
        0x80L: viewModel
        0x100L: inviteClickListener
        0x200L: full rebind
    */
}
