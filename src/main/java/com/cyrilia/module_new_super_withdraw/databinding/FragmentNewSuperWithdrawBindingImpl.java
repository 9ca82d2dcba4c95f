/*
 * Drives a withdraw screen's views from seven bindable variables and from the view model's `all`
 * LiveData, using dirty bits. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. The LiveData is observed as local field 0, so its changes come back through
 * onFieldChange as bit 0x1. A pull to refresh on srlRefresh goes through refreshListener to
 * _internalCallbackOnRefresh, which calls refresh(false) on the current view model.
 */
package com.cyrilia.module_new_super_withdraw.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrilia.module_new_super_withdraw.R;

import app.binding.ids.BR;

/**
 * Bits of mDirtyFlags: 0x1 the all LiveData, 0x2 titleText, 0x4 dayText, 0x8 todayText, 0x10
 * topImageUrl, 0x20 descText, 0x40 viewModel, 0x80 bottomImageUrl and 0x100 a full invalidation.
 * Bits from 0x200 up are only set inside executeBindings, on its local copy, to mark which branch
 * a derived value took.
 */
public class FragmentNewSuperWithdrawBindingImpl extends FragmentNewSuperWithdrawBinding implements com.cyrilia.module_new_super_withdraw.generated.callback.OnRefreshListener.RefreshCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 12 to 23 in the bindings
        // array; slots 0 to 11 hold the views the layout tagged for expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 12);
        sViewsWithIds.put(R.id.tv_rule, 13);
        sViewsWithIds.put(R.id.rv_day, 14);
        sViewsWithIds.put(R.id.iv_bg_bottom, 15);
        sViewsWithIds.put(R.id.ll_time, 16);
        sViewsWithIds.put(R.id.ll_time_tip, 17);
        sViewsWithIds.put(R.id.rv_task, 18);
        sViewsWithIds.put(R.id.ll_more, 19);
        sViewsWithIds.put(R.id.rv_roll, 20);
        sViewsWithIds.put(R.id.ll_activity, 21);
        sViewsWithIds.put(R.id.v_title, 22);
        sViewsWithIds.put(R.id.csj_banner, 23);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvLimit;
    @NonNull
    public final android.widget.TextView tvRewardToday;
    @NonNull
    public final android.widget.TextView tvTodayNumber;
    @NonNull
    public final android.widget.TextView tvTodayText;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvTodayUse;
    @NonNull
    public final android.widget.TextView tvTodayUseTip;
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;

    public FragmentNewSuperWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array holds 24 entries, which is the highest slot, 23, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentNewSuperWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings uses for
        // viewModel.all.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[10]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.belnelin.common_dear.recyclerview.AutoPollRecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[13]
            , (com.belnelin.common_dear.widget.TitleView) bindings[22]
            );
        // The expression views carried layout tags only so that mapBindings could find them; those
        // tags are cleared once the references are taken.
        this.ivBgLeft.setTag(null);
        this.ivBgRight.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLimit = (android.widget.TextView) bindings[2];
        this.tvLimit.setTag(null);
        this.tvRewardToday = (android.widget.TextView) bindings[3];
        this.tvRewardToday.setTag(null);
        this.tvTodayNumber = (android.widget.TextView) bindings[4];
        this.tvTodayNumber.setTag(null);
        this.tvTodayText = (android.widget.TextView) bindings[5];
        this.tvTodayText.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[7];
        this.tvDesc.setTag(null);
        this.tvTodayUse = (android.widget.TextView) bindings[8];
        this.tvTodayUse.setTag(null);
        this.tvTodayUseTip = (android.widget.TextView) bindings[9];
        this.tvTodayUseTip.setTag(null);
        this.srlRefresh.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId when the listener fires; this binding has only this
        // one callback.
        refreshListener = new com.cyrilia.module_new_super_withdraw.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 alone is enough, because every view update in executeBindings
                // tests a mask that includes 0x100, so this one bit forces a full pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing, which tells the caller that this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BR.dayText == variableId) {
            setDayText((java.lang.String) variable);
        }
        else if (BR.todayText == variableId) {
            setTodayText((java.lang.String) variable);
        }
        else if (BR.topImageUrl == variableId) {
            setTopImageUrl((java.lang.String) variable);
        }
        else if (BR.descText == variableId) {
            setDescText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cyrilia.module_new_super_withdraw.NewSuperWithdrawViewModel) variable);
        }
        else if (BR.bottomImageUrl == variableId) {
            setBottomImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            // Bit 0x2 is tested by the 0x102 mask that sets tvTitle; requestRebind schedules
            // executeBindings rather than running it here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }
    @Override
    public void setDayText(@Nullable java.lang.String DayText) {
        this.mDayText = DayText;
        synchronized(this) {
            // Bit 0x4 reaches tvTodayText through the 0x104 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dayText);
        super.requestRebind();
    }
    @Override
    public void setTodayText(@Nullable java.lang.String TodayText) {
        this.mTodayText = TodayText;
        synchronized(this) {
            // Bit 0x8 reaches tvTodayNumber through the 0x108 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.todayText);
        super.requestRebind();
    }
    @Override
    public void setTopImageUrl(@Nullable java.lang.String TopImageUrl) {
        this.mTopImageUrl = TopImageUrl;
        synchronized(this) {
            // Bit 0x10 reloads ivBgLeft through the 0x110 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.topImageUrl);
        super.requestRebind();
    }
    @Override
    public void setDescText(@Nullable java.lang.String DescText) {
        this.mDescText = DescText;
        synchronized(this) {
            // Bit 0x20 reaches tvDesc through the 0x120 mask.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.descText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cyrilia.module_new_super_withdraw.NewSuperWithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of mask 0x141, so a new view model makes the next pass re-read its
            // all LiveData and rebuild the limit and reward texts.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setBottomImageUrl(@Nullable java.lang.String BottomImageUrl) {
        this.mBottomImageUrl = BottomImageUrl;
        synchronized(this) {
            // Bit 0x80 reloads ivBgRight through the 0x180 mask.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bottomImageUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, registered in executeBindings for
                // viewModel.all; any other id reports no change.
                return onChangeViewModelAll((androidx.lifecycle.MutableLiveData<com.cyrilia.module_new_super_withdraw.entity.NSWAllEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAll(androidx.lifecycle.MutableLiveData<com.cyrilia.module_new_super_withdraw.entity.NSWAllEntity> ViewModelAll, int fieldId) {
        // Only a whole-value change (BR._all) marks the LiveData dirty; returning true asks the
        // base class to rebind.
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
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a setter that runs during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so that the whole pass works from one set of values.
        java.lang.String titleText = mTitleText;
        java.lang.String dayText = mDayText;
        java.lang.String todayText = mTodayText;
        java.lang.String topImageUrl = mTopImageUrl;
        java.lang.String descText = mDescText;
        com.cyrilia.module_new_super_withdraw.NewSuperWithdrawViewModel viewModel = mViewModel;
        java.lang.String bottomImageUrl = mBottomImageUrl;
        com.cyrilia.module_new_super_withdraw.entity.NSWAllEntity viewModelAllGetValue = null;
        java.util.List<com.cyrilia.module_new_super_withdraw.entity.NSWDayEntity> stepRecords = null;
        boolean hasStepRecords = false;
        int limitVisibility = 0;
        java.lang.String limitText = null;

        // Mask 0x141 covers a LiveData change, a new view model and a full invalidation, since the
        // limit text and the three reward texts depend on all of these.
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.lifecycle.LiveData<com.cyrilia.module_new_super_withdraw.entity.NSWAllEntity> viewModelAll = null;
            long activityExpireDate = 0L;
            if (viewModel != null) {
                viewModelAll = viewModel.all;
            }
            // Registering on every such pass moves the observer to whichever LiveData the current
            // view model holds, or to none when there is no view model.
            updateLiveDataRegistration(0, viewModelAll);
            if (viewModelAll != null) {
                viewModelAllGetValue = viewModelAll.getValue();
            }
            if (viewModelAllGetValue != null) {
                stepRecords = viewModelAllGetValue.stepRecords;
                activityExpireDate = viewModelAllGetValue.activityExpireDate;
            }
            boolean hasAllValue = viewModelAllGetValue != null;
            if ((dirtyFlags & 0x141L) != 0) {
                dirtyFlags |= hasAllValue ? 0x40000L : 0x20000L;
            }
            hasStepRecords = stepRecords != null;
            // With no value present, the date is still formatted, from 0L, but limitVisibility
            // then hides tvLimit.
            java.lang.String expireDateText = common.base.core.util.DateUtils.getDate(activityExpireDate);
            limitVisibility = hasAllValue ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x141L) != 0) {
                if (hasStepRecords) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The limit text places the formatted expiry date between a fixed prefix and a fixed
            // suffix.
            java.lang.String limitPrefix = "限" + expireDateText;
            limitText = limitPrefix + "前";
        }

        int stepNo = 0;
        boolean enoughRecords = false;
        // Bit 0x1000 is set above only when stepRecords is non-null, so this size check only runs
        // with a list.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModelAllGetValue != null) {
                stepNo = viewModelAllGetValue.stepNo;
            }
            // Example: stepNo 3 with 5 records gives true; stepNo 3 with 2 records, or stepNo 0
            // with any list, gives false.
            enoughRecords = stepNo > 0 && (stepRecords != null ? stepRecords.size() : 0) >= stepNo;
        }
        if ((dirtyFlags & 0x141L) != 0) {
            if (!hasStepRecords) {
                enoughRecords = false;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (enoughRecords) {
                    // With enough records, bits 0x400, 0x4000 and 0x10000 select building the tip,
                    // use and reward texts; otherwise bits 0x200, 0x2000 and 0x8000 are set
                    // instead.
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x8000L;
                }
            }
        } else {
            enoughRecords = false;
        }

        java.lang.String tipText = null;
        java.lang.String useText = null;
        java.lang.String rewardText = null;
        // Mask 0x14400 can only be set after enoughRecords was true, which guarantees 1 <= stepNo
        // <= stepRecords.size(), so index stepNo - 1 lies inside the list.
        if ((dirtyFlags & 0x14400L) != 0) {
            if (viewModelAllGetValue != null) {
                stepNo = viewModelAllGetValue.stepNo;
            }
            // stepNo counts from 1; for example, stepNo 3 reads stepRecords.get(2), the third
            // record.
            stepNo--;
            com.cyrilia.module_new_super_withdraw.entity.NSWDayEntity currentDay = null;
            if (stepRecords != null) {
                currentDay = stepRecords.get(stepNo);
            }
            int totalReward = 0;
            if (currentDay != null) {
                totalReward = currentDay.totalReward;
            }
            // Example: a current record with totalReward 5 puts 5 into each of the three texts,
            // between each text's fixed prefix and suffix.
            if ((dirtyFlags & 0x400L) != 0) {
                java.lang.String tipPrefix = "请抓紧时间提现，过时扣除今日" + totalReward;
                tipText = tipPrefix + "元哦～";
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                java.lang.String usePrefix = "内提现，过时扣除今日" + totalReward;
                useText = usePrefix + "元哦～";
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                java.lang.String rewardPrefix = "今日" + totalReward;
                rewardText = rewardPrefix + "元已发放";
            }
        }

        long recordTextDirty = dirtyFlags & 0x141L;
        if (recordTextDirty != 0) {
            // Without enough records, all three texts become empty strings, so the views are
            // blanked rather than left showing earlier amounts.
            tipText = enoughRecords ? tipText : "";
            if (!enoughRecords) {
                useText = "";
            }
            if (!enoughRecords) {
                rewardText = "";
            }
        } else {
            // These nulls are never shown, because the reward views are only set when
            // recordTextDirty is non-zero.
            rewardText = null;
            useText = null;
            tipText = null;
        }
        // Images load only when their URL changed or on a full invalidation: mask 0x110 covers the
        // top image and 0x180 the bottom one.
        if ((dirtyFlags & 0x110L) != 0) {
            com.landario.common_conmon.DataBindingManager.loadImage(this.ivBgLeft, topImageUrl, false, null, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            com.landario.common_conmon.DataBindingManager.loadImage(this.ivBgRight, bottomImageUrl, false, null, null);
        }
        if (recordTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, limitText);
            this.tvLimit.setVisibility(limitVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardToday, rewardText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayUse, useText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayUseTip, tipText);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayNumber, todayText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayText, dayText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, descText);
        }
        // The refresh listener is attached only on a full invalidation, such as the one the
        // constructor performs, since refreshListener is final and never changes.
        if ((dirtyFlags & 0x100L) != 0) {
            com.landario.common_conmon.DataBindingManager.onRefreshListener(this.srlRefresh, refreshListener, null);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // The view model is read when the refresh fires rather than when the listener was built,
        // so a later setViewModel takes effect; with no view model set, the pull does nothing.
        com.cyrilia.module_new_super_withdraw.NewSuperWithdrawViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
