/*
 * Abstract data binding for an earnings list row. It holds one title view and the bindable
 * MyEarnAndWithdrawEntity, and declares setEntity for a subclass to implement.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;

public abstract class ItemTaskEarnListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @Bindable
    public MyEarnAndWithdrawEntity mEntity;

    public ItemTaskEarnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView titleText) {
        // Only titleText is passed in; the subclass keeps the row's other views itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setEntity(@Nullable MyEarnAndWithdrawEntity entity);
}
