/*
 * Shows one question-answer trial task and walks the user through it: load the task from the
 * server, pick today's step, fetch that step's question, show the rewards, and send answers once
 * the task's app (if it has one) is installed. initView builds the views, adapters and helpers.
 * initData2 then calls onRefresh, which runs checkTaskUser → getData → a channel check →
 * setupSteps. setupSteps either fetches a question (fetchNextStep) or goes to
 * showCurrentStepAction, which fetches the card reward and then runs loadCpaFinishData to fill in
 * rewards, the answer list and the bottom button. These methods share task, adSteps,
 * currentStepIndex and the three reward fields, so updateButtonState and the labels always show
 * whatever the last callback left there.
 */
package com.lorvoza.flqk.task;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.AnswerTaskStepHongBaoAdapter;
import com.lorvoza.flqk.adapter.TaskAnswerAdapter;
import com.lorvoza.flqk.adapter.TaskStepStatusAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityAnswerTaskDetailBinding;
import com.lorvoza.flqk.dialog.TaskStepDialog;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.lorvoza.flqk.entity.TaskStepStatusEntity;
import com.lorvoza.flqk.http.request.RGetTaskAnswerContentRequset;
import com.lorvoza.flqk.http.request.RGetTaskAnswerStepRequset;
import com.lorvoza.flqk.http.request.RGetTaskCpaDetailRequest;
import com.lorvoza.flqk.http.request.RReceiveUploadTaskRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.ReceiveTaskResult;
import com.lorvoza.flqk.http.result.TaskAnswerRsesult;
import com.lorvoza.flqk.http.result.TaskAnswerStepRsesult;
import com.belnelin.common_dear.bean.TaskAnswerEntity;
import com.belnelin.common_dear.bean.TaskAnswerPutEntity;
import com.belnelin.common_dear.bean.TaskCpaFinishEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import app.event.EventPoster;
import app.callback.AbstractActionCallback;
import callback.ActionCallback;
import app.callback.TaskCpaCallback;
import app.callback.TicketListCallback;
import app.http.Analytics;
import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.RichTextHelper;
import app.http.TaskActionManager;
import app.http.UploadStatHelper;
import app.popup.SharePopup;
import app.task.CpaDownTaskManager;
import app.task.CpaTimeManager;
import app.task.DeviceRecordManager;
import app.task.DialogManager;
import app.task.ForgetTaskDialog;
import app.task.GuideManager;
import app.task.JumpNavigator;
import app.task.RewardDialogController;
import app.task.TaskCountdownManager;
import app.task.TaskManager;
import app.task.UsageTimeHelper;

import ad.GroMoreBannerManager;

import analytics.BuildVersion;

import api.ApiResponseHandler;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import statusbar.StatusBarHelper;

import callback.DialogCallback;
import callback.GuideCallback;
import callback.RefreshCallback;

import permission.PermissionCallback;

/**
 * 答题任务详情页
 */
