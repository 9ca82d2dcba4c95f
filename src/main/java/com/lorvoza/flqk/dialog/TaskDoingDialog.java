/*
 * Shows the progress of a task from a DoningDialogEntity: the logo and title when present, a
 * banner ad, and reward totals. refreshRewardText parses the entity's jumpData with Gson. It
 * combines the first-step reward, the VIP bonus, the rewardAmount passed in and TaskManager's
 * per-step prize using BigDecimal, then writes a bonus summary line and two yuan amounts. Both
 * buttons dismiss first and then notify the listener with a null payload.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.lorvoza.flqk.databinding.DialogTaskDoingBinding;
import com.lorvoza.flqk.entity.DoningDialogEntity;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

import app.task.TaskManager;

import java.math.BigDecimal;

public class TaskDoingDialog extends BaseDialog<DialogTaskDoingBinding> {
    public DoningDialogEntity taskEntity;
    public float rewardAmount;

    public TaskDoingDialog(Activity activity, DoningDialogEntity entity, float amount, DialogCallback listener) {
        super(activity, false, false, listener);
        this.taskEntity = entity;
        this.rewardAmount = amount;
    }

    @Override
    public void createBinding() {
        binding = DialogTaskDoingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 300.0F);
    }

    @Override
    public void initViews() {
        binding.closeButton.setOnClickListener(v -> onCloseClick(v));
        binding.confirmButton.setOnClickListener(v -> onConfirmClick(v));
    }

    @Override
    public void loadData() {
        // A null entity skips the header, and refreshRewardText also returns early, so the reward
        // texts stay as the layout defines them.
        if (taskEntity != null) {
            if (StringUtils.isNotBlank(taskEntity.logo)) {
                ImageLoader.loadRoundedImageFromContext(context, taskEntity.logo, binding.logoImage, 10f);
            }
            if (StringUtils.isNotBlank(taskEntity.title)) {
                binding.titleText.setText(taskEntity.title);
            }
        }

        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.adContainer, "YOUR_AD_SLOT_ID", 300, 0);

        refreshRewardText();
    }

    public final void refreshRewardText() {
        if (this.taskEntity == null) {
            return;
        }

        // Gson returns null for null jumpData, and a null result later counts as zero extra steps.
        JumpDataEntity jump = new Gson().fromJson(this.taskEntity.jumpData, JumpDataEntity.class);
        // The VIP bonus is the first-step reward times vipAdd, for example 1.0 * 0.2 = 0.2.
        BigDecimal vipReward = DecimalUtils.fromFloat(this.taskEntity.firstStepReward)
                .multiply(DecimalUtils.fromFloat(Float.valueOf(this.taskEntity.vipAdd)));
        BigDecimal prizeReward = DecimalUtils.fromFloat(this.rewardAmount);

        StringBuilder text = new StringBuilder();
        // Only positive parts appear. When both are positive the summary joins them with a comma;
        // when neither is, the line is hidden.
        if (vipReward.compareTo(new BigDecimal(0)) > 0) {
            text.append("VIP已+").append(DecimalUtils.formatPlain(vipReward));
        }
        if (prizeReward.compareTo(new BigDecimal(0)) > 0) {
            if (TextUtils.isEmpty(text)) {
                text.append("奖励卡已+").append(DecimalUtils.formatPlain(prizeReward));
            } else {
                text.append(",").append("奖励卡已+").append(DecimalUtils.formatPlain(prizeReward));
            }
        }

        if (!TextUtils.isEmpty(text)) {
            binding.extraRewardText.setVisibility(View.VISIBLE);
            binding.extraRewardText.setText(text.toString());
        } else {
            binding.extraRewardText.setVisibility(View.GONE);
        }

        // First-step income is base + VIP bonus + card reward, for example 1.0 + 0.2 + 0.5 = 1.7,
        // shown with scale 2.
        BigDecimal incomeFirst = DecimalUtils.fromFloat(this.taskEntity.firstStepReward)
                .add(vipReward).add(prizeReward);
        BigDecimal incomeTotal = DecimalUtils.fromFloat(this.taskEntity.incomeAll).multiply(
                DecimalUtils.fromFloat(Float.valueOf(this.taskEntity.vipAdd)));
        // Every step after the first adds the configured per-step prize
        BigDecimal incomeAddition = DecimalUtils.fromFloat(TaskManager.getInstance().getTodayTaskConfigPrize()).multiply(
                BigDecimal.valueOf(jump != null ? jump.stepNum - 1 : 0));
        // Overwrites the VIP-on-total value with the full sum: incomeAll + incomeAll * vipAdd +
        // per-step prize * (stepNum - 1) + card reward. With incomeAll 3.0, vipAdd 0.2, prize 0.3,
        // stepNum 3 and card 0.5, that is 3.0 + 0.6 + 0.6 + 0.5 = 4.7.
        incomeTotal = DecimalUtils.fromFloat(this.taskEntity.incomeAll).add(incomeTotal).add(incomeAddition)
                .add(prizeReward);

        binding.firstRewardText.setText(String.format("+%s元", DecimalUtils.formatWithScale(incomeFirst, 2)));
        binding.totalRewardText.setText(String.format("+%s元", DecimalUtils.formatWithScale(incomeTotal, 2)));
    }

    /**
     * Dismisses before calling onCancel, so the listener runs after the dialog has begun closing.
     */
    private void onCloseClick(View view) {
        dismiss();
        if (this.listener != null) {
            listener.onCancel(null);
        }
    }

    private void onConfirmClick(View view) {
        dismiss();

        if (this.listener != null) {
            listener.onConfirm(null);
        }
    }
}
