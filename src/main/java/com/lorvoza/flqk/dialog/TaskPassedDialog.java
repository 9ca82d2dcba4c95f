/*
 * Review-passed dialog for screenshot tasks. buildMessage folds a list of task records into a
 * highlighted HTML message, reward-breakdown text, an optional voucher-card section and a
 * formatted total. loadData then renders these, and because it reads the message and totalReward
 * fields, buildMessage has to run first. The dialog cannot be closed by back press or outside
 * touch; its three clickable views route through onClick and each dismisses it.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogTaskHomeTongguoBinding;
import com.lorvoza.flqk.entity.TaskRecordEntity;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.RichTextHelper;

import ad.GroMoreBannerManager;

import java.math.BigDecimal;
import java.util.List;

import callback.DialogCallback;

import app.task.JumpNavigator;

public class TaskPassedDialog extends BaseDialog<DialogTaskHomeTongguoBinding> implements View.OnClickListener {
    public List<TaskRecordEntity> taskRecords;
    /**
     * Both stay null when taskRecords is null, because buildMessage returns before assigning them.
     */
    public String message;
    public String totalReward;

    public TaskPassedDialog(Activity context, DialogCallback dialogCallback, List<TaskRecordEntity> taskRecords) {
        super(context, dialogCallback);
        this.taskRecords = taskRecords;

    }

    @Override
    public void createBinding() {
        binding = DialogTaskHomeTongguoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dpToPx(context, 300);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {
        buildMessage();

        // With cancelling disabled, the only way this code closes the dialog is through the views
        // handled in onClick.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.iconImage.setOnClickListener(this);
        binding.statusText.setOnClickListener(this);
        binding.leftSection.setOnClickListener(this);
        // A blank message leaves the subtitle as laid out; otherwise the HTML is rendered with
        // link navigation.
        if (StringUtils.isNotBlank(message))
            RichTextHelper.loadRichTextWithNavigation(context, binding.subtitleText, message);
        binding.actionText.setText(String.format(context.getResources().getString(R.string.guanjz049), totalReward));

        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_UNIT_ID", 300, 0);
    }

    public final void buildMessage() {
        if (taskRecords == null) return;
        // Each record's four amounts are converted to BigDecimal and added to separate running
        // totals, and voucher-card counts are summed as ints.
        BigDecimal vipReward, newReward, reward, sendVoucherCardReward;
        String rewardStr = "", message;
        BigDecimal total = new BigDecimal(0);
        BigDecimal totalVipReward = new BigDecimal(0);
        BigDecimal totalNewReward = new BigDecimal(0);
        BigDecimal totalReward = new BigDecimal(0);
        BigDecimal totalSendVoucherCardReward = new BigDecimal(0);
        int sendVoucherCardNum = 0;
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < taskRecords.size(); i++) {
            TaskRecordEntity taskRecordEntity = taskRecords.get(i);
            vipReward = DecimalUtils.fromFloat(taskRecordEntity.vipReward);
            newReward = DecimalUtils.fromFloat(taskRecordEntity.newReward);
            reward = DecimalUtils.fromFloat(taskRecordEntity.reward);
            sendVoucherCardReward = DecimalUtils.fromFloat(taskRecordEntity.sendVoucherCardReward);
            totalVipReward = totalVipReward.add(vipReward);
            totalNewReward = totalNewReward.add(newReward);
            totalReward = totalReward.add(reward);
            totalSendVoucherCardReward = totalSendVoucherCardReward.add(sendVoucherCardReward);
            sendVoucherCardNum = sendVoucherCardNum + taskRecordEntity.sendVoucherCardNum;
            // The first three titles are joined with 、, and neither the third nor the last title
            // gets a separator. A fourth record appends ... once, and later records add nothing.
            // Example: A,B gives A、B, and A,B,C,D,E gives A、B、C....
            if (i < 3) {
                //只拿前三个，后面的用...代替
                if (i == 2 || i == taskRecords.size() - 1) {
                    title.append(taskRecords.get(i).title);
                } else {
                    title.append(taskRecords.get(i).title).append("、");
                }
            } else {
                if (i == 3) {
                    title.append("...");
                }
            }
        }

        // The &lt; and &gt; entities make the brackets display as text inside the HTML.
        message = "您的截图任务<span style=\"color:#611200!important\">" + "&lt;" + title + "&gt;" + "</span>" + "已通过审核！";
        // The VIP reward comes first. The voucher-card text gets a leading comma only when VIP
        // text comes before it, so VIP 1 with new 2 gives the VIP part, a comma, then the voucher
        // part.
        if (totalVipReward.compareTo(new BigDecimal(0)) > 0) {
            rewardStr = "VIP已+" + DecimalUtils.formatPlain(totalVipReward);
        }
        if (totalNewReward.compareTo(new BigDecimal(0)) > 0) {
            if (TextUtils.isEmpty(rewardStr)) {
                rewardStr = rewardStr + "奖励卡已+" + DecimalUtils.formatPlain(totalNewReward);
            } else {
                rewardStr = rewardStr + ",奖励卡已+" + DecimalUtils.formatPlain(totalNewReward);
            }
        }

        // The divider and right section appear together only when the summed card count is
        // non-zero. The card amount is formatted to two decimal places.
        if (sendVoucherCardNum == 0) {
            binding.divider.setVisibility(View.GONE);
            binding.rightSection.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
            binding.rightSection.setVisibility(View.VISIBLE);
            String voucherRewardStr = DecimalUtils.formatWithScale(totalSendVoucherCardReward, 2);
            binding.titleText.setText(String.format(context.getResources().getString(R.string.guanjz070), sendVoucherCardNum, voucherRewardStr));
        }

        if (!TextUtils.isEmpty(rewardStr)) {
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.descriptionText.setText(rewardStr);
        } else {
            binding.descriptionText.setVisibility(View.GONE);
        }
        // The displayed total adds the VIP, new and base rewards but leaves out
        // sendVoucherCardReward, which appears only in the right section. Example: 1 + 0.5 + 2
        // gives 3.5, formatted to two decimal places.
        total = totalVipReward.add(totalNewReward).add(totalReward);
        this.totalReward = DecimalUtils.formatWithScale(total == null ? new BigDecimal(0) : total, 2);
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // The left section is matched by resource id and the other two views by their binding ids.
        // The icon reports onCancel and the status text reports onConfirm. The left section calls
        // the navigator without notifying the callback.
        int id = v.getId();
        if (id == binding.iconImage.getId()) {
            if (listener != null) {
                listener.onCancel(null);
            }
            dismiss();
        } else if (id == R.id.left_section) {
            JumpNavigator.getInstance().doNothing((Activity) context, 0);
            dismiss();
        } else if (id == binding.statusText.getId()) {
            if (listener != null) {
                listener.onConfirm(null);
            }
            dismiss();
        }
    }
}
