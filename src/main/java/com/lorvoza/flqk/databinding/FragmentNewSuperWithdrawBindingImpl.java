/*
 * Fills the withdraw screen's views from seven bindable values and from the view model's allEntity
 * LiveData, using a bit mask so that only the parts whose inputs changed are redone. Each setter
 * records its value, ORs in its own dirty bit and requests a rebind; a change in the LiveData's
 * value reaches onFieldChange and sets bit 0x1. executeBindings takes and clears the mask under
 * the lock, derives the expiry line and today's reward lines from the entity, and writes only the
 * views whose bits are set. The refresh listener built in the constructor has this class as its
 * callback, and _internalCallbackOnRefresh asks the current view model to reload.
 */
package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.generated.callback.OnRefreshListener;
import com.lorvoza.flqk.withdraw.entity.NSWAllEntity;
import com.lorvoza.flqk.withdraw.entity.NSWDayEntity;
import com.lorvoza.flqk.withdraw.model.NewSuperWithdrawViewModel;
import com.belnelin.common_dear.recyclerview.AutoPollRecyclerView;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;

import java.util.List;

import app.task.BindingAdapters;

public class FragmentNewSuperWithdrawBindingImpl extends FragmentNewSuperWithdrawBinding implements OnRefreshListener.RefreshCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places each key's view in the slot given by its value, here slots 11 to 21.
        // Slots 0 to 10 hold the root and the bound views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297039, 11);
        sViewsWithIds.put(2131299625, 12);
        sViewsWithIds.put(2131298925, 13);
        sViewsWithIds.put(2131297038, 14);
        sViewsWithIds.put(2131298604, 15);
        sViewsWithIds.put(2131298947, 16);
        sViewsWithIds.put(2131298510, 17);
        sViewsWithIds.put(2131298936, 18);
        sViewsWithIds.put(2131298388, 19);
        sViewsWithIds.put(2131299840, 20);
        sViewsWithIds.put(2131296572, 21);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    /**
     * Bit mask of pending work: 0x1 LiveData value, 0x2 title, 0x4 rule, 0x8 count, 0x10 avatar
     * URL, 0x20 notice, 0x40 view model, 0x80 image URL, 0x100 full rebind. Higher bits are set
     * only inside executeBindings. Starting at -1 marks everything dirty until invalidateAll in
     * the constructor replaces the mask with 0x100.
     */
    public long mDirtyFlags = -1L;

    // Listener Stubs
    @Nullable
    public final SwipeRefreshLayout.OnRefreshListener mboundView1androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;

    public FragmentNewSuperWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root, ten bound views and eleven id-mapped views, indices 0 to
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentNewSuperWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateLiveDataRegistration(0, ...) uses for
        // the view model's LiveData.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[21]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (NoDoubleClickImageView) bindings[9]
            , (NoDoubleClickImageView) bindings[10]
            , (LinearLayout) bindings[19]
            , (NoDoubleClickLinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[13]
            , (AutoPollRecyclerView) bindings[18]
            , (RecyclerView) bindings[16]
            , (SwipeRefreshLayout) bindings[1]
            , (NoDoubleClickTextView) bindings[12]
            , (TitleView) bindings[20]
            );
        // mapBindings located the bound views in slots 0 to 10 by their tags. Each tag is cleared
        // once its view is held in a field.
        this.bannerImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListener(this, 1);
        // Must run after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x100 is part of every mask tested in
                // executeBindings, so this one bit alone forces every view to be rewritten and the
                // refresh adapter to run.
                mDirtyFlags = 0x100L;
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
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. An unknown id
        // leaves everything untouched and returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setTitleText((String) variable);
        }
        else if (24 == variableId) {
            setRuleText((String) variable);
        }
        else if (22 == variableId) {
            setCountText((String) variable);
        }
        else if (4 == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (23 == variableId) {
            setNoticeText((String) variable);
        }
        else if (36 == variableId) {
            setViewModel((NewSuperWithdrawViewModel) variable);
        }
        else if (8 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewSuperWithdrawViewModel ViewModel) {
        // Bit 0x40 belongs to the 0x141 mask. A new view model therefore recomputes every
        // entity-derived text and moves the LiveData registration to its allEntity.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        // Bit 0x10 triggers only the bannerImage load in executeBindings, through mask 0x110.
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable String TitleText) {
        // Bit 0x2 rewrites mboundView6 only. The rule, count and notice setters below follow the
        // same pattern: 0x4 goes to mboundView5, 0x8 to mboundView4 and 0x20 to mboundView7.
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setRuleText(@Nullable String RuleText) {
        this.mRuleText = RuleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCountText(@Nullable String CountText) {
        this.mCountText = CountText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setNoticeText(@Nullable String NoticeText) {
        this.mNoticeText = NoticeText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // Bit 0x80 drives the iconImage load, through mask 0x180.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot: the allEntity LiveData registered in
        // executeBindings. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity(((MutableLiveData<NSWAllEntity>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEntity(MutableLiveData<NSWAllEntity> ViewModelEntity, int fieldId) {
        // fieldId 0 signals that the LiveData's value changed. Returning true lets the base class
        // schedule executeBindings, which sees bit 0x1 inside the 0x141 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter that runs during the bind
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = mTitleText;
        String ruleText = mRuleText;
        String countText = mCountText;
        String avatarUrl = mAvatarUrl;
        String noticeText = mNoticeText;
        NewSuperWithdrawViewModel viewModel = mViewModel;
        String imageUrl = mImageUrl;
        // 0x141 groups the three causes that can change the entity: a new LiveData value, a new
        // view model, or a full rebind.
        long entityDirtyFlags = dirtyFlags & 0x141L;
        NSWAllEntity viewModelEntityValue;
        List<NSWDayEntity> viewModelEntityStepRecords;
        boolean hasStepRecords;
        int expireVisibility;
        String expireText;

        if (entityDirtyFlags != 0) {
            // read viewModel.entity
            LiveData<NSWAllEntity> viewModelEntity;
            if (viewModel != null) {
                viewModelEntity = viewModel.allEntity;
            } else {
                viewModelEntity = null;
            }
            // Runs on every entity pass, even with a null LiveData, so the observer on a previous
            // view model's allEntity is dropped and the current one is watched.
            updateLiveDataRegistration(0, viewModelEntity);

            if (viewModelEntity != null) {
                viewModelEntityValue = viewModelEntity.getValue();
            } else {
                viewModelEntityValue = null;
            }

            long activityExpireDate;
            if (viewModelEntityValue != null) {
                viewModelEntityStepRecords = viewModelEntityValue.stepRecords;
                activityExpireDate = viewModelEntityValue.activityExpireDate;
            } else {
                // With no entity the date falls back to 0L; its text is still built, but
                // mboundView2 is set to GONE.
                activityExpireDate = 0L;
                viewModelEntityStepRecords = null;
            }

            boolean hasEntityValue = viewModelEntityValue != null;
            if (entityDirtyFlags != 0) {
                dirtyFlags |= hasEntityValue ? 0x10000L : 0x8000L;
            }
            hasStepRecords = viewModelEntityStepRecords != null;
            String expireDate = DateUtils.formatMonthDay(activityExpireDate);
            expireVisibility = hasEntityValue ? View.VISIBLE : View.GONE;
            // 0x1000 means step records exist, and it is the only way into the step calculation
            // below; 0x800 marks the no-records case.
            if ((dirtyFlags & 0x141L) != 0) {
                if (hasStepRecords) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The formatted month-day is wrapped in fixed text. For a missing entity this text is
            // never visible.
            expireText = "限" + expireDate + "前";
        } else {
            // Nothing entity-related is dirty. These defaults are never written to views, because
            // the text block below is skipped under the same 0x141 mask.
            expireText = null;
            expireVisibility = 0;
            viewModelEntityValue = null;
            hasStepRecords = false;
            viewModelEntityStepRecords = null;
        }

        // the reward of the current step is shown once its record is present
        int stepNo;
        boolean showTodayReward;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModelEntityValue != null) {
                stepNo = viewModelEntityValue.stepNo;
            } else {
                stepNo = 0;
            }
            int recordCount = viewModelEntityStepRecords != null ? viewModelEntityStepRecords.size() : 0;
            // Example: stepNo 3 with 3 records gives 3 > 2, so the reward is shown and the record
            // at index 2 is read below.
            showTodayReward = stepNo > 0 && recordCount > stepNo - 1;
        } else {
            showTodayReward = false;
            stepNo = 0;
        }

        long rewardDirtyFlags = dirtyFlags & 0x141L;
        if (rewardDirtyFlags != 0) {
            // Missing records force the reward off even when the step check was skipped. The 0x400
            // and 0x4000 pair then selects the reward strings, and 0x200 and 0x2000 mark the case
            // without them.
            if (!hasStepRecords) {
                showTodayReward = false;
            }
            if (rewardDirtyFlags != 0) {
                if (showTodayReward) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
        } else {
            showTodayReward = false;
        }

        String unclaimedText;
        String issuedText;
        // Reached only when showTodayReward set 0x400 and 0x4000. That guarantees stepNo > 0 and
        // stepNo - 1 below the record count, so the get call stays in range.
        if ((dirtyFlags & 0x4400L) != 0) {
            if (viewModelEntityValue != null) {
                // stepNo is read again because it was only set while 0x1000 was on. Decrementing
                // it gives the list index, so step 1 reads record 0.
                stepNo = viewModelEntityValue.stepNo;
            }
            stepNo--;

            NSWDayEntity dayEntity;
            if (viewModelEntityStepRecords != null) {
                dayEntity = viewModelEntityStepRecords.get(stepNo);
            } else {
                dayEntity = null;
            }

            int totalReward;
            if (dayEntity != null) {
                // A null record in the list yields 0 in both reward messages.
                totalReward = dayEntity.totalReward;
            } else {
                totalReward = 0;
            }

            if ((dirtyFlags & 0x400L) != 0) {
                // Both messages embed the same totalReward; with totalReward 5, each string
                // carries 5 between its fixed fragments.
                unclaimedText = "请及时提现，过时将扣除今日" + totalReward + "元哦～";
            } else {
                unclaimedText = null;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                issuedText = "今日" + totalReward + "元已发放";
            } else {
                issuedText = null;
            }
        } else {
            issuedText = null;
            unclaimedText = null;
        }

        long textDirtyFlags = dirtyFlags & 0x141L;
        String todayText;
        if (textDirtyFlags != 0) {
            // Without a reward, both lines get empty strings. With one, todayText takes the issued
            // message and unclaimedText keeps the warning.
            if (!showTodayReward) {
                unclaimedText = "";
            }
            todayText = showTodayReward ? issuedText : "";
        } else {
            todayText = null;
            unclaimedText = null;
        }

        if ((dirtyFlags & 0x110L) != 0) {
            BindingAdapters.bindImage(this.bannerImage, avatarUrl, false, null, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            BindingAdapters.bindImage(this.iconImage, imageUrl, false, null, null);
        }
        if (textDirtyFlags != 0) {
            // The expiry text, its visibility and both reward lines are written together, because
            // all of them come from the same entity pass.
            TextViewBindingAdapter.setText(this.mboundView2, expireText);
            this.mboundView2.setVisibility(expireVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, todayText);
            TextViewBindingAdapter.setText(this.mboundView8, unclaimedText);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, countText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, ruleText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, titleText);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, noticeText);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Tied to 0x100 alone, so this adapter runs only after invalidateAll, not when a
            // variable changes.
            BindingAdapters.bindRefreshColors(this.refreshLayout, mboundView1androidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        NewSuperWithdrawViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model set, a pull-to-refresh does nothing. sourceId is not consulted, and
        // onLoadResult is always passed false.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onLoadResult(false);
        }
    }
}
