package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_continue_list layout: the views that the program uses, found by their ids.
 */
public abstract class ItemContinueListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleView;

    protected ItemContinueListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleView = titleView;
    }
}
