/*
 * Base binding type for the payment empty-state view, holding an icon, a LinearLayout and a text
 * view, each set once by the subclass constructor; it has no variables or listener.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentItemViewNothingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView paymentIcon;
    /**
     * The subclass passes its root view here, taken from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout paymentLayout;
    @NonNull
    public final TextView paymentText;

    public PaymentItemViewNothingBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView paymentIcon
            , LinearLayout paymentLayout
            , TextView paymentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.paymentIcon = paymentIcon;
                        this.paymentLayout = paymentLayout;
                        this.paymentText = paymentText;
                }
}
