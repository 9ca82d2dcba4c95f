/*
 * Shows a dialog-style screen that works through a list of recommended download tasks, passed as
 * JSON in the launching intent, until it finds one that the server and local checks accept.
 * Control runs initView, then initData2 (with an optional phone-state permission), fetchPopConfig,
 * initTaskHelpers with checkAdAvailability, getData, resolveCurrentTask, dispatchInstallCheck and
 * finally bindTaskViews. A rejection at any step calls advanceToNextTask, which restarts the
 * checks with the next list entry and closes the screen once the list runs out. Click handlers and
 * onResume do nothing until currentTask is set. Quiz tasks are handed to a navigator, and their
 * outcome comes back as a ProgressEvent.
 */
package com.lorvoza.flqk.activity;

import android.annotation.SuppressLint;
import android.view.View;

import app.callback.AbstractActionCallback;
import callback.ActionCallback;
import app.callback.StringListCallback;
import app.event.ProgressEvent;
import app.http.ConfigLoader;
import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.RichTextHelper;
import app.http.TaskActionManager;
import app.http.UploadStatHelper;
import app.task.CpaDownTaskManager;
import app.task.CpaTimeManager;
import app.task.DeviceRecordManager;
import app.task.DialogManager;
import app.task.JumpNavigator;
import app.task.TaskManager;
import app.task.UsageTimeHelper;

