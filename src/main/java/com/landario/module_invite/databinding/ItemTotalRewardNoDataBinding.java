/*
 * Declares the binding type for the empty-state reward row. A click listener and an
 * InviteRecomEntity are exposed as bindable variables, and the incomeText view is kept as a field.
 * The subclass implements both setters and the binding logic.
 */
package com.landario.module_invite.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.landario.module_invite.InviteRecomEntity;

public abstract class ItemTotalRewardNoDataBinding extends ViewDataBinding {
    @Bindable
    public android.view.View.OnClickListener mClickListener;
    @Bindable
    public InviteRecomEntity mRecomEntity;
    @NonNull
    public final TextView incomeText;

    public ItemTotalRewardNoDataBinding(Object obj, View view, int i2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView) {
        super(obj, view, i2);
        // The subclass passes slot 1 of its bindings array here and clears this view's tag after
        // the parent constructor returns.
        this.incomeText = textView;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    public abstract void setRecomEntity(@Nullable InviteRecomEntity inviteRecomEntity);
}
