/*
 * Reward-summary dialog, 300dp wide, with a banner ad. It shows the prize amount, an optional
 * reward-card bonus line and a voucher summary line, and each of its three clickable views just
 * dismisses it. All values come in through the constructor, and loadData turns them into text. For
 * the voucher line it chooses between newly won vouchers and today's unused ones.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogCplFinishBinding;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.ScreenUtils;

import ad.GroMoreBannerManager;

import java.math.BigDecimal;
import java.util.List;

import callback.DialogCallback;

public class RewardFinishDialog extends BaseDialog<DialogCplFinishBinding> {

    public float cardBonus; // 卡券奖励

    public float prizeAmount;

    public List<TicketEntity> unusedVouchers; // 今日未使用卡券
    public List<TicketEntity> wonVouchers; // 已获得卡券
    /**
     * Reset to zero on every loadData call, then holds the sum of whichever voucher list is
     * displayed. It stays zero when neither list has items.
     */
    public BigDecimal totalVoucherAmount;

    public RewardFinishDialog(Activity activity, float cardBonus, float prizeAmount, List<TicketEntity> unusedVouchers, List<TicketEntity> wonVouchers, DialogCallback listener) {
        super(activity, listener);
        this.cardBonus = cardBonus;
        this.prizeAmount = prizeAmount;
        this.unusedVouchers = unusedVouchers;
        this.wonVouchers = wonVouchers;
    }

    @Override
    public void createBinding() {
        binding = DialogCplFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 300);
    }

    @Override
    public void initViews() {
        binding.clickableText.setOnClickListener(this::onCloseClick);
        binding.textQuaternary.setOnClickListener(this::onOkClick);
        binding.imageFirst.setOnClickListener(this::onShareClick);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void loadData() {
        showBannerAd();
        totalVoucherAmount = new BigDecimal(0);
        // Won vouchers take priority: when that list has items, the unused list is ignored
        // entirely. The amounts are accumulated as BigDecimal. Example: won vouchers of 2 and 3
        // give totalVoucherAmount 5, and the text reports 2 cards worth 5 yuan in total.
        if (wonVouchers != null && wonVouchers.size() > 0) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.clickableText.setVisibility(View.VISIBLE);
            for (int i = 0; i < wonVouchers.size(); i++) {
                totalVoucherAmount = DecimalUtils.sum(totalVoucherAmount, DecimalUtils.fromFloat(wonVouchers.get(i).voucherNum));
            }
            binding.textSecondary.setText(String.format("恭喜获得%d张%s元的奖励卡", wonVouchers.size(), DecimalUtils.formatPlain(totalVoucherAmount)));
        } else {
            // With no won vouchers, the section shows only if unused vouchers exist. In that case
            // the clickable text is hidden, while the won-voucher branch shows it.
            if (unusedVouchers == null || unusedVouchers.size() <= 0) {
                binding.linearLayout.setVisibility(View.GONE);
            } else {
                binding.linearLayout.setVisibility(View.VISIBLE);
                binding.clickableText.setVisibility(View.GONE);
                for (int i = 0; i < unusedVouchers.size(); i++) {
                    totalVoucherAmount = DecimalUtils.sum(totalVoucherAmount, DecimalUtils.fromFloat(unusedVouchers.get(i).voucherNum));
                }
                binding.textSecondary.setText(String.format("今日有%d张%s元的奖励卡未使用", unusedVouchers.size(), DecimalUtils.formatPlain(totalVoucherAmount)));
            }
        }
        binding.textQuinary.setText("恭喜你获得" + DecimalUtils.sumFloatsToString(prizeAmount) + "元");
        binding.textPrimary.setText("乘胜追击，继续赚更多");
        // A zero or negative card bonus hides the line instead of showing a +0 value.
        if (cardBonus > 0) {
            binding.textTertiary.setVisibility(View.VISIBLE);
            binding.textTertiary.setText(String.format("奖励卡已+%s", DecimalUtils.sumFloatsToString(cardBonus)));
        } else {
            binding.textTertiary.setVisibility(View.GONE);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Creates a new banner manager on each call, replacing any previous one in adHelper. The cast
     * relies on the constructor having received an Activity.
     */
    public final void showBannerAd() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_UNIT_ID", 300, 0);
    }

    private void onShareClick(View view) {
        dismiss();
    }

    private void onOkClick(View view) {
        dismiss();
    }
}
