/*
 * Shows one multi-step task, which is loaded by the id passed in the launching Intent, and drives
 * the user through receiving it, installing or opening its app, and submitting screenshots or
 * answers. A refresh runs onRefresh, then checkTaskUser, then getData, then the channel check in
 * checkAppInstallAndRun, then bindStepsAndRefresh, then handleStepStatus and startStepTask, and
 * ends in dispatchByType and updateStatusView. The fields task, uploadSteps, currentStepIndex and
 * taskType are set during that chain and read by the status, button and guide methods that follow.
 * Which view is drawn depends on three things: task.showStatus, the current step's status, and the
 * install state reported by taskStateManager.getState(). Taps, adapter callbacks and timers change
 * local state, redraw the page and usually reload the data.
 */
package com.lorvoza.flqk.task;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.MoreTaskStepHongBaoAdapter;
import com.lorvoza.flqk.adapter.TaskStepStatusAdapter;
import com.lorvoza.flqk.adapter.TaskTypeMoreAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityMoreTypeDetailBinding;
import com.lorvoza.flqk.dialog.TaskStepDialog;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.lorvoza.flqk.entity.TaskStepStatusEntity;
import com.lorvoza.flqk.http.request.RGetTaskAnswerContentRequset;
import com.lorvoza.flqk.http.request.RGetTaskAnswerStepRequset;
import com.lorvoza.flqk.http.request.RGetTaskCpaDetailRequest;
import com.lorvoza.flqk.http.request.RGetTaskUploadItemRequest;
import com.lorvoza.flqk.http.request.RReceiveUploadTaskRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.ReceiveTaskResult;
import com.lorvoza.flqk.http.result.TaskAnswerStepRsesult;
import com.lorvoza.flqk.http.result.TaskTypeMoreRsesult;
import com.lorvoza.flqk.http.result.TaskUploadItemResult;
import com.belnelin.common_dear.bean.TaskAnswerEntity;
import com.belnelin.common_dear.bean.TaskCpaFinishEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.entity.PicInfoEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import api.ApiResponseHandler;

import app.http.Analytics;
import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.RichTextHelper;
import app.http.TaskActionManager;
import app.http.UploadStatHelper;

import ad.GroMoreBannerManager;

import analytics.BuildVersion;

import app.event.EventPoster;

import callback.ActionCallback;
import app.callback.AbstractActionCallback;
import app.callback.TaskCpaCallback;
import app.callback.TicketListCallback;

import app.popup.SharePopup;

import app.task.CpaDownTaskManager;
import app.task.CpaTimeManager;
import app.task.DeviceRecordManager;
import app.task.ForgetTaskDialog;
import app.task.GuideManager;
import app.task.JumpNavigator;
import app.task.RewardDialogController;
import app.task.RewardDialogManager;
import app.task.TaskCountdownManager;
import app.task.TaskFinishRewardCpaManager;
import app.task.TaskManager;
import app.task.UsageTimeHelper;

import statusbar.StatusBarHelper;

import callback.DialogCallback;
import callback.FlowListener;
import callback.GuideCallback;
import listener.PhotoSelectListener;
import callback.RefreshCallback;

import permission.PermissionCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the pull-to-refresh listener, as TaskTypeMoreAdapter's answer listener and as the
 * WeakHandler's message target, so all three components call back into this activity.
 */
public class MoreTypeDetailActivity extends BaseActivity<ActivityMoreTypeDetailBinding> implements SwipeRefreshLayout.OnRefreshListener, TaskTypeMoreAdapter.AnswerInputListener, WeakHandler.MessageListener {

    public final String TAG = "MoreTypeDetailActivity";
    /**
     * Read from the launching Intent in initView and 0 when the extra is missing. It keys the
     * detail, receive and answer requests and the per-task guide timestamp.
     */
    public int taskId;
    public boolean titleShown;
    /**
     * Index into uploadSteps of the step on screen. bindStepsAndRefresh sets it to the step
     * flagged thisToday, or to the last step if none is flagged. showAnswerDialog overwrites it
     * with an index taken from the answer response's own step list.
     */
    public int currentStepIndex;
    public Controller guideController;
    public float stepReward, cardReward, vipReward;
    public TaskEntity task;
    /**
     * Result of the latest answer round, used in launchMode 3. It is 2 after a failed final answer
     * and 3 after a correct one, and handleAnswerRoundResult and handleMsg pass it on.
     */
    public int answerResult;
    /**
     * The current step's stepAdType. dispatchByType and buildStatusList treat 1 as the screenshot
     * flow, 5 as the timed trial flow and 6 as the answer flow.
     */
    public int taskType;
    /**
     * Taken from the second Intent extra. finishOrReturn uses it to pick which broadcast goes out
     * before leaving, and the value 3 routes the exit through the answer-round result handling.
     */
    public int launchMode = 0;
    public WeakHandler uiHandler;
    /**
     * Becomes true once a step flagged thisToday is found. While it is false, updateStatusView
     * draws the expired layout instead of any step state.
     */
    public boolean hasSteps;
    public List<TaskUploadStepEntity> uploadSteps;
    public DeviceRecordManager deviceRecordManager;
    public TaskCountdownManager remainTimeCounter;
    public CpaDownTaskManager taskStateManager;
    public CpaTimeManager countdownHelper;
    public TaskFinishRewardCpaManager rewardDialog;
    public RewardDialogController answerDialog;
    public RewardDialogManager hintDialog;
    /**
     * Four stage entries that buildStatusList refills and setStepSelection highlights before they
     * go to stepStatusAdapter.
     */
    public final List<TaskStepStatusEntity> statusList = new ArrayList<>();
    public TaskTypeMoreAdapter taskAdapter;
    /**
     * Set on the first successful trial timing, so a later success report from the timer does not
     * process the reward again.
     */
    public boolean rewardPaid;
    public boolean guideShown;
    public boolean hasFailedAnswer = false;// 任务是否有答题失败
    public TaskAnswerEntity answerEntity;// 答题任务数据
    public int finishedStepCount = 0;// 已完成步骤数量计数
    public MoreTaskStepHongBaoAdapter hongBaoAdapter;
    public TaskStepStatusAdapter stepStatusAdapter;
    public SharePopup popupMenu;
    public ForgetTaskDialog downloadHelper;
    public boolean firstLoad = true;// 页面首次加载标记
    public TaskStepDialog guideTipDialog;

    /**
     * Passed to the task adapter. It shows the loading indicator for the adapter's work and, on
     * success, reloads the task and opens the finish dialog for the named task.
     */
    public final FlowListener stepCallback = new FlowListener() {

        @Override
        public void onBegin() {
            showLoading();
        }

        @Override
        public void onEnd() {
            dismissLoading();
        }

        private void setLoading(boolean isLoading) {
            if (isLoading) showLoading();
            else dismissLoading();
        }

        @Override
        public void onError(String msg) {
            UiUtils.showLongToast(msg);
            dismissLoading();
        }

        @Override
        public void onSuccess(String taskName, String content) {
            // Data is reloaded while the dialog opens, so the page behind it shows the completed
            // step.
            getData();
            if (hintDialog == null) hintDialog = new RewardDialogManager(activity);
            // The dialog reports loading on and off through setLoading, which maps the flag onto
            // this activity's indicator.
            hintDialog.setTaskTitleAndCallback(taskName, this::setLoading);
            hintDialog.loadFinishData(true);
            hintDialog.showRewardDialog(true);
        }
    };

    /**
     * Limits the forget guide to one showing per activity instance, even before its stored flag is
     * written.
     */
    public boolean guideForgetShown = false;

    @Override
    public void onDestroy() {
        // Released before super.onDestroy; the dialogs, download, countdown and guide below are
        // torn down afterwards. Removing message 300001 stops handleMsg from posting progress or
        // calling finish after destruction.
        if (deviceRecordManager != null) deviceRecordManager.release();
        super.onDestroy();
        if (rewardDialog != null) rewardDialog.dismissDialogs();
        if (answerDialog != null) answerDialog.dismissDialogs();
        if (hintDialog != null) hintDialog.dismissDialog();
        if (taskStateManager != null) taskStateManager.stopDownload();
        if (remainTimeCounter != null) remainTimeCounter.stopCountdown();
        if (guideController != null) guideController.remove();
        if (guideTipDialog != null) guideTipDialog.dismiss();
        if (uiHandler != null) uiHandler.removeMessages(300001);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The countdown stops whenever the page is hidden. onResume restarts it through
        // checkTaskExpired and updateStatusView.
        if (remainTimeCounter != null) remainTimeCounter.stopCountdown();
    }

