package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the item_cpa_next_stay layout: the views that the program uses, found by their ids.
 */
public abstract class ItemCpaNextStayBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView subtitleView;

    protected ItemCpaNextStayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView coverImage, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.subtitleView = subtitleView;
    }
}
