/*
 * Shows the outcome of a quiz task and sends the user on to the next step. All inputs arrive
 * through the constructor. loadData then fills, in order, the reward-card line, the success or
 * failure header, the task row, the bottom button label and a banner ad. An answerResult of 2
 * means success; any other value gets the failure text, with the bonus views hidden. The bottom
 * button's label in bindButtonText and its destination in onPrimaryClick are chosen by the same
 * two flags, so the two must change together.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogTaskOneAnswerStatusBinding;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.NumberUtils;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

import ad.BannerAdHelper;

import app.task.JumpNavigator;

import java.util.List;

import callback.DialogCallback;

public class TaskAnswerResultDialog extends BaseDialog<DialogTaskOneAnswerStatusBinding> {
    public TaskEntity task;
    public List<TicketEntity> tickets;
    public CardTomorrowEntity tomorrowCard;
    /**
     * Together these two flags pick the bottom button: an unfinished task is checked first, then
     * an unclaimed sign-in packet, then the default.
     */
    public boolean isSignRedPacket,isTaskFinished;
    /**
     * The success header shows the sum of all three amounts. The bonus tip shows vip and voucher
     * separately.
     */
    public float rewardAmount,vipAmount,voucherAmount;


    public TaskAnswerResultDialog(Activity context, boolean isSignRedPacket, TaskEntity task, List<TicketEntity> tickets,
                                  CardTomorrowEntity tomorrowCard, boolean isTaskFinished,
                                  float voucherAmount, float rewardAmount,
                                  float vipAmount, int type,
                                  DialogCallback listener) {

        super(context, false, false, listener);
        this.isSignRedPacket = isSignRedPacket;
        this.task = task;
        this.tickets = tickets;
        this.tomorrowCard = tomorrowCard;
        this.isTaskFinished = isTaskFinished;
        this.voucherAmount = voucherAmount;
        this.rewardAmount = rewardAmount;
        this.vipAmount = vipAmount;
        // The constructor's type argument is kept as answerResult, which loadData compares with 2.
        this.answerResult = type;
    }

    @Override
    public void createBinding() {
        binding = DialogTaskOneAnswerStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initViews() {
        binding.actionText.setOnClickListener(this::onPrimaryClick);
        binding.linearFirst.setOnClickListener(this::onSecondaryClick);
        binding.imageFirst.setOnClickListener(this::onCloseClick);
        // The whole task row is clickable. It is shown only when task is non-null, and its click
        // handler checks task again.
        binding.cpaDataBottom.getRoot().setOnClickListener(this::onTaskItemClick);
    }

    /**
     * 去做任务/签到/新页面即赚即提-应用
     */
    private void onPrimaryClick(View v) {
        // The branch order matches bindButtonText, so the destination always matches the label the
        // user saw.
        if (!this.isTaskFinished) {//引导去做任务当前数据
            JumpNavigator.getInstance().openTodayTaskAtIndex(context, 0);
        } else {
            if (!this.isSignRedPacket) {//未领取签到红包，引导去签到弹窗
                JumpNavigator.getInstance().openCommonSign((Activity) context);
            } else {//已签到领取红包
                JumpNavigator.getInstance().openTabSelectAsync(context,"新页面即赚即提-应用");
            }
        }
        // The dialog is dismissed after navigation starts, on every branch.
        dismiss();
    }

    private void onSecondaryClick(View v) {
        JumpNavigator.getInstance().doNothing(context,0);
        dismiss();
    }

    /**
     * 关闭
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 任务
     */
    private void onTaskItemClick(View v) {
            if (this.task != null) {
                // The task's jumpData is read through the BaseEntity type and handed to
                // JumpNavigator, which decides where to go.
                JumpNavigator.getInstance().dispatchJumpString((Activity)context, ((BaseEntity) task).jumpData);
            }
        dismiss();
    }
    public int answerResult;
    @Override
    public void loadData() {
        // This runs before the result branch because it only touches the reward-card line and
        // divider, which do not depend on answerResult.
        bindTicketInfo();


        if(answerResult == 2){
            // The header shows the sum of the three amounts: 1.0, 0.5 and 0.2 give 1.7 before
            // NumberUtils formats it.
            binding.secondActionText.setText(String.format(this.context.getResources().getString(R.string.dialog_task_one_answer_first_action), NumberUtils.sumFloatsToString(rewardAmount,vipAmount,voucherAmount)));
            binding.countText.setText("乘胜追击，继续赚更多");
            bindBonusInfo();
            binding.group.setVisibility(View.VISIBLE);
        }else {
            binding.secondActionText.setText("答题失败");
            binding.countText.setText("再接再厉，答案就在应用中");
            // On failure the bonus tip is hidden here directly, because bindBonusInfo is only
            // called on success.
            binding.rewardCardLeft.getRoot().setVisibility(View.GONE);
            binding.group.setVisibility(View.GONE);

        }

        bindTaskInfo();
        bindButtonText();


        adHelper = new BannerAdHelper((Activity) context);
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", 300,0);
    }


    /**
     * 任务数据
     */
    @SuppressLint("SetTextI18n")
    public final void bindTaskInfo() {
        if (this.task != null) {
            binding.cpaDataBottom.getRoot().setVisibility(View.VISIBLE);
            // A blank field keeps whatever the layout already shows instead of being cleared.
            // Income is always written, with a leading plus sign and two decimals.
            if (StringUtils.isNotBlank(this.task.logo)) {
                ImageLoader.loadRoundedImageFromContext(this.context, this.task.logo, binding.cpaDataBottom.logoImage, 6);
            }
            if (StringUtils.isNotBlank(this.task.title)) {
                binding.cpaDataBottom.titleText.setText(this.task.title);
            }
            if (StringUtils.isNotBlank(this.task.subTitle)) {
                binding.cpaDataBottom.subtitleText.setText(this.task.subTitle);
            }
            binding.cpaDataBottom.incomeText.setText(String.format("+%s", StringUtils.formatNumberWithCommas(this.task.incomeAll,2)));
        } else {
            binding.cpaDataBottom.getRoot().setVisibility(View.GONE);
        }
    }
    /**
     * 底部按钮
     */
    public final void  bindButtonText() {
        if (!this.isTaskFinished) {//-- 引导去做任务当前页面
            binding.actionText.setText("去领取今日任务奖励 >>");
        } else {//-- 任务已做完
            if (!this.isSignRedPacket) {//未领取签到红包，引导去签到
                binding.actionText.setText("去领取签到红包 >>");
            }else{
                binding.actionText.setText("继续赚钱 >>");

            }
        }
    }

    /**
     * 奖励卡数据
     */
    @SuppressLint("DefaultLocale")
    public final void  bindTicketInfo() {

        // Tickets take priority. When the list is non-empty, their voucherNum values are summed
        // and the method returns before tomorrowCard is read. For example, tickets of 0.5 and 1.0
        // give a count of 2 and a total of 1.5.
        float profitAmount = 0;

        if (this.tickets != null && this.tickets.size() > 0) {

            for (int i = 0; i < this.tickets.size(); i++) {
                profitAmount = NumberUtils.sumFloats(profitAmount, this.tickets.get(i).voucherNum);
            }

            binding.descriptionText.setText(String.format("今日有%d张%s元的奖励卡未使用", this.tickets.size(), NumberUtils.sumFloatsToString(profitAmount)));

            binding.linearSecond.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            return;
        }

        // This is reached only when there are no tickets. A card whose adVouchers list is null or
        // empty falls through and hides the line, just like a missing card.
        if (this.tomorrowCard != null) {

            if (this.tomorrowCard.adVouchers != null && this.tomorrowCard.adVouchers.size() > 0) {

                for (int i = 0; i < this.tomorrowCard.adVouchers.size(); i++) {
                    profitAmount = NumberUtils.sumFloats(profitAmount, this.tomorrowCard.adVouchers.get(i).voucherNum);
                }

                binding.descriptionText.setText(String.format("恭喜您获得%d张%s元的奖励卡", this.tomorrowCard.adVouchers.size(), NumberUtils.sumFloatsToString(profitAmount)));

                binding.linearSecond.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
                return;
            }
        }

        binding.linearSecond.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
    }


    /**
     * 奖励卡收益信息
     */
    @SuppressLint("SetTextI18n")
    public final void bindBonusInfo() {

        // The amounts that are above zero decide the tip: both, VIP only, voucher only, or
        // neither, in which case the tip is hidden. For example, vipAmount 0.3 with voucherAmount
        // 0 shows only the VIP part.
        if (vipAmount > 0 && voucherAmount > 0) {
            binding.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            binding.rewardCardLeft.tipText.setText("VIP已+" + NumberUtils.sumFloatsToString(vipAmount)+",奖励卡已+"+NumberUtils.sumFloatsToString(voucherAmount));


        } else if (vipAmount > 0) {
            binding.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            binding.rewardCardLeft.tipText.setText("VIP已+" + NumberUtils.sumFloatsToString(vipAmount));


        } else if (voucherAmount > 0) {
            binding.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
            binding.rewardCardLeft.tipText.setText("奖励卡已+" + NumberUtils.sumFloatsToString(voucherAmount));

        }else{
            binding.rewardCardLeft.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }
}
