/*
 * Abstract data binding for a gold coin record row. It holds the create time and tips text views,
 * the row's root layout and a divider, all passed in by the generated subclass's constructor. It
 * also holds the AccountRecordEntity that the subclass's setAccountRecord stores and renders.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.AccountRecordEntity;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public abstract class ItemGoldCoinBinding extends ViewDataBinding {
    @NonNull
    public final TextView createTimeView;

    @NonNull
    public final TextView tipsView;

    /**
     * Written by setAccountRecord. When it is null, the subclass renders a count of "+0" and null
     * time and tips.
     */
    @Bindable
    public AccountRecordEntity mAccountRecord;

    public ItemGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView createTimeView, TextView tipsView,
            NoDoubleClickLinearLayout rootLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createTimeView = createTimeView;
        this.tipsView = tipsView;
        this.rootLayout = rootLayout;
        this.divider = divider;
    }

    public abstract void setAccountRecord(@Nullable AccountRecordEntity accountRecord);

    @NonNull
    public final NoDoubleClickLinearLayout rootLayout;

    @NonNull
    public final View divider;
}
