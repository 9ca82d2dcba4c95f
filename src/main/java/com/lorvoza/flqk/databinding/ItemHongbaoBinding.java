/*
 * Abstract data binding for a red packet row that exposes only the status text view and the
 * HongbaoEntity field, which setHongbao in the generated subclass fills before rebinding.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.bean.HongbaoEntity;

public abstract class ItemHongbaoBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusView;

    @Bindable
    public HongbaoEntity mHongbao;

    public ItemHongbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
    }

    public abstract void setHongbao(@Nullable HongbaoEntity hongbao);
}
