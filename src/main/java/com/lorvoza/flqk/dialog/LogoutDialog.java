/*
 * Asks the user to confirm leaving or closing their account. The prompt is chosen from the type
 * string given at construction, a 270 dp banner ad is shown, and confirmation reaches the listener
 * with a null payload.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogLogoutBinding;
import com.belnelin.common_dear.utils.ScreenUtils;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

public class LogoutDialog extends BaseDialog<DialogLogoutBinding> {
    public String logoutType;

    public LogoutDialog(Activity activity, String type, DialogCallback listener) {
        super(activity, listener);
        this.logoutType = type;
    }

    @Override
    public void createBinding() {
        binding = DialogLogoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 270.0F);
    }

    @Override
    public void initViews() {
        binding.cancelButton.setOnClickListener(v -> onCancelClick(v));
        binding.confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void loadData() {
        // The banner width of 270 matches the dialog width set in applyLayoutParams.
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.adContainer, "YOUR_AD_SLOT_ID", 270, 0);

        // Any type other than these two literals leaves the message text as the layout defines it.
        if ("退出".equals(logoutType)) {
            binding.messageText.setText("确定退出当前账户吗？");
        } else if ("注销".equals(logoutType)) {
            binding.messageText.setText("确定注销当前账户吗？");
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Dismissal sits inside the null check, so without a listener the confirm button leaves
        // the dialog open.
        if (listener != null) {
            listener.onConfirm(null);
            dismiss();
        }
    }
}
