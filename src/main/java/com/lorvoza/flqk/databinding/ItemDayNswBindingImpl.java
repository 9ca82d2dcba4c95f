/*
 * Binds one day entry to a fixed set of views: an int day state drives the two divider views, and
 * an NSWDayEntity drives the texts, frames, images and their visibility. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears the bits under the lock and refreshes only the views whose inputs may have changed. Bit
 * 0x1 marks the state, 0x2 the entity and 0x4 a full refresh from invalidateAll, so the mask 0x5
 * selects the divider work and 0x6 the entity work.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvoza.flqk.withdraw.entity.NSWDayEntity;

import app.task.BindingAdapters;

public class ItemDayNswBindingImpl extends ItemDayNswBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views looked up by plain id, so
        // mapBindings fills every slot from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvRewardTop;
    @NonNull
    public final android.widget.TextView tvRewardBottom;
    @NonNull
    public final android.widget.TextView tvStatusBottom;
    @NonNull
    public final android.widget.TextView tvDayLabel;
    @NonNull
    public final android.widget.FrameLayout frameTop;
    @NonNull
    public final android.widget.ImageView imgTop;
    @NonNull
    public final android.widget.TextView tvRewardTopAlt;
    @NonNull
    public final android.widget.TextView tvRewardBottomAlt;
    @NonNull
    public final android.widget.TextView tvStatusBottomAlt;
    @NonNull
    public final android.widget.FrameLayout frameBottom;
    @NonNull
    public final android.widget.ImageView imgBottom;

    public ItemDayNswBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 14-slot array, and the second constructor reads
        // indexes 0 to 13 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemDayNswBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are handed to the base constructor, and the local field count of 0 means
        // no observable fields are tracked by this binding.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Each tag is reset right after its view is read from the array, because mapBindings has
        // already used the tags to locate the views.
        this.layoutRoot.setTag(null);
        this.tvRewardTop = (android.widget.TextView) bindings[10];
        this.tvRewardTop.setTag(null);
        this.tvRewardBottom = (android.widget.TextView) bindings[11];
        this.tvRewardBottom.setTag(null);
        this.tvStatusBottom = (android.widget.TextView) bindings[12];
        this.tvStatusBottom.setTag(null);
        this.tvDayLabel = (android.widget.TextView) bindings[13];
        this.tvDayLabel.setTag(null);
        this.frameTop = (android.widget.FrameLayout) bindings[3];
        this.frameTop.setTag(null);
        this.imgTop = (android.widget.ImageView) bindings[4];
        this.imgTop.setTag(null);
        this.tvRewardTopAlt = (android.widget.TextView) bindings[5];
        this.tvRewardTopAlt.setTag(null);
        this.tvRewardBottomAlt = (android.widget.TextView) bindings[6];
        this.tvRewardBottomAlt.setTag(null);
        this.tvStatusBottomAlt = (android.widget.TextView) bindings[7];
        this.tvStatusBottomAlt.setTag(null);
        this.frameBottom = (android.widget.FrameLayout) bindings[8];
        this.frameBottom.setTag(null);
        this.imgBottom = (android.widget.ImageView) bindings[9];
        this.imgBottom.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already satisfies both the
                // 0x5 and the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 routes to the state setter, with the value cast to Integer and unboxed into the
        // int parameter, and id 6 routes to the entity setter. Any other id changes nothing and
        // returns false, so the caller can tell the value was not consumed.
        if (17 == variableId) {
            setDayState((Integer) variable);
        }
        else if (6 == variableId) {
            setDayEntity((NSWDayEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDayEntity(@Nullable NSWDayEntity DayEntity) {
        // The field is written before the dirty bit is set, so the pass that later clears bit 0x2
        // reads the new entity.
        this.mDayEntity = DayEntity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are notified with the same id, 6, that setVariable routes to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDayState(int DayState) {
        // Same order as the entity setter, but it sets bit 0x1 and notifies with id 17.
        this.mDayState = DayState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field change to react to, so every
        // change arrives through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding marks its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dayStateInt0 = false;
        int dayStateInt0IntGone = 0;
        boolean dayStateInt4 = false;
        int dayStateInt4IntGone = 0;
        // Each input field is read once, so the whole pass works from one consistent pair of
        // values.
        int dayState = mDayState;
        NSWDayEntity dayEntity = mDayEntity;
        java.lang.String dayEntityTotalReward = null;
        java.lang.String dayEntityStepNo = null;
        boolean dayEntityStatusIntMinus1 = false;
        int rewardVisibility = 0;
        int statusVisibility = 0;
        int frameTopVisibility = 0;
        int frameBottomVisibility = 0;
        int statusImageRes = 0;

        // Divider visibility is recomputed only on state or full-refresh passes. A state of 0
        // makes the top divider INVISIBLE, a state of 4 makes the bottom one INVISIBLE, and a
        // state such as 2 leaves both VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read dayState == 0
            dayStateInt0 = (dayState) == (0);
            // read dayState == 4
            dayStateInt4 = (dayState) == (4);
            if((dirtyFlags & 0x5L) != 0) {
                if(dayStateInt0) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dayStateInt4) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read dayState == 0 ? View.INVISIBLE : View.VISIBLE
            dayStateInt0IntGone = ((dayStateInt0) ? (View.INVISIBLE) : (View.VISIBLE));
            // read dayState == 4 ? View.INVISIBLE : View.VISIBLE
            dayStateInt4IntGone = ((dayStateInt4) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Entity-driven values are recomputed when bit 0x2 or 0x4 is present.
        if ((dirtyFlags & 0x6L) != 0) {
            int dayEntityStepNoInt = 0;
            int dayEntityStatus = 0;
            int dayEntityTotalRewardInt = 0;
            boolean dayEntityIsToday = false;

            // A null entity leaves every input at zero or false, so it binds as 0元 and 第0天, with a
            // status other than -1 and isToday false.
            if (dayEntity != null) {
                // read dayEntity.stepNo
                dayEntityStepNoInt = dayEntity.stepNo;
                // read dayEntity.status
                dayEntityStatus = dayEntity.status;
                // read dayEntity.totalReward
                dayEntityTotalRewardInt = dayEntity.totalReward;
                // read dayEntity.isToday
                dayEntityIsToday = dayEntity.isToday;
            }

            if((dirtyFlags & 0x6L) != 0) {
                if(dayEntityIsToday) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x2000L;
                }
            }

            // read dayEntity.status == -1
            dayEntityStatusIntMinus1 = (dayEntityStatus) == (-1);
            // read (dayEntity.totalReward) + ("元")
            dayEntityTotalReward = (dayEntityTotalRewardInt) + ("元");
            // The two frames swap: when isToday is true frameTop is INVISIBLE and frameBottom
            // VISIBLE, otherwise the reverse, so only one of them is set VISIBLE.
            frameTopVisibility = dayEntityIsToday ? View.INVISIBLE : View.VISIBLE;
            frameBottomVisibility = dayEntityIsToday ? View.VISIBLE : View.INVISIBLE;

            if((dirtyFlags & 0x6L) != 0) {
                if(dayEntityStatusIntMinus1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // read (("第") + (dayEntity.stepNo)) + ("天")
            dayEntityStepNo = (("第") + (dayEntityStepNoInt)) + ("天");
            // A status of -1 picks the first image resource, sets rewardVisibility to VISIBLE and
            // statusVisibility to GONE, and any other status does the opposite. For example,
            // totalReward 5 and stepNo 3 yield the texts 5元 and 第3天.
            statusImageRes = dayEntityStatusIntMinus1 ? 2131624348 : 2131624349;
            statusVisibility = dayEntityStatusIntMinus1 ? View.GONE : View.VISIBLE;
            rewardVisibility = dayEntityStatusIntMinus1 ? View.VISIBLE : View.GONE;
        }

        // Entity views are touched only when their inputs may have changed. tvRewardTop and
        // tvRewardTopAlt follow rewardVisibility, while tvRewardBottom, tvRewardBottomAlt and both
        // status texts follow statusVisibility.
        if ((0x6L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardTop, dayEntityTotalReward);
            this.tvRewardTop.setVisibility(rewardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardBottom, dayEntityTotalReward);
            this.tvRewardBottom.setVisibility(statusVisibility);
            this.tvStatusBottom.setVisibility(statusVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDayLabel, dayEntityStepNo);
            this.frameTop.setVisibility(frameTopVisibility);
            // Both image views receive the same resource id, chosen from the status.
            BindingAdapters.bindImageResource(this.imgTop, statusImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardTopAlt, dayEntityTotalReward);
            this.tvRewardTopAlt.setVisibility(rewardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRewardBottomAlt, dayEntityTotalReward);
            this.tvRewardBottomAlt.setVisibility(statusVisibility);
            this.tvStatusBottomAlt.setVisibility(statusVisibility);
            this.frameBottom.setVisibility(frameBottomVisibility);
            BindingAdapters.bindImageResource(this.imgBottom, statusImageRes);
        }
        // Dividers are updated only on state or full-refresh passes, so setting just the entity
        // leaves them as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            this.topDivider.setVisibility(dayStateInt0IntGone);
            this.bottomDivider.setVisibility(dayStateInt4IntGone);
        }
    }
}
