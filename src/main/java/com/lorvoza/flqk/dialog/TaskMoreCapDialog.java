/*
 * Bonus summary dialog built only from values passed to the constructor. It adds base, reward-card
 * and VIP amounts into one headline and describes unused or newly granted reward cards. It also
 * lists up to three upload steps starting at stepIndex, plus an optional task card and a banner.
 * The action button's label (showActionText) and its target (onWithdrawClick) both branch on
 * extraAvailable and then signedIn, so the two must change together. Every click handler dismisses
 * the dialog after acting.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskMoreCpaAdapter;
import com.lorvoza.flqk.databinding.DialogTaskMoreCapBinding;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

import ad.GroMoreBannerManager;

import java.util.ArrayList;
import java.util.List;

import callback.DialogCallback;

import manager.JumpHelper;
import api.TaskService;

/**
 * 加码弹窗
 */
public class TaskMoreCapDialog extends BaseDialog<DialogTaskMoreCapBinding> {

    public final List<TicketEntity> tickets;  // 奖励券
    public final boolean signedIn;            // 今日签到
    public final float vipAmount;             // vip加码数据
    public final boolean extraAvailable;      // 是否可以领取额外收益
    public final int stepIndex;               // 步骤索引
    public final TaskEntity task;                   // cpa任务
    public final CardTomorrowEntity tomorrowCard;   // 广告
    public final List<TaskUploadStepEntity> uploadSteps;   // 步骤
    public final float cardAmount;                  // 奖励卡已加
    public final float totalAmount;                 // 已加

    /**
     * The caller supplies every value, and the constructor stores each one unchanged in a final
     * field.
     */
    public TaskMoreCapDialog(Activity context, boolean signedIn, TaskEntity task, List<TicketEntity> tickets, CardTomorrowEntity tomorrow, boolean extraAvailable, List<TaskUploadStepEntity> steps, int stepIndex, float cardAmount, float totalAmount, float vipAmount, DialogCallback listener) {
        super(context, listener);
        this.signedIn = signedIn;
        this.task = task;
        this.tickets = tickets;
        this.tomorrowCard = tomorrow;
        this.extraAvailable = extraAvailable;
        this.uploadSteps = steps;
        this.stepIndex = stepIndex;
        this.cardAmount = cardAmount;
        this.vipAmount = vipAmount;
        this.totalAmount = totalAmount;
    }

    @Override
    public void createBinding() {
        binding = DialogTaskMoreCapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
    }

    @Override
    public void initViews() {
        binding.closeImage.setOnClickListener(this::onCloseClick);
        binding.noDoubleClickLayout.setOnClickListener(this::onTaskClick);
        binding.actionText.setOnClickListener(this::onWithdrawClick);
        binding.cpaDataBottom.getRoot().setOnClickListener(this::onDetailClick);
    }

