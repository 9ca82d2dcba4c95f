package com.lorvoza.flqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ids.BR;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.invite.totalreward.TotalRewardEntity;

/**
 * Slot 0 is the root (tag "layout/item_total_reward_0"); the other views are found by their ids.
 * rewardEntity shows in timeText, sumText and waitText.
 */
public class ItemTotalRewardBindingImpl extends ItemTotalRewardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.time_text, 1);
        sViewsWithIds.put(R.id.sum_text, 2);
        sViewsWithIds.put(R.id.wait_text, 3);
    }

    public long mDirtyFlags = -1L;

    public ItemTotalRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTotalRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.rewardEntity == variableId) {
            setRewardEntity((TotalRewardEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRewardEntity(@Nullable TotalRewardEntity rewardEntity) {
        this.mRewardEntity = rewardEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rewardEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TotalRewardEntity rewardEntity = mRewardEntity;
            String time = null;
            float sum = 0f;
            float waitNum = 0f;
            int validNumAll = 0;
            if (rewardEntity != null) {
                time = rewardEntity.time;
                sum = rewardEntity.sum;
                waitNum = rewardEntity.waitNum;
                validNumAll = rewardEntity.validNumAll;
            }
            TextViewBindingAdapter.setText(this.timeText, time);
            TextViewBindingAdapter.setText(this.sumText, "+" + sum + "\u5143");
            TextViewBindingAdapter.setText(this.waitText, "\u6709\u6548" + validNumAll + "\u4eba,\u5f85\u5165\u8d26" + waitNum + "\u5143");
        }
    }
}
