package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_daka layout: the views that the program uses, found by their ids.
 */
public abstract class ItemDakaBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView titleView;

    protected ItemDakaBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView valueView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.valueView = valueView;
        this.titleView = titleView;
    }
}
