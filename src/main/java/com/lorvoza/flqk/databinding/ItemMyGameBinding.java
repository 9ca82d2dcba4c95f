/*
 * Abstract data binding for a row that shows a logo image. It keeps the RoundedImageView passed in
 * by the generated subclass and a MyEarnAndWithdrawEntity that setEarnAndWithdraw fills before
 * each rebind.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;

public abstract class ItemMyGameBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView logoView;

    @Bindable
    public MyEarnAndWithdrawEntity mEarnAndWithdraw;

    public ItemMyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView logoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
    }

    public abstract void setEarnAndWithdraw(@Nullable MyEarnAndWithdrawEntity earnAndWithdraw);
}
