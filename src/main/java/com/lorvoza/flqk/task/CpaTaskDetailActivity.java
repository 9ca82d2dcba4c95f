/*
 * Drives the screen for one task in which the user claims it, downloads and installs an app, opens
 * it and keeps a daily trial going for rewards. The screen stays in step with that progress
 * throughout. Loading starts in initData2 or onRefresh. After a user check, getData loads the task
 * and binds its header and current day. collectReward then fetches a card bonus, fetchTodayReward
 * totals the rewards, openTaskFlow checks the install channel and refreshTaskState ends in
 * updateButtons. The task entity, the 1-based stepIndex and the step manager's getState() number
 * are shared across the class, and updateButtons reads them to choose panels, texts and progress
 * dots. Callbacks from the download manager and the trial timer write back into the same task and
 * steps, then redraw through updateButtons and refreshRewardSummary.
 */
package com.lorvoza.flqk.task;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.CpaTaskStepHongBaoAdapter;
import com.lorvoza.flqk.adapter.TaskStepStatusAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityCpaTaskDetailBinding;
import com.lorvoza.flqk.dialog.TaskStepDialog;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.lorvoza.flqk.entity.TaskStepStatusEntity;
import com.lorvoza.flqk.http.request.RGetTaskCpaDetailRequest;
import com.lorvoza.flqk.http.request.RReceiveUploadTaskRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.ReceiveTaskResult;
import com.lorvoza.flqk.http.result.TaskCpaDetailResult;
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
import com.belnelin.common_dear.utils.UiUtils;

import app.http.Analytics;
import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.RichTextHelper;
import app.http.TaskActionManager;
import app.http.UploadStatHelper;

import ad.GroMoreBannerManager;

import analytics.BuildVersion;

import api.ApiResponseHandler;

import app.callback.AbstractActionCallback;
import callback.ActionCallback;
import app.callback.BaseVoidCallback;
import app.callback.TaskCpaCallback;
import app.callback.TicketListCallback;

import app.popup.SharePopup;

import app.task.CpaDownTaskManager;
import app.task.CpaTimeManager;
import app.task.DeviceRecordManager;
import app.task.DialogManager;
import app.task.ForgetTaskDialog;
import app.task.GuideManager;
import app.task.JumpNavigator;
import app.task.TaskCountdownManager;
import app.task.TaskFinishRewardCpaManager;
import app.task.TaskManager;
import app.task.UsageTimeHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarHelper;

import callback.DialogCallback;
import callback.FlowListener;
import callback.GuideCallback;
import callback.RefreshCallback;

import permission.PermissionCallback;

/**
 * The activity is its own pull-to-refresh listener, so a pull on swipeLayout runs onRefresh. The
 * countdown, the trial timer's expiry and the deadline check also enter through onRefresh.
 */
