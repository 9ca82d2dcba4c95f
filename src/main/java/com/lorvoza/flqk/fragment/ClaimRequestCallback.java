/*
 * Handles the reply to the task-list reload that RewardRequestCallback sends after a type 1 reward
 * is claimed, and reaches the fragment through rewardCallback.fragment. onResultParsed raises the
 * fragment's hasNewTask flag, and onFinished reads it. With a new task, onFinished builds or
 * reuses the fragment's finishDialog and shows it, wired to ClaimDialogListener and
 * ClaimDismissListener. Otherwise it falls back to requestLotteryStatus.
 */
package com.lorvoza.flqk.fragment;

import android.content.Context;

import com.lorvoza.flqk.dialog.TodayTaskFinishDialog;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskUploadListResult;
import com.belnelin.common_dear.bean.TaskEntity;

import java.util.List;

import api.ApiResponseHandler;

/**
 * Reloads today's tasks after a reward was claimed. If a new task list exists,
 * the finish dialog is shown; otherwise the lottery status is checked.
 */
public class ClaimRequestCallback extends ApiResponseHandler {
    public final RewardRequestCallback rewardCallback;

    public ClaimRequestCallback(RewardRequestCallback callback, Context context, Class clazz) {
        super(context, clazz);
        this.rewardCallback = callback;
    }

    @Override
    public void onFinished() {
        if (this.rewardCallback.fragment.hasNewTask) {
            // An existing dialog, such as one built by showRewardDialog, is reused, so the reward
            // type 1 passed here applies only when none exists.
            if (this.rewardCallback.fragment.finishDialog == null) {
                this.rewardCallback.fragment.finishDialog =
                        new TodayTaskFinishDialog(ToDayTaskFragment.getHostActivity(this.rewardCallback.fragment), 17,
                                new ClaimDialogListener(this),
                                this.rewardCallback.fragment.extraReward,
                                this.rewardCallback.fragment.taskIncome, 1);
                this.rewardCallback.fragment.finishDialog.setOnDismissListener(new ClaimDismissListener(this));
            }
            // Nothing is shown while the host activity is finishing or the dialog is already
            // visible.
            if (!ToDayTaskFragment.getHostActivity(this.rewardCallback.fragment).isFinishing()
                    && !this.rewardCallback.fragment.finishDialog.isShowing()) {
                this.rewardCallback.fragment.finishDialog.show();
            }
        } else {
            this.rewardCallback.requestLotteryStatus();
        }
    }

    @Override
    public void onResultParsed(BaseResult baseResult) {
        TaskUploadListResult result = (TaskUploadListResult) baseResult;
        if (result != null && result.isSuccess()) {
            List<TaskEntity> data = result.data;
            // hasNewTask is raised only here; a failed or empty reply leaves the false value that
            // RewardRequestCallback set before sending.
            if (data != null && data.size() > 0) {
                this.rewardCallback.fragment.hasNewTask = true;
            }
        }
    }
}
