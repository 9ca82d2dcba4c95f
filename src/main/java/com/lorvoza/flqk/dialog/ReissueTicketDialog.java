/*
 * Shows progress toward a make-up sign-in card, one unfinished task the user can start, and a
 * banner ad. loadData draws the card progress from ticket, then shows the task at taskIndex. The
 * next button cycles through tasks, the go button opens the current task's jump target and closes,
 * and the close icon just closes. currentTask is shared state: showTask sets it and
 * onGoTaskClicked reads it, so go does nothing until a task has been shown.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lorvoza.flqk.databinding.DialogReissueTicketNoFinishBinding;
import com.lorvoza.flqk.entity.ReissueTicketEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

import ad.GroMoreBannerManager;

import java.util.List;

import callback.DialogCallback;

import app.task.JumpNavigator;

/**
 * 任务未完成
 */
public class ReissueTicketDialog extends BaseDialog<DialogReissueTicketNoFinishBinding> {

    /**
     * consumeTaskNum is the number of gold/silver tasks required and doneTaskNum is how many are
     * done. When ticket is null the progress section is skipped.
     */
    public ReissueTicketEntity ticket;
    public List<TaskEntity> tasks;
    /**
     * Index into tasks of the task on screen; it starts at 0 and wraps in onNextTaskClicked.
     */
    public int taskIndex;
    /**
     * Holds the last task passed to showTask and stays null until then.
     */
    public TaskEntity currentTask;

    public ReissueTicketDialog(Activity mContext, ReissueTicketEntity ticket, List<TaskEntity> tasks, DialogCallback listener) {
        super(mContext, false, false, listener);
        this.ticket = ticket;
        this.tasks = tasks;
    }

    @Override
    public void createBinding() {
        binding = DialogReissueTicketNoFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtil.dpToPx(context, 270.0F);
    }

