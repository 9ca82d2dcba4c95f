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
 * Binding of the dialog_no_money layout: the views that the program uses, found by their ids.
 */
public abstract class DialogNoMoneyBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final ImageView ivClose;

    protected DialogNoMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvOk, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogNoMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_no_money, null, false, DataBindingUtil.getDefaultComponent());
    }
}
