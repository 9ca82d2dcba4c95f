/*
 * Declares the binding type for a reward row. It holds the TotalRewardEntity to show and leaves
 * setRewardEntity to the concrete subclass, which stores the entity and rebinds the row's text.
 */
package com.landario.module_invite.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_invite.discipledetail.totalreward.TotalRewardEntity;

public abstract class ItemTotalRewardBinding extends ViewDataBinding {
    @Bindable
    public TotalRewardEntity mRewardEntity;

    public ItemTotalRewardBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public abstract void setRewardEntity(@Nullable TotalRewardEntity totalRewardEntity);
}
