/*
 * Shows a confirmation dialog as wide as the screen. Its close and confirm buttons both just
 * dismiss it and never call the listener passed to the constructor.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogAuthSuccessBinding;
import com.belnelin.common_dear.utils.ScreenUtils;

import callback.DialogCallback;

public class AuthSuccessDialog extends BaseDialog<DialogAuthSuccessBinding> {

    public AuthSuccessDialog(Activity activity, DialogCallback listener) {
        super(activity, "bottom", false, false, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogAuthSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // Stretches the window to the screen width. The cast assumes the dialog was built with an
        // Activity, which the constructor requires.
        params.width = ScreenUtils.getScreenWidth((Activity) context);
    }

    @Override
    public void initViews() {
        binding.closeButton.setOnClickListener(v -> onCloseClick(v));
        binding.confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void loadData() {
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Behaves exactly like close, so the listener never learns which button was pressed.
     */
    private void onConfirmClick(View v) {
        dismiss();
    }
}
