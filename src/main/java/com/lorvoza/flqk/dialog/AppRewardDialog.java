/*
 * Shows a coin reward popup with a banner ad under it; the caller fills it through
 * showRewardResult. Each of its two buttons reports to the DialogCallback and then closes the
 * dialog: the close icon reports onCancel(null), and the main button reports onConfirm(1) whatever
 * label it shows.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogAppRewardBinding;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import ad.BannerAdHelper;

import callback.DialogCallback;

public class AppRewardDialog extends BaseDialog<DialogAppRewardBinding> {

    public AppRewardDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogAppRewardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initViews() {
        binding.closeImageView.setOnClickListener(this::onCollectClick);

        binding.confirmTextView.setOnClickListener(this::onDoubleClick);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // The width is fixed at 270 dp, converted to pixels for the current screen density. No
        // other window parameter is changed.
        params.width = ScreenUtils.dpToPx(context, 270.0f);
    }

    @Override
    public void loadData() {
        adHelper = new BannerAdHelper((Activity) context);
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", 270,0);
    }

    @SuppressLint("SetTextI18n")
    public void showRewardResult(int reward, int hasReward, boolean seeVideo, boolean doubleSuccess) {

        if (doubleSuccess){
            binding.confirmTextView.setText("收下了");
        }else {
            binding.confirmTextView.setText("金币翻倍");
        }

        binding.firstTextView.setText(reward + "");

        if (seeVideo) {
            binding.secondTextView.setVisibility(View.VISIBLE);
            binding.secondTextView.setText( "我的金币：" + hasReward + "≈" + StringUtils.formatNumberWithCommas(hasReward/10000.0f,2) + "元");

        } else {
            // INVISIBLE rather than GONE keeps the line's space, so the layout does not shift when
            // the balance is hidden.
            binding.secondTextView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 关闭
     */
    private void onCollectClick(View v) {
        if (this.listener != null) {
            this.listener.onCancel(null);
        }
        dismiss();
    }

    /**
     * 金币翻倍/收下了
     */
    private void onDoubleClick(View v) {
        if (this.listener != null) {
            this.listener.onConfirm(1);
        }
        dismiss();
    }
}
