/*
 * Handles the reply to the reward-claim request that ToDayTaskFragment.receiveReward sends,
 * writing results straight into the fragment's public fields. A successful reply marks the reward
 * received, disables the claim button, records once-per-day stat events and stores the configured
 * amount as extraReward for the finish dialogs. Type 1 tasks then zero both video counters and
 * re-fetch today's list through ClaimRequestCallback; other types go straight to
 * requestLotteryStatus. A failed reply only shows its message.
 */
package com.lorvoza.flqk.fragment;

import android.content.Context;

import com.lorvoza.flqk.http.request.RGetToadayTaskRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskUploadListResult;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import analytics.StatEvents;

import api.ApiResponseHandler;

import app.http.HttpRequestHelper;

import app.task.TaskManager;

/**
 * Callback for the reward claim API response.
 * After claiming is successful, handles stat events and either
 * reloads the tasks or checks the lottery status.
 */
public class RewardRequestCallback extends ApiResponseHandler {
    public final ToDayTaskFragment fragment;

    public RewardRequestCallback(ToDayTaskFragment fragment, Context context, Class clazz) {
        super(context, clazz);
        this.fragment = fragment;
    }

    /**
     * The sign-status answer picks the dialog's reward type: true gives 3, false gives 2.
     */
    private void onSignStatus(boolean nextTimesReward) {
        if (nextTimesReward) {
            this.fragment.showRewardDialog(3);
        } else {
            this.fragment.showRewardDialog(2);
        }
    }

    @Override
    public void onFinished() {
        super.onFinished();
    }

    @Override
    public void onResultParsed(BaseResult baseResult) {
        super.onResultParsed(baseResult);
        // A null result does nothing: no toast, no dialog and no state change.
        if (baseResult != null) {
            if (baseResult.isSuccess()) {
                this.fragment.allFinished = true;
                StatEvents.onEventOncePerDay(
                        ToDayTaskFragment.getHostActivity(this.fragment),
                        "um_today_task_page_finish_reward");
                // Types outside 1 to 4 record only the general finish-reward event above.
                switch (this.fragment.taskType) {
                    case 1:
                        StatEvents.onEventOncePerDay(
                                ToDayTaskFragment.getHostActivity(this.fragment),
                                "um_today_task_page_shiwan_reward");
                        break;
                    case 2:
                        StatEvents.onEventOncePerDay(
                                ToDayTaskFragment.getHostActivity(this.fragment),
                                "um_today_task_page_gametwo_reward");
                        break;
                    case 3:
                        StatEvents.onEventOncePerDay(
                                ToDayTaskFragment.getHostActivity(this.fragment),
                                "um_today_task_page_chongzhi_reward");
                        break;
                    case 4:
                        StatEvents.onEventOncePerDay(
                                ToDayTaskFragment.getHostActivity(this.fragment),
                                "um_today_task_page_gameone_reward");
                        break;
                }
                this.fragment.rewardReceived = true;
                this.fragment.binding.tvReward.setText("\u5df2\u9886\u53d6");
                this.fragment.binding.btnReward.setEnabled(false);
                try {
                    // Example: rewardMoney "1.5" gives extraReward 1.5F; blank or unparsable text
                    // leaves the previous value, 0.0F by default.
                    if (StringUtils.isNotBlank(this.fragment.rewardMoney)) {
                        this.fragment.extraReward = Float.parseFloat(this.fragment.rewardMoney);
                    }
                } catch (final NumberFormatException e) {
                    e.printStackTrace();
                }
                // Cleared before the reload so that only the new reply can raise it again.
                this.fragment.hasNewTask = false;
                if (this.fragment.taskType == 1) {
                    // Reset video-specific counters
                    SpUtils.getInstance().putInt("sp_key_today_task_video_open_click", 0);
                    SpUtils.getInstance().putInt("sp_key_today_task_video_open_num", 0);
                    // Re-fetch today's task list
                    HttpRequestHelper.sendPlatformRequest(
                            new RGetToadayTaskRequest(),
                            new ClaimRequestCallback(this,
                                    ToDayTaskFragment.getHostActivity(this.fragment),
                                    TaskUploadListResult.class));
                } else {
                    requestLotteryStatus();
                }
            } else {
                UiUtils.showLongToast(baseResult.msg);
            }
        }
    }

    /**
     * Checks the sign-in / lottery status to decide which reward dialog
     * should be shown.
     */
    public final void requestLotteryStatus() {
        // The answer arrives through the lambda and ends in showRewardDialog on the fragment.
        TaskManager.getInstance().fetchTodaySignStatus(
                ToDayTaskFragment.getHostActivity(this.fragment), nextTimesReward -> onSignStatus(nextTimesReward));
    }
}
