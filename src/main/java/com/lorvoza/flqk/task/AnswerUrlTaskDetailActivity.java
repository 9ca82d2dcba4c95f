/*
 * Loads a step-based answer task, picks the step due today, works out and shows its rewards, lets
 * the user receive, download or open the related app, and submits quiz answers one question at a
 * time. Control usually runs onRefresh → checkTaskUser → getData → applyTaskDetail →
 * handleStepAction (after loadAnswerStep when today's step is in progress) → loadRewardInfo →
 * refreshStatusView, and answer and receive callbacks re-enter this chain. taskEntity, uploadSteps
 * and stepIndex are shared state that the view, answer and start methods read, so getData and
 * applyTaskDetail must have set them first. downloadHelper's state together with
 * taskEntity.showStatus chooses the button text, the step highlight and what a tap does.
 * entryMode, read from the launching intent, decides how the page exits and whether a finished
 * quiz closes it through a handler message.
 */
package com.lorvoza.flqk.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.ToastUtil;
import com.belnelin.common_dear.utils.WeakHandler;

import app.http.Analytics;
import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.RichTextHelper;
import app.http.TaskActionManager;
import app.http.UploadStatHelper;

import ad.GroMoreBannerManager;

import api.ApiResponseHandler;

import analytics.BuildVersion;

import app.callback.AbstractActionCallback;
import callback.ActionCallback;
import app.callback.TaskCpaCallback;
import app.callback.TicketListCallback;

import app.event.EventPoster;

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

import statusbar.StatusBarHelper;

import callback.DialogCallback;
import callback.GuideCallback;
import callback.RefreshCallback;

