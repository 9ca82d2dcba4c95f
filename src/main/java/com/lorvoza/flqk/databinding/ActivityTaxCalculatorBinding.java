package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_tax_calculator layout: the views that the program uses, found by their
 * ids.
 */
public abstract class ActivityTaxCalculatorBinding extends ViewDataBinding {
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final ImageView helpImage;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView taxValue;
    @NonNull
    public final TextView netValue;
    @NonNull
    public final TextView totalValue;
    @NonNull
    public final TextView deductionValue;
    @NonNull
    public final TextView rateValue;

    protected ActivityTaxCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText amountInput, ImageView helpImage, TextView confirmButton, TitleView titleView, TextView resultText, TextView taxValue, TextView netValue, TextView totalValue, TextView deductionValue, TextView rateValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountInput = amountInput;
        this.helpImage = helpImage;
        this.confirmButton = confirmButton;
        this.titleView = titleView;
        this.resultText = resultText;
        this.taxValue = taxValue;
        this.netValue = netValue;
        this.totalValue = totalValue;
        this.deductionValue = deductionValue;
        this.rateValue = rateValue;
    }
}