    @Override
    public void initView() {
        // Both extras default to 0, so a missing task id loads task 0 and a missing mode takes the
        // plain finish path in finishOrReturn.
        taskId = getIntent().getIntExtra("com.belnelin.ttqw.key_data", 0);
        launchMode = getIntent().getIntExtra("com.belnelin.ttqw.key_data2", 0);
        LogUtils.error("MoreTypeDetailActivity", "多类型广告ID=" + taskId);
        StatusBarHelper.with(this).transparent().statusBarDarkFont(false, 0.5f).
                darkFont(false).navigationBarColor(com.kwad.sdk.R.color.white).init();
        // Controllers and adapters are created here, before initData2 starts any request, so the
        // request callbacks can use taskStateManager, countdownHelper and taskAdapter directly.
        initViews();                                                                                //初始化各个视图
        initClickListeners();                                                                    //初始化监听事件
        initBannerAd();                                                                            //初始化广告
        initControllers();                                                                        //初始化管理器
        initAdapters();                                                                            //初始化所有适配器
    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initData2() {
        // Before Android Q, loading requires the phone-state permission. Granting it records
        // device info and then loads the task, and refusing it closes the page; on newer versions
        // the task loads directly.
        if (BuildVersion.isBeforeQ() && !PermissionsManager.getInstance().isAllGranted(activity, "android.permission.READ_PHONE_STATE")) {
            PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(2131821265), new PermissionCallback() {
                @Override
                public void onGranted() {
                    if (deviceRecordManager != null) deviceRecordManager.insertDeviceInfoIfNeeded(activity, true, null);
                    onRefresh();
                }

                @Override
                public void onDenied() {
                    finish();
                }
            }, "android.permission.READ_PHONE_STATE");
        } else {
            onRefresh();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onFocusChangeEdit(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_type_detail;
    }

    /**
     * 视图初始化
     */
    public void initViews() {
        // The handler holds this activity through WeakHandler and delivers message 300001 to
        // handleMsg.
        uiHandler = new WeakHandler(this);
        binding.r.setColorAlpha(0, true, 2131624259);
        binding.r.setTransStyle();
        // Top padding is the status bar height plus a fixed dp offset, so the content starts below
        // the transparent status bar and the bar drawn over it.
        binding.m.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 45), 0, 0);
        binding.k.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 34), 0, 0);

        refreshLayout = binding.g;
        refreshLayout.setColorSchemeResources(2131100054, 2131100055);
        refreshLayout.setOnRefreshListener(this);

        // 设置图片尺寸
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Keeps a 375:135 width-to-height ratio on every screen. For example, a 1080 px wide
        // screen gives 1080 * 135 / 375 = 388 px after integer division.
        int imageHeight = screenWidth * 135 / 375;
        ScreenUtils.setViewSize(activity, binding.b, screenWidth, imageHeight);
        ScreenUtils.setViewSize(activity, binding.s, screenWidth, imageHeight);

        // 设置滚动监听
        binding.q.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onTitleScroll);
    }

    /**
     * 初始化各个管理器
     */
    public final void initControllers() {
        deviceRecordManager = new DeviceRecordManager();
        deviceRecordManager.registerReceiver(activity);
        deviceRecordManager.registerSensorListener(activity);

        // The counter gets the view it writes into and calls onRefresh when it ends, which reloads
        // the task.
        remainTimeCounter = new TaskCountdownManager(binding.f.i, this::onRefresh);
        // Download-state callbacks work as follows: a state change redraws the status, opening the
        // app starts the trial timer for types 5 and 6, and progress is written as a percentage
        // into the main button text.
        taskStateManager = new CpaDownTaskManager(this, new AbstractActionCallback() {
            @Override
            public void onStateChanged() {
                updateStatusView();
            }

            @Override
            public void onAppOpened() {
                if ((taskType == 5 || taskType == 6) && countdownHelper != null) {
                    countdownHelper.startTrial();
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(int progress) {
                binding.d.h.setText("下载中" + progress + "%");
            }

            @Override
            public void onFinish() {
            }
        });
        // When a timed trial for a type 5 task succeeds, the current step is marked rewarded
        // locally and handed to the finish dialog. When the timer expires, the page reloads.
        countdownHelper = new CpaTimeManager(activity, new CpaTimeManager.TimeCallback() {
            @Override
            public void onTimeResult(boolean success) {
                LogUtils.error(TAG, "计时完成");
                // Returns unless the task is a type 5 trial, the timing succeeded, no payout was
                // handled yet and steps exist. rewardPaid is set first, so a repeated report stops
                // at this check.
                if (taskType != 5 || !success || rewardPaid || uploadSteps == null || uploadSteps.isEmpty())
                    return;
                rewardPaid = true;
                // Local state is set to the rewarded shape (showStatus 2, step status 1), so
                // refreshRewardSummary counts the step and updateStatusView draws the reward view
                // without waiting for a reload.
                task.showStatus = 2;
                task.stepDone = true;
                uploadSteps.get(currentStepIndex).status = 1;

                // UI更新
                refreshRewardSummary();
                updateStatusView();

                LogUtils.error(TAG, "发奖弹框管初始化");
                // 初始化奖励弹框
                if (rewardDialog == null) rewardDialog = new TaskFinishRewardCpaManager(activity);

                // Finds the first step whose orderId is lower than the current step's. The dialog
                // then gets the current step followed by every step from that index to the end.
                // For example, with orderIds 3, 2, 1 and current index 0, index 1 is found and the
                // list holds steps 0, 1 and 2.
                int nextStepIndex = -1;
                for (int i = 0; i < uploadSteps.size(); i++) {
                    if (uploadSteps.get(currentStepIndex).orderId > uploadSteps.get(i).orderId) {
                        nextStepIndex = i;
                        break;
                    }
                }
                List<TaskUploadStepEntity> taskList = new ArrayList<>();
                taskList.add(uploadSteps.get(currentStepIndex));
                if (nextStepIndex != -1) {
                    for (int i = nextStepIndex; i < uploadSteps.size(); i++) {
                        taskList.add(uploadSteps.get(i));
                    }
                }
                // The lambda maps the dialog's loading flag onto the activity indicator, and
                // setCalendarPending is called only after the task data is set.
                rewardDialog.setTaskData(task, taskList, 0, isLoading -> setLoading(isLoading));
                LogUtils.error(TAG, "开始请求网络");
                rewardDialog.setCalendarPending(true);
            }

            private void setLoading(boolean isLoading) {
                if (isLoading) showLoading();
                else dismissLoading();
            }

            @Override
            public void onExpired() {
                onRefresh();
            }
        });
    }

    /**
     * 初始化列表适配器
     */
    public final void initAdapters() {
        taskAdapter = new TaskTypeMoreAdapter(activity);
        binding.n.setAdapter(taskAdapter);
        // Selecting pictures in the adapter redraws the status, so the submit label can pick up
        // the adapter's current image string.
        taskAdapter.setListeners(this, stepCallback, new PhotoSelectListener() {
            @Override
            public void onSelected(List<PicInfoEntity> infoList) {
                updateStatusView();
            }
        });

        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.f.c.setAdapter(stepStatusAdapter);
        hongBaoAdapter = new MoreTaskStepHongBaoAdapter();
        binding.c.c.setAdapter(hongBaoAdapter);
    }

    /**
     * 初始化点击监听器
     */
    public final void initClickListeners() {
        binding.r.setBackListener(this::onBackClick);
        binding.r.setImgRightClickListener(this::onShareClick);
        binding.d.h.setOnClickListener(this::onStartClick);
        binding.d.f.setOnClickListener(this::onStartTaskClick);
        binding.d.g.setOnClickListener(this::onLaunchClick);
    }

    /**
     * 初始化横幅广告
     */
    public final void initBannerAd() {
        loader = new GroMoreBannerManager(activity);
        loader.showBanner(binding.a, "YOUR_BANNER_AD_UNIT_ID", screenWidth, 0);
    }

    /**
     * 更新答题计数器
     */
    @SuppressLint("SetTextI18n")
    public void updateAnswerCounter() {
        // A question counter shows only for answer tasks with loaded question data. For example,
        // thisNo 2 and sumNO 5 give "第2/5题"; every other case clears the text.
        if (taskType == 6 && answerEntity != null) {
            binding.e.b.setText("第" + answerEntity.thisNo + "/" + answerEntity.sumNO + "题");
        } else {
            binding.e.b.setText("");
        }
    }

    /**
     * 处理任务点击事件
     */
    public final void onTaskClick() {
        // Taps are ignored until task data has loaded.
        if (task == null) return;

        // Dispatches on the current step's status. Status -2 receives the task, and -1, 1 and 4
        // open the app or answer screen. Status 3 opens when the task is received or rewarded
        // (showStatus 0 or 2); when it is unreceived (-2 or -3) it receives the task after the SIM
        // and install checks. Without a today step, the tap only sends the upload broadcast.
        if (hasSteps) {
            int currentStatus = uploadSteps.get(currentStepIndex).status;
            switch (currentStatus) {
                case -2:
                    receiveTask();
                    break;
                case -1: // 失败
                    openTaskOrAnswer();
                    break;
                case 1: // 奖励已发放
                    openTaskOrAnswer();
                    break;
                case 3:
                    if (task.showStatus == 0 || task.showStatus == 2) {
                        openTaskOrAnswer();
                    } else if (task.showStatus == -2 || task.showStatus == -3) {
                        // The SIM check is skipped when the stored account_SIM_OUT flag is true.
                        // Install state 1 blocks receiving, with a message chosen by
                        // notJudgeAppSource.
                        if (!DeviceInfoUtils.hasSimOrMobileNetwork(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                            UiUtils.showLongToast("请插入SIM卡后再开始任务");
                        } else if (taskStateManager.getState() == 1) {
                            if (task.notJudgeAppSource == 1) {
                                UiUtils.showLongToast("非本渠道安装,请卸载重新安装");
                            } else {
                                UiUtils.showLongToast("已安装过，不符合试玩条件");
                            }
                        } else {
                            receiveTask();
                        }
                    }
                    break;
                case 4: // 审核中
                    openTaskOrAnswer();
                    break;
            }
        } else {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
        }
    }

    /**
     * 打开任务或答题界面
     */
    public final void openTaskOrAnswer() {
        // taskStateManager.startTask runs only from inside the checkPermission callback.
        checkPermission(new ActionCallback() {
            @Override
            public void onAction() {
                taskStateManager.startTask();
            }
        });
    }

    /**
     * 第一次检查更新状态
     */
    public final void checkTaskStateOnce() {
        // The two stat uploads and the first timing check run only on the first successful load.
        // Later reloads skip them, because onResume already reports each time the page returns.
        if (firstLoad) {
            firstLoad = false;
            reportTaskEvent();
            reportAdShow();
            // Only a received task (showStatus 0) checks whether a trial timing should be
            // submitted.
            if (task != null && task.showStatus == 0) {
                checkDownloadProgress();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logEvent("sp_cpa_page");
        if (task != null) {
            // If the app was flagged as coming from another channel but is no longer installed,
            // the flag is cleared and the updated entity is handed back to taskStateManager before
            // the redraw.
            if (task.notJudgeAppSource == 1 && task.isOtherchannel &&
                    !TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                task.isOtherchannel = false;
                taskStateManager.setTaskEntity(task);
            }
            // Each return to the page re-sends both stats and redraws through checkTaskExpired,
            // which also restarts the countdown stopped in onStop.
            reportTaskEvent();
            reportAdShow();
            refreshStepStatusList();
            checkTaskExpired();
        }
    }

    public final void reportTaskEvent() {
        // Counts as installed only when the task names a package and the manager reports state 2.
        boolean installed = StringUtils.isNotBlank(task.packageId) && taskStateManager.getState() == 2;
        UploadStatHelper.uploadDownloadStep4(activity, task.adId, installed);
    }

    public final void reportAdShow() {
        boolean installed = taskStateManager.getState() == 2;
        // The app counts as used when its foreground time, converted from milliseconds to whole
        // seconds, is above zero. For example, 900 ms becomes 0 and counts as unused.
        boolean used = UsageTimeHelper.getForegroundTime(activity, task.packageId) / 1000L > 0L;
        UploadStatHelper.uploadActionStep4(activity, task.adId, used, installed);
    }

    /**
     * 完成或返回
     */
    public final void finishOrReturn() {
        // Mode 1 sends the upload broadcast and mode 2 the doing broadcast before finishing. Mode
        // 3 hands finishing to handleAnswerRoundResult, and any other mode just finishes.
        if (launchMode == 1) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
        } else if (launchMode == 2) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_doing"));
        } else if (launchMode == 3) {
            handleAnswerRoundResult(true);
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back presses go through the forget guide instead of closing directly.
        showExitGuide();
    }

    /**
     * 显示退出引导
     */
    public final void showExitGuide() {
        // Once the guide is removed, its flag is stored and the page leaves through
        // finishOrReturn, so later back presses skip the guide. While the guide is up, further
        // back presses do nothing, because guideForgetShown is already true.
        if (!SpUtils.getInstance().getBoolean("account_guide_forget", false)) {
            if (!guideForgetShown) {
                guideForgetShown = true;
                GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {
                    @Override
                    public void onGuideShowed(Controller controller) {
                        guideController = controller;
                    }

                    @Override
                    public void onPageChanged(int index) {
                    }

                    @Override
                    public void onGuideRemoved() {
                        SpUtils.getInstance().putBoolean("account_guide_forget", true);
                        finishOrReturn();
                    }
                });
            }
        } else {
            finishOrReturn();
        }
    }

    /**
     * 处理答题结果（仅 launchMode 为 3 时）
     */
    public final void handleAnswerRoundResult(boolean isBackPressed) {
        // Only mode 3 reports answer results; other modes return without touching the handler.
        if (launchMode != 3) {
            return;
        }

        // 清除之前的消息
        uiHandler.removeMessages(300001);

        // Result 2 posts at once on a back press and after 5000 ms otherwise. Result 3 shows a
        // toast and posts at once. Any other value finishes without posting progress.
        if (answerResult == 2) {
            if (isBackPressed) {
                uiHandler.sendEmptyMessage(300001);
            } else {
                uiHandler.sendEmptyMessageDelayed(300001, 5000L);
            }
        } else if (answerResult == 3) {
            UiUtils.showLongToast("恭喜完成答题");
            uiHandler.sendEmptyMessage(300001);
        } else {
            finish();
        }
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 300001:
                // Posts answerResult through EventPoster before finishing, so subscribers get the
                // outcome of the round.
                EventPoster.getInstance().postProgress(answerResult);
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // loadingCount is reset before the user check. getData runs only when checkTaskUser
        // reports success; a failure leaves the page as it was.
        loadingCount = 1;
        TaskManager.getInstance().checkTaskUser(activity, taskId, true, new RefreshCallback() {
            @Override
            public void onSuccess() {
                getData();
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }

    public final void getData() {
        // A successful response replaces task wholesale, so every later step reads the fresh
        // entity. finishLoading runs whether or not parsing succeeded.
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCpaDetailRequest(taskId), new ApiResponseHandler(activity, TaskTypeMoreRsesult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                finishLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                TaskTypeMoreRsesult btResult = (TaskTypeMoreRsesult) result;
                if (btResult != null && btResult.isSuccess() && btResult.data != null) {
                    task = btResult.data;
                    // The server sends remainTime as seconds left, and adding the current epoch
                    // second turns it into an absolute deadline. For example, 3600 left at second
                    // 1000000 becomes 1003600. A negative value is left as is, and the countdown
                    // and expiry checks then skip it.
                    if (task.remainTime >= 0) {
                        task.remainTime += System.currentTimeMillis() / 1000L;
                    }
                    bindTaskHeaderView();//任务头视图
                    showTips();
                    checkAppInstallAndRun();
                }
            }
        });
    }

    public final void checkAppInstallAndRun() {
        // Tasks with notJudgeAppSource 1 run the installed-channel check only when the package is
        // installed and otherwise bind directly. All other tasks run the channel check. Every path
        // ends in bindStepsAndRefresh.
        if (task.notJudgeAppSource == 1) {
            if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                TaskActionManager.checkStallChannel(activity, task, this::applyOtherChannel);
            } else {
                bindStepsAndRefresh();
            }
        } else {
            TaskActionManager.checkTaskChannel(activity, task, this::applyOtherChannelFromDialog);
        }
    }

    /**
     * Records whether the installed app came from another channel, then binds the steps.
     */
    private void applyOtherChannel(boolean isOther) {
        task.isOtherchannel = isOther;
        bindStepsAndRefresh();
    }

    /**
     * Same as applyOtherChannel, but receives the result from checkTaskChannel.
     */
    private void applyOtherChannelFromDialog(boolean isOther) {
        task.isOtherchannel = isOther;
        bindStepsAndRefresh();
    }

    public final void bindTaskHeaderView() {
        binding.f.h.setText(task.subTitle);
        if (!task.labels.isEmpty()) {
            binding.f.e.setVisibility(View.GONE);
            binding.f.e.setText(task.labels.get(0).content);
        } else {
            binding.f.e.setVisibility(View.GONE);
        }
        // The same logo is used for the cropped header background and the rounded icon.
        ImageLoader.loadCroppedImage(activity, task.logo, binding.b, 25);
        ImageLoader.loadRoundedImage(activity, task.logo, binding.f.b, 10.0F);
        binding.f.f.setText(task.title);
    }

    /**
     * 绑定步骤和刷新
     */
    public final void bindStepsAndRefresh() {
        // The manager gets the fresh entity before anything calls getState, which the status,
        // click and guide code all rely on.
        taskStateManager.setTaskEntity(task);

        checkTaskStateOnce();

        // When there are no steps, the method stops after the one-time state check and leaves
        // hasSteps and the step views as they were.
        if (task.adSteps == null || task.adSteps.isEmpty()) return;

        uploadSteps = task.adSteps;

        // 设置当前步骤
        for (int i = 0; i < uploadSteps.size(); i++) {
            if (uploadSteps.get(i).thisToday == 1) {
                hasSteps = true;
                currentStepIndex = i;
                taskType = uploadSteps.get(i).stepAdType;
                break;
            }
        }

        if (!hasSteps) {
            currentStepIndex = uploadSteps.size() - 1;
            taskType = uploadSteps.get(currentStepIndex).stepAdType;
        }

        // 检查失败答题
        for (TaskUploadStepEntity step : uploadSteps) {
            if (step.status == 2) {
                hasFailedAnswer = true;
                break;
            }
        }

        updateStepBadge();
        updateTodayStep();

        // 处理步骤状态
        int status = uploadSteps.get(currentStepIndex).status;
        // isFi is true when the current step is still unreceived (-2) or in progress (3); only
        // then does dispatchByType load upload items or questions.
        handleStepStatus(uploadSteps.get(currentStepIndex), status == -2 || status == 3);
    }

    /**
     * 显示提示
     */
    public final void showTips() {
        // Tips are rendered as rich text, and their container is hidden when they are blank.
        if (StringUtils.isNotBlank(task.tips)) {
            binding.c.b.setVisibility(View.VISIBLE);
            RichTextHelper.loadRichText(activity, binding.c.d, task.tips);
        } else {
            binding.c.b.setVisibility(View.GONE);
        }
    }

    /**
     * 显示审核中状态
     */
    @SuppressLint("SetTextI18n")
    public final void showPendingStatus() {
        binding.f.i.setVisibility(View.GONE);
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        binding.d.h.setVisibility(View.VISIBLE);
        binding.d.b.setVisibility(View.GONE);
        binding.d.h.setText("打开");
        // The reward line is the sum of stepReward, vipReward and cardReward, which
        // refreshRewardSummary and handleStepStatus set earlier in the refresh chain.
        binding.d.e.setText("今日奖励+" + DecimalUtils.sumFloatsToString(stepReward, vipReward, cardReward) + "元");
        binding.d.d.setText(task.adSteps.get(currentStepIndex).describle);
        binding.l.setVisibility(View.GONE);
        binding.j.setVisibility(View.GONE);
        binding.h.getRoot().setVisibility(View.VISIBLE);
        binding.h.b.setImageResource(2131624466);
        // Falls back to a fixed 48-hour review message when the step has no examineHourTip.
        if (StringUtils.isNotBlank(task.adSteps.get(currentStepIndex).examineHourTip)) {
            binding.h.d.setText(task.adSteps.get(currentStepIndex).examineHourTip);
        } else {
            binding.h.d.setText("提交成功，48小时内审核完成");
        }
        binding.h.c.setText("审核中");
        binding.h.e.setVisibility(View.GONE);
    }

    @Override
    public void onAnswerSubmitted(String answer, int stepType, int stepAdType) {
        // Answers go on only when the app is usable: install state 1 shows the ineligible message,
        // and an uninstalled package asks the user to install it first. Tasks without a package
        // skip both checks.
        if (task != null) {
            if (StringUtils.isNotBlank(task.packageId)) {
                if (taskStateManager.getState() == 1) {
                    if (task.notJudgeAppSource == 1) {
                        UiUtils.showLongToast("非本渠道安装,请卸载重新安装");
                    } else {
                        UiUtils.showLongToast("已安装过，不符合试玩条件");
                    }
                    return;
                }
                if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                    submitAnswer(answer, stepType, stepAdType);
                } else {
                    UiUtils.showLongToast("请先下载安装哦~");
                }
            } else {
                submitAnswer(answer, stepType, stepAdType);
            }
        }
    }

    public final void submitAnswer(String answer, int stepType, int stepAdType) {
        // An unreceived task (showStatus -2 or -3) shows the application guide instead of
        // submitting.
        if (task.showStatus == -2 || task.showStatus == -3) {
            showGuideTip();
            return;
        }
        updateStatusView();
        showLoading();
        HttpRequestHelper.sendPlatformRequest(new RGetTaskAnswerContentRequset(taskId,
                uploadSteps.get(currentStepIndex).stepId, stepType, stepAdType, answer), new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                TaskAnswerStepRsesult btResult = (TaskAnswerStepRsesult) result;
                // When stepDone is true the round is over: right -1 or 0 is a failure and 1 is a
                // success. Each reloads data and then either reports to the round handler (mode 3)
                // or opens the answer dialog. When stepDone is false, -1 still fails, 0 marks the
                // chosen answer wrong in place, and 1 loads the next question.
                if (btResult != null && btResult.isSuccess()) {
                    if (btResult.data != null) {
                        if (btResult.data.stepDone) {
                            switch (btResult.data.right) {
                                case -1:
                                case 0:
                                    getData();
                                    if (launchMode == 3) {
                                        answerResult = 2;
                                        handleAnswerRoundResult(false);
                                    } else {
                                        showAnswerDialog(0, btResult.data);
                                    }
                                    break;
                                case 1:
                                    // stepDone is set locally before the redraw, so the step
                                    // indicator lights all four stages straight away.
                                    task.stepDone = true;// 任务完成标识
                                    updateStatusView();// 更新界面显示
                                    getData();// 刷新任务数据
                                    if (launchMode == 3) {
                                        answerResult = 3;
                                        handleAnswerRoundResult(false);
                                    } else {
                                        showAnswerDialog(2, btResult.data);
                                    }
                                    break;
                            }
                        } else {
                            switch (btResult.data.right) {
                                case -1:
                                    getData();
                                    if (launchMode == 3) {
                                        answerResult = 2;
                                        handleAnswerRoundResult(false);
                                    } else {
                                        showAnswerDialog(0, btResult.data);
                                    }
                                    break;
                                case 0:// 答错
                                    // Stores the chosen option and an error mark on the current
                                    // step's answer entity and redraws the adapter. An exception,
                                    // for example when no answer entity is attached, is only
                                    // logged.
                                    try {
                                        uploadSteps.get(currentStepIndex).taskAnswerEntity.isClickName = answer;
                                        uploadSteps.get(currentStepIndex).taskAnswerEntity.isError = true;
                                        taskAdapter.replaceData(uploadSteps);
                                    } catch (Exception e) {
                                        LogUtils.error(TAG, e.getMessage());
                                    }
                                    break;
                                case 1:// 获取下一道题
                                    requestStepAnswer(uploadSteps.get(currentStepIndex), false);
                                    break;
                            }
                        }
                        return;
                    }
                }
                // Reached on a failed response and also on a success with null data; a non-null
                // result shows the server message either way.
                if (btResult != null) {
                    UiUtils.showLongToast(btResult.msg);
                }
            }
        });
    }

    /**
     * 显示答题结果弹框
     */
    public final void showAnswerDialog(int right, TaskAnswerEntity entity) {
        // Does nothing unless task, entity and the entity's step list are all present.
        if (task == null || entity == null || entity.steps == null || entity.steps.isEmpty())
            return;
        // 初始化弹窗
        if (answerDialog == null)
            answerDialog = new RewardDialogController(activity);

        // Moves currentStepIndex to the thisToday step of the response's step list, so the dialog
        // and later reads use that index. If no step is flagged, the old index stays.
        for (int i = 0; i < entity.steps.size(); i++) {
            if (entity.steps.get(i).thisToday == 1) {
                currentStepIndex = i;
                LogUtils.error(TAG, "打印当前步骤任务===" + currentStepIndex);
                break;
            }
        }
        answerDialog.setDialogData(task,
                finishedStepCount,
                entity,
                entity.steps,
                currentStepIndex,
                right,
                isLoading -> onAnswerDone(isLoading)
        );

        answerDialog.loadTaskFinishData();
    }

    /**
     * The dialog's callback dismisses loading only when it reports true; false leaves the
     * indicator as it is.
     */
    private void onAnswerDone(boolean isLoading) {
        if (isLoading) {
            dismissLoading();
        }
    }

    /**
     * 显示首步引导
     */
    public final void showFirstStepGuide() {
        // Shown only for an unreceived task that has steps and is not in install state 1, and at
        // most once per activity through guideShown.
        if (task == null || task.adSteps == null || task.adSteps.isEmpty() || taskStateManager.getState() == 1) return;

        if ((task.showStatus == -2 || task.showStatus == -3) && !guideShown) {
            guideShown = true;
            String pageTip = StringUtils.urlDecode(task.guidedStep);
            // The URL-decoded guidedStep text must be non-blank and is passed whole to
            // TaskStepDialog as its "|"-separated content.
            if (!StringUtils.isNotBlank(pageTip) || pageTip.split("\\|").length <= 0) return;

            long timeMillis = System.currentTimeMillis();
            // The per-task timestamp lets the dialog show only when DateUtils.isRecent judges the
            // last showing not recent. The new time is stored before showing, so it counts even if
            // the activity is finishing and the dialog stays hidden.
            if (!DateUtils.isRecent(timeMillis, SpUtils.getInstance().getLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, 0L))) {
                SpUtils.getInstance().putLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, timeMillis);
                if (guideTipDialog == null) {
                    // Confirming the tip redraws the status and then runs the same action as the
                    // main button.
                    guideTipDialog = new TaskStepDialog(activity, pageTip, new DialogCallback() {
                        @Override
                        public void onConfirm(Object data) {
                            if (task != null) {
                                updateStatusView();
                                onTaskClick();
                            }
                        }

                        @Override
                        public void onCancel(Object data) {
                        }
                    });
                }
                if (!activity.isFinishing() && !guideTipDialog.isShowing())
                    guideTipDialog.show();
                // Clearing the reference on dismiss makes the next showing build a new dialog with
                // the current guide text.
                guideTipDialog.setOnDismissListener(this::onGuideTipDismiss);
            }
        }
    }

    /**
     * 显示应用引导提示
     */
    public void showGuideTip() {
        // The guide reuses the main button text, the total reward and the description text. After
        // it is removed, a task in install state 3 or 4 that is not yet rewarded continues through
        // onTaskClick.
        GuideManager.getInstance().showApplicationGuide(activity, binding.d.h.getText().toString(), DecimalUtils.sumFloatsToString(stepReward, vipReward, cardReward), binding.d.d.getText().toString(), new GuideCallback() {
            @Override
            public void onGuideShowed(Controller controller) {
                guideController = controller;
            }

            @Override
            public void onPageChanged(int index) {
            }

            @Override
            public void onGuideRemoved() {
                if (task != null && (taskStateManager.getState() == 3 || taskStateManager.getState() == 4)) {
                    if (task.showStatus != 2) onTaskClick();
                }
            }
        });
    }


    /**
     * 处理步骤状态
     */
    @SuppressLint("SetTextI18n")
    public final void handleStepStatus(TaskUploadStepEntity step, boolean isFi) {
        // Returns when steps are missing or currentStepIndex is outside uploadSteps.
        if (uploadSteps == null || uploadSteps.isEmpty() ||
                currentStepIndex < 0 || currentStepIndex >= uploadSteps.size())
            return;

        TaskUploadStepEntity currentStep = uploadSteps.get(currentStepIndex);
        int status = currentStep.status;

        // Rewarded or pending steps (status 1 or 4) take the card amount from tomorrow's card data
        // and keep the old cardReward when none arrives. Other statuses take the card price for
        // their stepType. Both paths then continue into startStepTask with the same step and flag.
        if (status == 1 || status == 4) {
            TaskManager.getInstance().fetchTomorrowCards(activity, currentStep.stepId, false, null, new TicketListCallback() {
                @Override
                public void onResult(boolean ok, List<TicketEntity> list, boolean canGet, CardTomorrowEntity card) {
                    if (card != null) {
                        cardReward = card.num;
                    }
                    startStepTask(step, isFi);
                }
            });
        } else {
            TaskManager.getInstance().fetchCardPrice(activity, currentStep.stepType, (ok, price) -> onRewardLoaded(step, isFi, ok, price));
        }
    }

    private void onRewardLoaded(TaskUploadStepEntity step, boolean isFi, boolean ok, float price) {
        cardReward = price;
        startStepTask(step, isFi);
    }

    public final void dispatchByType(TaskUploadStepEntity step, boolean isFi) {
        // Only types 1, 5 and 6 load extra content, and only when isFi is true. Type 6 also
        // switches the step to view type 26 regardless of isFi. Other types load nothing here.
        if (taskType == 1) {
            if (isFi) requestUploadItemsAndBind(step);
        } else if (taskType == 5) {
            if (isFi) requestUploadItems(step);
        } else if (taskType == 6) {
            uploadSteps.get(currentStepIndex).viewType = 26;
            if (isFi) requestStepAnswer(step, true);
        }
    }

    /**
     * 开始步骤任务
     */
    public final void startStepTask(TaskUploadStepEntity step, boolean isFi) {
        // vipReward is read from the current step before the completion data arrives, so
        // refreshRewardSummary already includes it.
        vipReward = uploadSteps.get(currentStepIndex).vipAdd;
        TaskManager.getInstance().fetchCpaFinishData(activity, new TaskCpaCallback() {
            @Override
            public void onResult(boolean ok, List<TaskCpaFinishEntity> list) {
                // A step whose stepId has todayTaskDone 1 in the list gets todayTaskDone set and
                // the configured daily prize added to its mediaUserReward. When the list is null,
                // every step gets this.
                if (list != null) {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        int idx = findStepDoneCount(uploadSteps.get(i).stepId, list);
                        if (idx == 1) {
                            uploadSteps.get(i).todayTaskDone = 1;
                            uploadSteps.get(i).mediaUserReward = DecimalUtils.sumFloats(uploadSteps.get(i).mediaUserReward, TaskManager.getInstance().getTodayTaskConfigPrize());
                        }
                    }
                } else {
                    for (int i = 0; i < uploadSteps.size(); i++) {
                        uploadSteps.get(i).todayTaskDone = 1;
                        uploadSteps.get(i).mediaUserReward = DecimalUtils.sumFloats(uploadSteps.get(i).mediaUserReward, TaskManager.getInstance().getTodayTaskConfigPrize());
                    }
                }
                // The summary is refreshed before the dispatch and the redraw, so stepReward and
                // the totals are current when the status views print them.
                refreshRewardSummary();
                dispatchByType(step, isFi);
                updateStatusView();
            }

            @Override
            public void onFinish() {
            }
        }, task.adId, task.aimType);
    }

    /**
     * Returns the todayTaskDone of the first entry with a matching stepId, or 0 when none matches;
     * the caller acts only on 1.
     */
    public int findStepDoneCount(int stepId, List<TaskCpaFinishEntity> data) {
        for (TaskCpaFinishEntity model : data) {
            if (model.stepId == stepId) {
                return model.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * 请求步骤答案
     */
    public void requestStepAnswer(TaskUploadStepEntity step, boolean isFi) {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskAnswerStepRequset(step.stepId, step.stepAdType),
                new ApiResponseHandler(activity, TaskAnswerStepRsesult.class) {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        updateAnswerCounter();
                        finishLoading();
                        // After a question load with isFi, picks a guide for an unreceived,
                        // eligible task whose current step has not failed (-1). If the
                        // answer-guide flag is unset, steps of stepAdType 6 or 7 get the answer
                        // guide and others the first-step guide. Once the flag is set, the
                        // first-step guide is used.
                        if (isFi) {
                            if (taskStateManager.getState() != 1 && task != null && task.adSteps != null && !task.adSteps.isEmpty()) {
                                if (answerEntity != null && (task.showStatus == -2 || task.showStatus == -3)) {
                                    if (task.adSteps.get(currentStepIndex).status != -1) {
                                        if (!SpUtils.getInstance().getBoolean("account_guide_answer", false)) {
                                            if (uploadSteps.get(currentStepIndex).stepAdType == 7 ||
                                                    uploadSteps.get(currentStepIndex).stepAdType == 6) {
                                                if (!SpUtils.getInstance().getBoolean("account_guide_answer", false)) {
                                                    showAnswerGuide(task, answerEntity);
                                                }
                                            } else {
                                                showFirstStepGuide();
                                            }
                                        } else {
                                            showFirstStepGuide();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onResultParsed(BaseResult result) {
                        super.onResultParsed(result);
                        TaskAnswerStepRsesult btResult = (TaskAnswerStepRsesult) result;
                        if (btResult != null && btResult.isSuccess() && btResult.data != null) {
                            // A new question clears the previous choice and error mark and is
                            // attached to the current step before the adapter shows only that
                            // step.
                            answerEntity = btResult.data;
                            answerEntity.isClickName = "";
                            answerEntity.isError = false;
                            uploadSteps.get(currentStepIndex).viewType = 26;
                            uploadSteps.get(currentStepIndex).taskAnswerEntity = answerEntity;
                            taskAdapter.replaceData(getCurrentStepList());
                        }
                    }
                });
    }

    /**
     * 获取当前显示的步骤列表
     */
    public List<TaskUploadStepEntity> getCurrentStepList() {
        // Returns a one-element subList view of uploadSteps, so the element shown is the same
        // object stored there. An empty list comes back when the index is out of range.
        List<TaskUploadStepEntity> taskList = new ArrayList<>();
        if (uploadSteps != null && !uploadSteps.isEmpty()
                && currentStepIndex >= 0 && currentStepIndex < uploadSteps.size()) {
            taskList = uploadSteps.subList(currentStepIndex, currentStepIndex + 1);
        }
        return taskList;
    }

    /**
     * 请求上传项
     */
    public final void requestUploadItems(TaskUploadStepEntity step) {
        // Stores the upload items on the current step and shows only that step. The first-step
        // guide is checked when the request ends, whether or not it succeeded.
        HttpRequestHelper.sendPlatformRequest(new RGetTaskUploadItemRequest(step.stepId, step.stepAdType),
                new ApiResponseHandler(activity, TaskUploadItemResult.class) {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        showFirstStepGuide();
                    }

                    @Override
                    public void onResultParsed(BaseResult result) {
                        super.onResultParsed(result);
                        TaskUploadItemResult btResult = (TaskUploadItemResult) result;
                        if (btResult != null && btResult.isSuccess()) {
                            if (btResult.data != null && !btResult.data.isEmpty()) {
                                uploadSteps.get(currentStepIndex).taskUploadItemEntities = btResult.data;
                                taskAdapter.replaceData(getCurrentStepList());
                            }
                        }
                    }
                });
    }

    public final void requestUploadItemsAndBind(TaskUploadStepEntity step) {
        if (step == null) {
            return;
        }
        HttpRequestHelper.sendPlatformRequest(new RGetTaskUploadItemRequest(step.stepId, step.stepAdType),
                new ApiResponseHandler(activity, TaskUploadItemResult.class) {
                    @Override
                    public void onFinished() {
                        super.onFinished();
                        showFirstStepGuide();
                    }

                    @Override
                    public void onResultParsed(BaseResult result) {
                        TaskUploadItemResult btResult = (TaskUploadItemResult) result;
                        if (btResult != null && btResult.isSuccess()) {
                            if (btResult.data != null && !btResult.data.isEmpty()) {
                                uploadSteps.get(currentStepIndex).taskUploadItemEntities = btResult.data;
                                // In install state 1 the step is marked isMmine, and the task's
                                // package id is copied onto the step before the adapter redraws
                                // it.
                                if (taskStateManager.getState() == 1) {
                                    uploadSteps.get(currentStepIndex).isMmine = true;
                                }
                                uploadSteps.get(currentStepIndex).packageId = task.packageId;
                                taskAdapter.replaceData(getCurrentStepList());
                            }
                        }
                    }
                });
    }

    /**
     * 领取任务
     */
    public final void receiveTask() {
        // On success the task becomes received (showStatus 0) with an absolute deadline. Unless
        // the step is still -2, the flow continues through onTaskClick, which now takes the open
        // path. Skipping -2 keeps onTaskClick from calling receiveTask again.
        showLoading();
        HttpRequestHelper.sendPlatformRequest(new RReceiveUploadTaskRequest(task.adId), new ApiResponseHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onErrorFinished() {
                UiUtils.showLongToast(MoreTypeDetailActivity.this.getString(2131820689));
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                ReceiveTaskResult btResult = (ReceiveTaskResult) result;
                // Network errors and a null result each show a fixed string resource, and a parsed
                // failure shows the server message.
                if (btResult != null) {
                    if (btResult.isSuccess()) {
                        task.showStatus = 0;
                        if (btResult.data != null) {
                            // Seconds left plus the current epoch second give the absolute
                            // deadline, stored as an int.
                            task.remainTime = (int) (btResult.data.remainTime + System.currentTimeMillis() / 1000L);
                        }
                        updateStatusView();
                        if (uploadSteps.get(currentStepIndex).status != -2) {
                            onTaskClick();
                        }
                    } else {
                        UiUtils.showLongToast(result.msg);
                    }
                } else {
                    UiUtils.showLongToast(MoreTypeDetailActivity.this.getString(2131820688));
                }
            }
        });
    }

    /**
     * 刷新奖励信息
     */
    @SuppressLint("SetTextI18n")
    public final void refreshRewardSummary() {
        // Walks every step: totalAll sums all rewards, while total and finishedStepCount cover
        // only steps with status 1. For example, rewards 0.3, 0.5 and 0.2 with only the first at
        // status 1 give total 0.30, totalAll 1.00 and "已完成1天".
        if (uploadSteps == null || uploadSteps.isEmpty()) return;
        BigDecimal total = new BigDecimal(0);
        BigDecimal totalAll = new BigDecimal(0);
        finishedStepCount = 0;
        for (int i = 0; i < uploadSteps.size(); i++) {
            float v = uploadSteps.get(i).mediaUserReward;
            totalAll = totalAll.add(DecimalUtils.fromFloat(v));
            if (uploadSteps.get(i).status == 1) {
                v = uploadSteps.get(i).mediaUserReward;
                finishedStepCount++;
                total = total.add(DecimalUtils.fromFloat(v));
            }
        }
        // The bonus line lists whichever of the VIP and card bonuses is above zero and is hidden
        // when neither is.
        if (vipReward > 0 && cardReward > 0) {
            binding.k.setVisibility(View.VISIBLE);
            binding.o.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipReward) + ",奖励卡已+" + DecimalUtils.sumFloatsToString(cardReward));
        } else if (vipReward > 0) {
            binding.k.setVisibility(View.VISIBLE);
            binding.o.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipReward));
        } else if (cardReward > 0) {
            binding.k.setVisibility(View.VISIBLE);
            binding.o.setText("奖励卡已+" + DecimalUtils.sumFloatsToString(cardReward));
        } else {
            binding.k.setVisibility(View.GONE);
        }
        // 更新当前步骤奖励
        stepReward = uploadSteps.get(currentStepIndex).mediaUserReward;
        // stepReward is taken from the current step just above, and the header shows it summed
        // with both bonuses.
        binding.f.d.setText("+" + DecimalUtils.sumFloatsToString(stepReward, vipReward, cardReward));
        binding.c.g.setText(DecimalUtils.sumWithScale(2, totalAll) + "元");//总
        binding.c.e.setText("/已完成" + finishedStepCount + "天");//天数
        binding.c.f.setText(DecimalUtils.sumWithScale(2, total) + "元");//已获取
        hongBaoAdapter.setList(uploadSteps);
    }

    /**
     * 刷新步骤状态列表
     */
    public final void refreshStepStatusList() {
        // Rebuilds the four entries, then picks a highlight level. A completed task lights all
        // four. A screenshot task lights three for showStatus 1, two for 0 and one otherwise. Any
        // other task lights three when installed (state 2) and received, one when installed but
        // unreceived, and otherwise two when received or rewarded and one when not.
        buildStatusList();
        // 处理步骤高亮
        if (task.stepDone) {
            setStepSelection(true, true, true);

        } else if (taskType == 1) {
            if (task.showStatus == 1) {
                setStepSelection(true, true, false);
            } else {
                if (task.showStatus == 0) {
                    setStepSelection(true, false, false);
                } else {
                    setStepSelection(false, false, false);
                }
            }

        } else {
            if (taskStateManager.getState() == 2) {
                if (task.showStatus == -2 || task.showStatus == -3) {
                    setStepSelection(false, false, false);
                } else {
                    setStepSelection(true, true, false);
                }
            } else {
                if (task.showStatus == 0 || task.showStatus == 2) {
                    setStepSelection(true, false, false);
                } else {
                    setStepSelection(false, false, false);
                }
            }
        }
        stepStatusAdapter.setList(statusList);
    }

    /**
     * 检查任务是否过期
     */
    public final void checkTaskExpired() {
        if (task == null) return;

        int nTime = (int) (System.currentTimeMillis() / 1000L);
        // The task counts as expired only when no step has been finished yet, the task has been
        // received (showStatus 0) and it has an absolute deadline that has passed. In that case
        // the page reloads instead of redrawing the stale state.
        boolean taskExpired = finishedStepCount == 0 && task.showStatus == 0 && task.remainTime >= 0 && nTime > task.remainTime;
        if (taskExpired) {
            LogUtils.error(TAG, "任务过期了");
            onRefresh();
        } else {
            updateStatusView();
            checkDownloadProgress();
        }
    }

    public final void checkDownloadProgress() {
        // Timing is submitted only for a trial or answer task whose current step is in progress
        // (status 3) and whose app is installed (state 2). The last argument is true only for
        // trial tasks.
        boolean readyGo = taskStateManager.getState() == 2;
        if (countdownHelper != null && uploadSteps != null && !uploadSteps.isEmpty() && uploadSteps.get(currentStepIndex).status == 3) {
            if (taskType == 5 || taskType == 6) {
                if (readyGo) {
                    countdownHelper.submitTiming(task, uploadSteps.get(currentStepIndex).stepId, taskType == 5);
                }
            }
        }
    }

    /**
     * 更新状态视图
     */
    @SuppressLint("SetTextI18n")
    public final void updateStatusView() {
        if (task == null) return;

        if (hasSteps) {
            // Install state 1 replaces the status area with the ineligible message and marks the
            // timer state illegal. Any other state clears that mark before drawing by step status.
            if (taskStateManager.getState() == 1) {
                binding.l.setVisibility(View.GONE);
                binding.f.i.setVisibility(View.GONE);
                binding.d.c.setVisibility(View.GONE);
                binding.d.b.setVisibility(View.GONE);
                binding.d.i.setVisibility(View.VISIBLE);
                binding.h.getRoot().setVisibility(View.GONE);
                if (task.notJudgeAppSource == 1) {
                    binding.d.i.setText("非本渠道安装,请卸载重新安装");
                } else {
                    binding.d.i.setText("已安装过，不符合试玩条件");
                }
                countdownHelper.setIllegalState(true);
            } else {
                countdownHelper.setIllegalState(false);
                LogUtils.error(TAG, "打印步骤状态showStatus==" + task.showStatus);
                LogUtils.error(TAG, "打印步骤状态status==" + uploadSteps.get(currentStepIndex).status);
                switch (uploadSteps.get(currentStepIndex).status) {
                    case -2:
                        // Status -2 shows the submit view when the task is received and the
                        // rejected view otherwise.
                        if (task.showStatus == 0) {
                            showAnswerStatus();
                        } else {
                            showRejectedStatus();
                        }
                        break;
                    case -1: // 失败
                        showFailedStatus();
                        break;
                    case 1: // 奖励已发放
                        showRewardClaimedStatus();
                        break;
                    case 3:
                        // For a received in-progress step, the countdown runs only while there is
                        // a deadline and no step is finished yet. Screenshot tasks then show the
                        // submit view and all others the running view. An unreceived step shows
                        // the start view.
                        if (task.showStatus == 0) {
                            if (remainTimeCounter != null) {
                                if (task.remainTime >= 0 && finishedStepCount == 0) {
                                    binding.f.i.setVisibility(View.VISIBLE);
                                    remainTimeCounter.setTaskEntity(task);
                                    remainTimeCounter.startCountdown();
                                } else {
                                    binding.f.i.setVisibility(View.GONE);
                                }
                            }
                            if (taskType == 1) {
                                showAnswerStatus();
                            } else {
                                showRunningStatus();
                            }
                        } else {
                            showStartStatus();
                        }
                        break;
                    case 4: // 审核中
                        showPendingStatus();
                        break;
                }
            }
        } else {
            // Without a today step, the page shows the expired layout, with text pointing to the
            // earning page.
            binding.l.setVisibility(View.GONE);
            binding.f.i.setVisibility(View.GONE);
            binding.d.c.setVisibility(View.VISIBLE);
            binding.d.i.setVisibility(View.GONE);
            binding.d.h.setVisibility(View.VISIBLE);
            binding.d.b.setVisibility(View.GONE);
            binding.d.h.setText("去赚钱");
            binding.d.e.setText("任务已过期");
            binding.d.d.setText("去<赚钱>页看看别的任务吧~");
            binding.j.setVisibility(View.GONE);
            binding.h.getRoot().setVisibility(View.VISIBLE);
            binding.h.b.setImageResource(2131624463);
            binding.h.c.setText("任务已过期");
            binding.h.e.setVisibility(View.GONE);
        }
        // Every redraw ends by rebuilding the step indicator.
        refreshStepStatusList();
    }

    /**
     * 显示失败状态
     */
    public final void showFailedStatus() {
        binding.f.i.setVisibility(View.GONE);
        binding.l.setVisibility(View.GONE);
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        binding.d.h.setText("打开");
        binding.j.setVisibility(View.GONE);
        binding.h.getRoot().setVisibility(View.VISIBLE);
        // The "fail today, come back tomorrow" wording needs a failed answer on some step and a
        // showStatus other than -2.
        if (task.showStatus != -2 && hasFailedAnswer) {
            binding.d.e.setText("答题已失败,明日可再领");
            binding.d.d.setText("记得明日再来，领取后续奖励哦~");
        } else {
            binding.d.e.setText("答题已失败");
            binding.d.d.setText("去<赚钱>页看看别的任务吧~");
        }
        binding.h.c.setText("答题已失败");
        binding.h.b.setImageResource(2131624463);
        binding.h.e.setVisibility(View.GONE);
    }

    /**
     * 显示进行中状态
     */
    @SuppressLint("SetTextI18n")
    public final void showRunningStatus() {
        // l is visible only in install states 3 and 4.
        if (taskStateManager.getState() == 3 || taskStateManager.getState() == 4)
            binding.l.setVisibility(View.VISIBLE);
        else binding.l.setVisibility(View.GONE);
        binding.j.setVisibility(View.VISIBLE);
        binding.h.getRoot().setVisibility(View.GONE);
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        binding.d.b.setVisibility(View.GONE);
        binding.d.h.setVisibility(View.VISIBLE);

        // The button label follows the install state. State 2 shows "open". State 3 shows
        // "continue download" once progress exists, and otherwise "start task" for trials or
        // "open" for the rest. State 4 shows "install now". Other states keep the previous text.
        if (taskStateManager.getState() == 2) {
            binding.d.h.setText("打开");
        } else if (taskStateManager.getState() == 3) {
            if (taskStateManager.getDownloadedProgress() > 0)
                binding.d.h.setText("继续下载");
            else if (taskType == 5)
                binding.d.h.setText("开始任务");
            else
                binding.d.h.setText("打开");
        } else if (taskStateManager.getState() == 4) {
            binding.d.h.setText("立即安装");
        }

        binding.d.e.setText("今日奖励+" + DecimalUtils.sumFloatsToString(stepReward, vipReward, cardReward) + "元");
        if (taskType == 5)
            binding.d.d.setText(task.adSteps.get(currentStepIndex).describle);
        else
            binding.d.d.setText("请仔细查看步骤，按要求试玩~");
    }

    /**
     * 显示提交状态
     */
    @SuppressLint("SetTextI18n")
    public final void showAnswerStatus() {
        if (taskStateManager.getState() == 3 || taskStateManager.getState() == 4)
            binding.l.setVisibility(View.VISIBLE);
        else binding.l.setVisibility(View.GONE);
        binding.j.setVisibility(View.VISIBLE);
        binding.h.getRoot().setVisibility(View.GONE);

        // A task with a package shows the submit group only once it is installed (state 2);
        // earlier states keep the main button for download or install. A task without a package
        // puts the submit label on the main button.
        if (StringUtils.isNotBlank(task.packageId)) {
            if (taskStateManager.getState() == 2) {
                binding.d.b.setVisibility(View.VISIBLE);
                binding.d.h.setVisibility(View.GONE);
                // When the adapter's items view does not exist yet, the label is just "提交".
                String moreImg = taskAdapter.moreItemsView != null ? taskAdapter.moreItemsView.getImgStr() : "";
                binding.d.g.setText("提交" + moreImg);
            } else if (taskStateManager.getState() == 3) {
                binding.d.b.setVisibility(View.GONE);
                binding.d.h.setVisibility(View.VISIBLE);
                if (taskStateManager.getDownloadedProgress() > 0)
                    binding.d.h.setText("继续下载");
                else
                    binding.d.h.setText("打开");
            } else if (taskStateManager.getState() == 4) {
                binding.d.b.setVisibility(View.GONE);
                binding.d.h.setVisibility(View.VISIBLE);
                binding.d.h.setText("立即安装");
            } else {
                binding.d.h.setText("打开");
            }
        } else {
            binding.d.b.setVisibility(View.GONE);
            binding.d.h.setVisibility(View.VISIBLE);
            String moreImg = taskAdapter.moreItemsView != null ? taskAdapter.moreItemsView.getImgStr() : "";
            binding.d.h.setText("提交" + moreImg);
        }

        binding.d.e.setText("今日奖励+" + DecimalUtils.sumFloatsToString(stepReward, vipReward, cardReward) + "元");
        binding.d.d.setText(task.adSteps.get(currentStepIndex).describle);
    }

    /**
     * 显示开始状态
     */
    @SuppressLint("SetTextI18n")
    public final void showStartStatus() {
        binding.l.setVisibility(View.GONE);
        binding.j.setVisibility(View.VISIBLE);
        binding.h.getRoot().setVisibility(View.GONE);
        binding.f.i.setVisibility(View.GONE);
        binding.d.b.setVisibility(View.GONE);
        binding.d.h.setVisibility(View.VISIBLE);
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        // Trial and screenshot tasks read "start task", and answer tasks "start answering". A
        // rewarded task (showStatus 2) reads "open" for every type.
        if (taskType == 5 || taskType == 1) {
            if (task.showStatus == 2) {
                binding.d.h.setText("打开");
            } else {
                binding.d.h.setText("开始任务");
            }
        } else {
            if (task.showStatus == 2) {
                binding.d.h.setText("打开");
            } else {
                binding.d.h.setText("开始答题");
            }
        }
        binding.d.e.setText("今日奖励+" + DecimalUtils.sumFloatsToString(stepReward, vipReward, cardReward) + "元");
        if (taskType == 5)
            binding.d.d.setText(uploadSteps.get(currentStepIndex).describle);
        else
            binding.d.d.setText("请仔细查看步骤，按要求试玩~");
    }

    /**
     * 构建状态列表
     */
    public void buildStatusList() {
        // Four fixed stages are rebuilt on each call, with titles that depend on taskType. For
        // example, a type 1 task shows start, submit screenshots, wait for review, get reward. The
        // first entry is always selected.
        statusList.clear();
        for (int i = 0; i < 4; i++) {
            TaskStepStatusEntity statusModel = new TaskStepStatusEntity();
            if (i == 0) {
                statusModel.isSelect = true;
                if (taskType == 6)
                    statusModel.stepTitle = "开始答题";
                else statusModel.stepTitle = "开始任务";
            } else if (i == 1) {
                if (taskType == 1)
                    statusModel.stepTitle = "提交截图";
                else statusModel.stepTitle = "下载安装";
            } else if (i == 2) {
                if (taskType == 1)
                    statusModel.stepTitle = "等待审核";
                else if (taskType == 5)
                    statusModel.stepTitle = "按要求试玩";
                else statusModel.stepTitle = "寻找答案";
            } else {
                statusModel.stepTitle = "获得奖励";
            }
            statusList.add(statusModel);
        }
    }

    /**
     * 设置步骤选择状态
     */
    public void setStepSelection(boolean s, boolean s1, boolean s2) {
        // Flags take precedence in the order s2, s1, s. For example, when only s is true, entries
        // 0 and 1 are selected, entry 0 gets rightSelect and entries 0 and 1 get leftSelect.
        if (s2) {// 全部选中
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).isSelect = true;
                statusList.get(i).leftSelect = true;
                statusList.get(i).rightSelect = true;
            }
        } else if (s1) {// 三个选中
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).isSelect = i < 3;
                statusList.get(i).rightSelect = i < 2;
                statusList.get(i).leftSelect = i < 3;
            }
        } else if (s) {// 两个选中
            for (int i = 0; i < statusList.size(); i++) {
                statusList.get(i).isSelect = i < 2;
                statusList.get(i).rightSelect = i < 1;
                statusList.get(i).leftSelect = i < 2;
            }
        } else {
            for (int i = 0; i < statusList.size(); i++) {// 一个选中
                statusList.get(i).isSelect = i < 1;
                statusList.get(i).rightSelect = false;
                statusList.get(i).leftSelect = false;
            }
        }
    }

    /**
     * 更新步骤标签
     */
    public final void updateStepBadge() {
        binding.f.g.setVisibility(View.VISIBLE);
        // stepType 0, 1 and 2 map to the gold, silver and bronze badges; any other value hides the
        // badge.
        if (task.adSteps.get(currentStepIndex).stepType == 0) {
            binding.f.g.setText("金牌");
        } else if (task.adSteps.get(currentStepIndex).stepType == 1) {
            binding.f.g.setText("银牌");
        } else if (task.adSteps.get(currentStepIndex).stepType == 2) {
            binding.f.g.setText("铜牌");
        } else {
            binding.f.g.setVisibility(View.GONE);
        }
    }

    /**
     * 更新今日步骤信息
     */
    public final void updateTodayStep() {
        binding.e.c.setText("今天");
        binding.e.d.setText(task.adSteps.get(currentStepIndex).describle);
    }

    /**
     * 显示审核不通过状态
     */
    @SuppressLint("SetTextI18n")
    public final void showRejectedStatus() {
        binding.l.setVisibility(View.GONE);
        binding.f.i.setVisibility(View.GONE);
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        binding.d.h.setVisibility(View.VISIBLE);
        binding.d.b.setVisibility(View.GONE);
        binding.d.h.setText("重新开始");
        binding.j.setVisibility(View.GONE);
        binding.d.e.setText("今日奖励+" + DecimalUtils.sumFloatsToString(stepReward, vipReward, cardReward) + "元");
        binding.d.d.setText(task.adSteps.get(currentStepIndex).describle);
        binding.h.getRoot().setVisibility(View.VISIBLE);
        binding.h.b.setImageResource(2131624463);
        binding.h.c.setText("审核不通过");
        // The rejection text comes from the current step's tips.
        binding.h.d.setText(task.adSteps.get(currentStepIndex).tips);
        binding.h.e.setVisibility(View.GONE);
    }

    /**
     * 显示奖励已发放状态
     */
    @SuppressLint("SetTextI18n")
    public final void showRewardClaimedStatus() {
        binding.f.i.setVisibility(View.GONE);
        binding.l.setVisibility(View.GONE);
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        binding.d.h.setText("打开");
        binding.j.setVisibility(View.GONE);
        binding.h.getRoot().setVisibility(View.VISIBLE);
        binding.h.c.setText("恭喜获得" + DecimalUtils.sumFloatsToString(stepReward, vipReward, cardReward) + "元");
        binding.h.d.setText("");
        binding.h.b.setImageResource(2131624466);
        // A failed answer on any step switches to the "come back tomorrow" text and shows view e.
        if (hasFailedAnswer) {
            binding.d.e.setText("奖励已发放,明日可再领");
            binding.d.d.setText("记得明日再来，领取后续奖励哦~");
        } else {
            binding.d.e.setText("奖励已发放");
            binding.d.d.setText("去<赚钱>页看看别的任务吧~");
        }
        binding.h.e.setVisibility(hasFailedAnswer ? View.VISIBLE : View.GONE);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * 点击标题栏右侧按钮，弹出菜单
     */
    private void onShareClick(View v) {
        // The arrow rotates back in both the item-click handler and the dismiss handler.
        binding.r.rotateArrow(true);
        showPopupMenu(binding.r.getRightView());
    }

    private void onStartClick(View v) {
        onTaskClick();
    }

    private void onStartTaskClick(View v) {
        if (task == null) return;
        // An unreceived task (-2 or -3) must pass the SIM and install checks before it is
        // received. A received task (0) opens only once its package, if any, is installed. Other
        // statuses do nothing.
        int status = task.showStatus;
        switch (status) {
            case -3:
            case -2:
                if (!DeviceInfoUtils.hasSimOrMobileNetwork(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                    UiUtils.showLongToast("请插入SIM卡后再开始任务");
                } else if (taskStateManager.getState() == 1) {
                    if (task.notJudgeAppSource == 1) {
                        UiUtils.showLongToast("非本渠道安装,请卸载重新安装");
                    } else {
                        UiUtils.showLongToast("已安装过，不符合试玩条件");
                    }
                } else {
                    receiveTask();
                }
                break;
            case 0:
                if (StringUtils.isNotBlank(task.packageId)) {
                    if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                        openTaskOrAnswer();
                    } else {
                        UiUtils.showLongToast("请先下载安装哦~");
                    }
                } else {
                    openTaskOrAnswer();
                }
                break;
        }
    }

    private void onLaunchClick(View v) {
        // Uploads are submitted only for a received task and only once its package, if any, is
        // installed. Nothing happens when the adapter has no items view.
        if (task != null && task.showStatus == 0) {
            if (StringUtils.isNotBlank(task.packageId)) {
                if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                    if (taskAdapter.moreItemsView != null) taskAdapter.moreItemsView.submitUploads();
                } else {
                    UiUtils.showLongToast("请先下载安装哦~");
                }
            } else {
                if (taskAdapter.moreItemsView != null) taskAdapter.moreItemsView.submitUploads();
            }
        }
    }

    public final void showPopupMenu(View anchorView) {
        // The popup is built and shown only when none exists, so a tap while it is open does
        // nothing. noUrl is true when there is no task or no teach video for its aimType, and the
        // next flag is true unless the task is received.
        if (popupMenu == null) {
            boolean noUrl = task == null || StringUtils.isBlank(TaskManager.getInstance().getTeachVideo(task.aimType));
            popupMenu = new SharePopup(activity, false, noUrl, task == null || task.showStatus != 0, this::onPopupItemClick);
            popupMenu.showAtLocation(anchorView, Gravity.TOP | Gravity.END, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            popupMenu.setOnDismissListener(this::onPopupDismiss);
        }
    }

    private void onPopupItemClick(View v) {
        // Closing resets the window alpha and drops the reference before acting on the chosen
        // item, so the next tap builds a new popup.
        popupMenu.setWindowAlpha(activity, 1.0f);
        popupMenu.dismiss();
        popupMenu = null;
        binding.r.rotateArrow(false);
        if (v.getId() == R.id.dialog_share_title_btn_public) {
            JumpNavigator.getInstance().openHelpFqaList(activity);
        } else if (v.getId() == R.id.dialog_share_subtitle_btn_public) {
            JumpNavigator.getInstance().openAnswerWeb(activity, TaskManager.getInstance().getTeachVideo(task.aimType));
        } else if (v.getId() == R.id.dialog_share_cancel_btn) {
            // The forget-task dialog is created once and reused on later taps.
            if (downloadHelper == null) downloadHelper = new ForgetTaskDialog(activity, taskId);
            downloadHelper.show();
        }
    }

    private void onPopupDismiss() {
        popupMenu.setWindowAlpha(activity, 1.0f);
        popupMenu.dismiss();
        popupMenu = null;
        binding.r.rotateArrow(false);
    }

    private void onTitleScroll(NestedScrollView view, int scrollX, int scrollY, int dx, int dy) {
        // Below statusBarHeight the bar fades in proportionally: with statusBarHeight 60 and
        // scrollY 30, alpha is 30 * 255 / 60 = 127. The division runs only while scrollY <
        // statusBarHeight, so a zero height never reaches it for non-negative scroll. Past the
        // threshold, titleShown makes the title and opaque style apply once.
        if (scrollY < statusBarHeight) {
            int alpha = scrollY * 255 / statusBarHeight;
            titleShown = false;
            binding.r.setTitle("");
            binding.r.setColorAlpha(alpha, true, 2131624259);
            StatusBarHelper.with(activity)
                    .transparent()
                    .statusBarColor(com.kwad.sdk.R.color.white)
                    .darkFont(true)
                    .navigationBarColor(com.kwad.sdk.R.color.white)
                    .init();
        } else {
            if (!titleShown) {
                titleShown = true;
                if (task != null) {
                    binding.r.setTitle(task.title);
                }
                binding.r.setColorAlpha(255, false, 2131624258);
                StatusBarHelper.with(activity)
                        .transparent()
                        .statusBarDarkFont(true, 0.5f)
                        .statusBarColor(com.kwad.sdk.R.color.black)
                        .darkFont(true)
                        .navigationBarColor(com.kwad.sdk.R.color.white)
                        .init();
            }
        }
    }

    private void onGuideTipDismiss(DialogInterface dialog) {
        // The next guide showing creates a fresh dialog instead of reusing a dismissed one.
        guideTipDialog = null;
    }

    /**
     * 显示答题引导
     */
    @SuppressLint("SetTextI18n")
    public void showAnswerGuide(TaskEntity taskEntity, TaskAnswerEntity answerCAT) {
        GuideManager.getInstance().showAnswerGuide(activity, binding.n, answerCAT, taskEntity, binding.d.h.getText().toString(), DecimalUtils.sumFloatsToString(stepReward, vipReward, cardReward), binding.e.d.getText().toString(), new GuideCallback() {
            @Override
            public void onGuideShowed(Controller controller) {
                guideController = controller;
            }

            @Override
            public void onPageChanged(int index) {
            }

            @Override
            public void onGuideRemoved() {
                // Stores the answer-guide flag, so requestStepAnswer uses the first-step guide
                // from then on. It then continues through onTaskClick when the app is in install
                // state 3 or 4 and the task is not rewarded.
                SpUtils.getInstance().putBoolean("account_guide_answer", true);
                if (task != null && (taskStateManager.getState() == 3 || taskStateManager.getState() == 4)) {
                    if (task.showStatus != 2) onTaskClick();
                }
            }
        });
    }
}
