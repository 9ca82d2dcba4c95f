/*
 * Shows the outcome of an answer round: a title with the total earned or a failure text, up to
 * three answer entries starting at answerStart, a reward-card summary, a VIP or card bonus line, a
 * task row and a banner ad. loadData fills all of these once from constructor values. The main
 * button's label comes from showRewardButtonText and its target from onRewardClick, which branch
 * on taskCompleted and signedIn in the same way. Every click handler closes the dialog after its
 * navigation.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskMoreAnswerAdapter;
import com.lorvoza.flqk.databinding.DialogTaskMoreCapAnswerBinding;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.AnswerDialogEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

import ad.GroMoreBannerManager;

import app.task.JumpNavigator;

import java.util.ArrayList;
import java.util.List;

import callback.DialogCallback;

public class TaskMoreAnswerDialog extends BaseDialog<DialogTaskMoreCapAnswerBinding> {
    /**
     * Consulted only when taskCompleted is true, to choose between the sign-in page and the
     * continue-earning tab.
     */
    public boolean signedIn;
    public TaskEntity task;
    public List<TicketEntity> tickets;
    public CardTomorrowEntity cardTomorrow;
    public boolean taskCompleted;
    public List<AnswerDialogEntity> answers;
    /**
     * Index of the first entry in answers to list; it is also passed to the adapter.
     */
    public int answerStart; //已答题数量
    /**
     * Part of the success total and the bonus line, and also given to the list adapter.
     */
    public float cardValue;
    public float baseIncome;
    public float vipValue;
    public int answerStatus; //答题状态 2表示答题成功，否则失败

    public TaskMoreAnswerDialog(Activity context,
                                boolean signedIn,
                                TaskEntity task,
                                List<TicketEntity> tickets,
                                CardTomorrowEntity cardTomorrow,
                                boolean taskCompleted,
                                List<AnswerDialogEntity> answers,
                                int answerStart,
                                float cardValue,
                                float baseIncome,
                                float vipValue,
                                int answerStatus,
                                DialogCallback listener) {
        super(context, false, false, listener);
        this.signedIn = signedIn;
        this.task = task;
        this.tickets = tickets;
        this.cardTomorrow = cardTomorrow;
        this.taskCompleted = taskCompleted;
        this.answers = answers;
        this.answerStart = answerStart;
        this.cardValue = cardValue;
        this.baseIncome = baseIncome;
        this.vipValue = vipValue;
        this.answerStatus = answerStatus;
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {

    }

    @Override
    public void createBinding() {
        binding = DialogTaskMoreCapAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initViews() {
        binding.confirmButton.setOnClickListener(this::onRewardClick);
        binding.firstSection.setOnClickListener(this::onCashClick);
        binding.iconImage.setOnClickListener(this::onCloseClick);
        binding.bottomDataBinding.getRoot().setOnClickListener(this::onTaskClick);
    }

    /**
     * If the task is not completed, opens today's tasks at index 0; if it is completed and not
     * signed in, opens sign-in; if it is completed and signed in, opens the tab named by the
     * string.
     */
    private void onRewardClick(View v) {
        if (!taskCompleted) {
            JumpNavigator.getInstance().openTodayTaskAtIndex(context, 0);
        } else {
            if (!signedIn) {
                /**
                 * 刚答完题之后，去签到领红包
                 */
                JumpNavigator.getInstance().openCommonSign((Activity) context);
            } else {
                /**
                 * 刚答完题之后，继续赚钱
                 */
                JumpNavigator.getInstance().openTabSelectAsync(context, "新页面即赚即提-应用");
            }

        }
        dismiss();
    }

    private void onCashClick(View v) {
        JumpNavigator.getInstance().doNothing(context, 0);
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The jump is dispatched only when a task exists, but the dialog closes either way.
     */
    private void onTaskClick(View v) {
        if (task != null) {
            JumpNavigator.getInstance().dispatchJumpString((Activity) context, task.jumpData);
        }
        dismiss();
    }

    @Override
    public void loadData() {

        // showTaskInfo runs after showAnswerResult, so a non-null task makes the task row visible
        // again even after a failed answer has hidden it.
        showTicketInfo();
        showRewardButtonText();
        showAnswerResult(answerStatus == 2);
        showTaskInfo();

        //列表视图
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.listView.setLayoutManager(linearLayoutManager);
        BaseRcAdapter<AnswerDialogEntity> adapter = new TaskMoreAnswerAdapter((Activity) context, answerStart, cardValue);
        binding.listView.setAdapter(adapter);

        // The list stays empty when answers is null or empty, or when answerStart is at or past
        // its end.
        if (answers != null && answers.size() > 0 && answerStart < answers.size()) {
            List<AnswerDialogEntity> subList = new ArrayList<>();
            // Takes at most three entries from answerStart onward; with 5 answers and answerStart
            // 3 it lists entries 3 and 4, and with answerStart 0 it lists 0, 1 and 2.
            for (int i = answerStart; i < answers.size() && subList.size() < 3; i++) {
                subList.add(answers.get(i));
            }
            adapter.setDataList(subList);
        }

        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(
                binding.frameLayout,
                "YOUR_BANNER_AD_ID",
                300,
                0
        );
    }

    @SuppressLint("SetTextI18n")
    public final void showTaskInfo() {
        if (task != null) {
            binding.bottomDataBinding.getRoot().setVisibility(View.VISIBLE);
            // Blank fields leave whatever the layout shows in place of the logo, title or
            // subtitle.
            if (StringUtils.isNotBlank(task.logo)) {
                ImageLoader.loadRoundedImageFromContext(context, task.logo, binding.bottomDataBinding.logoImage, 6.0f);
            }
            if (StringUtils.isNotBlank(task.title)) {
                binding.bottomDataBinding.titleText.setText(task.title);
            }
            if (StringUtils.isNotBlank(task.subTitle)) {
                binding.bottomDataBinding.subtitleText.setText(task.subTitle);
            }
            // incomeAll is formatted with thousands separators and 2 decimals and gets a leading
            // plus sign.
            binding.bottomDataBinding.incomeText.setText(String.format("+%s", StringUtils.formatNumberWithCommas(task.incomeAll, 2)));
        } else
            binding.bottomDataBinding.getRoot().setVisibility(View.GONE);
    }


    public final void showRewardButtonText() {
        if (!taskCompleted) {
            binding.confirmButton.setText("去领取今日任务奖励 >>");
        } else {
            if (!signedIn) {
                binding.confirmButton.setText("去领取签到红包 >>");
            } else {
                binding.confirmButton.setText("继续赚钱 >>");
            }
        }
    }

    @SuppressLint("DefaultLocale")
    public final void showTicketInfo() {
        // Today's unused tickets take priority; the adVouchers of cardTomorrow are summarised only
        // when there are none.
        if (tickets != null && tickets.size() > 0) {
            float sumFloats = 0;
            for (int i = 0; i < tickets.size(); i++) {
                // voucherNum values are added one at a time with DecimalUtils.sumFloats; tickets
                // of 1.5 and 2 give 3.5, shown next to a count of 2.
                sumFloats = DecimalUtils.sumFloats(sumFloats, tickets.get(i).voucherNum);
            }

            binding.subtitleText.setText(String.format("今日有%d张%s元的奖励卡未使用", tickets.size(), DecimalUtils.sumFloatsToString(sumFloats)));
            binding.secondSection.setVisibility(View.VISIBLE);
            binding.firstDivider.setVisibility(View.VISIBLE);
        } else if (cardTomorrow != null && cardTomorrow.adVouchers != null && cardTomorrow.adVouchers.size() > 0) {
            float sumFloats = 0;
            for (int i = 0; i < cardTomorrow.adVouchers.size(); i++) {
                sumFloats = DecimalUtils.sumFloats(sumFloats, cardTomorrow.adVouchers.get(i).voucherNum);
            }

            binding.subtitleText.setText(String.format("恭喜您获得%d张%s元的奖励卡", cardTomorrow.adVouchers.size(), DecimalUtils.sumFloatsToString(sumFloats)));
            binding.secondSection.setVisibility(View.VISIBLE);
            binding.firstDivider.setVisibility(View.VISIBLE);
        } else {
            // With neither source present, both the section and its divider are hidden.
            binding.secondSection.setVisibility(View.GONE);
            binding.firstDivider.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showVipInfo() {
        // Only positive values count, so a zero or negative vipValue or cardValue leaves its part
        // out of the text.
        if (vipValue > 0 && cardValue > 0) {
            binding.rewardCardBinding.getRoot().setVisibility(View.VISIBLE);
            binding.rewardCardBinding.tipText.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipValue) + ",奖励卡已+" + DecimalUtils.sumFloatsToString(cardValue));
        } else if (vipValue > 0) {
            binding.rewardCardBinding.getRoot().setVisibility(View.VISIBLE);
            binding.rewardCardBinding.tipText.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipValue));
        } else if (cardValue > 0) {
            binding.rewardCardBinding.getRoot().setVisibility(View.VISIBLE);
            binding.rewardCardBinding.tipText.setText("奖励卡已+" + DecimalUtils.sumFloatsToString(cardValue));
        } else
            binding.rewardCardBinding.getRoot().setVisibility(View.GONE);
    }

    public final void showAnswerResult(boolean success) {
        if (success) {
            // The resource string receives the sum of baseIncome, vipValue and cardValue; 1.2, 0.3
            // and 0.5 give a total of 2.
            binding.titleText.setText(String.format(context.getResources().getString(R.string.answer_more_success), DecimalUtils.sumFloatsToString(baseIncome, vipValue, cardValue)));
            binding.itemGroup.setVisibility(View.VISIBLE);
            // The bonus line is set only on success; on failure the reward-card view keeps its
            // layout visibility.
            showVipInfo();
        } else {
            binding.titleText.setText("答题失败");
            binding.itemGroup.setVisibility(View.GONE);
            // A failure hides the answer group and the task row together.
            binding.bottomDataBinding.getRoot().setVisibility(View.GONE);
        }
    }
}
