package com.belnelin.common_dear.databinding;

import com.belnelin.common_dear.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_commom_simple layout: the views that the program uses, found by their ids.
 */
public abstract class DialogCommomSimpleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;

    protected DialogCommomSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLeft, TextView tvRight, ImageView ivImage, TextView tvTitle, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogCommomSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_commom_simple, null, false, DataBindingUtil.getDefaultComponent());
    }
}
