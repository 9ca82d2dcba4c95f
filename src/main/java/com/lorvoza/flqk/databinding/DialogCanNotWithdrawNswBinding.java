package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_can_not_withdraw_nsw layout: the views that the program uses, found by
 * their ids.
 */
public abstract class DialogCanNotWithdrawNswBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView textView;

    protected DialogCanNotWithdrawNswBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView closeButton, FrameLayout frameLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    @NonNull
    public static DialogCanNotWithdrawNswBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_can_not_withdraw_nsw, null, false, DataBindingUtil.getDefaultComponent());
    }
}
