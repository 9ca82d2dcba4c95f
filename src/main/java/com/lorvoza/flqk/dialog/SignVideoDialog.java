/*
 * Sign-in progress dialog that spans the full screen width and carries a banner ad. It shows the
 * reward amount in two views and how many tasks are left for today. Its confirm button reports to
 * the callback before dismissing. The completed count is read from shared preferences during
 * loadData and kept in signCount.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogWebviewSignBinding;
import com.belnelin.common_dear.utils.SpUtils;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

public class SignVideoDialog extends BaseDialog<DialogWebviewSignBinding> {

    public float realMoney;
    public int allCount;

    public SignVideoDialog(Activity context, float realMoney, int allCount, DialogCallback dialogCallback) {
        super(context, false, false, dialogCallback);
        this.realMoney = realMoney;
        this.allCount = allCount;
    }

    @Override
    public void createBinding() {
        binding = DialogWebviewSignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.signAnimBinding.confirmButton.setOnClickListener(this::onConfirmClick);
        binding.imageView.setOnClickListener(this::onCloseClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        showBannerAd();
        binding.panelLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        // The float is concatenated as is, so 0.5f appears as 0.5元; no rounding or formatting is
        // applied.
        binding.countView.setText(realMoney + "元");
        binding.cancelView.setText(realMoney + "元");
        signCount = SpUtils.getInstance().getInt("sp_sign_one_video_num", 0);
        // A stored count of zero, which is also the default when the key is absent, shows the full
        // allCount. Otherwise the remainder is shown: for example, allCount 5 and signCount 2
        // display 再完成 and 3.
        if (signCount == 0) {
            binding.titleView.setText("今日完成 ");
            binding.messageView.setText(allCount + "");
        } else {
            int todayCount = allCount - signCount;//今天剩余多少任务
            binding.titleView.setText("再完成 ");
            binding.messageView.setText(todayCount + "");
        }
    }

    /**
     * Set only by loadData from the preference key; it is 0 before that call.
     */
    public int signCount;

    public final void showBannerAd() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_UNIT_ID", screenWidth, 0);
    }

    private void onConfirmClick(View view) {
        if (listener != null) listener.onConfirm(null);
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
