package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the dialog_task_one_cpa layout: its root and the views that the program uses,
 * found by
 * their ids.
 */
public final class DialogTaskOneCpaBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView actionButton;
    @NonNull
    public final TextView helpButton;
    @NonNull
    public final DialogTaskOneCpaTaskInfoBinding taskInfo;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView totalIncomeText;
    @NonNull
    public final TextView extraIncomeText;
    @NonNull
    public final TextView voucherText;
    @NonNull
    public final FrameLayout voucherLayout;
    @NonNull
    public final TextView emptyVoucherText;
    @NonNull
    public final DialogTaskOneCpaBonusInfoBinding bonusInfo;

    private DialogTaskOneCpaBinding(@NonNull View rootView, @NonNull TextView closeButton, @NonNull TextView actionButton, @NonNull TextView helpButton, @NonNull DialogTaskOneCpaTaskInfoBinding taskInfo, @NonNull FrameLayout frameLayout, @NonNull TextView totalIncomeText, @NonNull TextView extraIncomeText, @NonNull TextView voucherText, @NonNull FrameLayout voucherLayout, @NonNull TextView emptyVoucherText, @NonNull DialogTaskOneCpaBonusInfoBinding bonusInfo) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.helpButton = helpButton;
        this.taskInfo = taskInfo;
        this.frameLayout = frameLayout;
        this.totalIncomeText = totalIncomeText;
        this.extraIncomeText = extraIncomeText;
        this.voucherText = voucherText;
        this.voucherLayout = voucherLayout;
        this.emptyVoucherText = emptyVoucherText;
        this.bonusInfo = bonusInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaskOneCpaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaskOneCpaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_task_one_cpa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaskOneCpaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.action_button;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.help_button;
            TextView helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.task_info;
            View taskInfoView = ViewBindings.findChildViewById(rootView, id);
            if (taskInfoView == null) {
                break missingId;
            }
            DialogTaskOneCpaTaskInfoBinding taskInfo = DialogTaskOneCpaTaskInfoBinding.bind(taskInfoView);
            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.total_income_text;
            TextView totalIncomeText = ViewBindings.findChildViewById(rootView, id);
            if (totalIncomeText == null) {
                break missingId;
            }
            id = R.id.extra_income_text;
            TextView extraIncomeText = ViewBindings.findChildViewById(rootView, id);
            if (extraIncomeText == null) {
                break missingId;
            }
            id = R.id.voucher_text;
            TextView voucherText = ViewBindings.findChildViewById(rootView, id);
            if (voucherText == null) {
                break missingId;
            }
            id = R.id.voucher_layout;
            FrameLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
            if (voucherLayout == null) {
                break missingId;
            }
            id = R.id.empty_voucher_text;
            TextView emptyVoucherText = ViewBindings.findChildViewById(rootView, id);
            if (emptyVoucherText == null) {
                break missingId;
            }
            id = R.id.bonus_info;
            View bonusInfoView = ViewBindings.findChildViewById(rootView, id);
            if (bonusInfoView == null) {
                break missingId;
            }
            DialogTaskOneCpaBonusInfoBinding bonusInfo = DialogTaskOneCpaBonusInfoBinding.bind(bonusInfoView);
            return new DialogTaskOneCpaBinding(rootView, closeButton, actionButton, helpButton, taskInfo, frameLayout, totalIncomeText, extraIncomeText, voucherText, voucherLayout, emptyVoucherText, bonusInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
