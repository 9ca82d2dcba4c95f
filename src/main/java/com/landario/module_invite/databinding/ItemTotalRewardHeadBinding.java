/*
 * Declares the binding type for the reward summary header. It holds the InviteRecomEntity whose
 * totals are shown and leaves setRecomEntity and the text updates to the subclass. The constructor
 * also receives two LinearLayouts from the subclass.
 */
package com.landario.module_invite.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_invite.InviteRecomEntity;

public abstract class ItemTotalRewardHeadBinding extends ViewDataBinding {
    @Bindable
    public InviteRecomEntity mRecomEntity;

    public ItemTotalRewardHeadBinding(Object obj, View view, int i2, LinearLayout linearLayout, LinearLayout linearLayout2) {
        super(obj, view, i2);
    }

    public abstract void setRecomEntity(@Nullable InviteRecomEntity inviteRecomEntity);
}
