package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the dialog_cash_tip layout: its root and the views that the program uses, found
 * by
 * their ids.
 */
public final class DialogCashTipBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAfterTaxAmount;
    @NonNull
    public final TextView tvNoValueAddedTax;
    @NonNull
    public final TextView tvValueAddedTax;
    @NonNull
    public final TextView tvNoAdditionalTax;
    @NonNull
    public final TextView tvAdditionalTax;
    @NonNull
    public final TextView tvPersonalTax;

    private DialogCashTipBinding(@NonNull View rootView, @NonNull TextView tvConfirm, @NonNull TextView tvAgreement, @NonNull TextView tvAmount, @NonNull TextView tvAfterTaxAmount, @NonNull TextView tvNoValueAddedTax, @NonNull TextView tvValueAddedTax, @NonNull TextView tvNoAdditionalTax, @NonNull TextView tvAdditionalTax, @NonNull TextView tvPersonalTax) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvAgreement = tvAgreement;
        this.tvAmount = tvAmount;
        this.tvAfterTaxAmount = tvAfterTaxAmount;
        this.tvNoValueAddedTax = tvNoValueAddedTax;
        this.tvValueAddedTax = tvValueAddedTax;
        this.tvNoAdditionalTax = tvNoAdditionalTax;
        this.tvAdditionalTax = tvAdditionalTax;
        this.tvPersonalTax = tvPersonalTax;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCashTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cash_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCashTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }
            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_after_tax_amount;
            TextView tvAfterTaxAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAfterTaxAmount == null) {
                break missingId;
            }
            id = R.id.tv_no_value_added_tax;
            TextView tvNoValueAddedTax = ViewBindings.findChildViewById(rootView, id);
            if (tvNoValueAddedTax == null) {
                break missingId;
            }
            id = R.id.tv_value_added_tax;
            TextView tvValueAddedTax = ViewBindings.findChildViewById(rootView, id);
            if (tvValueAddedTax == null) {
                break missingId;
            }
            id = R.id.tv_no_additional_tax;
            TextView tvNoAdditionalTax = ViewBindings.findChildViewById(rootView, id);
            if (tvNoAdditionalTax == null) {
                break missingId;
            }
            id = R.id.tv_additional_tax;
            TextView tvAdditionalTax = ViewBindings.findChildViewById(rootView, id);
            if (tvAdditionalTax == null) {
                break missingId;
            }
            id = R.id.tv_personal_tax;
            TextView tvPersonalTax = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalTax == null) {
                break missingId;
            }
            return new DialogCashTipBinding(rootView, tvConfirm, tvAgreement, tvAmount, tvAfterTaxAmount, tvNoValueAddedTax, tvValueAddedTax, tvNoAdditionalTax, tvAdditionalTax, tvPersonalTax);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
