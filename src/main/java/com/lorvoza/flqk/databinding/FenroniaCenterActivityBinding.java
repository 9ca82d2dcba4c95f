package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the fenronia_center_activity layout: the views that the program uses, found by their
 * ids.
 */
public abstract class FenroniaCenterActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView oneKeyLoginButton;
    @NonNull
    public final TextView helpButton;
    @NonNull
    public final TextView tipsLayout;
    @NonNull
    public final TextView tipsText;

    protected FenroniaCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorText, TextView oneKeyLoginButton, TextView helpButton, TextView tipsLayout, TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
        this.oneKeyLoginButton = oneKeyLoginButton;
        this.helpButton = helpButton;
        this.tipsLayout = tipsLayout;
        this.tipsText = tipsText;
    }
}