    @Override
    public void loadData() {
        // Text and visibility are set from the stored values before the step list is built.
        showTicketInfo();
        showActionText();
        showVipInfo();
        showTaskInfo();
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        // The adapter also receives stepIndex and cardAmount, alongside the rows it is given
        // below.
        BaseRcAdapter<TaskUploadStepEntity> adapter = new TaskMoreCpaAdapter((Activity) context, stepIndex, cardAmount);
        binding.recyclerView.setAdapter(adapter);
        // Rows are added only for a valid start index. A null or empty list, or a stepIndex at or
        // past the end, leaves the adapter empty.
        if (uploadSteps != null && uploadSteps.size() > 0 && stepIndex < uploadSteps.size()) {
            List<TaskUploadStepEntity> list = new ArrayList<>();
            for (int i = stepIndex; i < uploadSteps.size(); i++) {
                // At most three steps are kept. With five steps and stepIndex 1, steps 1, 2 and 3
                // are shown; with stepIndex 3, only steps 3 and 4 are shown.
                if (list.size() < 3) {
                    list.add(uploadSteps.get(i));
                }
            }
            adapter.replaceData(list);
        }
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_UNIT_ID", 300, 0);
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 任务按钮点击事件
     */
    private void onTaskClick(View view) {
        JumpHelper.getInstance().doNothing(context, 0);
        dismiss();
    }

    /**
     * 操作按钮点击事件
     */
    private void onWithdrawClick(View view) {
        // Mirrors the labels in showActionText. With no extra reward available it opens today's
        // task; an unsigned user goes to sign-in; otherwise the app tab is opened.
        if (!extraAvailable) {
            JumpHelper.getInstance().openTodayTask(context);
        } else {
            if (!signedIn) {
                JumpHelper.getInstance().openCommonSignWithData(context, 0);
            } else {
                JumpHelper.getInstance().openTabSelectAsync(context, "新页面即赚即提-应用");
            }
        }
        dismiss();
    }

    /**
     * 详情按钮点击事件
     */
    private void onDetailClick(View view) {
        // Without a task, the tap just closes the dialog.
        if (task != null) {
            JumpHelper.getInstance().dispatchJumpString((Activity) context, task.jumpData);
        }
        dismiss();
    }

    /**
     * 展示cpa信息
     */
    public final void showTaskInfo() {
        // The whole itemLayout is hidden when there is no task.
        if (task != null) {
            binding.cpaDataBottom.itemLayout.setVisibility(View.VISIBLE);
            if (StringUtils.isNotBlank(task.logo)) {
                ImageLoader.loadRoundedImageFromContext(context, task.logo, binding.cpaDataBottom.logoImage, 6.0F);
            }
            // A blank title or subtitle leaves the layout's existing text in place.
            if (StringUtils.isNotBlank(task.title)) {
                binding.cpaDataBottom.titleText.setText(task.title);
            }
            if (StringUtils.isNotBlank(task.subTitle)) {
                binding.cpaDataBottom.subtitleText.setText(task.subTitle);
            }
            // incomeAll is shown with thousands separators and two decimals.
            binding.cpaDataBottom.incomeText.setText(StringUtils.formatNumberWithCommas(task.incomeAll, 2));
        } else {
            binding.cpaDataBottom.itemLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 展示按钮文字
     */
    @SuppressLint("SetTextI18n")
    public final void showActionText() {
        if (!extraAvailable) {
            // The prize amount in this label comes from TaskService's today-task configuration.
            binding.actionText.setText("去领取额外" + TaskService.getInstance().getTodayTaskConfigPrize() + "元 >>");
        } else {
            if (!signedIn) {
                binding.actionText.setText("去签到领钱 >>");
            } else {
                binding.actionText.setText("继续赚钱 >>");
            }
        }
        // The headline adds totalAmount, cardAmount and vipAmount. For example, 1.5, 0.3 and 0.2
        // sum to 2 before being placed in the x_string_task_detail_money format.
        binding.countText.setText(String.format(context.getString(R.string.x_string_task_detail_money), DecimalUtils.sumFloatsToString(DecimalUtils.sumFloats(totalAmount, cardAmount, vipAmount))));
    }

    /**
     * 展示券信息
     */
    @SuppressLint("SetTextI18n")
    public final void showTicketInfo() {
        // Today's unused tickets take priority over tomorrowCard vouchers. With neither, the
        // content block is hidden and the divider is shown.
        if (tickets != null && tickets.size() > 0) {
            float totalAmt = 0;
            for (int i = 0; i < tickets.size(); i++) {
                // Example: tickets worth 1.0 and 0.5 give the count 2 and the total 1.5 in the
                // title.
                totalAmt = DecimalUtils.sumFloats(totalAmt, tickets.get(i).voucherNum);
            }
            binding.titleText.setText("今日有" + tickets.size() + "张" + DecimalUtils.sumFloatsToString(totalAmt) + "元的奖励卡未使用");
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.GONE);
        } else {
            if (tomorrowCard != null) {
                if (tomorrowCard.adVouchers != null && tomorrowCard.adVouchers.size() > 0) {
                    float totalAmt = 0;
                    for (int i = 0; i < tomorrowCard.adVouchers.size(); i++) {
                        totalAmt = DecimalUtils.sumFloats(totalAmt, tomorrowCard.adVouchers.get(i).voucherNum);
                    }
                    binding.titleText.setText("恭喜您获得" + tomorrowCard.adVouchers.size() + "张" + DecimalUtils.sumFloatsToString(totalAmt) + "元的奖励卡");
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.divider.setVisibility(View.GONE);
                    // Returning here skips the fallback below, which would otherwise hide the
                    // content block.
                    return;
                }
            }
            binding.divider.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 展示vip加码信息
     */
    @SuppressLint("SetTextI18n")
    public final void showVipInfo() {
        // If both amounts are positive, the tip shows both parts. If only one is positive, it
        // shows just that part. If neither is positive, the tip is hidden.
        if (vipAmount > 0 && cardAmount > 0) {
            binding.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            binding.rewardCardLeft.tipText.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipAmount) + ",奖励卡已+" + DecimalUtils.sumFloatsToString(cardAmount));
        } else if (vipAmount > 0) {
            binding.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            binding.rewardCardLeft.tipText.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipAmount));
        } else if (cardAmount > 0) {
            binding.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            binding.rewardCardLeft.tipText.setText("奖励卡已+" + DecimalUtils.sumFloatsToString(cardAmount));
        } else {
            binding.rewardCardLeft.getRoot().setVisibility(View.GONE);
        }
    }
}
