/*
 * Task-completion dialog that combines a voucher summary, an income total, bonus notes, an
 * optional task card and a banner ad. loadData fills these in a fixed order through the bind
 * methods. Each bind method reads only constructor-supplied fields and none depends on another.
 * The action button label and the navigation in onActionClick follow the same priority: unclaimed
 * extra prize first, then sign-in, then continue earning. The close, action and task-card handlers
 * dismiss the dialog after acting; the help handler does not.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogTaskOneCpaBinding;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

import ad.GroMoreBannerManager;

import java.util.List;

import callback.DialogCallback;

import app.task.JumpNavigator;
import app.task.TaskManager;

public class TaskOneCpaDialog extends BaseDialog<DialogTaskOneCpaBinding> implements View.OnClickListener {
    public boolean isSigned;//是否签到
    public TaskEntity task;
    public List<TicketEntity> unusedVouchers;//未使用卡券
    public CardTomorrowEntity cardTomorrow;//领取卡券
    /**
     * When false, the dialog offers the extra prize whatever isSigned says, because that check
     * comes first in both bindButton and onActionClick.
     */
    public boolean canClaimExtra;
    public int taskCount;
    public float voucherBonus;
    public float totalIncome;
    public float vipBonus;

    public TaskOneCpaDialog(Activity context, boolean isSigned, TaskEntity task, List<TicketEntity> unusedVouchers, CardTomorrowEntity cardTomorrowEntity, boolean canClaimExtra, int taskCount, float voucherBonus, float totalIncome, float vipBonus, DialogCallback dialogCallback) {
        super(context, false, false, dialogCallback);
        this.isSigned = isSigned;
        this.task = task;
        this.unusedVouchers = unusedVouchers;
        this.cardTomorrow = cardTomorrowEntity;
        this.canClaimExtra = canClaimExtra;
        this.taskCount = taskCount;
        this.voucherBonus = voucherBonus;
        this.totalIncome = totalIncome;
        this.vipBonus = vipBonus;
    }

    @Override
    public void createBinding() {
        binding = DialogTaskOneCpaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void initViews() {
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.actionButton.setOnClickListener(this::onActionClick);
        binding.helpButton.setOnClickListener(this::onHelpClick);
        binding.taskInfo.getRoot().setOnClickListener(this::onTaskClick);
    }

    @Override
    public void loadData() {
        binding.actionButton.setOnClickListener(this);
        bindVoucherInfo();
        bindButton();
        bindBonusInfo();
        bindTaskInfo();

        // A new banner manager is created on each loadData call, replacing any earlier one held in
        // adHelper.
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_UNIT_ID", 300, 0);
    }

    public final void bindTaskInfo() {
        // Logo, title and subtitle are applied only when non-blank, so a blank title or subtitle
        // leaves the layout's default text. The income line is always written, with two decimals
        // and comma grouping.
        if (task != null) {
            binding.taskInfo.getRoot().setVisibility(View.VISIBLE);
            if (StringUtils.isNotBlank(task.logo))
                ImageLoader.loadRoundedImageFromContext(context, task.logo, binding.taskInfo.logoImage, 6f);
            if (StringUtils.isNotBlank(task.title))
                binding.taskInfo.titleText.setText(task.title);
            if (StringUtils.isNotBlank(task.subTitle))
                binding.taskInfo.subtitleText.setText(task.subTitle);
            binding.taskInfo.incomeText.setText(String.format("+%s", StringUtils.formatNumberWithCommas(task.incomeAll, 2)));
        } else {
            binding.taskInfo.getRoot().setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindButton() {
        // Example: canClaimExtra true with isSigned false gives the sign-in label, and both true
        // give the continue-earning label.
        if (!canClaimExtra) {
            binding.actionButton.setText("去领取额外" + TaskManager.getInstance().getTodayTaskConfigPrize() + "元 >>");
        } else if (!isSigned) {
            binding.actionButton.setText("去签到领钱 >>");
        } else {
            binding.actionButton.setText("继续赚钱 >>");
        }
        // The headline total adds all three amounts, while the extra-income line shows totalIncome
        // alone. For example, totalIncome 1.2, voucherBonus 0.3 and vipBonus 0.5 give a total of
        // 2, but the extra line reflects only 1.2.
        binding.totalIncomeText.setText(String.format(context.getString(R.string.guanjz049), DecimalUtils.sumFloatsToString(totalIncome, voucherBonus, vipBonus)));
        binding.extraIncomeText.setText("+" + DecimalUtils.fromFloat(totalIncome).toPlainString());
    }

    @SuppressLint("DefaultLocale")
    public final void bindVoucherInfo() {
        // sum is shared by both voucher branches, but only one of them runs because each returns
        // early. Unused vouchers win over tomorrow's card vouchers even when both exist. Example:
        // unused vouchers of 1.5 and 2 accumulate a sum of 3.5 and report 2 cards.
        float sum = 0f;
        //有未使用卡券
        if (unusedVouchers != null && unusedVouchers.size() > 0) {
            for (int i = 0; i < unusedVouchers.size(); i++) {
                sum = DecimalUtils.sumFloats(sum, unusedVouchers.get(i).voucherNum);
            }
            binding.voucherText.setText(String.format("今日有%d张%s元的奖励卡未使用", unusedVouchers.size(), DecimalUtils.sumFloatsToString(sum)));
            binding.voucherLayout.setVisibility(View.VISIBLE);
            binding.emptyVoucherText.setVisibility(View.GONE);
            return;
        }
        //有领取卡券
        if (cardTomorrow != null && cardTomorrow.adVouchers != null && cardTomorrow.adVouchers.size() > 0) {
            for (int i = 0; i < cardTomorrow.adVouchers.size(); i++) {
                sum = DecimalUtils.sumFloats(sum, cardTomorrow.adVouchers.get(i).voucherNum);
            }
            binding.voucherText.setText(String.format("恭喜您获得%d张%s元的奖励卡", cardTomorrow.adVouchers.size(), DecimalUtils.sumFloatsToString(sum)));
            binding.voucherLayout.setVisibility(View.VISIBLE);
            binding.emptyVoucherText.setVisibility(View.GONE);
            return;
        }
        //无卡券
        binding.voucherLayout.setVisibility(View.GONE);
        binding.emptyVoucherText.setVisibility(View.VISIBLE);
    }

    public final void bindBonusInfo() {
        // When both amounts are positive they are joined with a comma, VIP first. A single
        // positive amount is shown alone, and when both are zero or negative the block is hidden.
        if (vipBonus > 0 && voucherBonus > 0) {
            binding.bonusInfo.getRoot().setVisibility(View.VISIBLE);
            binding.bonusInfo.bonusText.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipBonus)
                    + ",奖励卡已+" + DecimalUtils.sumFloatsToString(voucherBonus));
        } else if (vipBonus > 0) {
            binding.bonusInfo.getRoot().setVisibility(View.VISIBLE);
            binding.bonusInfo.bonusText.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipBonus));
        } else if (voucherBonus > 0) {
            binding.bonusInfo.getRoot().setVisibility(View.VISIBLE);
            binding.bonusInfo.bonusText.setText("奖励卡已+" + DecimalUtils.sumFloatsToString(voucherBonus));
        } else {
            binding.bonusInfo.getRoot().setVisibility(View.GONE);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Branches in the same order as bindButton, so the destination matches the label built there.
     */
    private void onActionClick(View view) {
        if (!canClaimExtra) {
            JumpNavigator.getInstance().openTodayTaskAtIndex(context, 0);
        } else if (!isSigned) {
            JumpNavigator.getInstance().openCommonSignWithData(context, 0);
        } else {
            JumpNavigator.getInstance().openTabSelectAsync(context, "新页面即赚即提-应用");
        }
        dismiss();
    }

    /**
     * Calls the navigator but leaves the dialog open, unlike the other click handlers.
     */
    private void onHelpClick(View view) {
        JumpNavigator.getInstance().doNothing(context, 0);
    }

    private void onTaskClick(View view) {
        // With no task the click still dismisses the dialog. jumpData is handed to the navigator
        // exactly as stored on the task.
        if (null != task) {
            JumpNavigator.getInstance().dispatchJumpString((Activity) context, task.jumpData);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
    }
}