public class AnswerTaskDetailActivity extends BaseActivity<ActivityAnswerTaskDetailBinding>
        implements WeakHandler.MessageListener, SwipeRefreshLayout.OnRefreshListener, TaskAnswerAdapter.AnswerListener {

    /**
     * Drives the header countdown view; its callback re-runs onRefresh. It is stopped in onStop
     * and onDestroy, and updateButtonState starts it again for a received task with a deadline.
     */
    public TaskCountdownManager countdownManager;
    /**
     * Holds the download and install state of the task's app. Going by the labels
     * updateButtonState sets, state 1 means an install that fails the trial, 2 means ready to
     * open, 3 means the download is not finished and 4 means ready to install.
     */
    public CpaDownTaskManager cpaDownTaskManager;
    /**
     * Submits trial timing and is told when the page is in an ineligible or expired state; its
     * expiry callback calls onRefresh.
     */
    public CpaTimeManager timeManager;

    /**
     * Registers a receiver and a sensor listener in initHelpers; onDestroy releases it.
     */
    public DeviceRecordManager deviceRecordManager;

    public DialogManager dialogManager;
    /**
     * The guide overlay most recently shown by any of the three guide methods; onDestroy removes
     * it.
     */
    public Controller guideController;

    /**
     * Null until getData first succeeds, and replaced on each later success. Some methods check it
     * for null; updateTips, bindTaskHeader, reportDownloadStats and reportUsageStats assume it is
     * already set.
     */
    public TaskEntity task;

    /**
     * Created lazily in showAnswerDialog and kept for later dialogs.
     */
    public RewardDialogController rewardController;

    /**
     * Created once by showStepDialog and cleared when it is dismissed.
     */
    public TaskStepDialog stepDialog;
    public ForgetTaskDialog forgetTaskDialog;

    /**
     * Step id sent with question and answer requests. setupSteps assigns it only when the current
     * step has status 3.
     */
    public int stepId;
    /**
     * The question last loaded by fetchNextStep. fetchNextStep only moves on to
     * showCurrentStepAction when this is non-null.
     */
    public TaskAnswerEntity taskAnswer;

    /**
     * After getData and setupSteps this is the same list object as task.adSteps, so edits to its
     * elements show through task.adSteps too.
     */
    public List<TaskUploadStepEntity> adSteps;
    /**
     * Index of the first step with thisToday == 1, or the last index when no step is for today.
     */
    public int currentStepIndex;

    /**
     * Delivers MSG_TO_EARN_MONEY to handleMsg; WeakHandler is built with this activity as its
     * listener.
     */
    public WeakHandler messageHandler;
    /**
     * Read from the launching intent, with 0 when the extra is absent. Values 1, 2 and 3 choose
     * how finishByPageType leaves the page.
     */
    public int pageType;

    /**
     * When handleMsg receives this, it posts nextAction as progress and closes the page.
     */
    private final static int MSG_TO_EARN_MONEY = 300001;
    /**
     * Set by submitAnswer only when pageType is 3: 2 after a wrong or failed answer, 3 after
     * everything was answered right.
     */
    public int nextAction;
    public final String logTag = "AnswerTaskDetailActivity";
    public int taskId;

    /**
     * Lists every step's reward; loadCpaFinishData fills it.
     */
    public AnswerTaskStepHongBaoAdapter hongBaoAdapter;
    public TaskStepStatusAdapter stepStatusAdapter;

    /**
     * Given only adSteps.subList(0, 1), so it always renders the first step and the question
     * attached to it.
     */
    public TaskAnswerAdapter answerAdapter;

    /**
     * Today's step reward, after the daily bonus has been applied in loadCpaFinishData. The reward
     * labels show the sum of this, vipReward and cardReward.
     */
    public float todayReward;
    public float vipReward;
    public float cardReward;

    public SharePopup sharePopup;

    /**
     * Four progress stages, built once by initStepStatuses and updated in place by
     * updateStepSelection.
     */
    public List<TaskStepStatusEntity> stepStatuses;
    /**
     * Set when showStepDialog gets past its first check, so the step dialog is considered at most
     * once per activity instance.
     */
    public boolean guideChecked;

    /**
     * Only ever set to true, in setupSteps, when some step has status 2. It switches the result
     * texts to the "come back tomorrow" wording.
     */
    public boolean hasFailedStep = false;
    /**
     * Recomputed on each setupSteps run. While false, the page is treated as expired and the
     * bottom button sends the upload broadcast.
     */
    public boolean hasTodayStep;
    /**
     * Keeps onScrollChanged from setting the title and status bar again on every scroll event once
     * the page has scrolled past the status bar height.
     */
    public boolean titleShown;

    /**
     * Count of steps with status 1, recomputed by updateRewardSummary. A non-zero value stops the
     * deadline check and the countdown.
     */
    public int finishedCount = 0;

    /**
     * Lets initOnce run its body only on the first setupSteps call.
     */
    public boolean firstLoad = true;
    /**
     * Keeps the back-press guide from being requested more than once per activity.
     */
    public boolean forgetGuideShown = false;

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_task_detail;
    }

    @Override
    public void initView() {
        // Both ids default to 0 when the intent lacks them; a taskId of 0 is still sent to the
        // server as is.
        taskId = getIntent().getIntExtra("com.belnelin.ttqw.key_data", 0);
        pageType = getIntent().getIntExtra("com.belnelin.ttqw.key_data2", 0);
        LogUtils.error(logTag, "答题广告ID=" + taskId);

        StatusBarHelper.with(this).transparentStatusBar().statusBarDarkFont(false, 0.5f).fitsSystemWindows(false).navigationBarColor(com.kwad.sdk.R.color.white).init();
        // Order matters here: initPageViews creates messageHandler and the refresh layout, and
        // initHelpers needs the countdown view that the binding already holds.
        initPageViews();
        initAdapters();
        initTitleClicks();
        initHelpers();
        initBanner();
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void initData2() {
        // READ_PHONE_STATE is requested only on versions before Android Q; from Q onward the page
        // refreshes straight away. When it is granted, device info is recorded before the refresh.
        // When it is denied, the page closes.
        if (BuildVersion.isBeforeQ()) {
            if (!PermissionsManager.getInstance().isAllGranted(activity, "android.permission.READ_PHONE_STATE")) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_notify), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (deviceRecordManager != null) {
                            deviceRecordManager.insertDeviceInfoIfNeeded(activity, true,null);
                        }
                        onRefresh();
                    }

                    @Override
                    public void onDenied() {
                        // 用户拒绝了权限,关闭activity
                        finish();
                    }
                }, "android.permission.READ_PHONE_STATE");
            } else {
                onRefresh();
            }
        }else {
            onRefresh();
        }
    }

    @Override
    public void onFocusChangeEdit(View view) {
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the forget-task guide check and does not always close the page
        // at once.
        handleBackGuide();
    }

    @Override
    public void onDestroy() {
        // The device recorder is released before super.onDestroy; the other helpers are stopped
        // after it.
        if (deviceRecordManager != null){
            deviceRecordManager.release();
        }
        super.onDestroy();
        if (rewardController != null) {
            rewardController.dismissDialogs();
        }
        if (cpaDownTaskManager != null) {
            cpaDownTaskManager.stopDownload();
        }
        if (countdownManager != null) {
            countdownManager.stopCountdown();
        }
        if (dialogManager != null) {
            dialogManager.dismissAll();
        }
        if (guideController != null) {
            guideController.remove();
        }
        if (stepDialog != null) {
            stepDialog.dismiss();
        }

        // Removing the pending message keeps handleMsg from posting progress and calling finish
        // after the page is gone.
        if (messageHandler != null) {
            messageHandler.removeMessages(MSG_TO_EARN_MONEY);
        }
    }

    @Override
    public void onRefresh() {
        loadingCount = 1;
        // Task data is loaded only after the user check succeeds. A failure is ignored, and the
        // page keeps whatever it showed before.
        TaskManager.getInstance().checkTaskUser(activity, taskId, true, new RefreshCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onSuccess() {
                // 刷新当前数据
                getData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logEvent("sp_cpa_page");
        // Runs only after a task with a step for today has loaded, because the stats calls below
        // read task and the download manager.
        if (task != null && hasTodayStep) {
            // An app first seen as installed from another channel and since removed is marked as
            // not from another channel. The task is passed to the download manager again so its
            // state reflects that.
            if (task.notJudgeAppSource == 1 && task.isOtherchannel && !TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                task.isOtherchannel = false;
                cpaDownTaskManager.setTaskEntity(task);
            }
            reportDownloadStats();
            reportUsageStats();
            refreshOnResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // refreshOnResume starts the countdown again through updateButtonState.
        if (countdownManager != null) {
            countdownManager.stopCountdown();
        }
    }

    /**
     * Each step's reward as the server sent it, kept on first sight; a fresh adSteps from getData
     * brings new step objects.
     */
    public final Map<TaskUploadStepEntity, Float> serverRewards = new IdentityHashMap<>();

    /**
     * Keeps the server value of each step's reward the first time it sees that step object and
     * always adds the daily bonus to that stored value. Example: server reward 1.5 and daily prize
     * 0.3 give 1.8 on the first call; a second call on the same object, now holding 1.8, still
     * returns 1.8, not 2.1. The identity map keeps equal but distinct step objects as separate
     * entries.
     */
    public final float withTodayBonus(TaskUploadStepEntity step) {
        Float reward = serverRewards.get(step);
        if (reward == null) {
            reward = step.mediaUserReward;
            serverRewards.put(step, reward);
        }
        return DecimalUtils.sumFloats(reward, TaskManager.getInstance().getTodayTaskConfigPrize());
    }

    /**
     * Needs adSteps and currentStepIndex already set by setupSteps. It takes the VIP extra from
     * today's step and then asks for the per-step completion data.
     */
    public final void loadCpaFinishData() {
        vipReward = adSteps.get(currentStepIndex).vipAdd;
        TaskManager.getInstance().fetchCpaFinishData(activity, new TaskCpaCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(boolean hasNetError, List<TaskCpaFinishEntity> taskCpaFinishData) {
                // With a list, only steps reported as done today get the done flag and the bonus.
                // When the list is null, every step is marked done and gets the bonus.
                if (taskCpaFinishData != null) {
                    for (int i = 0; i < adSteps.size(); i++) {
                        int todayTaskDone = getStepTodayDone(adSteps.get(i).stepId, taskCpaFinishData);
                        if (todayTaskDone == 1) {
                            adSteps.get(i).todayTaskDone = 1;
                            // The daily bonus is added to the step's reward as the server sent it,
                            // so a later call on the same step objects does not add it again.
                            adSteps.get(i).mediaUserReward = withTodayBonus(adSteps.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < adSteps.size(); i++) {
                        adSteps.get(i).todayTaskDone = 1;
                        adSteps.get(i).mediaUserReward = withTodayBonus(adSteps.get(i));
                    }
                }
                // task.adSteps is the same list as adSteps, so this reads the reward that was just
                // updated.
                todayReward = task.adSteps.get(currentStepIndex).mediaUserReward;
                binding.headerLayout.tvReward.setText("+" + DecimalUtils.sumFloatsToString(todayReward, vipReward, cardReward));
                updateRewardSummary();
                // The answer list needs a non-empty adSteps, which getData checked before
                // setupSteps ran.
                answerAdapter.replaceData(adSteps.subList(0, 1));
                updateButtonState();
                // The answer guide appears until it has been dismissed once; after that the page
                // may offer the step dialog instead.
                if (hasTodayStep) {
                    if (!SpUtils.getInstance().getBoolean("account_guide_answer", false)) {
                        showAnswerGuide(task, taskAnswer);
                    } else {
                        showStepDialog();
                    }
                }
                hongBaoAdapter.setList(adSteps);
            }

            // A failed lookup leaves rewards, buttons and lists as they were.
            @Override
            public void onFailed() {

            }
        }, task.adId, task.aimType);
    }

    public final void refreshOnResume() {
        if (task == null) {
            return;
        }
        // Seconds since the epoch, the same unit getData uses when it turns remainTime into a
        // deadline.
        int currentTimestamp = (int) (System.currentTimeMillis() / 1000);
        // This compares against the absolute deadline set in getData. Only a received task
        // (showStatus 0) with no finished day can expire here. A negative remainTime means no
        // deadline.
        if (finishedCount == 0 && task.showStatus == 0 && task.remainTime >= 0 && currentTimestamp > task.remainTime) {
            LogUtils.error(logTag, "任务过期了");
            onRefresh();
            return;
        }
        // Redraws the buttons because the download or install state may have changed while the
        // page was in the background.
        updateButtonState();
        submitTimingIfNeeded();
    }

    /**
     * Sends trial timing only when the current step is in progress (status 3) and the download
     * manager reports state 2. A missing time manager or an empty step list skips it.
     */
    public final void submitTimingIfNeeded() {
        boolean isDownloading = cpaDownTaskManager.getState() == 2;

        if (timeManager != null && adSteps != null && !adSteps.isEmpty()
                && adSteps.get(currentStepIndex).status == 3 && isDownloading) {
            timeManager.submitTiming(task, adSteps.get(currentStepIndex).stepId, false);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateRewardSummary() {
        // The sums use BigDecimal so float steps add up exactly to two decimals. Example: rewards
        // 1.0 (status 1) and 0.5 (status 3) give total 1.50, got 1.00 and one finished day.
        BigDecimal totalReward = new BigDecimal(0);
        BigDecimal totalGot = new BigDecimal(0);
        finishedCount = 0;
        for (int i = 0; i < adSteps.size(); i++) {
            totalReward = totalReward.add(DecimalUtils.fromFloat(adSteps.get(i).mediaUserReward));
            if (adSteps.get(i).status == 1) {
                finishedCount++;
                totalGot = totalGot.add(DecimalUtils.fromFloat(adSteps.get(i).mediaUserReward));
            }
        }
        // The tip line names whichever of the VIP and card extras is positive, and is hidden when
        // neither is.
        if (vipReward > 0 && cardReward > 0) {
            binding.vipTipLayout.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipReward) + ",奖励卡已+" + DecimalUtils.sumFloatsToString(cardReward));
        } else if (vipReward > 0) {
            binding.vipTipLayout.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipReward));
        } else if (cardReward > 0) {
            binding.vipTipLayout.setVisibility(View.VISIBLE);
            binding.tvVipTip.setText("奖励卡已+" + DecimalUtils.sumFloatsToString(cardReward));
        } else {
            binding.vipTipLayout.setVisibility(View.GONE);
        }
        binding.rewardLayout.tvTotalReward.setText(DecimalUtils.formatWithScale(totalReward, 2) + "元");
        binding.rewardLayout.tvFinishedDays.setText("/已完成" + finishedCount + "天");
        binding.rewardLayout.tvGotReward.setText(DecimalUtils.formatWithScale(totalGot, 2) + "元");
    }

    /**
     * Page type 1 or 2 sends its broadcast and then closes. Type 3 hands over to
     * handleFinishState, which closes through the handler. Any other value just closes.
     */
    public final void finishByPageType() {
        if (pageType == 1) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
        } else if (pageType == 2) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_doing"));
        } else if (pageType == 3) {
            handleFinishState(true);
            return;
        }
        finish();
    }

    @Override
    public void handleMsg(Message msg) {
        if (MSG_TO_EARN_MONEY == msg.what) {
            EventPoster.getInstance().postProgress(nextAction);
            finish();
        }
    }

    /**
     * Runs its body only on the first setupSteps call, so download and usage stats are sent once
     * per activity from here; onResume sends them again later. Timing is submitted only for a
     * received task (showStatus 0).
     */
    public final void initOnce() {
        if (firstLoad) {
            firstLoad = false;
            reportDownloadStats();
            reportUsageStats();
            if (task != null && task.showStatus == 0) {
                submitTimingIfNeeded();
            }
        }
    }

    /**
     * Asks for the next question of stepId. On success it clears the previous choice and error
     * mark, attaches the question to today's step so the answer list can render it, and updates
     * the question counter.
     */
    public void fetchNextStep() {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskAnswerStepRequset(stepId, -1), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                finishLoading();
                // If no question has ever loaded, the chain stops here and the rewards and answer
                // list are not refreshed.
                if (task != null && task.adSteps != null && !task.adSteps.isEmpty() && taskAnswer != null) {
                    showCurrentStepAction();
                }
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                TaskAnswerStepRsesult rsesult = (TaskAnswerStepRsesult) result;
                if (rsesult != null && rsesult.isSuccess()) {
                    TaskAnswerEntity entity = rsesult.data;
                    if (entity != null) {
                        taskAnswer = entity;
                        taskAnswer.isClickName = "";
                        taskAnswer.isError = false;
                        adSteps.get(currentStepIndex).taskAnswerEntity = taskAnswer;
                        bindAnswerProgress(taskAnswer);
                    }
                }
            }
        });
    }

    /**
     * Linear search that returns the first entry with a matching stepId, or 0 when none matches.
     * With duplicate ids, the first one wins.
     */
    public int getStepTodayDone(int stepId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity info : list) {
            if (info.stepId == stepId) {
                return info.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * An index out of range or an empty list stops here with nothing updated.
     */
    @SuppressLint("SetTextI18n")
    public final void showCurrentStepAction() {
        if (adSteps == null || adSteps.isEmpty() || currentStepIndex < 0 || currentStepIndex >= adSteps.size()) {
            return;
        }

        TaskUploadStepEntity step = adSteps.get(currentStepIndex);
        // For a finished step, the card reward comes from tomorrow's card lookup; a null cards
        // result keeps the previous cardReward. Other steps ask for the card price of their step
        // type. Both paths end in loadCpaFinishData.
        if (step.status == 1) {
            TaskManager.getInstance().fetchTomorrowCards(activity, step.stepId, false, null, new TicketListCallback() {
                @Override
                public void onResult(boolean hasNet, List<TicketEntity> data, boolean hasMoreRecords, CardTomorrowEntity cards) {
                    if (cards != null) {
                        cardReward = cards.num;
                    }
                    loadCpaFinishData();
                }
            });
        } else {
            TaskManager.getInstance().fetchCardPrice(activity, step.stepType, (success, cardNum) -> {
                cardReward = cardNum;
                loadCpaFinishData();
            });
        }
    }

    /**
     * submitAnswer passes type 0 after a wrong or failed answer and type 2 after a full correct
     * run. The dialog opens on the first step marked thisToday, or on index 0 when none is.
     * Example: thisToday flags [0, 1, 1] give dayIndex 1.
     */
    public final void showAnswerDialog(int type, TaskAnswerEntity entity) {
        if (task == null || entity == null || entity.steps == null || entity.steps.isEmpty()) {
            return;
        }

        if (rewardController == null) {
            rewardController = new RewardDialogController(activity);
        }
        int dayIndex = 0;
        for (int i = 0; i < entity.steps.size(); i++) {
            if (entity.steps.get(i).thisToday == 1) {
                dayIndex = i;
                LogUtils.error(logTag, "打印当前步骤任务===" + dayIndex);
                break;
            }
        }
        // The result callback only hides the loading view, and only when it reports true.
        rewardController.setDialogData(task, finishedCount, entity, entity.steps, dayIndex, type,
                v -> onStepDialogResult(v));
        rewardController.loadTaskFinishData();
    }

    public final void updateTips() {
        // Tips are loaded as rich text; blank tips hide the whole block.
        if (StringUtils.isNotBlank(task.tips)) {
            binding.rewardLayout.tipsLayout.setVisibility(View.VISIBLE);
            RichTextHelper.loadRichText(activity, binding.rewardLayout.tvTips, task.tips);
        } else {
            binding.rewardLayout.tipsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Does anything only on page type 3. Removing the message first leaves at most one close
     * pending. Example: a wrong answer sets nextAction 2 and passes false, so the page posts
     * progress 2 and closes after 5000 ms. The back path passes true and closes at once.
     */
    public final void handleFinishState(boolean earnMoney) {
        if (pageType == 3) {
            messageHandler.removeMessages(MSG_TO_EARN_MONEY);
            if (nextAction == 2) {
                if (earnMoney) {
                    messageHandler.sendEmptyMessage(MSG_TO_EARN_MONEY);
                } else {
                    messageHandler.sendEmptyMessageDelayed(MSG_TO_EARN_MONEY, 5000L);
                }
            } else if (nextAction == 3) {
                UiUtils.showLongToast("恭喜完成答题");
                messageHandler.sendEmptyMessage(MSG_TO_EARN_MONEY);
            } else {
                finish();
            }
        }
    }

    /**
     * Step types 0, 1 and 2 get the gold, silver and bronze labels; any other type hides the
     * label.
     */
    public final void updateStepTypeLabel() {
        binding.headerLayout.tvMedal.setVisibility(View.VISIBLE);
        if (task.adSteps.get(currentStepIndex).stepType == 0) {
            binding.headerLayout.tvMedal.setText("金牌");
        } else if (task.adSteps.get(currentStepIndex).stepType == 1) {
            binding.headerLayout.tvMedal.setText("银牌");
        } else if (task.adSteps.get(currentStepIndex).stepType == 2) {
            binding.headerLayout.tvMedal.setText("铜牌");
        } else {
            binding.headerLayout.tvMedal.setVisibility(View.GONE);
        }
    }

    public final void bindTaskHeader() {
        binding.headerLayout.tvSubTitle.setText(task.subTitle);

        // task.labels must not be null here, because isEmpty is called on it directly.
        if (!task.labels.isEmpty()) {
            binding.headerLayout.tvLabel.setVisibility(View.GONE);
            binding.headerLayout.tvLabel.setText(task.labels.get(0).content);
        } else {
            binding.headerLayout.tvLabel.setVisibility(View.GONE);
        }

        ImageLoader.loadCroppedImage(activity, task.logo, binding.ivHeaderBg, 25);
        ImageLoader.loadRoundedImage(activity, task.logo, binding.headerLayout.ivLogo, 10.0f);

        binding.headerLayout.tvTitle.setText(task.title);
    }

    /**
     * Picks the bottom bar and result view in layers. With no step for today, it shows the expired
     * state. With download state 1, it shows the ineligible install message. Otherwise it goes by
     * today's step status: -1 failed, 1 rewarded, 3 in progress. Other statuses leave these views
     * as they were. Every path ends by redrawing the four progress stages.
     */
    @SuppressLint("SetTextI18n")
    public final void updateButtonState() {
        if (task == null) {
            return;
        }
        if (hasTodayStep) {
            if (cpaDownTaskManager.getState() == 1) {
                binding.headerLayout.countdownView.setVisibility(View.GONE);
                binding.bottomLayout.rewardInfoLayout.setVisibility(View.GONE);
                binding.bottomLayout.tvIllegalTip.setVisibility(View.VISIBLE);
                if (task.notJudgeAppSource == 1){
                    binding.bottomLayout.tvIllegalTip.setText("非本渠道安装,请卸载重新安装");
                }else {
                    binding.bottomLayout.tvIllegalTip.setText("已安装过，不符合试玩条件");
                }
                timeManager.setIllegalState(true);
                binding.answerContainer.setVisibility(View.VISIBLE);
                binding.resultLayout.getRoot().setVisibility(View.GONE);
            } else {
                LogUtils.error(logTag,"打印步骤状态showStatus=="+task.showStatus);
                LogUtils.error(logTag,"打印步骤状态status=="+adSteps.get(currentStepIndex).status);
                switch (adSteps.get(currentStepIndex).status) {
                    case -1:
                        binding.downloadTipLayout.setVisibility(View.GONE);
                        binding.headerLayout.countdownView.setVisibility(View.GONE);
                        binding.bottomLayout.rewardInfoLayout.setVisibility(View.VISIBLE);
                        binding.bottomLayout.tvIllegalTip.setVisibility(View.GONE);
                        binding.bottomLayout.tvAction.setText("打开");
                        binding.answerContainer.setVisibility(View.GONE);
                        binding.resultLayout.getRoot().setVisibility(View.VISIBLE);
                        binding.resultLayout.tvResult.setText("答题已失败");
                        binding.resultLayout.ivResult.setImageResource(R.mipmap.img_task_jindu_fail);
                        binding.resultLayout.tvTomorrowTip.setVisibility(View.GONE);
                        // When the task is back to not received (-2) or no step has failed, the
                        // user is pointed to other tasks; otherwise they are told to come back
                        // tomorrow.
                        if (task.showStatus == -2 || !hasFailedStep) {
                            binding.bottomLayout.tvRewardTitle.setText("答题已失败");
                            binding.bottomLayout.tvDesc.setText("去<赚钱>页看看别的任务吧~");

                        } else {
                            binding.bottomLayout.tvRewardTitle.setText("答题已失败,明日可再领");
                            binding.bottomLayout.tvDesc.setText("记得明日再来，领取后续奖励哦~");
                        }
                        break;
                    case 1:
                        binding.downloadTipLayout.setVisibility(View.GONE);

                        binding.headerLayout.countdownView.setVisibility(View.GONE);
                        binding.bottomLayout.rewardInfoLayout.setVisibility(View.VISIBLE);
                        binding.bottomLayout.tvIllegalTip.setVisibility(View.GONE);
                        binding.bottomLayout.tvAction.setText("打开");
                        binding.answerContainer.setVisibility(View.GONE);
                        binding.resultLayout.getRoot().setVisibility(View.VISIBLE);

                        binding.resultLayout.tvResult.setText("恭喜获得" + DecimalUtils.sumFloatsToString(todayReward, vipReward, cardReward) + "元");
                        binding.resultLayout.ivResult.setImageResource(R.mipmap.img_task_jindu_yiwan);
                        if (hasFailedStep) {
                            binding.bottomLayout.tvRewardTitle.setText("奖励已发放,明日可再领");
                            binding.bottomLayout.tvDesc.setText("记得明日再来，领取后续奖励哦~");
                        } else {
                            binding.bottomLayout.tvRewardTitle.setText("奖励已发放");
                            binding.bottomLayout.tvDesc.setText("去<赚钱>页看看别的任务吧~");
                        }
                        // The "tomorrow" hint under the result appears only when some step has
                        // failed.
                        binding.resultLayout.tvTomorrowTip.setVisibility(hasFailedStep ? View.VISIBLE : View.GONE);
                        break;
                    case 3:
                        // showStatus 0 is a received task: it shows the answer area, an optional
                        // countdown and a download-dependent button label.
                        if (task.showStatus == 0) {
                            if (cpaDownTaskManager.getState() == 3 || cpaDownTaskManager.getState() == 4) {
                                binding.downloadTipLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.downloadTipLayout.setVisibility(View.GONE);
                            }
                            binding.bottomLayout.rewardInfoLayout.setVisibility(View.VISIBLE);
                            binding.bottomLayout.tvIllegalTip.setVisibility(View.GONE);
                            binding.answerContainer.setVisibility(View.VISIBLE);
                            binding.resultLayout.getRoot().setVisibility(View.GONE);
                            // The countdown appears only when there is a deadline (remainTime >=
                            // 0) and no day is finished yet.
                            if (countdownManager != null && task.remainTime >= 0 && finishedCount == 0) {
                                binding.headerLayout.countdownView.setVisibility(View.VISIBLE);
                                countdownManager.setTaskEntity(task);
                                countdownManager.startCountdown();
                            }  else {
                                binding.headerLayout.countdownView.setVisibility(View.GONE);
                            }
                            if (cpaDownTaskManager.getState() == 2) {
                                binding.bottomLayout.tvAction.setText("打开");
                            } else if (cpaDownTaskManager.getState() == 3) {
                                // In state 3 the label is "continue" when some progress exists. A
                                // task without a package gets "open", because there is nothing to
                                // download.
                                String info = "立即下载";
                                if (cpaDownTaskManager.getDownloadedProgress() > 0) {
                                    info = "继续下载";
                                } else {
                                    if (TextUtils.isEmpty(task.packageId)) {
                                        info = "打开";
                                    }
                                }
                                binding.bottomLayout.tvAction.setText(info);
                            } else if (cpaDownTaskManager.getState() == 4) {
                                binding.bottomLayout.tvAction.setText("立即安装");
                            }
                            binding.bottomLayout.tvRewardTitle.setText("今日奖励+" + DecimalUtils.sumFloatsToString(todayReward, vipReward, cardReward) + "元");
                            binding.bottomLayout.tvDesc.setText("请仔细查看步骤，按要求试玩~");
                        } else {
                            binding.downloadTipLayout.setVisibility(View.GONE);
                            binding.headerLayout.countdownView.setVisibility(View.GONE);
                            binding.bottomLayout.rewardInfoLayout.setVisibility(View.VISIBLE);
                            binding.bottomLayout.tvIllegalTip.setVisibility(View.GONE);
                            if (task.showStatus == 2) {
                                binding.bottomLayout.tvAction.setText("打开");
                            } else {
                                binding.bottomLayout.tvAction.setText("开始答题");
                            }
                            binding.answerContainer.setVisibility(View.VISIBLE);
                            binding.resultLayout.getRoot().setVisibility(View.GONE);
                            binding.bottomLayout.tvRewardTitle.setText("今日奖励+" + DecimalUtils.sumFloatsToString(todayReward, vipReward, cardReward) + "元");
                            binding.bottomLayout.tvDesc.setText(adSteps.get(currentStepIndex).describle);
                        }
                        break;
                }
            }
        } else {
            // No step is for today, so the page shows the expired state and marks the timer as
            // ineligible.
            binding.headerLayout.countdownView.setVisibility(View.GONE);
            binding.bottomLayout.rewardInfoLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.tvIllegalTip.setVisibility(View.GONE);
            binding.bottomLayout.tvRewardTitle.setText("任务已过期");
            binding.bottomLayout.tvDesc.setText("去<赚钱>页看看别的任务吧~");
            binding.bottomLayout.tvAction.setText("去赚钱");
            timeManager.setIllegalState(true);
            binding.answerContainer.setVisibility(View.GONE);

            binding.resultLayout.getRoot().setVisibility(View.VISIBLE);
            binding.resultLayout.tvResult.setText("任务已过期");
            binding.resultLayout.ivResult.setImageResource(R.mipmap.img_task_jindu_fail);
            binding.resultLayout.tvTomorrowTip.setVisibility(View.GONE);
        }
        refreshStepStatus();
    }

    @SuppressLint("SetTextI18n")
    public final void bindAnswerProgress(TaskAnswerEntity taskAnswer) {
        binding.answerLayout.tvDay.setText("今天");
        binding.answerLayout.tvStepDesc.setText(task.adSteps.get(currentStepIndex).describle);

        // Renders as "question X/Y" from the question's own counters.
        binding.answerLayout.tvQuestionNo.setText("第" + taskAnswer.thisNo + "/" + taskAnswer.sumNO + "题");
    }

    /**
     * Arguments are checked in the order guided, downloaded, stepDone, and the first true one
     * wins. Example: downloaded marks isSelect and leftSelect on stages 0–2 and rightSelect on
     * stages 0–1; when all three are false, only stage 0 is selected.
     */
    public void updateStepSelection(boolean stepDone, boolean downloaded, boolean guided) {
        if (guided) {
            for (int i = 0; i < stepStatuses.size(); i++) {
                stepStatuses.get(i).isSelect = true;
                stepStatuses.get(i).leftSelect = true;
                stepStatuses.get(i).rightSelect = true;
            }
        } else if (downloaded) {
            for (int i = 0; i < stepStatuses.size(); i++) {
                stepStatuses.get(i).isSelect = i < 3;
                stepStatuses.get(i).rightSelect = i < 2;
                stepStatuses.get(i).leftSelect = i < 3;
            }
        } else if (stepDone) {
            for (int i = 0; i < stepStatuses.size(); i++) {
                stepStatuses.get(i).isSelect = i < 2;
                stepStatuses.get(i).rightSelect = i < 1;
                stepStatuses.get(i).leftSelect = i < 2;
            }
        } else {
            for (int i = 0; i < stepStatuses.size(); i++) {
                stepStatuses.get(i).isSelect = i < 1;
                stepStatuses.get(i).rightSelect = false;
                stepStatuses.get(i).leftSelect = false;
            }
        }
    }

    /**
     * A finished step lights all four stages. An installed app lights only the first stage for a
     * task that is not received, and the first three otherwise. Without an install, two stages
     * light for a received task and one for any other.
     */
    public final void refreshStepStatus() {
        initStepStatuses();
        if (task.stepDone) {
            updateStepSelection(true, true, true);
        } else if (cpaDownTaskManager.getState() == 2) {
            if (task.showStatus == -2 || task.showStatus == -3) {
                updateStepSelection(false, false, false);
            } else {
                updateStepSelection(true, true, false);
            }

        } else {
            updateStepSelection(task.showStatus == 0, false, false);
        }
        stepStatusAdapter.setList(stepStatuses);
    }

    /**
     * Builds the four titled stages only once, with stage 0 preselected, so later calls reuse the
     * same objects.
     */
    public void initStepStatuses() {
        if (stepStatuses == null) {
            stepStatuses = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity entity = new TaskStepStatusEntity();
                if (i == 0) {
                    entity.isSelect = true;
                    entity.stepTitle = "开始答题";
                } else if (i == 1) {
                    entity.stepTitle = "下载安装";
                } else if (i == 2) {
                    entity.stepTitle = "寻找答案";
                } else {
                    entity.stepTitle = "获得奖励";
                }
                stepStatuses.add(entity);
            }
        }
    }

    /**
     * A task that is not received shows the guide instead of sending the answer. For a task with a
     * package, the answer is sent only when the manager reports state 2 and the package is
     * actually installed; state 1 shows the ineligible toast. A task without a package sends at
     * once.
     */
    @Override
    public void onAnswerSubmitted(String answer, int stepIndex, int right) {
        if (task == null){
            return;
        }
        if (task.showStatus == -2 || task.showStatus == -3) {
            showApplicationGuide();
            return;
        }
        if (StringUtils.isNotBlank(task.packageId)) {
            if (cpaDownTaskManager.getState() == 1) {
                if (task.notJudgeAppSource == 1){
                    UiUtils.showLongToast("非本渠道安装,请卸载重新安装");
                }else {
                    UiUtils.showLongToast("已安装过，不符合试玩条件");
                }
            } else if (cpaDownTaskManager.getState() == 2) {
                if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                    showLoading();
                    submitAnswer(answer, stepIndex, right);
                } else {
                    UiUtils.showLongToast("请先下载安装哦~");
                }
            } else {
                showApplicationGuide();
            }
        } else {
            showLoading();
            submitAnswer(answer, stepIndex, right);
        }
    }

    /**
     * The guide repeats the bottom button label, the reward sum and the description. When it is
     * removed, the task starts by itself if the app still needs downloading or installing and
     * showStatus is not 2.
     */
    public void showApplicationGuide() {
        GuideManager.getInstance().showApplicationGuide(activity, binding.bottomLayout.tvAction.getText().toString(), DecimalUtils.sumFloatsToString(todayReward, vipReward, cardReward), binding.bottomLayout.tvDesc.getText().toString(), new GuideCallback() {

            @Override
            public void onGuideShowed(Controller controller) {
                guideController = controller;
            }

            @Override
            public void onGuideRemoved() {
                //自动执行操作
                if (task != null && (cpaDownTaskManager.getState() == 3 || cpaDownTaskManager.getState() == 4)
                        && task.showStatus != 2) {
                    startTask();
                }
            }

            @Override
            public void onPageChanged(int percent) {

            }
        });
    }

    /**
     * When this guide is removed, it stores the flag that loadCpaFinishData checks, so later loads
     * go to the step dialog instead.
     */
    @SuppressLint("SetTextI18n")
    public void showAnswerGuide(TaskEntity task, TaskAnswerEntity answer) {
        GuideManager.getInstance().showAnswerGuide(activity, binding.answerContainer, answer, task, binding.bottomLayout.tvAction.getText().toString(), DecimalUtils.sumFloatsToString(todayReward, vipReward, cardReward), binding.answerLayout.tvStepDesc.getText().toString(), new GuideCallback() {

            @Override
            public void onGuideShowed(Controller controller) {
                guideController = controller;
            }

            @Override
            public void onGuideRemoved() {
                SpUtils.getInstance().putBoolean2("account_guide_answer", true);
                //自动执行操作
                if (AnswerTaskDetailActivity.this.task != null && (cpaDownTaskManager.getState() == 3 || cpaDownTaskManager.getState() == 4)
                        && AnswerTaskDetailActivity.this.task.showStatus != 2) {
                    startTask();
                }
            }

            @Override
            public void onPageChanged(int percent) {

            }
        });
    }

    public void initPageViews() {
        messageHandler = new WeakHandler(this);
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleBar.setTransStyle();
        // The content starts below the status bar plus a 45 dp title bar, so it sits under the
        // transparent title.
        binding.contentLayout.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 45), 0, 0);
        //状态栏动态使用 statusBar的高度
        binding.vipTipLayout.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 34), 0, 0);

        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_one, R.color.refresh_scheme_two); //设置下拉刷新的样式
        refreshLayout.setOnRefreshListener(this);
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // The header images keep a 375:135 ratio of the screen width. Example: width 1080 gives
        // height 1080 * 135 / 375 = 388.
        ScreenUtils.setViewSize(activity, binding.ivHeaderBg, screenWidth, screenWidth * 135 / 375);
        ScreenUtils.setViewSize(activity, binding.ivHeaderCover, screenWidth, screenWidth * 135 / 375);

        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);
    }

    /**
     * Within the first statusBarHeight pixels, the title bar fades in with alpha = scrollY * 255 /
     * statusBarHeight. Example: height 72 and scrollY 36 give 127. Past that point, the title and
     * dark status bar are set once, until the page scrolls back up.
     */
    private void onScrollChanged(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < statusBarHeight) {
            int alpha = scrollY * 255 / statusBarHeight;
            titleShown = false;
            binding.titleBar.setTitle("");
            binding.titleBar.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            StatusBarHelper.with(activity).transparentStatusBar().statusBarColor(com.kwad.sdk.R.color.white).fitsSystemWindows(true).navigationBarColor(com.kwad.sdk.R.color.white).init();
        } else if (!titleShown) {
            titleShown = true;
            if (task != null) {
                binding.titleBar.setTitle(task.title);
            }
            binding.titleBar.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
            StatusBarHelper.with(activity).transparentStatusBar().statusBarDarkFont(true, 0.5f).statusBarColor(com.kwad.sdk.R.color.black).fitsSystemWindows(true).navigationBarColor(com.kwad.sdk.R.color.white).init();
        }
    }

    public final void initAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.headerLayout.rvStepStatus.setAdapter(stepStatusAdapter);

        hongBaoAdapter = new AnswerTaskStepHongBaoAdapter();
        binding.rewardLayout.rvHongBao.setAdapter(hongBaoAdapter);

        // The activity listens for answers, which arrive through onAnswerSubmitted.
        answerAdapter = new TaskAnswerAdapter(activity);
        answerAdapter.setAnswerListener(this);
        binding.rvAnswer.setAdapter(answerAdapter);
    }

    public final void initTitleClicks() {
        binding.titleBar.setBackListener(v -> onBackClicked(v));
        binding.titleBar.setImgRightClickListener(v -> onRightIconClicked(v));
        binding.bottomLayout.tvAction.setOnClickListener(v -> onBottomButtonClicked(v));
    }

    /**
     * Download callbacks redraw the buttons on finish and success, start trial timing on start,
     * and show the percentage on the button while downloading.
     */
    public final void initHelpers() {
        deviceRecordManager = new DeviceRecordManager();
        deviceRecordManager.registerReceiver(activity);
        deviceRecordManager.registerSensorListener(activity);
        dialogManager = new DialogManager(activity);
        countdownManager = new TaskCountdownManager(binding.headerLayout.countdownView, AnswerTaskDetailActivity.this::onRefresh);
        cpaDownTaskManager = new CpaDownTaskManager(this, new AbstractActionCallback() {
            @Override
            public void onFinish() {
                updateButtonState();
            }

            @Override
            public void onSuccess() {
                updateButtonState();
            }

            @Override
            public void onStart() {
                if (timeManager != null) {
                    timeManager.startTrial();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int percentage) {
                binding.bottomLayout.tvAction.setText("下载中" + percentage + "%");
            }

            @Override
            public void onError() {
            }
        });
        timeManager = new CpaTimeManager(activity, new CpaTimeManager.TimeCallback() {
            @Override
            public void onExpired() {
                onRefresh();
            }

            @Override
            public void onTimeResult(boolean isTimeOver) {

            }
        });
    }

    public final void initBanner() {
        loader = new GroMoreBannerManager(activity);
        // loader and screenWidth are fields of the base activity.
        loader.showBanner(binding.bannerContainer, "YOUR_BANNER_AD_ID", screenWidth,0);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * The arrow stays rotated while the popup is open; both popup close paths rotate it back.
     */
    private void onRightIconClicked(View v) {
        binding.titleBar.rotateArrow(true);
        showSharePopup(binding.titleBar.getRightView());
    }

    private void onBottomButtonClicked(View v) {
        startTask();
    }

    private void onStepDialogResult(boolean refresh) {
        if (refresh) {
            dismissLoading();
        }
    }

    private void onStepDialogDismissed(DialogInterface dialog) {
        stepDialog = null;
    }

    /**
     * Closes the popup before acting on the tapped item: the help list, the teaching page for the
     * task's aim type, or the forget-task dialog, created once and kept.
     */
    private void onSharePopupClicked(View view) {
        sharePopup.setWindowAlpha(activity, 1.0f);
        sharePopup.dismiss();
        sharePopup = null;
        binding.titleBar.rotateArrow(false);

        if (view.getId() == R.id.dialog_share_title_btn_public) {
            JumpNavigator.getInstance().openHelpFqaList(activity);
        } else if (view.getId() == R.id.dialog_share_subtitle_btn_public) {
            JumpNavigator.getInstance().openAnswerWeb(activity, TaskManager.getInstance().getTeachVideo(task.aimType));
        } else if (view.getId() == R.id.dialog_share_cancel_btn) {
            if (forgetTaskDialog == null) {
                forgetTaskDialog = new ForgetTaskDialog(activity,taskId);
            }
            forgetTaskDialog.show();
        }
    }

    /**
     * Registered as the popup's dismiss listener. Clearing sharePopup lets showSharePopup build a
     * new one next time.
     */
    private void dismissSharePopup() {
        sharePopup.setWindowAlpha(activity, 1.0f);
        sharePopup.dismiss();
        sharePopup = null;
        binding.titleBar.rotateArrow(false);
    }

    /**
     * Sends the chosen answer with taskId, stepId, the index and the right flag. When stepDone
     * reports the last question, a right value of -1 or 0 ends in the failure path and 1 in the
     * success path. Before the last question, -1 fails, 0 marks the choice wrong in place, and 1
     * loads the next question.
     */
    public final void submitAnswer(String content, int finalI, int finalRight) {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskAnswerContentRequset(taskId, stepId, finalI, finalRight, content), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {

            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                TaskAnswerStepRsesult rsesult = (TaskAnswerStepRsesult) result;
                if (rsesult != null && rsesult.isSuccess()) {
                    TaskAnswerEntity taskRes = rsesult.data;
                    if (taskRes != null) {
                        if (taskRes.stepDone) {
                            LogUtils.error(logTag, "所有题目答完");
                            switch (taskRes.right) {
                                case -1:
                                    getData();
                                    if (pageType == 3) {
                                        nextAction = 2;
                                        handleFinishState(false);
                                    } else {
                                        showAnswerDialog(0, rsesult.data);
                                    }
                                    break;
                                case 0:
                                    getData();
                                    if (pageType == 3) {
                                        nextAction = 2;
                                        handleFinishState(false);
                                    } else {
                                        showAnswerDialog(0, rsesult.data);
                                    }
                                    break;
                                case 1:
                                    // Set before updateButtonState so all four stages light up
                                    // before getData brings the new state.
                                    task.stepDone = true;
                                    updateButtonState();
                                    getData();
                                    if (pageType == 3) {
                                        nextAction = 3;
                                        handleFinishState(false);
                                    } else {
                                        showAnswerDialog(2, rsesult.data);
                                    }
                                    break;
                            }
                        } else {
                            switch (taskRes.right) {
                                case -1:
                                    getData();
                                    if (pageType == 3) {
                                        nextAction = 2;
                                        handleFinishState(false);
                                    } else {
                                        showAnswerDialog(0, rsesult.data);
                                    }
                                    break;
                                case 0:
                                    // The question is attached to today's step, and the answer
                                    // list re-renders only the first step, to show the wrong mark
                                    // on the chosen option.
                                    adSteps.get(currentStepIndex).taskAnswerEntity.isClickName = content;
                                    adSteps.get(currentStepIndex).taskAnswerEntity.isError = true;
                                    answerAdapter.replaceData(adSteps.subList(0, 1));
                                    break;
                                case 1:
                                    fetchNextStep();
                                    break;
                            }
                        }
                        // The return skips the toast, which is meant only for a failed response or
                        // one without data.
                        return;
                    }
                }
                // 请求失败或没有返回数据时提示服务端消息
                if (rsesult != null) {
                    UiUtils.showLongToast(rsesult.msg);
                }
            }
        });
    }

    /**
     * Runs at most once per activity and needs guided steps text. It shows the dialog only for a
     * task that is not received and an install that is not ineligible, and no more than once
     * within DateUtils.isRecent of the last time it was shown for this task.
     */
    public final void showStepDialog() {
        if (task == null || guideChecked || StringUtils.isBlank(task.guidedStep)) {
            return;
        }
        guideChecked = true;
        if (cpaDownTaskManager.getState() != 1) {
            if (task.showStatus == -2 || task.showStatus == -3) {
                String stepsText = StringUtils.urlDecode(task.guidedStep);
                if (StringUtils.isNotBlank(stepsText) && stepsText.split("\\|").length > 0) {
                    long currentTime = System.currentTimeMillis();
                    long savedTime = SpUtils.getInstance().getLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, 0L);
                    if (DateUtils.isRecent(currentTime, savedTime)) {
                        return;
                    } else {
                        // The time shown is stored per taskId, so each task has its own limit.
                        SpUtils.getInstance().putLong2("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, currentTime);
                    }
                    if (stepDialog == null) {
                        stepDialog = new TaskStepDialog(activity, stepsText, new DialogCallback() {
                            @Override
                            public void onConfirm(Object data) {
                                if (task != null) {
                                    updateButtonState();
                                    startTask();
                                }
                            }

                            @Override
                            public void onCancel(Object data) {
                            }
                        });
                    }
                    if (!activity.isFinishing() && !stepDialog.isShowing()) {
                        stepDialog.show();
                    }
                    // Clearing the field on dismiss means a later call builds a fresh dialog.
                    stepDialog.setOnDismissListener(dialog -> onStepDialogDismissed(dialog));
                }
            }
        }

    }

    /**
     * Until the forget guide has been dismissed once, the first back press shows it and the page
     * closes when the guide is removed. A further back press before then does nothing. After that,
     * back closes through finishByPageType.
     */
    public final void handleBackGuide() {
        if (!SpUtils.getInstance().getBoolean("account_guide_forget", false)) {
            if (!forgetGuideShown) {
                forgetGuideShown = true;
                GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {
                    @Override
                    public void onGuideShowed(Controller controller) {
                        guideController = controller;
                    }

                    @Override
                    public void onGuideRemoved() {
                        SpUtils.getInstance().putBoolean2("account_guide_forget", true);
                        finishByPageType();
                    }

                    @Override
                    public void onPageChanged(int percent) {

                    }
                });
            }
        } else {
            finishByPageType();
        }
    }

    /**
     * Builds a popup only when none is open. The video flag is true when there is no task or no
     * teaching video. The third flag is true unless the task is received. The popup sits 10 dp and
     * 68 dp from the top-end of the anchor.
     */
    public final void showSharePopup(View anchor) {
        if (sharePopup == null) {
            boolean showVideo = task == null || StringUtils.isBlank(TaskManager.getInstance().getTeachVideo(task.aimType));
            sharePopup = new SharePopup(activity, false, showVideo,
                    task == null || task.showStatus != 0, view -> onSharePopupClicked(view));

            sharePopup.showAtLocation(anchor, Gravity.END | Gravity.TOP, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            sharePopup.setOnDismissListener(() -> dismissSharePopup());
        }
    }

    public final void reportDownloadStats() {
        // Counts as downloaded only for a task with a package and download state 2.
        boolean downloaded = StringUtils.isNotBlank(task.packageId) && cpaDownTaskManager.getState() == 2;
        UploadStatHelper.uploadDownloadStep4(activity, task.adId, downloaded);
    }

    public final void reportUsageStats() {
        boolean downloaded = cpaDownTaskManager.getState() == 2;
        // Foreground time is in milliseconds and cut down to whole seconds, so 999 ms counts as
        // unused and 1000 ms as used.
        boolean used = UsageTimeHelper.getForegroundTime(activity, task.packageId) / 1000 > 0;
        UploadStatHelper.uploadActionStep4(activity, task.adId, used, downloaded);
    }

    public final void getData() {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCpaDetailRequest(taskId), new ApiResponseHandler(activity, TaskAnswerRsesult.class) {

            @Override
            public void onFinished() {
                super.onFinished();
                // Ends the pull-to-refresh or loading state, whatever the result.
                finishLoading();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                TaskAnswerRsesult rsesult = (TaskAnswerRsesult) result;
                if (rsesult != null && rsesult.isSuccess()) {
                    TaskEntity entity = rsesult.data;
                    if (entity != null) {
                        task = entity;
                        // An empty step list shows a toast and stops; setupSteps does not run.
                        if (task.adSteps == null || task.adSteps.isEmpty()) {
                            UiUtils.showLongToast("暂无任务");
                            return;
                        }

                        adSteps = task.adSteps;
                        // Turns seconds remaining into an absolute deadline in epoch seconds.
                        // Example: 3600 at time T becomes T + 3600, and refreshOnResume compares
                        // it with the current time. A negative value means no deadline and is left
                        // as is.
                        if (task.remainTime >= 0) {
                            task.remainTime = task.remainTime + (int) (System.currentTimeMillis() / 1000);
                        }

                        bindTaskHeader();
                        updateTips();
                        // When notJudgeAppSource is 1, only an installed package is checked for
                        // its install channel. Otherwise the task's channel is always checked.
                        // Each path sets isOtherchannel before setupSteps.
                        if (task.notJudgeAppSource == 1) {
                            if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                                TaskActionManager.checkStallChannel(activity, task, isOtherchannel -> {
                                    task.isOtherchannel = isOtherchannel;
                                    setupSteps();
                                });
                            } else {
                                setupSteps();
                            }
                        } else {
                            TaskActionManager.checkTaskChannel(activity, task, isOtherchannel -> {
                                task.isOtherchannel = isOtherchannel;
                                setupSteps();
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * The manager's task starts only after the base permission check calls onAction.
     */
    public final void runWithCallback() {
        checkPermission(new ActionCallback() {
            @Override
            public void onAction() {
                cpaDownTaskManager.startTask();
            }
        });
    }

    public final void startTask() {
        // This blocks unless the device has a SIM card or mobile network, or the account_SIM_OUT
        // preference is true.
        if(!DeviceInfoUtils.hasSimOrMobileNetwork(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT",false)){
            UiUtils.showLongToast("请插入SIM卡后再开始任务");
            return;
        }
        // A null task does nothing. With no step for today, the button sends the upload broadcast.
        // A failed or rewarded step, or a received task, goes through the permission check to the
        // download manager. A task that is not received is received first, unless its install is
        // ineligible.
        if (task != null) {
            if (hasTodayStep) {
                if (adSteps.get(currentStepIndex).status == -1 || adSteps.get(currentStepIndex).status == 1) {
                    runWithCallback();
                } else if (task.showStatus == -2 || task.showStatus == -3) {
                    if (cpaDownTaskManager.getState() == 1) {
                        if (task.notJudgeAppSource == 1) {
                            UiUtils.showLongToast("非本渠道安装,请卸载重新安装");
                        } else {
                            UiUtils.showLongToast("已安装过，不符合试玩条件");
                        }
                    } else {
                        receiveUploadTask();
                    }
                } else {
                    runWithCallback();
                }
            } else {
                sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
            }
        }
    }

    /**
     * On success the task is marked received and its deadline becomes absolute. Then startTask
     * runs again, which now takes the received branch and does not come back here.
     */
    public final void receiveUploadTask() {
        showLoading();
        HttpRequestHelper.sendPlatformRequest(new RReceiveUploadTaskRequest(task.adId), new ApiResponseHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onErrorFinished() {
                UiUtils.showLongToast(getString(R.string.err1));
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                ReceiveTaskResult rsesult = (ReceiveTaskResult) result;
                if (rsesult != null) {
                    if (rsesult.isSuccess()) {
                        task.showStatus = 0;
                        if (rsesult.data != null) {
                            // Same seconds-to-deadline conversion as in getData.
                            task.remainTime = (int) (rsesult.data.remainTime + System.currentTimeMillis() / 1000L);
                        }
                        updateButtonState();
                        startTask();
                    } else {
                        UiUtils.showLongToast(result.msg);
                    }
                } else {
                    UiUtils.showLongToast(getString(R.string.err0));
                }
            }
        });
    }

    /**
     * The download manager gets the task before initOnce, because the stats read its state.
     */
    public final void setupSteps() {
        cpaDownTaskManager.setTaskEntity(task);
        initOnce();

        if (task.adSteps == null || task.adSteps.isEmpty()) {
            return;
        }
        adSteps = task.adSteps;

        // Today's step is the first with thisToday == 1; without one, the last step is used and
        // the page shows as expired.
        hasTodayStep = false;
        //今天是否有任务
        for (int i = 0; i < adSteps.size(); i++) {
            if (adSteps.get(i).thisToday == 1) {
                currentStepIndex = i;
                hasTodayStep = true;
                break;
            }
        }

        for (TaskUploadStepEntity step : adSteps) {
            if (step.status == 2) {
                hasFailedStep = true;
                break;
            }
        }

        if (!hasTodayStep) {
            currentStepIndex = adSteps.size() - 1;
        }
        updateStepTypeLabel();

        // Status 3 loads a question first, and fetchNextStep then continues to
        // showCurrentStepAction. Statuses -1 to 2 go there directly. Any other status stops here.
        switch (adSteps.get(currentStepIndex).status) {
            case -1:
            case 0:
            case 1:
            case 2:
                showCurrentStepAction();
                break;

            case 3:
                stepId = adSteps.get(currentStepIndex).stepId;
                fetchNextStep();
                break;
        }
    }
}