import permission.PermissionCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AnswerUrlTaskDetailActivity extends BaseActivity<ActivityAnswerTaskDetailBinding> implements SwipeRefreshLayout.OnRefreshListener, TaskAnswerAdapter.AnswerListener, WeakHandler.MessageListener {

    /**
     * Menu popup from the title bar's right icon; it is non-null only while open, which stops
     * showActionPopup from opening a second one.
     */
    public SharePopup actionPopup;
    /**
     * Created on first use from the popup's cancel-button item and reused after that for this
     * taskId.
     */
    public ForgetTaskDialog rewardDialogHelper;
    public TaskStepStatusAdapter stepStatusAdapter;
    /**
     * Four progress entries built once by initStepStatusList; setStepSelection rewrites their
     * flags in place before each adapter refresh.
     */
    public List<TaskStepStatusEntity> stepStatusList;
    public AnswerTaskStepHongBaoAdapter hongBaoAdapter;
    public TaskAnswerAdapter answerAdapter;
    /**
     * The dismiss listener sets this back to null, so the next showStepDialog call builds a new
     * dialog.
     */
    public TaskStepDialog stepDialog;
    public RewardDialogController answerDialog;
    /**
     * Replaced by each successful getData and null until the first detail response, which is why
     * many entry points return early on null.
     */
    public TaskEntity taskEntity;
    public TaskCountdownManager countDownHelper;
    public CpaTimeManager taskStatusHelper;
    public CpaDownTaskManager downloadHelper;
    public DialogManager guideHelper;
    public DeviceRecordManager receiverHelper;

    /**
     * Tracks whether the opaque title bar style is applied, so past the threshold the status bar
     * is restyled once per crossing and not on every scroll event.
     */
    public boolean titleVisible;
    /**
     * Set on the first showStepDialog call that finds guide text, so the step guide is tried at
     * most once per activity instance.
     */
    public boolean guidedStepShown;

    /**
     * True when some step has thisToday == 1; when false the status view shows the task as expired
     * and startTask sends the user to the upload tab.
     */
    public boolean hasTodayStep;
    /**
     * Set when any step has status 2 and never set back to false here; it switches the failed and
     * rewarded texts to the come-back-tomorrow variants.
     */
    public boolean hasFailedStep = false;
    /**
     * Index into uploadSteps of the first step due today, or of the last step when none is due.
     */
    public int stepIndex;

    /**
     * Reward parts that are always shown as one sum: baseReward is the step's mediaUserReward,
     * vipAddReward its vipAdd, rewardCardAdd the card bonus; e.g. 0.5, 0.1 and 0.2 sum to 0.8. All
     * three stay 0 until loadRewardInfo and handleStepAction run.
     */
    public float baseReward;
    public float rewardCardAdd;
    public float vipAddReward;

    /**
     * Read from the second intent extra: 1 and 2 broadcast a tab switch on exit, 3 makes a
     * finished quiz close the page through messageHandler.
     */
    public int entryMode;

    public WeakHandler messageHandler;
    /**
     * Result for entry mode 3: 2 after a failed quiz, 3 after a correct one; handleMsg posts it as
     * a progress event before finishing.
     */
    public int pendingResult;

    public int taskId;
    /**
     * The same list object as taskEntity.adSteps; its entries are changed in place (reward,
     * todayTaskDone, attached question).
     */
    public List<TaskUploadStepEntity> uploadSteps;
    /**
     * Step id of today's in-progress step, set before loadAnswerStep and sent with every answer
     * request.
     */
    public int currentStepId;
    public final String logTag = "AnswerTaskDetailActivity";
    /**
     * Recounted by updateRewardText as the steps with status 1; while it is zero the countdown
     * runs and checkTaskExpire may reload.
     */
    public int completedStepCount = 0;
    /**
     * Question from the latest loadAnswerStep; it stays null until a question has been fetched,
     * which keeps loadAnswerStep from going on to handleStepAction.
     */
    public TaskAnswerEntity currentAnswer;
    /**
     * The step list that has already had today's prize added in loadRewardInfo. It is compared by
     * reference, so each new list from getData gets the prize once and repeat calls on the same
     * list add nothing.
     */
    private List<TaskUploadStepEntity> prizedSteps;
    /**
     * Lets initFirstLoadState report and sync only for the first applied detail.
     */
    public boolean isFirstLoad = true;
    /**
     * Keeps repeated back presses from stacking the forget guide while it is open.
     */
    public boolean forgetGuideShown = false;
    /**
     * Latest guide controller, removed in onDestroy so an open guide does not outlive the page.
     */
    public com.app.hubert.guide.core.Controller guideController;

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_task_detail;
    }

    @Override
    public void onFocusChangeEdit(View v) {

    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initView() {

        // Both extras default to 0 when absent; entryMode 0 makes finishByEntry simply finish.
        taskId = getIntent().getIntExtra("com.belnelin.ttqw.key_data", 0);
        entryMode = getIntent().getIntExtra("com.belnelin.ttqw.key_data2", 0);
        LogUtils.error(logTag,"答题url广告ID="+taskId);
        StatusBarHelper.with(this).transparentStatusBar().statusBarDarkFont(false, 0.5f).fitsSystemWindows(false).navigationBarColor(com.kwad.sdk.R.color.white).init();

        // Order matters: initViews creates messageHandler and refreshLayout, and initHelpers must
        // have run before any callback reads downloadHelper or taskStatusHelper.
        initViews();
        initAdapters();
        initListeners();
        initHelpers();
        initBannerAd();
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initData2() {
        // READ_PHONE_STATE is required only when BuildVersion.isBeforeQ() is true; a denial closes
        // the page, while a grant first records device info and then loads.
        if (BuildVersion.isBeforeQ()) {
            if (!PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.permission_message_phone_state), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (receiverHelper != null) {
                            receiverHelper.insertDeviceInfoIfNeeded(activity, true, null);
                        }
                        onRefresh();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            } else {
                onRefresh();
            }
        } else {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {

        loadingCount = 1;
        // The task user check gates loading: only its success calls getData, and a failure leaves
        // the page as it was without any message.
        TaskManager.getInstance().checkTaskUser(activity, taskId, true, new RefreshCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onSuccess() {

                getData();
            }
        });
    }

    @Override
    public void onResume() {

        super.onResume();

        Analytics.logEvent("sp_cpa_page");

        // Nothing to refresh before the first detail has been applied or when no step is due
        // today.
        if (taskEntity == null || !hasTodayStep) {
            return;
        }

        // When the app source is not judged and the task was flagged as from another channel, an
        // uninstalled package clears the flag and the helper gets the updated entity.
        if (taskEntity.notJudgeAppSource == 1 && taskEntity.isOtherchannel && !TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
            taskEntity.isOtherchannel = false;
            downloadHelper.setTaskEntity(taskEntity);
        }

        // Reports are sent before the expiry check, which may start a full reload through
        // onRefresh.
        reportTaskVisit();
        reportTaskShow();
        checkTaskExpire();
    }

    @Override
    public void onStop() {

        super.onStop();

        // The countdown stops whenever the page leaves the screen; refreshStatusView starts it
        // again on return if the task still qualifies.
        if (countDownHelper != null) {
            countDownHelper.stopCountdown();
        }
    }

    @Override
    public void onAnswerSubmitted(String answer, int thisNo, int total) {

        if (taskEntity == null) {
            return;
        }

        // showStatus -2 or -3 means the task has not been received yet (requestReceiveTask sets it
        // to 0), so a tap only shows the guide overlay.
        if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {
            showRewardDialog();
            return;
        }

        // For tasks with a package, download state 1 blocks answering and state 2 allows it only
        // while the package is still installed; any other state shows the guide. Tasks without a
        // package answer directly.
        if (StringUtils.isNotBlank(taskEntity.packageId)) {

            int status = downloadHelper.getState();
            if (status == 1) {
                if (taskEntity.notJudgeAppSource == 1) {
                    ToastUtil.showLongToast("非本渠道安装,请卸载重新安装");
                } else {
                    ToastUtil.showLongToast("已安装过，不符合试玩条件");
                }
            } else if (status == 2) {

                if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                    showLoading();
                    requestAnswerContent(answer, thisNo, total);
                } else {
                    ToastUtil.showLongToast("请先下载安装哦~");
                }
            } else {
                showRewardDialog();
            }
        } else {
            showLoading();
            requestAnswerContent(answer, thisNo, total);
        }
    }

    @Override
    public void onBackPressed() {

        // Back goes through the forget guide and never through the default handler, so the page
        // closes only from finishByEntry.
        checkBackGuide();
    }

    @Override
    public void onDestroy() {

        if (receiverHelper != null) {
            receiverHelper.release();
        }

        super.onDestroy();

        if (answerDialog != null) {
            answerDialog.dismissDialogs();
        }

        if (downloadHelper != null) {
            downloadHelper.stopDownload();
        }

        if (countDownHelper != null) {
            countDownHelper.stopCountdown();
        }

        if (guideHelper != null) {
            guideHelper.dismissAll();
        }

        if (guideController != null) {
            guideController.remove();
        }

        if (stepDialog != null) {
            stepDialog.dismiss();
        }

        // Dropping the pending exit message keeps handleMsg from posting progress and calling
        // finish after the page is destroyed.
        if (messageHandler != null) {
            messageHandler.removeMessages(300001);
        }
    }

    public void initViews() {

        messageHandler = new WeakHandler(this);

        binding.s.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.s.setTransStyle();

        // Offsets the content by the status bar height plus 45dp (34dp for binding.k), since
        // initView makes the status bar transparent without fitting system windows.
        int topPadding = statusBarHeight + ScreenUtils.dp2px(activity, 45);
        binding.m.setPadding(0, topPadding, 0, 0);
        int contentTopPadding = statusBarHeight + ScreenUtils.dp2px(activity, 34);
        binding.k.setPadding(0, contentTopPadding, 0, 0);

        refreshLayout = binding.g;
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_one, R.color.refresh_scheme_two);
        refreshLayout.setOnRefreshListener(this);

        // Header images keep a 375:135 ratio; on a 1080px wide screen both get 1080 * 135 / 375 =
        // 388px high, as integer division drops the .8.
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        ScreenUtils.setViewSize(activity, binding.b, screenWidth, screenWidth * 135 / 375);
        ScreenUtils.setViewSize(activity, binding.t, screenWidth, screenWidth * 135 / 375);

        binding.r.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Within the first statusBarHeight pixels the title bar fades in linearly, e.g. a 72px
            // status bar and scrollY 36 give 36 * 255 / 72 = 127. With a height of 0 this branch
            // is never taken, so no division by zero occurs.
            if (scrollY < statusBarHeight) {

                int alpha = scrollY * 255 / statusBarHeight;

                titleVisible = false;
                binding.s.setTitle("");
                binding.s.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);

                StatusBarHelper.with(activity).transparentStatusBar().statusBarColor(com.kwad.sdk.R.color.white).fitsSystemWindows(true).navigationBarColor(com.kwad.sdk.R.color.white).init();
            } else {
                // Past the threshold the title, opaque style and dark status bar font are applied
                // once, guarded by titleVisible; scrolling back resets the flag.
                if (!titleVisible) {
                    titleVisible = true;
                    if (taskEntity != null) {
                        binding.s.setTitle(taskEntity.title);
                    }
                    binding.s.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
                    StatusBarHelper.with(activity).transparentStatusBar().statusBarDarkFont(true, 0.5f).statusBarColor(com.kwad.sdk.R.color.black).fitsSystemWindows(true).navigationBarColor(com.kwad.sdk.R.color.white).init();
                }
            }
        });
    }

    public final void initAdapters() {

        stepStatusAdapter = new TaskStepStatusAdapter();
        // binding.f.c, binding.c.c and binding.n get the step progress row, the per-step
        // AnswerTaskStepHongBaoAdapter list and the question list.
        binding.f.c.setAdapter(stepStatusAdapter);

        hongBaoAdapter = new AnswerTaskStepHongBaoAdapter();
        binding.c.c.setAdapter(hongBaoAdapter);

        answerAdapter = new TaskAnswerAdapter(activity);
        // The activity receives answer taps through onAnswerSubmitted.
        answerAdapter.setAnswerListener(this);
        binding.n.setAdapter(answerAdapter);
    }

    public final void initListeners() {

        binding.s.setBackListener(view -> onBackClick(view));
        binding.s.setImgRightClickListener(view -> onRightClick(view));
        binding.d.h.setOnClickListener(view -> onStartClick(view));
    }

    private void onBackClick(View view) {

        onBackPressed();
    }

    private void onRightClick(View view) {

        binding.s.rotateArrow(true);
        showActionPopup(binding.s.getRightView());
    }

    private void onStartClick(View view) {

        startTask();
    }

    public final void initHelpers() {

        // The receiver and sensor listener registered here are released in onDestroy.
        receiverHelper = new DeviceRecordManager();
        receiverHelper.registerReceiver(activity);
        receiverHelper.registerSensorListener(activity);

        guideHelper = new DialogManager(activity);

        // When the countdown ends the whole page reloads through onRefresh.
        countDownHelper = new TaskCountdownManager(binding.f.i, this::onRefresh);

        // Download callbacks keep the status area in step with download and install progress;
        // errors are ignored.
        downloadHelper = new CpaDownTaskManager(this, new AbstractActionCallback() {

            @Override
            public void onFinish() {

                refreshStatusView();
            }

            @Override
            public void onStart() {

                if (taskStatusHelper != null) {
                    taskStatusHelper.startTrial();
                }
            }

            @Override
            public void onSuccess() {

                refreshStatusView();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {

                // The button shows the live percentage, e.g. 42 gives "下载中42%"; refreshStatusView
                // replaces the text on finish or success.
                binding.d.h.setText("下载中" + progress + "%");
            }

            @Override
            public void onError() {

            }
        });

        // Only expiry matters here and triggers a reload; the time result is ignored.
        taskStatusHelper = new CpaTimeManager(activity, new CpaTimeManager.TimeCallback() {

            @Override
            public void onTimeResult(boolean z) {

            }

            @Override
            public void onExpired() {

                onRefresh();
            }
        });
    }

    public final void showStepDialog() {

        // The dialog is tried at most once per page instance and only for tasks that carry guide
        // text.
        if (taskEntity == null || guidedStepShown) {
            return;
        }

        if (StringUtils.isBlank(taskEntity.guidedStep)) {
            return;
        }

        // The flag is set before the remaining checks, so a task that is installed elsewhere or
        // already received gets no later attempt on refresh either.
        guidedStepShown = true;

        if (downloadHelper.getState() == 1) {
            return;
        }

        // Only tasks not yet received (showStatus -2 or -3) get the step dialog.
        if (taskEntity.showStatus != -2 && taskEntity.showStatus != -3) {
            return;
        }

        String guidedStep = StringUtils.urlDecode(taskEntity.guidedStep);
        if (StringUtils.isNotBlank(guidedStep)) {
            // split drops trailing empty strings, so this is false only when the decoded text
            // consists solely of '|' separators.
            if (guidedStep.split("\\|").length > 0) {

                long currentTime = System.currentTimeMillis();
                // Per-task throttle: the last show time is stored under a key suffixed with
                // taskId, defaulting to 0, and the dialog opens only when DateUtils.isRecent
                // rejects that stored time.
                if (!DateUtils.isRecent(currentTime, SpUtils.getInstance().getLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, 0L))) {
                    SpUtils.getInstance().putLong2("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, currentTime);

                    if (stepDialog == null) {
                        stepDialog = new TaskStepDialog(activity, guidedStep, new DialogCallback() {

                            @Override
                            public void onConfirm(Object data) {

                                // The view is refreshed first so startTask reads up-to-date state,
                                // then the task starts.
                                if (taskEntity != null) {
                                    refreshStatusView();
                                    startTask();
                                }
                            }

                            @Override
                            public void onCancel(Object data) {

                            }
                        });
                    }

                    // Showing is skipped while the activity is finishing or the dialog is already
                    // up; the dismiss listener is attached either way.
                    if (!activity.isFinishing() && !stepDialog.isShowing()) {
                        stepDialog.show();
                    }

                    stepDialog.setOnDismissListener(dialog -> onStepDialogDismiss(dialog));
                }
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {

        // Only the exit message from scheduleExit is handled: the pending result goes out as a
        // progress event, then the page closes.
        if (300001 == msg.what) {
            EventPoster.getInstance().postProgress(pendingResult);
            finish();
        }
    }

    private void onAnswerDialogDone(boolean success) {

        // Loading is dismissed here only when the reward dialog reports success.
        if (success) {
            dismissLoading();
        }
    }

    private void onStepDialogDismiss(DialogInterface dialogInterface) {
        stepDialog = null;
    }

    public final void initBannerAd() {
        // 添加 banner 广告
        loader = new GroMoreBannerManager(activity);
        loader.showBanner(binding.a, "YOUR_BANNER_AD_ID", screenWidth, 0);
    }

    public final void applyTaskDetail() {
        // The helper must hold the new entity before initFirstLoadState and later status checks
        // ask for its state.
        downloadHelper.setTaskEntity(taskEntity);

        initFirstLoadState();

        // Guards the step index logic below, which needs at least one step.
        if (taskEntity.adSteps == null || taskEntity.adSteps.isEmpty()) {
            return;
        }

        uploadSteps = taskEntity.adSteps;

        hasTodayStep = false;
        // The first step marked thisToday == 1 wins; any later marked step is ignored.
        for (int i = 0; i < uploadSteps.size(); i++) {
            if (uploadSteps.get(i).thisToday == 1) {
                stepIndex = i;
                hasTodayStep = true;
                break;
            }
        }

        for (TaskUploadStepEntity step : uploadSteps) {
            if (step.status == 2) {
                hasFailedStep = true;
                break;
            }
        }

        // With no step due today the last step is used, e.g. five steps give index 4, so labels
        // and rewards still have a step to read.
        if (!hasTodayStep) {
            stepIndex = uploadSteps.size() - 1;
        }
        updateStepTypeLabel();

        int status = uploadSteps.get(stepIndex).status;

        // Status -1, 0, 1 and 2 go straight to reward loading; 3 (in progress) first fetches the
        // current question, and loadAnswerStep continues to handleStepAction once it has one. Any
        // other status stops here without refreshing rewards or the status view.
        if (status == -1 || status == 0 || status == 1 || status == 2) {

            handleStepAction();

        } else if (status == 3) {

            currentStepId = uploadSteps.get(stepIndex).stepId;
            loadAnswerStep();
        }
    }

    public final void updateStepTypeLabel() {
        binding.f.g.setVisibility(View.VISIBLE);

        // stepType 0, 1 and 2 get the three medal labels; any other value hides the label.
        int stepType = taskEntity.adSteps.get(stepIndex).stepType;
        if (stepType == 0) {
            binding.f.g.setText("金牌");
        } else if (stepType == 1) {
            binding.f.g.setText("银牌");
        } else if (stepType == 2) {
            binding.f.g.setText("铜牌");
        } else {
            binding.f.g.setVisibility(View.GONE);
        }
    }

    public final void updateTaskInfo() {

        binding.f.h.setText(taskEntity.subTitle);

        if (!taskEntity.labels.isEmpty()) {
            binding.f.e.setVisibility(View.GONE);
            binding.f.e.setText(taskEntity.labels.get(0).content);
        } else {
            binding.f.e.setVisibility(View.GONE);
        }

        // The same logo is drawn cropped into the header background and rounded into the card
        // icon.
        ImageLoader.loadCroppedImage(activity, taskEntity.logo, binding.b, 25);
        ImageLoader.loadRoundedImage(activity, taskEntity.logo, binding.f.b, 10.0f);

        binding.f.f.setText(taskEntity.title);
    }

    public final void updateTips() {
        // Blank tips hide the whole tips block; otherwise they are rendered as rich text.
        if (StringUtils.isNotBlank(taskEntity.tips)) {
            binding.c.b.setVisibility(View.VISIBLE);
            RichTextHelper.loadRichText(activity, binding.c.d, taskEntity.tips);
        } else {
            binding.c.b.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshStatusView() {

        if (taskEntity == null) {
            return;
        }

        // No step due today shows the expired state; download state 1 shows the not-eligible
        // message; otherwise today's step status chooses the layout: -1 failed, 3 in progress, 1
        // rewarded. Status 0 and 2 leave the views as they were.
        if (hasTodayStep) {

            if (downloadHelper.getState() == 1) {

                binding.f.i.setVisibility(View.GONE);
                binding.d.c.setVisibility(View.GONE);
                binding.d.i.setVisibility(View.VISIBLE);
                // notJudgeAppSource 1 asks the user to uninstall and reinstall; otherwise the
                // message says the app was installed before and the trial does not qualify.
                if (taskEntity.notJudgeAppSource == 1) {
                    binding.d.i.setText("非本渠道安装,请卸载重新安装");
                } else {
                    binding.d.i.setText("已安装过，不符合试玩条件");
                }
                // The trial timer is put into the illegal state in both blocking cases, here and
                // for an expired task.
                taskStatusHelper.setIllegalState(true);
                binding.j.setVisibility(View.VISIBLE);
                binding.h.getRoot().setVisibility(View.GONE);

            } else {

                LogUtils.error(logTag,"打印步骤状态showStatus=="+taskEntity.showStatus);
                LogUtils.error(logTag,"打印步骤状态status=="+uploadSteps.get(stepIndex).status);

                int status = uploadSteps.get(stepIndex).status;

                if (status == -1) {

                    binding.f.i.setVisibility(View.GONE);
                    showFailedStatus();
                } else if (status == 3) {

                    binding.l.setVisibility(View.GONE);

                    // showStatus 0 is a received task under trial and uses the countdown and
                    // download-state button texts; any other showStatus shows the open or
                    // start-answering button with the step's own description.
                    if (taskEntity.showStatus == 0) {

                        // binding.l is shown only while a download is under way or finished (state
                        // 3 or 4).
                        if (downloadHelper.getState() == 3 || downloadHelper.getState() == 4) {
                            binding.l.setVisibility(View.VISIBLE);
                        } else {
                            binding.l.setVisibility(View.GONE);
                        }
                        binding.d.c.setVisibility(View.VISIBLE);
                        binding.d.i.setVisibility(View.GONE);
                        binding.j.setVisibility(View.VISIBLE);
                        binding.h.getRoot().setVisibility(View.GONE);

                        // The countdown runs only when there is a deadline (remainTime >= 0,
                        // already turned into absolute seconds) and no step has been completed
                        // yet.
                        if (countDownHelper != null && taskEntity.remainTime >= 0 && completedStepCount == 0) {
                            binding.f.i.setVisibility(View.VISIBLE);
                            countDownHelper.setTaskEntity(taskEntity);
                            countDownHelper.startCountdown();
                        } else {
                            binding.f.i.setVisibility(View.GONE);
                        }

                        // States 2, 3 and 4 set the button to open, continue download (or open
                        // when nothing has been downloaded) and install; any other state keeps the
                        // previous text.
                        if (downloadHelper.getState() == 2) {
                            binding.d.h.setText("打开");
                        } else if (downloadHelper.getState() == 3) {
                            if (downloadHelper.getDownloadedProgress() > 0) {
                                binding.d.h.setText("继续下载");
                            } else {
                                binding.d.h.setText("打开");
                            }
                        } else if (downloadHelper.getState() == 4) {
                            binding.d.h.setText("立即安装");
                        }

                        // Today's reward is the sum of baseReward, vipAddReward and rewardCardAdd
                        // as last set by loadRewardInfo and handleStepAction.
                        binding.d.e.setText("今日奖励+" + DecimalUtils.sumFloatsToString(baseReward, vipAddReward, rewardCardAdd) + "元");
                        binding.d.d.setText("请仔细查看步骤，按要求试玩~");
                    } else {

                        binding.l.setVisibility(View.GONE);
                        binding.f.i.setVisibility(View.GONE);
                        binding.d.c.setVisibility(View.VISIBLE);
                        binding.d.i.setVisibility(View.GONE);
                        if (taskEntity.showStatus == 2) {
                            binding.d.h.setText("打开");
                        } else {
                            binding.d.h.setText("开始答题");
                        }
                        binding.j.setVisibility(View.VISIBLE);
                        binding.h.getRoot().setVisibility(View.GONE);
                        binding.d.e.setText("今日奖励+" + DecimalUtils.sumFloatsToString(baseReward, vipAddReward, rewardCardAdd) + "元");
                        binding.d.d.setText(uploadSteps.get(stepIndex).describle);
                    }
                } else if (status == 1) {

                    binding.f.i.setVisibility(View.GONE);
                    showRewardStatus();
                }
            }
        } else {

            // No step due today: the task is shown as expired, and a tap leads through startTask
            // to the upload tab broadcast.
            binding.f.i.setVisibility(View.GONE);
            binding.d.c.setVisibility(View.VISIBLE);
            binding.d.i.setVisibility(View.GONE);
            binding.d.e.setText("任务已过期");
            binding.d.d.setText("去<赚钱>页看看别的任务吧~");
            binding.d.h.setText("去赚钱");
            taskStatusHelper.setIllegalState(true);
            binding.j.setVisibility(View.GONE);
            binding.h.getRoot().setVisibility(View.VISIBLE);
            binding.h.c.setText("任务已过期");
            binding.h.b.setImageResource(R.mipmap.bg_dialog_task_open_state_failed);
            binding.h.e.setVisibility(View.GONE);
        }

        // The step progress row is rebuilt after every status change.
        refreshStepList();
    }

    @SuppressLint("SetTextI18n")
    public final void updateAnswerHeader(TaskAnswerEntity answer) {
        binding.e.c.setText("今天");
        binding.e.d.setText(taskEntity.adSteps.get(stepIndex).describle);
        // Shows the question position, e.g. thisNo 2 and sumNO 5 give "第2/5题".
        binding.e.b.setText("第" + answer.thisNo + "/" + answer.sumNO + "题");
    }

    public void initStepStatusList() {

        // Built once; later calls keep the same entries so setStepSelection can update them in
        // place.
        if (stepStatusList == null) {
            stepStatusList = new ArrayList<>();

            for (int index = 0; index < 4; index++) {
                TaskStepStatusEntity entity = new TaskStepStatusEntity();
                if (index == 0) {
                    entity.isSelect = true;
                    entity.stepTitle = "开始答题";
                } else if (index == 1) {
                    entity.stepTitle = "下载安装";
                } else if (index == 2) {
                    entity.stepTitle = "寻找答案";
                } else {
                    entity.stepTitle = "获得奖励";
                }

                stepStatusList.add(entity);
            }
        }
    }

    /**
     * The first true argument in the order fullStack, threeStack, twoStack wins. threeStack:
     * isSelect and leftSelect true for entries 0–2, rightSelect for 0–1, entry 3 all false.
     * twoStack: isSelect and leftSelect for 0–1, rightSelect for 0. All false: only entry 0
     * selected, no left or right flags.
     */
    public void setStepSelection(boolean twoStack, boolean threeStack, boolean fullStack) {
        if (fullStack) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (threeStack) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (twoStack) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 2;
                stepStatusList.get(i).rightSelect = i < 1;
                stepStatusList.get(i).leftSelect = i < 2;
            }
        } else {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 1;
                stepStatusList.get(i).rightSelect = false;
                stepStatusList.get(i).leftSelect = false;
            }
        }
    }

    public final void refreshStepList() {

        initStepStatusList();

        // stepDone fills all four; download state 2 fills three unless the task is not yet
        // received, which drops back to the first only; a received task (showStatus 0) fills two;
        // anything else only the first.
        if (taskEntity.stepDone) {
            setStepSelection(true, true, true);
        } else if (downloadHelper.getState() == 2) {
            if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {
                setStepSelection(false, false, false);
            } else {
                setStepSelection(true, true, false);
            }
        } else if (taskEntity.showStatus == 0) {
            setStepSelection(true, false, false);
        } else {
            setStepSelection(false, false, false);
        }
        stepStatusAdapter.setList(stepStatusList);
    }

    public final void requestReceiveTask() {

        showLoading();

        RReceiveUploadTaskRequest request = new RReceiveUploadTaskRequest(taskEntity.adId);
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(activity, ReceiveTaskResult.class) {

            @Override
            public void onResultParsed(BaseResult result) {

                ReceiveTaskResult receiveResult = (ReceiveTaskResult) result;
                if (receiveResult != null) {

                    if (receiveResult.isSuccess()) {

                        // Receiving marks the task as under trial (showStatus 0) so the following
                        // startTask goes past the receive branch.
                        taskEntity.showStatus = 0;

                        if (receiveResult.data != null) {
                            // Relative seconds become an absolute deadline in epoch seconds, e.g.
                            // 600 received at second 1000 gives 1600; without data the old
                            // remainTime stays.
                            taskEntity.remainTime = (int) (receiveResult.data.remainTime + System.currentTimeMillis() / 1000);
                        }
                        refreshStatusView();
                        startTask();
                    } else {
                        // A null result, a failed result and a network error each show a different
                        // toast.
                        ToastUtil.showLongToast(result.msg);
                    }
                } else {
                    ToastUtil.showLongToast(AnswerUrlTaskDetailActivity.this.getString(R.string.app_http_failed));
                }
            }

            @Override
            public void onFinished() {

                dismissLoading();
            }

            @Override
            public void onErrorFinished() {

                ToastUtil.showLongToast(AnswerUrlTaskDetailActivity.this.getString(R.string.app_http_failed_network));
            }
        });
    }

    public final void getData() {

        RGetTaskCpaDetailRequest request = new RGetTaskCpaDetailRequest(taskId);
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(activity, TaskAnswerRsesult.class) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onResultParsed(BaseResult result) {

                super.onResultParsed(result);

                TaskAnswerRsesult answerResult = (TaskAnswerRsesult) result;
                if (answerResult != null) {

                    if (answerResult.isSuccess()) {

                        TaskEntity data = answerResult.data;
                        if (data != null) {
                            taskEntity = data;

                            // An empty step list stops here with a toast, after taskEntity has
                            // already been replaced by the new entity.
                            if (taskEntity.adSteps == null || taskEntity.adSteps.isEmpty()) {
                                ToastUtil.showLongToast("暂无任务");
                                return;
                            } else {
                                uploadSteps = taskEntity.adSteps;
                            }

                            // Relative seconds become an absolute deadline, e.g. 300 at epoch
                            // second 1000 gives 1300; negative values mean no deadline and stay as
                            // they are, which turns off the countdown and the expiry check.
                            if (taskEntity.remainTime >= 0) {
                                taskEntity.remainTime = (int) (taskEntity.remainTime + System.currentTimeMillis() / 1000);
                            }

                            updateTaskInfo();
                            updateTips();

                            // With the source not judged, only an installed package goes through
                            // checkStallChannel and an uninstalled one keeps the server's
                            // isOtherchannel; otherwise checkTaskChannel decides. All paths end in
                            // applyTaskDetail.
                            if (taskEntity.notJudgeAppSource == 1) {
                                if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                                    TaskActionManager.checkStallChannel(activity, taskEntity, isOtherchannel -> onStallChannelChecked(isOtherchannel));
                                } else {
                                    applyTaskDetail();
                                }
                            } else {
                                TaskActionManager.checkTaskChannel(activity, taskEntity, isOtherchannel -> onTaskChannelChecked(isOtherchannel));
                            }
                        }

                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

                finishLoading();
            }

            private void onTaskChannelChecked(boolean isOtherchannel) {
                taskEntity.isOtherchannel = isOtherchannel;
                applyTaskDetail();
            }

            private void onStallChannelChecked(boolean isOtherchannel) {
                taskEntity.isOtherchannel = isOtherchannel;
                applyTaskDetail();
            }
        });
    }

    public void loadAnswerStep() {

        int stepStatus = -1;

        // Fetches the current question for currentStepId, always sending -1 as the status
        // argument.
        RGetTaskAnswerStepRequset request = new RGetTaskAnswerStepRequset(currentStepId, stepStatus);
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                TaskAnswerStepRsesult stepResult = (TaskAnswerStepRsesult) result;
                if (stepResult != null) {
                    if (stepResult.isSuccess()) {
                        TaskAnswerEntity data = stepResult.data;
                        if (data != null) {
                            currentAnswer = data;
                            // Clears the wrong-choice marking so the new question shows without
                            // the previous error.
                            currentAnswer.isClickName = "";
                            currentAnswer.isError = false;

                            // Attached to today's step so the wrong-answer branch of
                            // requestAnswerContent edits the same object the adapter reads.
                            uploadSteps.get(stepIndex).taskAnswerEntity = currentAnswer;
                            updateAnswerHeader(currentAnswer);
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

                finishLoading();

                // Goes on to reward loading only when steps exist and a question has been fetched,
                // including one kept from an earlier load.
                if (taskEntity == null || taskEntity.adSteps == null || taskEntity.adSteps.isEmpty()) {
                    return;
                }

                if (currentAnswer == null) {
                    return;
                }

                handleStepAction();
            }
        });
    }

    public final void requestAnswerContent(String difName, int questionIndex, int optionIndex) {

        // Callers pass (answer, thisNo, total) into (difName, questionIndex, optionIndex), so
        // questionIndex carries the question number and optionIndex the total count.
        RGetTaskAnswerContentRequset socialRequest = new RGetTaskAnswerContentRequset(taskId, currentStepId, questionIndex, optionIndex, difName);
        HttpRequestHelper.sendPlatformRequest(socialRequest, new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                TaskAnswerStepRsesult stepResult = (TaskAnswerStepRsesult) result;
                if (stepResult != null && stepResult.isSuccess()) {
                    TaskAnswerEntity data = stepResult.data;
                    if (data != null) {

                        // stepDone means the last question was answered, and right is -1 or 0 for
                        // failure and 1 for success. Both outcomes reload the detail, and entry
                        // mode 3 then exits in place of the reward dialog.
                        if (data.stepDone) {

                            LogUtils.error(logTag,"所有题目答完");
                            switch (stepResult.data.right) {
                                case -1:
                                case 0:
                                    getData();

                                    if (entryMode == 3) {
                                        pendingResult = 2;
                                        // Failure exits after 5000 ms through scheduleExit(false)
                                        // with result 2.
                                        scheduleExit(false);
                                        return;
                                    }

                                    handleAnswerResult(0, stepResult.data);
                                    break;

                                case 1: // 回答正确

                                    // stepDone is set before the refresh so the progress row fills
                                    // all four steps before getData returns.
                                    taskEntity.stepDone = true;
                                    refreshStatusView();
                                    getData();
                                    if (entryMode == 3) {
                                        pendingResult = 3;
                                        // Success exits at once with a toast, result 3.
                                        scheduleExit(false);
                                        return;
                                    }
                                    handleAnswerResult(2, stepResult.data);
                                    break;
                            }
                        } else {

                            // Mid-quiz: -1 fails the whole step, 0 marks the chosen option wrong
                            // and redraws, 1 loads the next question.
                            switch (data.right) {
                                case -1:
                                    getData();
                                    if (AnswerUrlTaskDetailActivity.this.entryMode == 3) {
                                        pendingResult = 2;
                                        scheduleExit(false);
                                    } else {
                                        handleAnswerResult(0, stepResult.data);
                                    }
                                    break;

                                /**
                                 * 回答错误
                                 */
                                case 0:
                                    // Stores the picked option name and the error flag on the
                                    // attached question so the adapter can mark that option.
                                    uploadSteps.get(stepIndex).taskAnswerEntity.isClickName = difName;
                                    uploadSteps.get(stepIndex).taskAnswerEntity.isError = true;

                                    answerAdapter.replaceData(uploadSteps);
                                    break;

                                case 1:

                                    loadAnswerStep();
                                    break;
                            }
                        }
                        // Handled results return here; only missing data or an unsuccessful
                        // response reach the toast below, and a null result shows nothing.
                        return;
                    }
                }
                if (stepResult != null) {
                    ToastUtil.showLongToast(stepResult.msg);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();

                dismissLoading();
            }
        });
    }

    /**
     * Returns todayTaskDone of the first entry with a matching stepId, so duplicates after it are
     * ignored; no match or an empty list gives 0.
     */
    public int findTodayDone(int stepId, List<TaskCpaFinishEntity> dataList) {

        for (TaskCpaFinishEntity entity : dataList) {
            if (entity.stepId == stepId) {
                return entity.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * type 0 is passed for a failed quiz and 2 for a passed one; a missing or empty steps list
     * skips the dialog entirely.
     */
    public final void handleAnswerResult(int type, TaskAnswerEntity answerEntity) {

        if (taskEntity == null || answerEntity == null) {
            return;
        }

        if (answerEntity.steps == null || answerEntity.steps.isEmpty()) {
            return;
        }

        if (answerDialog == null) {
            answerDialog = new RewardDialogController(activity);
        }

        // Index of the first step marked for today, or 0 when none is marked.
        int doneStepIndex = 0;
        for (int i = 0; i < answerEntity.steps.size(); i++) {
            if (answerEntity.steps.get(i).thisToday == 1) {
                //今日任务正在执行步骤
                doneStepIndex = i;

                LogUtils.error(logTag,"打印当前步骤任务==="+i);

                break;
            }
        }

        // The dialog gets completedStepCount as last computed by updateRewardText.
        answerDialog.setDialogData(taskEntity, completedStepCount, answerEntity, answerEntity.steps, doneStepIndex, type, this::onAnswerDialogDone);
        answerDialog.loadTaskFinishData();
    }

    @SuppressLint("SetTextI18n")
    public final void updateRewardText() {

        // BigDecimal sums avoid float drift; e.g. steps of 0.3 and 0.5 with only the first at
        // status 1 give a total of 0.80, today's 0.30 and "/已完成1天".
        BigDecimal totalReward = new BigDecimal(0);
        BigDecimal dayReward = new BigDecimal(0);

        completedStepCount = 0;
        for (int i = 0; i < uploadSteps.size(); i++) {
            totalReward = totalReward.add(DecimalUtils.fromFloat(uploadSteps.get(i).mediaUserReward));
            if (uploadSteps.get(i).status == 1) {
                completedStepCount++;
                dayReward = dayReward.add(DecimalUtils.fromFloat(uploadSteps.get(i).mediaUserReward));
            }
        }

        // The bonus strip shows both bonuses, either one, or is hidden when neither is above 0.
        if (vipAddReward > 0 && rewardCardAdd > 0) {

            binding.k.setVisibility(View.VISIBLE);
            binding.o.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipAddReward) + ",奖励卡已+" + DecimalUtils.sumFloatsToString(rewardCardAdd));
        } else {

            if (vipAddReward > 0) {
                binding.k.setVisibility(View.VISIBLE);
                binding.o.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipAddReward));
            } else {
                if (rewardCardAdd > 0) {
                    binding.k.setVisibility(View.VISIBLE);
                    binding.o.setText("奖励卡已+" + DecimalUtils.sumFloatsToString(rewardCardAdd));
                } else {
                    binding.k.setVisibility(View.GONE);
                }
            }
        }

        binding.c.g.setText(DecimalUtils.formatWithScale(totalReward, 2) + "元");
        binding.c.e.setText("/已完成" + completedStepCount + "天");
        binding.c.f.setText(DecimalUtils.formatWithScale(dayReward, 2) + "元");
    }

    public final void showActionPopup(View view) {

        // Only one popup at a time: a tap while it is open does nothing, because the field is
        // cleared only on dismiss or on an item click.
        if (actionPopup == null) {
            // needVideo is true when there is no task or TaskManager returns a blank teach video
            // for its aimType; the next flag is true unless a received task (showStatus 0) is
            // loaded.
            boolean needVideo = taskEntity == null || StringUtils.isBlank(TaskManager.getInstance().getTeachVideo(taskEntity.aimType));
            actionPopup = new SharePopup(activity, false, needVideo, taskEntity == null || taskEntity.showStatus != 0, view1 -> onPopupItemClick(view1));
            actionPopup.showAtLocation(view, Gravity.END | Gravity.TOP, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            actionPopup.setOnDismissListener(() -> onPopupDismiss());
        }
    }

    private void onPopupItemClick(View view) {

        // Restores the window alpha and clears the field before routing the tapped item.
        actionPopup.setWindowAlpha(activity, 1.0f);
        actionPopup.dismiss();
        actionPopup = null;

        binding.s.rotateArrow(false);

        // The items open the help FAQ list, the teach video page for the task's aimType, or the
        // forget-task dialog.
        if (view.getId() == R.id.dialog_share_title_btn_public) {
            JumpNavigator.getInstance().openHelpFqaList(activity);
        } else if (view.getId() == R.id.dialog_share_subtitle_btn_public) {
            JumpNavigator.getInstance().openAnswerWeb(activity, TaskManager.getInstance().getTeachVideo(taskEntity.aimType));
        } else if (view.getId() == R.id.dialog_share_cancel_btn) {
            if (rewardDialogHelper == null) {
                rewardDialogHelper = new ForgetTaskDialog(activity, taskId);
            }
            rewardDialogHelper.show();
        }
    }

    private void onPopupDismiss() {

        actionPopup.setWindowAlpha(activity, 1.0f);
        actionPopup.dismiss();
        actionPopup = null;
        binding.s.rotateArrow(false);
    }

    public final void checkBackGuide() {

        // Once the forget guide has been seen, back exits directly.
        if (SpUtils.getInstance().getBoolean("account_guide_forget", false)) {
            finishByEntry();
            return;
        }

        if (forgetGuideShown) {
            return;
        }

        // The first back press shows the guide and later presses are ignored; removing the guide
        // stores the seen flag and exits.
        forgetGuideShown = true;
        GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {
            @Override
            public void onGuideRemoved() {
                SpUtils.getInstance().putBoolean2("account_guide_forget", true);

                finishByEntry();
            }

            @Override
            public void onGuideShowed(com.app.hubert.guide.core.Controller controller) {
                guideController = controller;
            }

            @Override
            public void onPageChanged(int type) {
            }
        });
    }

    public final void finishByEntry() {

        // Modes 1 and 2 broadcast which tab to return to before finishing; mode 3 hands over to
        // scheduleExit, which finishes at once or through the handler; any other value just
        // finishes.
        if (entryMode == 1) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
        } else if (entryMode == 2) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_doing"));
        } else if (entryMode == 3) {
            scheduleExit(true);
            return;
        }
        finish();
    }

    public final void scheduleExit(boolean immediate) {

        // Only entry mode 3 exits through here; other modes return without finishing.
        if (entryMode != 3) {
            return;
        }

        // Any earlier exit message is dropped first, so at most one is pending. Result 2 waits
        // 5000 ms unless immediate, result 3 shows a toast and goes at once, anything else
        // finishes without a progress event.
        messageHandler.removeMessages(300001);
        if (pendingResult == 2) {
            if (immediate) {
                messageHandler.sendEmptyMessage(300001);
            } else {
                messageHandler.sendEmptyMessageDelayed(300001, 5000);
            }
        } else if (pendingResult == 3) {
            ToastUtil.showLongToast("恭喜完成答题");
            messageHandler.sendEmptyMessage(300001);
        } else {
            finish();
        }
    }

    public final void initFirstLoadState() {

        // Runs once per activity; later detail reloads skip these reports and the sync.
        if (!isFirstLoad) {
            return;
        }
        isFirstLoad = false;

        reportTaskVisit();
        reportTaskShow();

        // Timing is synced on first load only for a task that has been received.
        if (taskEntity != null && taskEntity.showStatus == 0) {
            syncStepStatus();
        }
    }

    public final void startTask() {

        // A device with no SIM or mobile network is blocked unless account_SIM_OUT is stored as
        // true.
        if (!DeviceInfoUtils.hasSimOrMobileNetwork(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
            ToastUtil.showLongToast("请插入SIM卡后再开始任务");
            return;
        }

        if (taskEntity == null) {
            return;
        }

        // No step due today: only a broadcast to the upload tab is sent, and the page stays open.
        if (!hasTodayStep) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
            return;
        }

        // Failed (-1) or rewarded (1) steps go straight to the download helper; other steps need
        // receiving first while showStatus is -2 or -3, unless the package is blocked as already
        // installed (state 1).
        if (uploadSteps.get(stepIndex).status == -1 || uploadSteps.get(stepIndex).status == 1) {
            checkAndStart();
        } else {
            if (taskEntity.showStatus == -2 || taskEntity.showStatus == -3) {

                if (downloadHelper.getState() == 1) {
                    if (taskEntity.notJudgeAppSource == 1) {
                        ToastUtil.showLongToast("非本渠道安装,请卸载重新安装");
                    } else {
                        ToastUtil.showLongToast("已安装过，不符合试玩条件");
                    }
                } else {
                    requestReceiveTask();
                }
            } else {
                checkAndStart();
            }
        }
    }

    public final void checkAndStart() {

        // downloadHelper starts only after checkPermission lets the action continue.
        checkPermission(new ActionCallback() {

            @Override
            public void onAction() {

                downloadHelper.startTask();
            }
        });
    }

    public final void handleStepAction() {
        if (uploadSteps == null || uploadSteps.isEmpty() || stepIndex < 0 || stepIndex >= uploadSteps.size()) {
            return;
        }

        TaskUploadStepEntity step = uploadSteps.get(stepIndex);

        // Rewarded steps take tomorrow's card count as rewardCardAdd, kept as is when none is
        // returned; other steps ask for the card price by stepType. Both paths end in
        // loadRewardInfo.
        if (step.status == 1) {

            TaskManager.getInstance().fetchTomorrowCards(activity, step.stepId, false, null, new TicketListCallback() {
                @Override
                public void onResult(boolean z, List<TicketEntity> list, boolean z2, CardTomorrowEntity cardTomorrowEntity) {
                    if (cardTomorrowEntity != null) {
                        rewardCardAdd = cardTomorrowEntity.num;
                    }
                    loadRewardInfo();
                }
            });
        } else {

            TaskManager.getInstance().fetchCardPrice(activity, step.stepType, (type, amount) -> onBonusChanged(type, amount));
        }
    }

    private void onBonusChanged(boolean type, float amount) {

        rewardCardAdd = amount;
        loadRewardInfo();
    }

    public void showRewardDialog() {
        // The guide copies the current button text, reward sum and description, so
        // refreshStatusView should have set them first.
        GuideManager.getInstance().showTaskGuide(activity, binding.d.h.getText().toString(), DecimalUtils.sumFloatsToString(baseReward, vipAddReward, rewardCardAdd), binding.d.d.getText().toString(), new GuideCallback() {

            @Override
            public void onGuideRemoved() {
                // After the guide closes, the task starts only when a download is under way or
                // finished (state 3 or 4) and showStatus is not 2.
                if (taskEntity != null && (downloadHelper.getState() == 3 || downloadHelper.getState() == 4) && taskEntity.showStatus != 2) {
                    startTask();
                }
            }

            @Override
            public void onGuideShowed(com.app.hubert.guide.core.Controller controller) {
                guideController = controller;
            }

            @Override
            public void onPageChanged(int type) {
            }
        });
    }

    public final void showFailedStatus() {
        binding.f.i.setVisibility(View.GONE);
        binding.l.setVisibility(View.GONE);
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        binding.d.h.setText("打开");
        binding.j.setVisibility(View.GONE);
        binding.h.getRoot().setVisibility(View.VISIBLE);
        // A failed step in the list plus a showStatus other than -2 picks the come-back-tomorrow
        // text; otherwise the user is sent to other tasks.
        if (taskEntity.showStatus != -2 && hasFailedStep) {
            binding.d.e.setText("答题已失败,明日可再领");
            binding.d.d.setText("记得明日再来，领取后续奖励哦~");
        } else {
            binding.d.e.setText("答题已失败");
            binding.d.d.setText("去<赚钱>页看看别的任务吧~");
        }
        binding.h.c.setText("答题已失败");
        binding.h.b.setImageResource(R.mipmap.bg_dialog_task_open_state_failed);
        binding.h.e.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public void showAnswerGuide(TaskEntity task, TaskAnswerEntity answer) {
        GuideManager.getInstance().showAnswerGuide(activity, binding.j, answer, task, binding.d.h.getText().toString(), DecimalUtils.sumFloatsToString(baseReward, vipAddReward, rewardCardAdd), binding.e.d.getText().toString(), new GuideCallback() {

            @Override
            public void onGuideRemoved() {
                // Once stored, loadRewardInfo tries the step dialog in place of this guide.
                SpUtils.getInstance().putBoolean2("account_guide_answer", true);
                if (taskEntity != null && (downloadHelper.getState() == 3 || downloadHelper.getState() == 4) && taskEntity.showStatus != 2) {
                    startTask();
                }
            }

            @Override
            public void onGuideShowed(com.app.hubert.guide.core.Controller controller) {
                guideController = controller;
            }

            @Override
            public void onPageChanged(int type) {
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void showRewardStatus() {
        binding.f.i.setVisibility(View.GONE);
        binding.l.setVisibility(View.GONE);
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        binding.d.h.setText("打开");
        binding.j.setVisibility(View.GONE);
        binding.h.getRoot().setVisibility(View.VISIBLE);
        binding.h.c.setText("恭喜获得" + DecimalUtils.sumFloatsToString(baseReward, vipAddReward, rewardCardAdd) + "元");
        binding.h.b.setImageResource(R.mipmap.img_task_jindu_yiwan);
        // hasFailedStep picks the come-back-tomorrow text and also shows binding.h.e.
        if (hasFailedStep) {
            binding.d.e.setText("奖励已发放,明日可再领");
            binding.d.d.setText("记得明日再来，领取后续奖励哦~");
        } else {
            binding.d.e.setText("奖励已发放");
            binding.d.d.setText("去<赚钱>页看看别的任务吧~");
        }
        binding.h.e.setVisibility(hasFailedStep ? View.VISIBLE : View.GONE);
    }

    public final void loadRewardInfo() {
        // vipAddReward comes from today's step; baseReward is read in the callback after the prize
        // may have been added, e.g. 0.5 plus a configured prize of 0.2 gives 0.7.
        vipAddReward = uploadSteps.get(stepIndex).vipAdd;

        TaskManager.getInstance().fetchCpaFinishData(activity, new TaskCpaCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(boolean success, List<TaskCpaFinishEntity> dataList) {
                // Steps that are done today get today's configured prize added to mediaUserReward.
                // With no data, every step gets it. This is done once per loaded step list.
                boolean newSteps = prizedSteps != uploadSteps;
                prizedSteps = uploadSteps;
                if (newSteps && dataList != null) {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        int doneFlag = findTodayDone(uploadSteps.get(i).stepId, dataList);
                        if (doneFlag == 1) {

                            uploadSteps.get(i).todayTaskDone = 1;
                            uploadSteps.get(i).mediaUserReward = DecimalUtils.sumFloats(uploadSteps.get(i).mediaUserReward, TaskManager.getInstance().getTodayTaskConfigPrize());
                        }
                    }
                } else if (newSteps) {

                    for (int i = 0; i < uploadSteps.size(); i++) {
                        uploadSteps.get(i).todayTaskDone = 1;
                        uploadSteps.get(i).mediaUserReward = DecimalUtils.sumFloats(uploadSteps.get(i).mediaUserReward, TaskManager.getInstance().getTodayTaskConfigPrize());
                    }
                }

                // Read after the prize loops, so baseReward includes the prize wherever one was
                // added.
                baseReward = taskEntity.adSteps.get(stepIndex).mediaUserReward;
                binding.f.d.setText("+" + DecimalUtils.sumFloatsToString(baseReward, vipAddReward, rewardCardAdd));

                updateRewardText();
                // Only the first step entry is handed to the question list.
                answerAdapter.replaceData(uploadSteps.subList(0, 1));
                refreshStatusView();

                // With a step due today, the answer guide shows until it has been dismissed once;
                // after that the step dialog is tried.
                if (hasTodayStep) {

                    if (!SpUtils.getInstance().getBoolean("account_guide_answer", false)) {

                        showAnswerGuide(taskEntity, currentAnswer);
                    } else {
                        showStepDialog();
                    }
                }

                hongBaoAdapter.setList(uploadSteps);
            }

            @Override
            public void onFailed() {

            }
        }, taskEntity.adId, taskEntity.aimType);
    }

    public final void syncStepStatus() {

        // Timing is submitted only for an in-progress step (status 3) whose task has been started
        // (download state 2).
        boolean isTaskStarted = downloadHelper.getState() == 2;
        if (taskStatusHelper != null && uploadSteps != null && !uploadSteps.isEmpty()) {
            if (uploadSteps.get(stepIndex).status == 3 && isTaskStarted) {
                taskStatusHelper.submitTiming(taskEntity, uploadSteps.get(stepIndex).stepId, false);
            }
        }
    }

    public final void checkTaskExpire() {

        if (taskEntity == null) {
            return;
        }

        // The deadline is compared in epoch seconds, the unit getData and requestReceiveTask
        // store; e.g. deadline 1600 at second 1601 triggers a reload when no step is completed and
        // the task is received.
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        if (completedStepCount == 0 && taskEntity.showStatus == 0 && taskEntity.remainTime >= 0 && currentTime > taskEntity.remainTime) {
            LogUtils.error(logTag, "任务过期了");
            onRefresh();
            return;
        }

        // Not expired: redraw the status and resync timing.
        refreshStatusView();
        syncStepStatus();
    }

    public final void reportTaskShow() {

        boolean isStarted = downloadHelper.getState() == 2;
        // Foreground time is turned from milliseconds into whole seconds, so less than one second
        // counts as no usage.
        boolean hasUsage = UsageTimeHelper.getForegroundTime(activity, taskEntity.packageId) / 1000 > 0;

        UploadStatHelper.uploadActionStep4(activity, taskEntity.adId, hasUsage, isStarted);
    }

    public final void reportTaskVisit() {

        // Counts as started only for tasks with a package and download state 2.
        boolean isStarted = StringUtils.isNotBlank(taskEntity.packageId) && downloadHelper.getState() == 2;
        UploadStatHelper.uploadDownloadStep4(activity, taskEntity.adId, isStarted);
    }

}
