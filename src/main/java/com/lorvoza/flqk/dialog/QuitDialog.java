/*
 * Quit confirmation dialog. Tapping messageText calls the listener's onConfirm(null) and closes
 * the dialog. Tapping titleText only closes it, with no callback.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogQuitBinding;

import callback.DialogCallback;

public class QuitDialog extends BaseDialog<DialogQuitBinding> {

    public QuitDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogQuitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Sets nothing here, so this dialog applies no width of its own.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {
        binding.messageText.setOnClickListener(this::onConfirmClick);
        binding.titleText.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void loadData() {
    }

    /**
     * 确认按钮点击事件
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm(null);
        }
        dismiss();
    }

    /**
     * 取消按钮点击事件
     */
    private void onCancelClick(View view) {
        // No onCancel is sent, so the listener only hears about confirmation.
        dismiss();
    }

}
