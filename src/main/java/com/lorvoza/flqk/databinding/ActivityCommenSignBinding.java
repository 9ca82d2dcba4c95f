package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_commen_sign layout: the views that the program uses, found by their ids.
 */
public abstract class ActivityCommenSignBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSignBg;

    protected ActivityCommenSignBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSignBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSignBg = ivSignBg;
    }
}