    @Override
    public void initViews() {
        binding.clickableTextView1.setOnClickListener(this::onNextTaskClicked);
        binding.clickableTextView2.setOnClickListener(this::onGoTaskClicked);
        binding.imageView11.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void loadData() {
        // The banner is shown unconditionally, even when ticket and tasks are both null.
        showBannerAd();

        // 补签卡进度
        if (ticket != null) {
            binding.textView2.setText("完成" + (ticket.consumeTaskNum) + "个金/银牌任务即可领补签卡");
            // Exactly five required tasks use the five-slot row (imageView2 to imageView6). Any
            // other count uses the four-slot row (imageView7 to imageView10), so a requirement of
            // 3 still draws four slots.
            if (ticket.consumeTaskNum == 5) {
                binding.rightLayout.setVisibility(View.VISIBLE);
                binding.leftLayout.setVisibility(View.GONE);

                // The first doneTaskNum slots are selected and the rest cleared, so 2 done lights
                // imageView2 and imageView3. A value of 5 or more, or a negative value, hits
                // default and leaves every slot as it was.
                switch (ticket.doneTaskNum) {
                    case 0 -> {
                        setStepSelected(binding.imageView2, false);
                        setStepSelected(binding.imageView3, false);
                        setStepSelected(binding.imageView4, false);
                        setStepSelected(binding.imageView5, false);
                        setStepSelected(binding.imageView6, false);
                    }
                    case 1 -> {
                        setStepSelected(binding.imageView2, true);
                        setStepSelected(binding.imageView3, false);
                        setStepSelected(binding.imageView4, false);
                        setStepSelected(binding.imageView5, false);
                        setStepSelected(binding.imageView6, false);
                    }
                    case 2 -> {
                        setStepSelected(binding.imageView2, true);
                        setStepSelected(binding.imageView3, true);
                        setStepSelected(binding.imageView4, false);
                        setStepSelected(binding.imageView5, false);
                        setStepSelected(binding.imageView6, false);
                    }
                    case 3 -> {
                        setStepSelected(binding.imageView2, true);
                        setStepSelected(binding.imageView3, true);
                        setStepSelected(binding.imageView4, true);
                        setStepSelected(binding.imageView5, false);
                        setStepSelected(binding.imageView6, false);
                    }
                    case 4 -> {
                        setStepSelected(binding.imageView2, true);
                        setStepSelected(binding.imageView3, true);
                        setStepSelected(binding.imageView4, true);
                        setStepSelected(binding.imageView5, true);
                        setStepSelected(binding.imageView6, false);
                    }
                    default -> {
                    }
                }
            } else {
                binding.leftLayout.setVisibility(View.VISIBLE);
                binding.rightLayout.setVisibility(View.GONE);

                // Same pattern with four slots; here 4 or more done falls to default and leaves
                // the slots untouched.
                switch (ticket.doneTaskNum) {
                    case 0 -> {
                        setStepSelected(binding.imageView7, false);
                        setStepSelected(binding.imageView8, false);
                        setStepSelected(binding.imageView9, false);
                        setStepSelected(binding.imageView10, false);
                    }
                    case 1 -> {
                        setStepSelected(binding.imageView7, true);
                        setStepSelected(binding.imageView8, false);
                        setStepSelected(binding.imageView9, false);
                        setStepSelected(binding.imageView10, false);
                    }
                    case 2 -> {
                        setStepSelected(binding.imageView7, true);
                        setStepSelected(binding.imageView8, true);
                        setStepSelected(binding.imageView9, false);
                        setStepSelected(binding.imageView10, false);
                    }
                    case 3 -> {
                        setStepSelected(binding.imageView7, true);
                        setStepSelected(binding.imageView8, true);
                        setStepSelected(binding.imageView9, true);
                        setStepSelected(binding.imageView10, false);
                    }
                    default -> {
                    }
                }
            }
        }

        // Needs taskIndex to be within tasks. With a null or empty list the task area keeps its
        // layout content and currentTask stays null.
        if (tasks != null && tasks.size() > 0) {
            showTask(tasks.get(taskIndex));
        }
    }

    /**
     * Stores a new banner manager in the adHelper field and shows the banner in frameLayout. It
     * passes 270, the same figure as the window's dp width.
     */
    public final void showBannerAd() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frameLayout, "102356172", 270, 0);
    }

    private void onNextTaskClicked(View view) {
        if (tasks != null && tasks.size() > 0) {
            // Advances and wraps: with 3 tasks, index 2 becomes 3, which exceeds 2, so it resets
            // to 0. Nothing happens for a null or empty list.
            taskIndex = taskIndex + 1;
            if (taskIndex > tasks.size() - 1) {
                taskIndex = 0;
            }
            showTask(tasks.get(taskIndex));
        }
    }

    private void onGoTaskClicked(View view) {
        if (currentTask != null) {
            // Hands the task's jumpData to the navigator for this activity, then closes without
            // notifying the callback.
            JumpNavigator.getInstance().dispatchJumpString((Activity) context, ((BaseEntity) currentTask).jumpData);
            dismiss();
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    public final void setStepSelected(ImageView imageView, boolean selected) {
        imageView.setSelected(selected);
    }

    @SuppressLint("SetTextI18n")
    public void showTask(TaskEntity task) {
        // currentTask is stored first so the go button acts on the task now displayed. The reward
        // line reads step unconditionally. Logo, title and comment are applied only when not
        // blank, so a blank field keeps the previous task's value on screen.
        currentTask = task;
        binding.textView3.setText("+" + (currentTask.step.reward) + "元");
        if (StringUtils.isNotBlank(currentTask.logo)) {
            ImageLoader.loadRoundedImageFromContext(context, currentTask.logo, binding.imageView1, 10.0F);
        }
        if (StringUtils.isNotBlank(currentTask.title)) {
            binding.textView4.setText(currentTask.title);
        }
        if (StringUtils.isNotBlank(currentTask.step.comment)) {
            binding.textView1.setText(currentTask.step.comment);
        }
    }
}