import analytics.BuildVersion;
import api.ApiResponseHandler;
import callback.RefreshCallback;
import permission.PermissionCallback;
import cz.msebera.android.httpclient.Header;
import statusbar.StatusBarHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityCpaTaskDialogBinding;
import com.lorvoza.flqk.entity.CpaTaskDialogConfigEntity;
import com.lorvoza.flqk.http.request.RGetTaskCpaDetailRequest;
import com.lorvoza.flqk.http.request.RReceiveUploadTaskRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.ReceiveTaskResult;
import com.lorvoza.flqk.http.result.TaskCpaDetailResult;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NetworkUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CpdTaskDialogActivity extends BaseActivity<ActivityCpaTaskDialogBinding> {

    /**
     * Candidate tasks decoded from the intent; listIndex points into it, and adId is refreshed
     * from the entry at listIndex on every advance.
     */
    public List<TaskEntity> recommendList;
    public int adId;
    /**
     * For quiz tasks this is a 0-based index into taskSteps. For other tasks it holds
     * currentTask.orderIndex, which uploadPendingStep reads as 1-based. -1 means no step is
     * resolved yet.
     */
    public int curStepIndex = -1;       // 当前任务所在的步骤索引
    /**
     * Lets tryInitialize send its reports only once after the first bind; later reports come from
     * onResume.
     */
    public boolean initPending = true;
    /**
     * Set on the first successful timing result, so the success toast and finish happen only once.
     */
    public boolean installFinished;
    public CpaDownTaskManager installer;  // cpa任务下载管理
    public DeviceRecordManager installReceiver;
    public CpaTimeManager timeManager;
    public DialogManager appMonitor;
    public CpaTaskDialogConfigEntity dialogConfig;
    public int listIndex = 0;
    public TaskEntity currentTask;
    public List<TaskUploadStepEntity> taskSteps;
    public final String logTag = CpdTaskDialogActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpa_task_dialog;
    }

    @Override
    public void initListener() {
        // The change and action handlers check currentTask themselves, because clicks can arrive
        // before the async load chain has set it.
        binding.c.setOnClickListener(this::onCloseClick);
        binding.e.setOnClickListener(this::onChangeClick);
        binding.h.setOnClickListener(this::onActionClick);
    }

    @Override
    public void initView() {
        StatusBarHelper.with(this).transparentStatusBar().statusBarDarkFont(false, 0.5f)
                .navigationBarColor(com.kwad.sdk.R.color.white).init();
        // Gson returns null for a null string, so a missing extra ends up in the empty check below
        // and closes the screen.
        String json = getIntent().getStringExtra("com.belnelin.ttqw.key_data");
        recommendList = new Gson().fromJson(json, new TypeToken<List<TaskEntity>>() {
        }.getType());
        if (recommendList == null || recommendList.isEmpty()) {
            finish();
            return;
        }
        // listIndex is still 0 here, so the first entry is tried first.
        adId = recommendList.get(listIndex).adId;
        LogUtils.error(logTag, "推荐列表的数据个数==" + recommendList.size());
    }

    @Override
    public void initData2() {
        // Before Android Q, reading phone state needs a runtime grant. This callback continues the
        // flow only from onGranted. installReceiver is created later by initTaskHelpers, so the
        // null check guards that call.
        if (BuildVersion.isBeforeQ()) {
            if (!PermissionsManager.getInstance().isAllGranted(activity, "android.permission.READ_PHONE_STATE")) {
                PermissionsManager.getInstance().requestPermissions(activity, activity.getResources().getString(R.string.task_permission_notify), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (installReceiver != null) {
                            installReceiver.insertDeviceInfoIfNeeded(activity, true, null);
                        }
                        fetchPopConfig();
                    }
                }, "android.permission.READ_PHONE_STATE");
            } else {
                fetchPopConfig();
            }
        } else {
            fetchPopConfig();
        }
    }

    public void fetchPopConfig() {
        // Only one key is requested, so the config JSON is expected at index 0. Helpers and the
        // availability check run even if no config arrived; dialogConfig may then stay null, and
        // later code falls back to built-in text.
        ConfigLoader.getInstance().loadConfigs(new String[]{"cpdAdPopInfo"}, disposables, new StringListCallback() {
            @Override
            public void onResult(List<String> result) {
                if (result != null && !result.isEmpty() && StringUtils.isNotBlank(result.get(0))) {
                    dialogConfig = new Gson().fromJson(result.get(0), CpaTaskDialogConfigEntity.class);
                }
                initTaskHelpers();
                checkAdAvailability();
            }
        });
    }

    /**
     * Must run before anything reads installer or timeManager. currentTask can only be set after
     * this, which is why later code uses them without null checks. The receivers registered here
     * are released in onDestroy.
     */
    public final void initTaskHelpers() {
        installReceiver = new DeviceRecordManager();
        installReceiver.registerReceiver(activity);
        installReceiver.registerSensorListener(activity);
        appMonitor = new DialogManager(activity);
        installer = new CpaDownTaskManager(this, new AbstractActionCallback() {
            @Override
            public void onAppLaunched() {
                if (timeManager != null) {
                    timeManager.startTrial();
                }
            }

            @Override
            public void onStateReset() {
                refreshActionState();
            }

            @Override
            public void onStateChanged() {
                refreshActionState();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(int progress) {
                binding.h.setText("下载中" + progress + "%");
            }

            @Override
            public void onCancelled() {
            }
        });

        // A good timing result completes the task. On expiry, the details for the current adId are
        // fetched again.
        timeManager = new CpaTimeManager(activity, new CpaTimeManager.TimeCallback() {
            @Override
            public void onTimeResult(boolean isOk) {
                if (isOk && !installFinished && currentTask != null) {
                    if (taskSteps != null && !taskSteps.isEmpty()) {
                        UiUtils.showLongToast("成功完成1次下载安装");
                        installFinished = true;
                        finish();
                    }
                }
            }

            @Override
            public void onExpired() {
                getData();
            }
        });
        if (dialogConfig != null) {
            // Without config, CpaTimeManager keeps its own default timing setting.
            timeManager.setTimingEnabled(dialogConfig.doneRightnow);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshActionState() {
        if (currentTask == null) return;
        if (installer.getState() == 1) {
            timeManager.setIllegalState(true);
            binding.h.setAlpha(0.5f);
            binding.h.setEnabled(false);
            if (currentTask.notJudgeAppSource == 1) {
                binding.j.setVisibility(View.VISIBLE);
                binding.f.setVisibility(View.GONE);
                RichTextHelper.loadRichText(activity, binding.g, "非本渠道安装<br>请卸载重新安装");
            }
        } else {
            if (taskSteps != null && !taskSteps.isEmpty()) {
                // Exactly one of binding.j and binding.f is shown: binding.f when there is more
                // than one step, binding.j when there is exactly one.
                binding.j.setVisibility(taskSteps.size() > 1 ? View.GONE : View.VISIBLE);
                binding.f.setVisibility(taskSteps.size() > 1 ? View.VISIBLE : View.GONE);
            }
            timeManager.setIllegalState(false);
            binding.h.setAlpha(1f);
            binding.h.setEnabled(true);
            if (isQuizTask(currentTask)) {
                if (dialogConfig != null && StringUtils.isNotBlank(dialogConfig.datiPopDesc)) {
                    RichTextHelper.loadRichText(activity, binding.g, dialogConfig.datiPopDesc);
                } else {
                    RichTextHelper.loadRichText(activity, binding.g, "下载安装<br>答题并试玩1分钟");
                }
            } else {
                if (dialogConfig != null && StringUtils.isNotBlank(dialogConfig.popDesc)) {
                    RichTextHelper.loadRichText(activity, binding.g, dialogConfig.popDesc);
                } else {
                    RichTextHelper.loadRichText(activity, binding.g, "下载安装<br>返回点击打开试玩1分钟");
                }
            }
            // While a download runs, onProgress owns the text, so the percentage is not
            // overwritten here.
            if (!installer.downloading) {
                updateActionButtonText();
            }
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onChangeClick(View view) {
        if (currentTask != null) {
            if (installer != null) {
                // Stops the old task's download before switching, so it does not continue in the
                // background for a task no longer shown.
                installer.stopDownload();
            }
            LogUtils.error(logTag, "点击换一换loopCheckTask");
            advanceToNextTask();
        }
    }

    private void onActionClick(View view) {
        if (currentTask != null) {
            if (isQuizTask(currentTask)) {
                // dialogType 3 is set before dispatch. The result returns through
                // getCpdUploadAnswerTaskEvent.
                currentTask.dialogType = 3;
                JumpNavigator.getInstance().dispatchTaskEntityAsync(activity, currentTask, "");
            } else {
                handleInstallStart();
            }
        }
    }

    public final void handleInstallStart() {
        // Starting requires a SIM or mobile network, unless the stored account_SIM_OUT flag is
        // true.
        if (!(DeviceInfoUtils.hasSimOrMobileNetwork(activity) || SpUtils.getInstance().getBoolean("account_SIM_OUT", false))) {
            UiUtils.showLongToast("请插入SIM卡后再开始任务");
            return;
        }
        if (currentTask != null) {
            // A showStatus of -1 or -2 means the task must first be claimed; receiveTask sets it
            // to 1 and calls back here. Values 1 to 3 start the installer after checkPermission.
            // Any other value, such as 0, does nothing.
            switch (currentTask.showStatus) {
                case -1:
                case -2:
                    if (installer.getState() == 1) {
                        if (currentTask.notJudgeAppSource == 1) {
                            UiUtils.showLongToast("非本渠道安装,请卸载重新安装");
                        } else {
                            UiUtils.showLongToast("已安装过，不符合试玩条件");
                        }
                    } else {
                        receiveTask();
                    }
                    break;
                case 1:
                case 2:
                case 3:
                    checkPermission(new ActionCallback() {
                        @Override
                        public void onAction() {
                            installer.startTask();
                        }
                    });
                    break;
            }
        }
    }

    public final void updateActionButtonText() {
        if (currentTask != null) {
            if (isQuizTask(currentTask)) {
                binding.h.setText("去答题");
            } else {
                switch (currentTask.showStatus) {
                    case 0:
                        break;
                    case 1:
                        if (installer.getState() == 1) {
                            binding.h.setText("开始任务");
                        } else if (installer.getState() == 2) {
                            binding.h.setText("打开");
                        } else if (installer.getState() == 3) {
                            // In state 3, a partly downloaded file gets a resume label; zero
                            // progress gets the start label.
                            if (installer.getDownloadedProgress() > 0) {
                                binding.h.setText("继续下载");
                            } else {
                                binding.h.setText("开始任务");
                            }
                        } else if (installer.getState() == 4) {
                            binding.h.setText("立即安装");
                        }
                        break;
                    case -1:
                    case -2:
                        binding.h.setText("开始任务");
                        break;
                    case 2:
                    case 3:
                        binding.h.setText("打开");
                        break;
                }
            }
        }
    }

    // 答题类任务
    public final boolean isQuizTask(TaskEntity task) {
        // Tasks with aimType 6, 7, 9 or 10 take the quiz path everywhere in this class.
        return task.aimType == 6 || task.aimType == 7 || task.aimType == 9 || task.aimType == 10;
    }

    public final void receiveTask() {
        // Loading stays visible until onFinished dismisses it. A failed claim skips to the next
        // task instead of leaving the user on an unclaimable one.
        showLoading();
        HttpRequestHelper.sendPlatformRequest(new RReceiveUploadTaskRequest(currentTask.adId), new ApiResponseHandler(activity, ReceiveTaskResult.class) {

            @Override
            public void onResultParsed(BaseResult baseResult) {
                ReceiveTaskResult result = (ReceiveTaskResult) baseResult;
                if (result != null && result.isSuccess()) {
                    currentTask.showStatus = 1;
                    if (result.data != null) {
                        // Turns the relative remaining seconds into an absolute epoch-second
                        // deadline. For example, if now is 1000 s and remainTime is 600, the
                        // stored value is 1600.
                        currentTask.remainTime = (int) (System.currentTimeMillis() / 1000 + result.data.remainTime);
                    }
                    refreshActionState();
                    // showStatus is now 1, so this re-entry takes the start branch and cannot loop
                    // back into receiveTask.
                    handleInstallStart();
                } else {
                    LogUtils.error(logTag, "领取任务失败==loopCheckTask");
                    advanceToNextTask();
                    if (baseResult != null) {
                        UiUtils.showLongToast(baseResult.msg);
                    }
                }
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable e) {
                super.onFailure(statusCode, headers, bytes, e);
                // A connected device shows the exception message; an offline one gets a generic
                // network hint.
                if (NetworkUtils.isNetworkConnected(activity)) {
                    UiUtils.showLongToast(e.getMessage());
                } else {
                    UiUtils.showLongToast("请检查网络连接状态");
                }
                LogUtils.error(logTag, "领取任务error==loopCheckTask");
                advanceToNextTask();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stopping the download and dismissing dialogs keeps them from outliving the screen.
        if (installReceiver != null) installReceiver.release();
        super.onDestroy();
        if (installer != null) installer.stopDownload();
        if (appMonitor != null) appMonitor.dismissAll();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentTask != null) {
            // If the task was flagged as installed from another channel but the package is now
            // gone, the flag is cleared and the task is re-set on the installer so its state can
            // be computed again.
            if (currentTask.notJudgeAppSource == 1) {
                if (currentTask.isOtherchannel) {
                    if (!TaskManager.getInstance().isPackageInstalled(activity, currentTask.packageId)) {
                        currentTask.isOtherchannel = false;
                        installer.setTaskEntity(currentTask);
                    }
                }
            }
            LogUtils.error(logTag, "cpa任务onResume调用setStatus()");
            if (!isQuizTask(currentTask)) {
                reportAdEvent();
                reportAdStatus();
                uploadPendingStep();
            }
            refreshActionState();
        }
    }

    public final void uploadPendingStep() {
        // curStepIndex is used 1-based here. An orderIndex of 2 reads taskSteps.get(1). Timing is
        // submitted only when that step's status is not 1 and the installer is in state 2. Callers
        // skip quiz tasks, whose 0-based index would not fit this rule.
        boolean hasUnstarted = installer.getState() == 2;
        if (!(taskSteps == null || taskSteps.isEmpty() || curStepIndex == -1 || taskSteps.get(curStepIndex - 1).status == 1)) {
            if (timeManager != null && hasUnstarted) {
                timeManager.submitTiming(currentTask, taskSteps.get(curStepIndex - 1).stepId, true);
            }
        }
    }

    public final void tryInitialize() {
        // Runs the same reports as onResume, but only once, right after the first bind.
        if (currentTask != null && !isQuizTask(currentTask)) {
            if (initPending) {
                initPending = false;
                reportAdEvent();
                reportAdStatus();
                uploadPendingStep();
            }
        }
    }

    public final void reportAdStatus() {
        boolean hasStartedInstall = installer.getState() == 2;
        // Foreground time is in milliseconds, so any usage counts only from one full second. For
        // example, 999 ms becomes 0 and gives false.
        boolean hasUsage = UsageTimeHelper.getForegroundTime(activity, currentTask.packageId) / 1000 > 0;
        UploadStatHelper.uploadActionStep4(activity, currentTask.adId, hasUsage, hasStartedInstall);
    }

    public final void reportAdEvent() {
        boolean isOpen = StringUtils.isNotBlank(currentTask.packageId) && installer.getState() == 2;
        UploadStatHelper.uploadDownloadStep4(activity, currentTask.adId, isOpen);
    }

    public final void checkAdAvailability() {
        LogUtils.error(logTag, "广告adId==" + adId);
        showLoading();
        // The callback sense is inverted here: onFailure lets the task continue to getData, and
        // onSuccess skips to the next task.
        TaskManager.getInstance().checkCanContinue(activity, adId, false, new RefreshCallback() {
            @Override
            public void onFailure(String msg) {
                LogUtils.error(logTag, "广告adId==" + adId + "==可以继续做");
                getData();
            }

            @Override
            public void onSuccess() {
                LogUtils.error(logTag, "广告adId==" + adId + "==同类任务排重==loopCheckTask");
                advanceToNextTask();
            }
        });
    }

    public final void getData() {
        // A null result, a failed result, missing data, an empty step list or a request error all
        // move on to the next task.
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCpaDetailRequest(adId), new ApiResponseHandler(activity, TaskCpaDetailResult.class) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResultParsed(BaseResult baseResult) {
                TaskCpaDetailResult result = (TaskCpaDetailResult) baseResult;
                if (result != null) {
                    if (result.isSuccess() && result.data != null) {
                        currentTask = result.data;
                        if (currentTask.adSteps != null && !currentTask.adSteps.isEmpty()) {
                            taskSteps = currentTask.adSteps;
                            resolveCurrentTask();
                        } else {
                            LogUtils.error(logTag, "没有拿到数据==loopCheckTask");
                            advanceToNextTask();
                        }
                    } else {
                        LogUtils.error(logTag, "没有拿到数据==loopCheckTask");
                        advanceToNextTask();
                    }
                } else {
                    LogUtils.error(logTag, "没有拿到数据==loopCheckTask");
                    advanceToNextTask();
                }
            }

            @Override
            public void onErrorFinished() {
                LogUtils.error(logTag, "详情请求失败==loopCheckTask");
                advanceToNextTask();
            }
        });
    }

    public final void resolveCurrentTask() {
        // For quiz tasks, the first step with thisToday equal to 1 must have status 3, or the task
        // is skipped. For other tasks, an orderIndex of 0 or less is treated as expired.
        curStepIndex = -1;
        if (isQuizTask(currentTask)) {
            for (int i = 0; i < taskSteps.size(); i++) {
                if (taskSteps.get(i).thisToday == 1) {
                    curStepIndex = i;
                    break;
                }
            }
            LogUtils.error(logTag, "答题逻辑taskCurPos===" + adId + curStepIndex);
            if (curStepIndex == -1 || curStepIndex >= taskSteps.size() || taskSteps.get(curStepIndex).status != 3) {
                advanceToNextTask();
            } else {
                dispatchInstallCheck();
            }
        } else {
            curStepIndex = currentTask.orderIndex;
            LogUtils.error(logTag, "cpa逻辑taskCurPos===" + adId + curStepIndex);
            if (curStepIndex <= 0) {
                LogUtils.error(logTag, "广告adId==" + adId + "==任务过期不能做==loopCheckTask");
                advanceToNextTask();
            } else {
                dispatchInstallCheck();
            }
        }
    }

    public final void dispatchInstallCheck() {
        if (currentTask != null) {
            // When notJudgeAppSource is 1, an existing install is only recorded as another channel
            // and the task still proceeds. Otherwise, an install from another channel rejects the
            // task.
            if (currentTask.notJudgeAppSource == 1) {
                boolean isInstalled = TaskManager.getInstance().isPackageInstalled(activity, currentTask.packageId);
                if (isInstalled) {
                    TaskActionManager.checkStallChannel(activity, currentTask, isRightChannel -> applyOtherChannel(isRightChannel));
                } else {
                    bindTaskViews();
                }
            } else {
                TaskActionManager.checkTaskChannel(activity, currentTask, isAnotherChannle -> onInstallCheckResult(isAnotherChannle));
            }
        } else {
            dismissLoading();
        }
    }

    public final void advanceToNextTask() {
        // With three entries, advances try indices 1 and 2. Reaching 3 shows a busy message, hides
        // the loading view and closes the screen.
        listIndex += 1;
        if (listIndex < recommendList.size()) {
            adId = recommendList.get(listIndex).adId;
            checkAdAvailability();
        } else {
            UiUtils.showLongToast("参与人数太多了，请稍后再试～");
            dismissLoading();
            finish();
        }
    }

    private void applyOtherChannel(boolean isOtherChannel) {
        currentTask.isOtherchannel = isOtherChannel;
        bindTaskViews();
    }

    private void onInstallCheckResult(boolean isAnotherChannle) {
        if (isAnotherChannle) {
            LogUtils.error(logTag, "广告adId==" + adId + "==非法安装过排重==loopCheckTask");
            advanceToNextTask();
            return;
        }
        currentTask.isOtherchannel = false;
        bindTaskViews();
    }

    public final void bindTaskViews() {
        binding.i.setText(currentTask.title);
        ImageLoader.loadImage(activity, currentTask.logo, binding.b);
        if (currentTask.adSteps != null && !currentTask.adSteps.isEmpty()) {
            taskSteps = currentTask.adSteps;
        } else {
            UiUtils.showLongToast("暂无任务");
        }
        // The installer must hold the task before tryInitialize, because the reports read
        // installer.getState().
        installer.setTaskEntity(currentTask);
        tryInitialize();
        refreshActionState();
        dismissLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCpdUploadAnswerTaskEvent(ProgressEvent event) {
        if (event != null) {
            if (event.getValue() == 2) {
                advanceToNextTask();
            } else if (event.getValue() == 3) {
                finish();
            }
        }
    }
}
