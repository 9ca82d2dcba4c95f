/*
 * Shows a withdrawal result: the amount, a status line picked by a numeric code, and a banner ad.
 * The single close button reports onConfirm(null) and dismisses.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.qq.e.R;
import com.lorvoza.flqk.databinding.DialogCommenOneBinding;
import com.belnelin.common_dear.utils.ScreenUtils;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

/**
 * 提现结果弹窗
 */

public class WithdrawResultDialog extends BaseDialog<DialogCommenOneBinding> {
    public float amount;
    /**
     * Only 0, 1 and 2 map to text in loadData.
     */
    public int status;

    public WithdrawResultDialog(Activity context, float amount, int status,DialogCallback listener) {
        super(context, false, false, listener);
        this.amount = amount;
        this.status = status;
    }

    private void onCloseClick(View view){
        if(listener!=null){
            listener.onConfirm(null);
        }

        dismiss();
    }

    @Override
    public void createBinding() {
        binding = DialogCommenOneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // 244 matches the width passed to the banner in loadAdView.
        params.width = ScreenUtils.dip2px(context, 244);
    }

    @Override
    public void initViews() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void loadData() {
        loadAdView();

        // %s formats the float via Float.toString, so 10f shows as 10.0 and 1.5f as 1.5.
        binding.tvAmount.setText(String.format("%s", amount));
        // Any other status leaves tvStatus with its layout text.
        if (status == 0) {
            binding.tvStatus.setText("微信审核中，提现记录可查看");
        } else if (status == 1) {
            binding.tvStatus.setText("已入账【登录微信】零钱账户");
        } else if (status == 2) {
            binding.tvStatus.setText("已入账" + context.getResources().getString(R.string.app_name) + "余额");
        }
    }

    public final void loadAdView() {
        // The ad is requested before the text is set, and this assignment replaces any earlier
        // adHelper on this dialog.
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.adContainer, "YOUR_AD_SLOT_ID", 244, 0);

    }
}
