/*
 * Bottom-anchored consent dialog, full screen width, that reports the user's choice through an
 * ObjectPairCallback rather than the DialogCallback, which goes only to the base constructor. Link
 * taps and both close taps call onFirst with a label string, and agreeing calls onSecond. loadData
 * turns off back-key and outside-touch cancelling, so these views are the only way to close it.
 * The two link taps leave the dialog open, while agree, disagree and the close icon dismiss it.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogAgreeBinding;
import com.belnelin.common_dear.utils.ScreenUtils;

import app.callback.ObjectPairCallback;
import callback.DialogCallback;

public class AgreementDialog extends BaseDialog<DialogAgreeBinding> {

    /**
     * May be null: every handler checks it first, so with null the link taps do nothing and the
     * other three taps only dismiss.
     */
    public final ObjectPairCallback listener3;

    public AgreementDialog(Activity context, ObjectPairCallback listener3, DialogCallback listener) {
        super(context, Gravity.BOTTOM, listener);
        this.listener3 = listener3;
    }

    @Override
    public void createBinding() {
        binding = DialogAgreeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams windowParams) {
        // Only the width is changed; context must be an Activity for this cast to succeed.
        windowParams.width = ScreenUtils.getScreenWidth((Activity) context);
    }

    @Override
    public void initViews() {
        binding.confirmTextView.setOnClickListener(v -> {onUserAgreementClick(v);});
        binding.fourthTextView.setOnClickListener(v -> {onPrivacyClick(v);});
        binding.secondTextView.setOnClickListener(v -> {onAgreeClick(v);});
        // imageView and firstTextView send the same label, so the receiver cannot tell these two
        // taps apart.
        binding.imageView.setOnClickListener(v -> {onDisagreeClick(v);});
        binding.firstTextView.setOnClickListener(v -> {onCloseIconClick(v);});
    }

    @Override
    public void loadData() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.titleTextView.getPaint().setFakeBoldText(true);
        binding.confirmTextView.getPaint().setFakeBoldText(true);
        binding.thirdTextView.getPaint().setFakeBoldText(true);
        binding.fourthTextView.getPaint().setFakeBoldText(true);
        binding.secondTextView.getPaint().setFakeBoldText(true);
    }

    private void onUserAgreementClick(View v) {
        if (listener3 != null) {
            // No dismiss here or in onPrivacyClick: the dialog stays up after a link tap.
            listener3.onFirst("用户协议");
        }
    }

    private void onPrivacyClick(View v) {
        if (listener3 != null) {
            listener3.onFirst("隐私协议");
        }
    }

    /**
     * Agree reports onSecond with null. The dialog closes even when listener3 is null.
     */
    private void onAgreeClick(View v) {
        if (listener3 != null) {
            listener3.onSecond(null);
        }
        dismiss();
    }

    private void onDisagreeClick(View v) {
        if (listener3 != null) {
            listener3.onFirst("叉号");
        }
        dismiss();
    }

    private void onCloseIconClick(View v) {
        if (listener3 != null) {
            listener3.onFirst("叉号");
        }
        dismiss();
    }

}
