package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_bind_pay layout: the views that the program uses, found by their ids.
 */
public abstract class ActivityBindPayBinding extends ViewDataBinding {
    @NonNull
    public final TextView input1;
    @NonNull
    public final TextView input2;
    @NonNull
    public final TextView payButton;
    @NonNull
    public final TitleView title;

    protected ActivityBindPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView input1, TextView input2, TextView payButton, TitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input1 = input1;
        this.input2 = input2;
        this.payButton = payButton;
        this.title = title;
    }
}
