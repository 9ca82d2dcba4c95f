/*
 * Fills a reward row from a TotalRewardEntity. setRewardEntity stores the entity, sets its dirty
 * bit and schedules a rebind. executeBindings later builds three strings from the entity's fields
 * and writes them to the time, sum and wait TextViews. Dirty bits are read and cleared in one step
 * under a lock on this binding, so a bit set after that snapshot stays set for the next pass. All
 * four views are located through binding tags, so no id table is needed.
 */
package com.landario.module_invite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTotalRewardBindingImpl extends ItemTotalRewardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView sumText;
    @NonNull
    public final android.widget.TextView waitText;

    public ItemTotalRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, then the time, sum and wait texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTotalRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings matched this view on.
        this.rootLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.sumText = (android.widget.TextView) bindings[2];
        this.sumText.setTag(null);
        this.waitText = (android.widget.TextView) bindings[3];
        this.waitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests mask 0x3, so either this
                // bit or the entity bit 0x1 triggers the full text update.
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
        // The reward entity is matched against BR.recomEntity. Any other id returns false and
        // leaves the binding unchanged.
        if (app.binding.ids.BR.recomEntity == variableId) {
            setRewardEntity((com.landario.module_invite.discipledetail.totalreward.TotalRewardEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardEntity(@Nullable com.landario.module_invite.discipledetail.totalreward.TotalRewardEntity RewardEntity) {
        this.mRewardEntity = RewardEntity;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit set alongside the entity bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.binding.ids.BR.recomEntity);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read ensures no setter's bit is lost between
            // the snapshot and the reset.
            mDirtyFlags = 0;
        }
        java.lang.String rewardEntityTime = null;
        java.lang.String rewardEntitySumCom = null;
        java.lang.String rewardEntityWaitNumCom = null;
        com.landario.module_invite.discipledetail.totalreward.TotalRewardEntity rewardEntity = mRewardEntity;
        int rewardEntityValidNumAll = 0;
        java.lang.String localTimeLocSplittimeValidNume = null;
        java.lang.String localSumLocSplitsumStringNum = null;
        float rewardEntityWaitNum = 0f;
        java.lang.String localWaitLocSplitwaitString = null;
        java.lang.String localSumLocSplitsumString = null;
        float rewardEntitySum = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the count and amounts keep their defaults of 0 and 0f. The
                // row then reads "+0.0元" and "有效0人,待入账0.0元", and time is passed as null.
                if (rewardEntity != null) {
                    // read rewardEntity.validNumAll
                    rewardEntityValidNumAll = rewardEntity.validNumAll;
                    // read rewardEntity.sum
                    rewardEntitySum = rewardEntity.sum;
                    // read rewardEntity.time
                    rewardEntityTime = rewardEntity.time;
                    // read rewardEntity.waitNum
                    rewardEntityWaitNum = rewardEntity.waitNum;
                }
                                        // read (`有效` + rewardEntity.validNumAll)
                                        localTimeLocSplittimeValidNume = ("有效" + rewardEntityValidNumAll);
                                        // read (`+` + rewardEntity.sum)
                                        localSumLocSplitsumString = ("+" + rewardEntitySum);
                                        // read ((`有效` + rewardEntity.validNumAll) + `人,待入账`)
                                        localSumLocSplitsumStringNum = (localTimeLocSplittimeValidNume + "人,待入账");
                                        // read (`+` + rewardEntity.sum) + `元`
                                        rewardEntitySumCom = (localSumLocSplitsumString + "元");
                                        // read ((`有效` + rewardEntity.validNumAll) + `人,待入账`) + rewardEntity.waitNum
                                        rewardEntityWaitNumCom = (localSumLocSplitsumStringNum + rewardEntityWaitNum);
                                        // read (((`有效` + rewardEntity.validNumAll) + `人,待入账`) + rewardEntity.waitNum) + `元`
                                        localWaitLocSplitwaitString = (rewardEntityWaitNumCom + "元");
        }
        // This is the same mask as the block above, so the views are written only in passes where
        // the strings were just built.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, rewardEntityTime);
            // Float concatenation gives the text; for example, a sum of 12.5f becomes "+12.5元".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumText, rewardEntitySumCom);
            // For example, a validNumAll of 3 and a waitNum of 4f give "有效3人,待入账4.0元".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waitText, localWaitLocSplitwaitString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): RewardEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