public class CpaTaskDetailActivity extends BaseActivity<ActivityCpaTaskDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "CpaTaskDetailActivity";
    /**
     * Set only by getData, so it is null until the first successful response; handlers and
     * lifecycle methods check it before use. showStatus drives the screen: -1 and -2 can still be
     * claimed, 1 is in progress, 2 is paid with days left, and 3 is paid with no step left at
     * status 3.
     */
    private TaskEntity task;
    /**
     * rewardGranted lets the trial-timer reward block run once per activity instance. firstLoad
     * lets initOnce report only after the first load, and guideShown limits the step-guide check
     * to one pass. accountGuideShown keeps the back-press guide from being started twice.
     */
    private boolean rewardGranted, firstLoad = true, guideShown, accountGuideShown = false;
    /**
     * jumpType selects the exit broadcast: 1 or 2 send one, and any other value sends none.
     * stepIndex is the 1-based current day copied from orderIndex, so uploadSteps.get(stepIndex -
     * 1) is today's step. finishedDays is recounted by refreshRewardSummary and gates checkExpiry.
     */
    private int jumpType, stepIndex, taskId, finishedDays = 0;
    /**
     * Its getState() values are read throughout. 1 blocks the task as an ineligible install, 2
     * treats the app as openable, 3 offers download or resume, and 4 offers install.
     */
    private CpaDownTaskManager stepManager;
    /**
     * Trial timer whose onTimeResult marks the current day finished and starts the reward dialogs.
     */
    private CpaTimeManager uploadManager;
    /**
     * Shows the day-1 deadline on tvCountdown and is given onRefresh as its callback.
     */
    private TaskCountdownManager countdownTimer;
    /**
     * Holds the confirm, reward and back-press info dialogs; its taskConfirmDialog field is read
     * and dismissed directly from this class.
     */
    private DialogManager rewardPopup;
    /**
     * Built lazily the first time the menu's cancel item is tapped, then reused.
     */
    private ForgetTaskDialog taskHelper;
    /**
     * Non-null only while the menu is open; every dismissal clears it, so the next tap on the
     * title bar builds a fresh popup.
     */
    private SharePopup actionPopup;
    /**
     * Cleared by onStepDialogDismissed, so a later showStepDialog call builds a new one.
     */
    private TaskStepDialog stepDialog;
    private DeviceRecordManager receiver;
    /**
     * vipAdd is copied from the current step in fetchTodayReward. rewardCardBonus comes from
     * either the card price or tomorrow's card. Both are added to baseReward wherever the day's
     * reward is shown.
     */
    private float vipAdd, rewardCardBonus;
    /**
     * Points at task.adSteps itself, so status and reward changes made here are visible through
     * the task too.
     */
    private List<TaskUploadStepEntity> uploadSteps;
    private CpaTaskStepHongBaoAdapter hongBaoAdapter;
    private TaskStepStatusAdapter stepStatusAdapter;
    /**
     * Four fixed stages built lazily and changed in place by selectSteps.
     */
    private List<TaskStepStatusEntity> stepStatusList;
    /**
     * Built on the first reward, then reused.
     */
    private TaskFinishRewardCpaManager rewardDialog;
    /**
     * Null until fetchTodayReward has a result; onBackPressed uses that to skip its dialog while
     * data is still loading.
     */
    private BigDecimal todayReward;
    private boolean titleVisible;
    /**
     * Today's step reward after any daily prize has been added; set in fetchTodayReward.
     */
    private float baseReward;
    /**
     * First listener given to uploadItemsView. It shows the loading view while a flow runs and
     * hides it on end or on error.
     */
    private final FlowListener flowListener = new FlowListener() {
        @Override
        public void onError(String msg) {
            UiUtils.showLongToast(msg);
            dismissLoading();
        }

        @Override
        public void onBegin() {
            showLoading();
        }

        @Override
        public void onEnd() {
            dismissLoading();
        }

        @Override
        public void onSuccess(String first, String second) {
        }
    };
    /**
     * Second listener for the same view. It only reports errors as a toast and leaves the loading
     * view alone.
     */
    private final FlowListener silentFlowListener = new FlowListener() {
        @Override
        public void onError(String msg) {
            UiUtils.showLongToast(msg);
        }

        @Override
        public void onSuccess(String first, String second) {
        }

        @Override
        public void onBegin() {
        }

        @Override
        public void onEnd() {
        }
    };

    /**
     * Result of fetchCardPrice for a day not yet finished. Stores the price as the card bonus and
     * continues the load chain into fetchTodayReward.
     */
    private void applyRewardCardBonus(boolean visible, float bonus) {
        rewardCardBonus = bonus;
        fetchTodayReward();
    }

    /**
     * Fades the title bar in over the first statusBarHeight pixels of scroll. For example, with a
     * 72 px status bar and scrollY 36, alpha is 36 * 255 / 72 = 127.
     */
    private void onScrollChanged(NestedScrollView nestedScrollView, int x, int scrollY, int oldX, int oldY) {
        if (scrollY < statusBarHeight) {
            int alpha = scrollY * 255 / statusBarHeight;
            // Inside the fade zone the bar stays untitled, with a white arrow and a white status
            // bar, reapplied on every scroll event.
            titleVisible = false;
            binding.titleBar.setTitle("");
            binding.titleBar.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            StatusBarHelper.with(activity).reset().statusBarColor(com.kwad.sdk.R.color.white).fitsSystemWindows(true).navigationBarColor(com.kwad.sdk.R.color.white).init();
        } else if (!titleVisible) {
            titleVisible = true;
            if (task != null)
                binding.titleBar.setTitle(task.title);
            binding.titleBar.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
            StatusBarHelper.with(activity).reset().statusBarDarkFont(true, 0.5f).statusBarColor(com.kwad.sdk.R.color.black).fitsSystemWindows(true).navigationBarColor(com.kwad.sdk.R.color.white).init();
        }
    }

    private void onStartTaskClick(View v) {
        startTask();
    }

    private void onShareClick(View v) {
        // The arrow turns before the menu opens; onActionDialogClick and dismissActionDialog turn
        // it back.
        binding.titleBar.rotateArrow(true);
        showActionDialog(binding.titleBar.getRightView());
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onStepDialogDismissed(DialogInterface dialog) {
        stepDialog = null;
    }

    /**
     * Closes the menu and restores window alpha first, then acts on the tapped id. The three ids
     * open the help list, the teaching video for the task's aimType, or the forget-task dialog.
     */
    private void onActionDialogClick(View v) {
        actionPopup.setWindowAlpha(activity, 1.0f);
        actionPopup.dismiss();
        actionPopup = null;
        binding.titleBar.rotateArrow(false);
        if (v.getId() == R.id.dialog_share_title_btn_public) {
            JumpNavigator.getInstance().openHelpFqaList(activity);
        } else if (v.getId() == R.id.dialog_share_subtitle_btn_public) {
            JumpNavigator.getInstance().openTeachVideo(activity, TaskManager.getInstance().getTeachVideo(task.aimType));
        } else if (v.getId() == R.id.dialog_share_cancel_btn) {
            if (taskHelper == null)
                taskHelper = new ForgetTaskDialog(activity, taskId);
            taskHelper.show();
        }
    }

    private void dismissActionDialog() {
        actionPopup.setWindowAlpha(activity, 1.0f);
        actionPopup.dismiss();
        actionPopup = null;
        binding.titleBar.rotateArrow(false);
    }

    @Override
    public void initView() {
        // A missing extra reads as 0, and that id is then passed to checkTaskUser and the detail
        // request unchanged.
        taskId = getIntent().getIntExtra("com.belnelin.ttqw.key_data", 0);
        jumpType = getIntent().getIntExtra("com.belnelin.ttqw.key_data2", 0);
        LogUtils.error(TAG, "CPA广告ID=" + taskId);
        // Starts with light status-bar text over the header image; onScrollChanged switches the
        // style once the user scrolls.
        StatusBarHelper.with(this).reset().statusBarDarkFont(false, 0.5f).fitsSystemWindows(false).navigationBarColor(com.kwad.sdk.R.color.white).init();
        // Only views, listeners, managers and adapters are set up here; no data loads until
        // initData2 calls onRefresh.
        setupLayout();
        initClickListeners();
        initBannerAd();
        initManagers();
        initAdapters();
    }

    /**
     * Left empty because the status bar is configured in initView and onScrollChanged instead.
     */
    @Override
    public void initStatusBar() {
    }

    private void setupLayout() {
        binding.titleBar.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleBar.setTransStyle();
        // Pushes the top block and the VIP strip below the status bar plus the title bar's height,
        // 45 dp and 34 dp respectively.
        binding.llTop.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 45), 0,
            0);
        binding.llVip.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 34), 0,
            0);
        refreshLayout = binding.swipeLayout;
        refreshLayout.setColorSchemeResources(R.color.orange, R.color.red);
        refreshLayout.setOnRefreshListener(this);
        // The header image and its mask keep a 375:135 ratio: a 1080 px wide screen gives 1080 *
        // 135 / 375 = 388 px by integer division.
        int imageWidth = ScreenUtils.getScreenWidth(activity);
        ScreenUtils.setViewSize(activity, binding.ivBg, imageWidth, imageWidth * 135
            / 375);
        ScreenUtils.setViewSize(activity, binding.ivBgMask, imageWidth, imageWidth * 135
            / 375);
        binding.uploadItemsView.setFlowListener(flowListener, silentFlowListener);
        // The cast selects the NestedScrollView listener type, so the method reference matches
        // that callback's five parameters.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
    }

    private void initClickListeners() {
        binding.titleBar.setBackListener(this::onBackClick);
        binding.titleBar.setImgRightClickListener(this::onShareClick);
        binding.layoutBottom.tvStart.setOnClickListener(this::onStartTaskClick);
    }

    private void initBannerAd() {
        loader = new GroMoreBannerManager(activity);
        // The banner spans the screen width, and 0 is passed as its height.
        loader.showBanner(binding.adContainer, "YOUR_AD_SLOT_ID", screenWidth, 0);
    }

    private void initManagers() {
        // Registers a receiver and a sensor listener on this activity; onDestroy releases them
        // through receiver.release().
        receiver = new DeviceRecordManager();
        receiver.registerReceiver(activity);
        receiver.registerSensorListener(activity);
        rewardPopup = new DialogManager(activity);
        countdownTimer = new TaskCountdownManager(binding.layoutHeader.tvCountdown,
            this::onRefresh);
        // Download callbacks redraw through updateButtons. onProgress writes the percent straight
        // into the start button, and updateButtons leaves that text alone while downloading
        // because it returns early.
        stepManager = new CpaDownTaskManager(this, new AbstractActionCallback() {
            @Override
            public void onFinish() {
                updateButtons();
            }

            @Override
            public void onSuccess() {
                updateButtons();
                // With downloadStyle 2 on day 1, a finished download asks the user to confirm, and
                // confirming re-enters startTask.
                if (task.downloadStyle == 2 && stepIndex == 1)
                    rewardPopup.showTaskConfirmDialog(task, new BaseVoidCallback() {
                        @Override
                        public void onConfirm() {
                            startTask();
                        }
                    });
            }

            @Override
            public void onStart() {
                // Starting the download also starts the trial timer.
                if (uploadManager != null)
                    uploadManager.startTrial();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                binding.layoutBottom.tvStart.setText("下载中" + progress
                    + "%");
            }

            @Override
            public void onError() {
            }
        });
        uploadManager = new CpaTimeManager(activity, new CpaTimeManager.TimeCallback() {
            @Override
            public void onExpired() {
                // When the timer expires, the whole task is reloaded from the server.
                onRefresh();
            }

            @Override
            public void onTimeResult(boolean isExpired) {
                // Runs only on the first expired report with steps loaded. rewardGranted is set
                // before anything else, so a repeated report cannot rerun this block within this
                // activity.
                if (isExpired && !rewardGranted && task != null && uploadSteps != null && !uploadSteps.isEmpty()) {
                    rewardGranted = true;
                    // Marks today's step finished before the completeness scan, so today counts as
                    // done.
                    uploadSteps.get(stepIndex - 1).status = 1;
                    // The task is complete (3) when no step is still at status 3, otherwise it is
                    // 2. For example, statuses [1, 3, 3] give 2 and [1, 1, 1] give 3.
                    boolean completed = true;
                    for (TaskUploadStepEntity step : uploadSteps) {
                        if (step.status == 3) {
                            completed = false;
                            break;
                        }
                    }
                    task.showStatus = completed ? 3 : 2;
                    // For downloadStyle 2 on day 1 the pending confirm dialog is closed so it does
                    // not sit under the reward dialog.
                    if (task.downloadStyle == 2 && stepIndex == 1) {
                        if (rewardPopup != null && rewardPopup.taskConfirmDialog != null)
                            rewardPopup.taskConfirmDialog.dismiss();
                    }
                    updateButtons();
                    refreshRewardSummary();
                    LogUtils.error(TAG, "发奖弹框管理类发奖弹框管初始化");
                    if (rewardDialog == null)
                        rewardDialog = new TaskFinishRewardCpaManager(activity);
                    // The reward manager reports progress through dispatchTimeResult, which maps
                    // true to showing and false to hiding the loading view.
                    rewardDialog.setTaskData(task, uploadSteps, stepIndex - 1, success -> dispatchTimeResult(success));
                    LogUtils.error(TAG, "发奖弹框管理类开始请求网络");
                    // The calendar step is left pending except for downloadStyle 2 on day 1.
                    // There, the reward dialog below triggers handleCalendarStep(true) itself when
                    // confirmed.
                    rewardDialog.setCalendarPending(task.downloadStyle != 2 || stepIndex != 1);
                    if (task.downloadStyle == 2 && stepIndex == 1) {
                        // Cancelling this reward dialog sends the user back into the task through
                        // startTask; confirming moves to the calendar step.
                        rewardPopup.showTaskRewardDialog(task, new BaseVoidCallback() {
                            @Override
                            public void onCancel() {
                                super.onCancel();
                                startTask();
                            }

                            @Override
                            public void onConfirm() {
                                rewardDialog.handleCalendarStep(true);
                            }
                        });
                    }
                }
            }

            private void dispatchTimeResult(boolean success) {
                if (success)
                    showLoading();
                else
                    dismissLoading();
            }
        });
    }

    /**
     * Built only once, so selectSteps and the adapter keep working on the same four entries. Only
     * the first stage, start task, begins selected.
     */
    public void initStepStatusList() {
        if (stepStatusList == null) {
            stepStatusList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity entity = new TaskStepStatusEntity();
                if (i == 0) {
                    entity.isSelect = true;
                    entity.stepTitle = "开始任务";
                } else if (i == 1) {
                    entity.stepTitle = "下载安装";
                } else if (i == 2) {
                    entity.stepTitle = "注册试玩";
                } else {
                    entity.stepTitle = "获得奖励";
                }
                stepStatusList.add(entity);
            }
        }
    }

    /**
     * Both adapters start empty and are filled by updateStepStatus and refreshRewardSummary.
     */
    private void initAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.layoutHeader.rvStepStatus.setAdapter(stepStatusAdapter);
        hongBaoAdapter = new CpaTaskStepHongBaoAdapter();
        binding.layoutReward.rvReward.setAdapter(hongBaoAdapter);
    }

    /**
     * Claims the task on the server. On success the task becomes in progress, the remaining
     * seconds become an absolute deadline, and startTask runs again. This time it takes the
     * permission path because showStatus is now 1.
     */
    private void receiveTask() {
        showLoading();
        HttpRequestHelper.sendPlatformRequest(new RReceiveUploadTaskRequest(task.adId),
            new ApiResponseHandler(activity, ReceiveTaskResult.class) {
                @Override
                public void onFinished() {
                    dismissLoading();
                }

                @Override
                public void onErrorFinished() {
                    UiUtils.showLongToast(getString(R.string.request_error));
                }

                @Override
                public void onResultParsed(BaseResult result) {
                    ReceiveTaskResult tResult = (ReceiveTaskResult) result;
                    if (tResult != null) {
                        if (tResult.isSuccess()) {
                            task.showStatus = 1;
                            if (tResult.data != null) {
                                // Converts remaining seconds into an epoch-second deadline: now
                                // 1,000,000 s plus 600 s remaining gives 1,000,600.
                                task.remainTime = (int) (System.currentTimeMillis() / 1000 + tResult.data.remainTime);
                            }
                            updateButtons();
                            startTask();
                        } else {
                            UiUtils.showLongToast(result.msg);
                        }
                    } else {
                        UiUtils.showLongToast(getString(R.string.tip_network_error));
                    }
                }
            });
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logEvent("sp_cpa_page");
        // Skipped until the first load sets task; after that, every return to the screen reports
        // state again and rechecks the deadline.
        if (task != null) {
            // If the app had been flagged as installed through another channel but is no longer
            // installed, the flag is cleared. The step manager is then given the task again so it
            // can recompute its state.
            if (task.notJudgeAppSource == 1 && task.isOtherchannel &&
                !TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                task.isOtherchannel = false;
                stepManager.setTaskEntity(task);
            }
            LogUtils.error(TAG, "cpa任务onResume调用setStatus()");
            reportDetailView();
            reportExposure();
            checkExpiry();
        }
    }

    /**
     * The install confirmation appears only for an in-progress, downloadStyle 2 task on day 1
     * whose app is installed. In every other case any open confirmation is closed.
     */
    private void handleDownloadPopup() {
        if (task != null && task.showStatus == 1 &&
            task.downloadStyle == 2 &&
            stepIndex == 1 &&
            TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
            rewardPopup.showTaskConfirmDialog(task, new BaseVoidCallback() {
                @Override
                public void onConfirm() {
                    startTask();
                }
            });
        } else {
            if (rewardPopup.taskConfirmDialog != null)
                rewardPopup.taskConfirmDialog.dismiss();
        }
    }

    private void reportExposure() {
        // Reports whether the app is in state 2 and whether usage stats show foreground time for
        // it. Integer division makes anything under 1000 ms count as none.
        boolean appOpen = (stepManager.getState() == 2);
        boolean isUsageGranted = UsageTimeHelper.getForegroundTime(activity, task.packageId) / 1000 > 0;
        UploadStatHelper.uploadActionStep4(activity, task.adId, isUsageGranted, appOpen);
    }

    private void reportDetailView() {
        // True only when the task names a package and the step manager is in state 2.
        boolean state = StringUtils.isNotBlank(task.packageId) && stepManager.getState() == 2;
        UploadStatHelper.uploadDownloadStep4(activity, task.adId, state);
    }

    @Override
    public void onBackPressed() {
        // 决定是否显示弹窗
        boolean isConfigured = task != null && TaskManager.getInstance().isPackageInstalled(activity, task.packageId);
        // In progress and installed alone are not enough; the step manager must not be in the
        // blocked state 1.
        boolean isRunning = task != null && task.showStatus == 1;
        boolean isStepActive = stepManager != null && stepManager.getState() != 1;
        // All conditions must hold. Because todayReward stays null until fetchTodayReward returns,
        // a back press during loading skips straight to the exit path.
        boolean shouldShowPopup = isRunning && isConfigured && isStepActive && rewardPopup != null && todayReward != null;
        if (shouldShowPopup) {
            // The first text is today's full reward (base + VIP + card); the second is the
            // all-days total rounded to one decimal.
            String s1 = DecimalUtils.sumFloatsToString(baseReward, vipAdd, rewardCardBonus);
            String s2 = DecimalUtils.formatWithScale(todayReward, 1);
            rewardPopup.showTaskInfoDialog(
                s1, s2, task,
                new BaseVoidCallback() {
                    // Cancel leads to the exit path; confirm resumes the task without leaving.
                    @Override
                    public void onCancel() {
                        showAccountGuide();
                    }

                    @Override
                    public void onConfirm() {
                        startTask();
                    }
                });
        } else {
            showAccountGuide();
        }
    }

    /**
     * Shows the forget-task guide only until its preference flag is stored; once stored, back
     * presses exit at once.
     */
    private void showAccountGuide() {
        if (!SpUtils.getInstance().getBoolean(
            "account_guide_forget", false)) {
            // accountGuideShown stays true after the first show, so a later back press before the
            // guide is removed does nothing here.
            if (!accountGuideShown) {
                accountGuideShown = true;
                GuideManager.getInstance().showForgetGuide(activity,
                    new GuideCallback() {
                        @Override
                        public void onPageChanged(int step) {
                        }

                        @Override
                        public void onGuideShowed(com.app.hubert.guide.core.Controller controller) {
                            // The controller is kept in guide.
                            guide = controller;
                        }

                        @Override
                        public void onGuideRemoved() {
                            // The flag is saved only when the guide is removed, and the activity
                            // exits right after.
                            SpUtils.getInstance().putBoolean2(
                                "account_guide_forget", true);
                            exitWithBroadcast();
                        }
                    });
            }
        } else {
            exitWithBroadcast();
        }
    }

    /**
     * jumpType 1 and 2 each send a broadcast before finishing; any other value just finishes.
     */
    private void exitWithBroadcast() {
        if (jumpType == 1) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
        } else if (jumpType == 2) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_doing"));
        }
        finish();
    }

    @Override
    public void onStop() {
        // The countdown stops whenever the screen leaves view; onResume restarts it through
        // checkExpiry and updateButtons.
        super.onStop();
        if (countdownTimer != null) {
            countdownTimer.stopCountdown();
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is released before super.onDestroy. The download and countdown are then
        // stopped, and every dialog this activity may hold is closed so none outlives the window.
        if (receiver != null)
            receiver.release();
        super.onDestroy();
        if (stepManager != null) {
            stepManager.stopDownload();
        }
        if (countdownTimer != null) {
            countdownTimer.stopCountdown();
        }
        if (rewardDialog != null) {
            rewardDialog.dismissDialogs();
        }
        if (rewardPopup != null) {
            rewardPopup.dismissAll();
        }
        if (stepDialog != null) {
            stepDialog.dismiss();
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpa_task_detail;
    }

    @Override
    public void initData2() {
        // From Android Q on, loading starts at once. Earlier versions need READ_PHONE_STATE first,
        // and denying it closes the screen.
        if (!BuildVersion.isBeforeQ()) {
            onRefresh();
        } else {
            if (PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                onRefresh();
            } else {
                PermissionsManager.getInstance().requestPermissions(
                    activity, getResources().getString(R.string.perm_phone),
                    new PermissionCallback() {
                        @Override
                        public void onGranted() {
                            if (receiver != null) {
                                // After the permission is granted, device info is written before
                                // the first load.
                                receiver.insertDeviceInfoIfNeeded(activity, true, null);
                            }
                            onRefresh();
                        }

                        @Override
                        public void onDenied() {
                            finish();
                        }
                    }, Manifest.permission.READ_PHONE_STATE);
            }
        }
    }

    @Override
    public void onRefresh() {
        loadingCount = 1;
        // The user check must succeed before details are requested; on failure nothing loads and
        // the screen keeps its current content.
        TaskManager.getInstance().checkTaskUser(activity,
            taskId, true, new RefreshCallback() {
                @Override
                public void onFailure(String errorMsg) {
                }

                @Override
                public void onSuccess() {
                    getData();
                }
            });
    }

    private void getData() {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCpaDetailRequest(taskId),
            new ApiResponseHandler(activity, TaskCpaDetailResult.class) {
                @Override
                public void onFinished() {
                    // Runs after both success and error, so the refresh spinner always stops.
                    finishLoading();
                }

                @Override
                public void onErrorFinished() {
                    UiUtils.showLongToast("操作失败.");
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onResultParsed(BaseResult result) {
                    TaskCpaDetailResult tResult = (TaskCpaDetailResult) result;
                    // A null result, a failed status or missing data all stop here with the same
                    // toast, leaving task as it was.
                    if (tResult == null || !tResult.isSuccess() || tResult.data == null) {
                        UiUtils.showLongToast("操作失败");
                        return;
                    }
                    task = tResult.data;
                    // orderIndex -1 means the task has expired, so the screen closes instead of
                    // indexing steps with it.
                    stepIndex = task.orderIndex;
                    if (stepIndex == -1) {
                        UiUtils.showLongToast("任务已过期，刷新重试");
                        finish();
                        return;
                    }
                    // A negative remainTime is kept, which makes checkExpiry and the countdown
                    // skip it; a value of 0 or more becomes now in seconds plus the remainder.
                    if (task.remainTime >= 0) {
                        task.remainTime = (int) (System.currentTimeMillis() / 1000 + tResult.data.remainTime);
                    }
                    bindTaskInfo();
                    bindTips();
                    // Stops before any uploadSteps.get(stepIndex - 1) call can run on an empty
                    // list.
                    if (task.adSteps == null || task.adSteps.isEmpty()) {
                        UiUtils.showLongToast("暂无任务");
                        return;
                    }
                    uploadSteps = task.adSteps;
                    bindStepType();
                    bindDayStep();
                    // collectReward continues the chain: card bonus, then fetchTodayReward, then
                    // openTaskFlow and refreshTaskState.
                    collectReward();
                }
            });
    }

    /**
     * Returns the flag of the first entry whose stepId matches, or 0 when no entry matches; an
     * empty list gives 0.
     */
    public int getTodayTaskDone(int stepId, List<TaskCpaFinishEntity> today) {
        for (TaskCpaFinishEntity entity : today) {
            if (entity.stepId == stepId) {
                return entity.todayTaskDone;
            }
        }
        return 0;
    }

    private void fetchTodayReward() {
        // Needs uploadSteps loaded and stepIndex between 1 and its size.
        vipAdd = uploadSteps.get(stepIndex - 1).vipAdd;
        TaskManager.getInstance().fetchCpaFinishData(activity,
            new TaskCpaCallback() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onResult(boolean visible, List<TaskCpaFinishEntity> today) {
                    // Each result restarts the all-days total from zero.
                    todayReward = new BigDecimal(0);
                    if (today != null) {
                        for (int i = 0; i < uploadSteps.size(); i++) {
                            // Steps done today get the daily prize added to their reward before it
                            // is summed. With rewards 1.0 and 0.5, a prize of 0.2 and only the
                            // first step done, the total is 1.2 + 0.5 = 1.7.
                            if (getTodayTaskDone(uploadSteps.get(i).stepId, today) == 1) {
                                uploadSteps.get(i).todayTaskDone = 1;
                                uploadSteps.get(i).mediaUserReward =
                                    DecimalUtils.sumFloats(uploadSteps.get(i).mediaUserReward, TaskManager.getInstance().getTodayTaskConfigPrize());
                            }
                            todayReward = todayReward.add(DecimalUtils.fromFloat(Float.valueOf(uploadSteps.get(i).mediaUserReward)));
                        }
                    } else {
                        // With no today list, every step is treated as done today and gets the
                        // prize.
                        for (int i = 0; i < uploadSteps.size(); i++) {
                            uploadSteps.get(i).todayTaskDone = 1;
                            uploadSteps.get(i).mediaUserReward =
                                DecimalUtils.sumFloats(uploadSteps.get(i).mediaUserReward, TaskManager.getInstance().getTodayTaskConfigPrize());
                            todayReward = todayReward.add(DecimalUtils.fromFloat(Float.valueOf(uploadSteps.get(i).mediaUserReward)));
                        }
                    }
                    binding.layoutReward.tvTotalReward.setText(DecimalUtils.formatWithScale(todayReward, 2) + "元");
                    // baseReward is read after the prize has been added, so the header shows
                    // today's reward including it.
                    baseReward = uploadSteps.get(stepIndex - 1).mediaUserReward;
                    binding.layoutHeader.tvReward.setText("+" + DecimalUtils.sumFloatsToString(baseReward, vipAdd, rewardCardBonus));
                    refreshRewardSummary();
                    openTaskFlow();
                }

                @Override
                public void onFail() {

                }
            }, task.adId, task.aimType);
    }

    // 上传当前应用步骤对应的参数信息
    private void uploadCurrentStep() {
        // Timing is submitted only when today's step is not yet finished and the app is in state
        // 2; otherwise nothing is sent.
        boolean state = stepManager.getState() == 2;
        if (uploadSteps != null && !uploadSteps.isEmpty() &&
            uploadSteps.get(stepIndex - 1).status != 1 && uploadManager != null) {
            if (state) {
                uploadManager.submitTiming(task, uploadSteps.get(stepIndex - 1).stepId, true);
            }
        }
    }

    /**
     * Chooses the channel check. With notJudgeAppSource 1, an installed app is checked with
     * checkStallChannel and an uninstalled one skips the check. Otherwise checkTaskChannel runs.
     * Every path ends in refreshTaskState.
     */
    private void openTaskFlow() {
        if (task == null)
            return;
        if (stepIndex <= 0)
            return;
        if (task.notJudgeAppSource == 1) {
            if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                TaskActionManager.checkStallChannel(activity,
                    task, sourceValid -> updateOtherChannel(sourceValid));
            } else {
                refreshTaskState();
            }
        } else {
            TaskActionManager.checkTaskChannel(activity, task, sourceValid -> resetOtherChannel(sourceValid));
        }
    }

    /**
     * Stores the channel verdict before refreshTaskState hands the task to the step manager.
     */
    private void updateOtherChannel(boolean sourceValid) {
        task.isOtherchannel = sourceValid;
        refreshTaskState();
    }

    /**
     * Same storing step for the checkTaskChannel result, so the step manager sees the new
     * isOtherchannel value.
     */
    private void resetOtherChannel(boolean sourceValid) {
        task.isOtherchannel = sourceValid;
        refreshTaskState();
    }

    private void refreshTaskState() {
        // The step manager must get the task before getState() is read below and in updateButtons.
        stepManager.setTaskEntity(task);
        initOnce();
        if (task != null && !guideShown && StringUtils.isNotBlank(task.guidedStep)) {
            guideShown = true;
            TaskEntity task = this.task;
            // The guide applies only to a task not yet claimed whose app is not blocked, and only
            // when the decoded guide text is not blank.
            if (stepManager.getState() != 1 &&
                (task.showStatus == -1 ||
                    task.showStatus == -2)) {
                String guidedStep = StringUtils.urlDecode(task.guidedStep);
                if (StringUtils.isNotBlank(guidedStep) &&
                    guidedStep.split("\\|").length > 0) {
                    long now = System.currentTimeMillis();
                    // Throttled per taskId by the stored time of the last show, which reads as 0
                    // when never shown. The new time is saved right after showing.
                    if (!DateUtils.isRecent(
                        now,
                        SpUtils.getInstance().getLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, 0))) {
                        showStepDialog(guidedStep);
                        SpUtils.getInstance().putLong2("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, now);
                    }
                }
            }
        }
        updateButtons();
    }

    /**
     * Reports the page state and submits timing once per activity, on the first completed load.
     */
    private void initOnce() {
        if (firstLoad) {
            firstLoad = false;
            reportDetailView();
            reportExposure();
            if (task != null && task.showStatus == 1)
                uploadCurrentStep();
        }
    }

    private void showStepDialog(String guidedStep) {
        // Reuses an existing dialog. Confirming redraws the screen and starts the task; cancelling
        // does nothing.
        if (stepDialog == null)
            stepDialog = new TaskStepDialog(activity, guidedStep, new DialogCallback() {
                @Override
                public void onConfirm(Object param) {
                    if (task != null) {
                        updateButtons();
                        startTask();
                    }
                }

                @Override
                public void onCancel(Object param) {
                }
            });
        // Not shown while the activity is finishing or when it is already on screen.
        if (!activity.isFinishing() && !stepDialog.isShowing()) {
            stepDialog.show();
        }
        // The dismiss listener clears stepDialog, so the next call builds a new dialog.
        stepDialog.setOnDismissListener((DialogInterface dialog) -> onStepDialogDismissed(dialog));
    }

    private void checkExpiry() {
        if (task == null) {
            return;
        }
        // Now in epoch seconds, the same unit as the deadline stored in task.remainTime.
        int expiryTime = (int) (System.currentTimeMillis() / 1000);
        // Reloads only on a first, in-progress day whose deadline has passed. For example,
        // deadline 1,000,600 and now 1,000,601 trigger onRefresh; otherwise the screen is redrawn
        // and timing submitted.
        if (finishedDays == 0 && task.showStatus == 1 && task.remainTime >= 0 && expiryTime > task.remainTime) {
            LogUtils.error(TAG, "任务过期了");
            onRefresh();
        } else {
            updateButtons();
            uploadCurrentStep();
        }
    }

    public static void onStepUploaded(List list) {
    }

    @SuppressLint("SetTextI18n")
    private void updateButtons() {
        if (task == null)
            return;
        updateStepStatus();
        if (stepManager.getState() == 1) {
            // State 1 tells the trial timer the install is not eligible and shows only the
            // ineligible message.
            uploadManager.setIllegalState(true);
            binding.llDownloadTip.setVisibility(View.GONE);
            binding.layoutBottom.llAction.setVisibility(View.GONE);
            binding.layoutBottom.tvIllegal.setVisibility(View.VISIBLE);
            binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
            bindSourceHint();
            binding.llContent.setVisibility(View.VISIBLE);
            binding.layoutFinished.getRoot().setVisibility(View.GONE);
        } else {
            uploadManager.setIllegalState(false);
            // While downloading, only the day-1 countdown is restarted; the early return keeps the
            // progress text written by onProgress.
            if (stepManager.downloading) {
                if (task.showStatus == 1 &&
                    stepIndex == 1 &&
                    countdownTimer != null) {
                    if (task.remainTime >= 0) {
                        countdownTimer.setTaskEntity(task);
                        countdownTimer.startCountdown();
                    }
                }
                return;
            }
            handleDownloadPopup();
            // Not yet claimed: the action bar is shown with no countdown or download tip.
            if (task.showStatus == -1
                || task.showStatus == -2) {
                binding.llDownloadTip.setVisibility(View.GONE);
                binding.layoutBottom.llAction.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvIllegal.setVisibility(View.GONE);
                binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                binding.llContent.setVisibility(View.VISIBLE);
                binding.layoutFinished.getRoot().setVisibility(View.GONE);
            } else if (task.showStatus == 1) {
                binding.layoutBottom.llAction.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvIllegal.setVisibility(View.GONE);
                // The countdown shows only on day 1 and runs only when a deadline exists.
                if (stepIndex == 1) {
                    binding.layoutHeader.tvCountdown.setVisibility(View.VISIBLE);
                    if (countdownTimer != null && task.remainTime >= 0) {
                        countdownTimer.setTaskEntity(task);
                        countdownTimer.startCountdown();
                    }
                } else {
                    binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                }
                // States 3 and 4, waiting to download or install, show the download tip.
                if (stepManager.getState() == 3 || stepManager.getState() == 4) {
                    binding.llDownloadTip.setVisibility(View.VISIBLE);
                } else {
                    binding.llDownloadTip.setVisibility(View.GONE);
                }
                binding.llContent.setVisibility(View.VISIBLE);
                binding.layoutFinished.getRoot().setVisibility(View.GONE);
            } else if (task.showStatus == 2
                || task.showStatus == 3) {
                binding.llDownloadTip.setVisibility(View.GONE);
                binding.layoutBottom.llAction.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvIllegal.setVisibility(View.GONE);
                binding.layoutHeader.tvCountdown.setVisibility(View.GONE);
                binding.llContent.setVisibility(View.GONE);
                binding.layoutFinished.getRoot().setVisibility(View.VISIBLE);
                binding.layoutFinished.ivReward.setImageResource(R.mipmap.img_task_jindu_yiwan);
                binding.layoutFinished.tvReward.setText("恭喜获得" + DecimalUtils.sumFloatsToString(baseReward, vipAdd, rewardCardBonus) + "元");
                binding.layoutFinished.tvTomorrow.setVisibility(task.showStatus == 2 ? View.VISIBLE : View.GONE);
            }
            // Texts are set after visibility, for every state except 1 and the downloading case.
            bindRewardText();
            bindActionButton();
        }
    }

    /**
     * Picks the ineligible message: reinstall from this channel when notJudgeAppSource is 1,
     * otherwise already installed before.
     */
    private void bindSourceHint() {
        if (task.notJudgeAppSource == 1) {
            binding.layoutBottom.tvIllegal.setText("非本渠道安装,请卸载重新安装");
        } else {
            binding.layoutBottom.tvIllegal.setText("已安装过，不符合试玩条件");
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindDayStep() {
        // Shows day N with that day's description, and hands the same step to uploadItemsView.
        binding.layoutDay.tvDay.setText("第" + stepIndex
            + "天");
        binding.layoutDay.tvDayDesc.setText(task.adSteps.get(stepIndex - 1).describle);
        binding.uploadItemsView.setStepEntity(task, task.adSteps.get(stepIndex - 1),
            list -> onStepUploaded(list));
    }

    private void bindStepType() {
        binding.layoutHeader.tvMedal.setVisibility(View.VISIBLE);
        // stepType 0, 1 and 2 map to gold, silver and bronze medal text; any other value hides the
        // medal.
        if (task.adSteps.get(stepIndex - 1).stepType == 0) {
            binding.layoutHeader.tvMedal.setText("金牌");
        } else if (task.adSteps.get(stepIndex - 1).stepType == 1) {
            binding.layoutHeader.tvMedal.setText("银牌");
        } else if (task.adSteps.get(stepIndex - 1).stepType == 2) {
            binding.layoutHeader.tvMedal.setText("铜牌");
        } else {
            binding.layoutHeader.tvMedal.setVisibility(View.GONE);
        }
    }

    private void bindTaskInfo() {
        binding.layoutHeader.tvSubTitle.setText(task.subTitle);
        if (!task.labels.isEmpty()) {
            binding.layoutHeader.tvLabel.setVisibility(View.GONE);
            binding.layoutHeader.tvLabel.setText(task.labels.get(0).content);
        } else {
            binding.layoutHeader.tvLabel.setVisibility(View.GONE);
        }
        // The same logo URL fills both the header background and the rounded logo.
        ImageLoader.loadCroppedImage(activity, task.logo, binding.ivBg, 25);
        ImageLoader.loadRoundedImage(activity, task.logo, binding.layoutHeader.ivLogo, 10f);
        binding.layoutHeader.tvTitle.setText(task.title);
    }

    private void bindTips() {
        // The tips block is shown only when the task has non-blank rich text.
        if (StringUtils.isNotBlank(task.tips)) {
            binding.layoutReward.llTips.setVisibility(View.VISIBLE);
            RichTextHelper.loadRichText(activity, binding.layoutReward.tvTips, task.tips);
        } else {
            binding.layoutReward.llTips.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void collectReward() {
        if (uploadSteps != null && !uploadSteps.isEmpty() &&
            stepIndex > 0 && stepIndex <= uploadSteps.size()) {
            TaskUploadStepEntity entity = uploadSteps.get(stepIndex - 1);
            // If today is already finished, tomorrow's card is fetched; otherwise the card price
            // for this stepType is fetched. Both paths end in fetchTodayReward.
            if (entity.status == 1) {
                TaskManager.getInstance().fetchTomorrowCards(activity, entity.stepId,
                    false, null, new TicketListCallback() {
                        @Override
                        public void onResult(boolean visible, List<TicketEntity> tickets, boolean interrupted, CardTomorrowEntity rewardCard) {
                            // With no card returned, the previous bonus value is kept.
                            if (rewardCard != null) {
                                rewardCardBonus = rewardCard.num;
                            }
                            fetchTodayReward();
                        }
                    });
            } else {
                TaskManager.getInstance().fetchCardPrice(activity,
                    entity.stepType,
                    (visible, price) -> applyRewardCardBonus(visible, price));
            }
        }
    }

    private void bindActionButton() {
        // In progress, the label follows the state: 2 gives open to register on day 1 and open on
        // later days, 3 gives start or continue download, and 4 gives install now.
        if (task.showStatus == 1) {
            if (stepManager.getState() == 2) {
                if (stepIndex == 1) {
                    binding.layoutBottom.tvStart.setText("打开去注册");
                } else {
                    binding.layoutBottom.tvStart.setText("打开");
                }
            } else if (stepManager.getState() == 3) {
                // Any progress already saved turns the label into continue download.
                if (stepManager.getDownloadedProgress() > 0) {
                    binding.layoutBottom.tvStart.setText("继续下载");
                } else {

                    binding.layoutBottom.tvStart.setText("开始任务");
                }
            } else if (stepManager.getState() == 4) {
                binding.layoutBottom.tvStart.setText("立即安装");
            }
        } else if (task.showStatus == -1 ||
            task.showStatus == -2) {
            binding.layoutBottom.tvStart.setText("开始任务");
        } else if (task.showStatus == 3 ||
            task.showStatus == 2) {
            binding.layoutBottom.tvStart.setText("打开");
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindRewardText() {
        if (task.showStatus == 1) {
            binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtils.sumFloatsToString(baseReward, vipAdd, rewardCardBonus)
                + "元");
            // On day 1 with the app installed, a register tip replaces the step description.
            if (stepIndex == 1 &&
                TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                binding.layoutBottom.tvDesc.setText(getResources().getString(R.string.start_register_tip));
            } else {
                binding.layoutBottom.tvDesc.setText(task.adSteps.get(stepIndex - 1).describle);
            }
        } else if (task.showStatus == 2) {
            binding.layoutBottom.tvTodayReward.setText("奖励已发放,明日可再领");
            binding.layoutBottom.tvDesc.setText("记得明日再来，领取后续奖励哦~");
        } else if (task.showStatus == 3) {
            binding.layoutBottom.tvTodayReward.setText("奖励已发放");
            binding.layoutBottom.tvDesc.setText("去<赚钱>页看看别的任务吧~");
        } else {
            binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtils.sumFloatsToString(baseReward, vipAdd, rewardCardBonus)
                + "元");
            binding.layoutBottom.tvDesc.setText(task.adSteps.get(stepIndex - 1).describle);
        }
    }

    @SuppressLint("SetTextI18n")
    private void refreshRewardSummary() {
        // Needs loaded steps; before that the summary keeps whatever it showed.
        if (uploadSteps == null || uploadSteps.isEmpty()) {
            return;
        }
        BigDecimal totalReward = new BigDecimal(0);
        finishedDays = 0;
        for (int i = 0; i < uploadSteps.size(); i++) {
            // Counts finished days and sums their rewards. Statuses [1, 1, 3] with rewards [1.2,
            // 0.5, 0.8] give 2 days and 1.70.
            if (uploadSteps.get(i).status == 1) {
                finishedDays++;
                totalReward = DecimalUtils.sum(totalReward, DecimalUtils.fromFloat(uploadSteps.get(i).mediaUserReward));
            }
        }
        // The VIP strip shows whichever bonuses are positive, both when both are, and hides when
        // neither is.
        if (vipAdd > 0 && rewardCardBonus > 0) {
            binding.llVip.setVisibility(View.VISIBLE);
            binding.tvVip.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipAdd) + ",奖励卡已+" + DecimalUtils.sumFloatsToString(rewardCardBonus));
        } else if (vipAdd > 0) {
            binding.llVip.setVisibility(View.VISIBLE);
            binding.tvVip.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipAdd));
        } else if (rewardCardBonus > 0) {
            binding.llVip.setVisibility(View.VISIBLE);
            binding.tvVip.setText("奖励卡已+" + DecimalUtils.sumFloatsToString(rewardCardBonus));
        } else {
            binding.llVip.setVisibility(View.GONE);
        }
        binding.layoutReward.tvDoneDays.setText("/已完成" + finishedDays
            + "天");
        binding.layoutReward.tvDoneReward.setText(DecimalUtils.formatWithScale(totalReward, 2) + "元");
        // The red-packet list is given the whole step list, finished or not.
        hongBaoAdapter.setList(uploadSteps);
    }

    private void updateStepStatus() {
        // Paid tasks light all four stages. In state 2, an in-progress task lights three and an
        // unclaimed one lights one. Otherwise an in-progress task lights two and any other task
        // lights one.
        initStepStatusList();
        if (task.showStatus == 2
            || task.showStatus == 3) {
            selectSteps(true, true, true);
        } else {
            if (stepManager.getState() == 2) {
                if (task.showStatus == -1 ||
                    task.showStatus == -2) {
                    selectSteps(
                        false,
                        false,
                        false
                    );
                } else {
                    selectSteps(
                        true,
                        true,
                        false
                    );
                }
            } else {
                selectSteps(
                    task.showStatus == 1,
                    false,
                    false
                );
            }
        }
        stepStatusAdapter.setList(stepStatusList);
    }

    /**
     * selectAll wins over selectThree, which wins over selectTwo. For selectThree, stages 0 to 2
     * are selected with their left links, but only stages 0 and 1 have right links, so the line
     * stops at stage 2.
     */
    public void selectSteps(boolean selectTwo, boolean selectThree, boolean selectAll) {
        if (selectAll) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (selectThree) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (selectTwo) {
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

    private void startTask() {
        // Without a SIM card the task cannot start, unless the account_SIM_OUT preference is set.
        if (!DeviceInfoUtils.hasSimCard(activity)
            && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
            UiUtils.showLongToast("请插入SIM卡后再开始任务");
            return;
        }
        if (task == null)
            return;
        if (task.showStatus == -1
            || task.showStatus == -2) {
            // An unclaimed task in state 1 shows the same ineligible message as bindSourceHint
            // instead of being claimed.
            if (stepManager.getState() == 1) {
                if (task.notJudgeAppSource == 1) {
                    UiUtils.showLongToast("非本渠道安装,请卸载重新安装");
                } else {
                    UiUtils.showLongToast("已安装过，不符合试玩条件");
                }
            } else {
                receiveTask();
            }
        } else if (task.showStatus == 1
            || task.showStatus == 2
            || task.showStatus == 3) {
            // For in-progress or paid tasks, permissions are checked first; the step manager then
            // downloads, installs or opens according to its state.
            checkPermission(new ActionCallback() {
                @Override
                public void onAction() {
                    stepManager.startTask();
                }
            });
        }
    }

    private void showActionDialog(View locatedView) {
        // Does nothing when a popup is already open. The two flags are true when task is null,
        // when it has no teaching video, or when it is not in progress.
        if (actionPopup == null) {
            actionPopup = new SharePopup(activity,
                false,
                task == null || StringUtils.isBlank(TaskManager.getInstance().getTeachVideo(task.aimType)),
                task == null || task.showStatus != 1,
                this::onActionDialogClick
            );
            // Anchored at the top end of the title bar's right view, offset by 10 dp and 68 dp.
            actionPopup.showAtLocation(locatedView, Gravity.TOP | Gravity.END, ScreenUtils.dp2px(activity, 10),
                ScreenUtils.dp2px(activity, 68));
            actionPopup.setOnDismissListener(() -> dismissActionDialog());
        }
    }
}
