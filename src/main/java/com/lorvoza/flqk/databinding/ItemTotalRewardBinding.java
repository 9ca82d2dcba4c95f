package com.lorvoza.flqk.databinding;

import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lorvoza.flqk.invite.totalreward.TotalRewardEntity;

/**
 * Binding of the item_total_reward layout: the views that the program uses, found by their ids.
 */
public abstract class ItemTotalRewardBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView sumText;
    @NonNull
    public final TextView waitText;
    @Bindable
    protected TotalRewardEntity mRewardEntity;

    protected ItemTotalRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeText, TextView sumText, TextView waitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waitText = waitText;
        this.sumText = sumText;
        this.timeText = timeText;
    }

    public abstract void setRewardEntity(@Nullable TotalRewardEntity rewardEntity);

    @Nullable
    public TotalRewardEntity getRewardEntity() {
        return mRewardEntity;
    }
}
