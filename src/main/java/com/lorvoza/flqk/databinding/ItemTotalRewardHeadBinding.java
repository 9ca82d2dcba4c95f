package com.lorvoza.flqk.databinding;

import android.widget.TextView;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lorvoza.flqk.invite.entity.InviteRecomEntity;

/**
 * Binding of the item_total_reward_head layout: the views that the program uses, found by their
 * ids.
 */
public abstract class ItemTotalRewardHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView incomeWaitText;
    @NonNull
    public final TextView clickText;
    @Bindable
    protected InviteRecomEntity mInviteEntity;
    @Bindable
    protected View.OnClickListener mClickHandler;

    protected ItemTotalRewardHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView incomeText, TextView incomeWaitText, TextView clickText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickText = clickText;
        this.incomeWaitText = incomeWaitText;
        this.incomeText = incomeText;
    }

    public abstract void setInviteEntity(@Nullable InviteRecomEntity inviteEntity);

    @Nullable
    public InviteRecomEntity getInviteEntity() {
        return mInviteEntity;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }
}
