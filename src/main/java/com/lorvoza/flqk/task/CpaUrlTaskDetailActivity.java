/*
 * Runs the detail page of a multi-day app-download task. It loads the task, finds the current day,
 * and draws the header, the step progress, the upload items, the reward summary and the bottom
 * button from task.showStatus and the install state that CpaUrlHelper reports. A refresh goes
 * onRefresh → checkTaskUser → getData → claimRewardForStep → calculateRewardTotal →
 * checkInstallAndOpen → applyTaskState → refreshViewState. The fields task, stepIndex, uploadSteps
 * and the three reward parts are shared by nearly every method, so the render methods need a
 * loaded task. The bottom button either claims the task or starts the download, and a
 * CpaTimeManager timing result marks the current day as done.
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

import ad.GroMoreBannerManager;

import analytics.BuildVersion;

import api.ApiResponseHandler;

import app.callback.AbstractActionCallback;
import callback.ActionCallback;
import app.callback.BaseVoidCallback;
import app.callback.TaskCpaCallback;
import app.callback.TicketListCallback;

import app.http.Analytics;
import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.RichTextHelper;
import app.http.TaskActionManager;
import app.http.UploadStatHelper;

import callback.DialogCallback;
import callback.FlowListener;
import callback.GuideCallback;
import callback.RefreshCallback;

import permission.PermissionCallback;

import app.popup.SharePopup;

import statusbar.StatusBarHelper;

import app.task.CpaTimeManager;
import app.task.CpaUrlHelper;
import app.task.DeviceRecordManager;
import app.task.DialogManager;
import app.task.ForgetTaskDialog;
import app.task.GuideManager;
import app.task.JumpNavigator;
import app.task.TaskCountdownManager;
import app.task.TaskFinishRewardCpaManager;
import app.task.TaskManager;
import app.task.UsageTimeHelper;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.CpaTaskStepHongBaoAdapter;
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
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the pull-to-refresh listener, so a swipe reloads the task through onRefresh
 * exactly as the countdown and expiry paths do.
 */
public class CpaUrlTaskDetailActivity extends BaseActivity<ActivityCpaTaskDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Log tag passed to LogUtil.error throughout the page.
     */
    public final String tag = "CpaUrlTaskDetailActivity";

    /**
     * Read from the launch intent in initView and left at 0 when the extra is missing. It keys the
     * detail request, the once-a-day guide preference and the forget-task dialog.
     */
    public int taskId;
    /**
     * One-based day index taken from task.orderIndex. Nearly every access reads uploadSteps or
     * adSteps at stepIndex - 1, so it must stay between 1 and the step count once a task is
     * loaded.
     */
    public int stepIndex;
    /**
     * Null until getData parses a result, and set back to null when the result has no steps. Most
     * render methods return early or are never reached while it is null.
     */
    public TaskEntity task;
    public int returnAction;// 1-返回上传中; 2-返回进行中
    /**
     * True once the title bar has switched to its opaque style, so onScrollChanged restyles the
     * bar only when scrolling crosses the threshold.
     */
    public boolean titleVisible;
    /**
     * Makes applyTaskState consider the step guide at most once per activity instance, even though
     * applyTaskState runs on every refresh.
     */
    public boolean guideShown;
    public DeviceRecordManager receiverManager;
    /**
     * Set on the first timing result that needs a refresh, and never cleared in this class. Later
     * timing results are ignored until the activity is recreated.
     */
    public boolean uploading;//刚刚上报过
    /**
     * Lets onFirstTaskLoaded run its reports and auto-upload only the first time a task is
     * applied.
     */
    public boolean firstLoad = true;
    /**
     * Keeps showAccountGuideIfNeeded from stacking a second guide when back is pressed while the
     * first is still showing.
     */
    public boolean accountGuideShown = false;
    /**
     * Stays null until calculateRewardTotal receives its callback. onBackPressed skips the
     * reminder dialog while it is null.
     */
    public BigDecimal totalReward;
    public int doneDays = 0;//已完成天数
    /**
     * vipBonus, cardBonus and baseReward are summed for every reward text on the page. Their
     * values come from the current step, the card requests and calculateRewardTotal.
     */
    public float vipBonus;
    public float cardBonus;
    public float baseReward;

    /**
     * Non-null only while the popup is on screen. showActionPopup uses this to avoid opening a
     * second one.
     */
    public SharePopup actionPopup;
    public CpaUrlHelper cpaStateHelper;
    public CpaTimeManager uploadHelper;
    public TaskCountdownManager countdownHelper;
    public TaskFinishRewardCpaManager rewardDialog;

    public TaskStepDialog stepDialog;
    public List<TaskStepStatusEntity> stepStatusList;
    /**
     * Holds the same list object as task.adSteps, so status and reward changes made through it are
     * also seen through task.adSteps.
     */
    public List<TaskUploadStepEntity> uploadSteps;

    public com.lorvoza.flqk.adapter.TaskStepStatusAdapter stepStatusAdapter;
    public CpaTaskStepHongBaoAdapter hongBaoAdapter;
    public ForgetTaskDialog downloadTaskHelper;

    public DialogManager rewardHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cpa_task_detail;
    }

    @Override
    public void initStatusBar() {

    }

    /**
     * Reads the launch extras, then builds the layout, listeners, banner, helpers and adapters in
     * that order. Later code relies on rewardHelper and cpaStateHelper being created here.
     */
    @Override
    public void initView() {
        taskId = getIntent().getIntExtra("com.belnelin.ttqw.key_data", 0);
        returnAction = getIntent().getIntExtra("com.belnelin.ttqw.key_data2", 0);
        LogUtil.error(tag, "CPA_URL广告ID=" + taskId);
        // Uses a see-through status bar with light icons, and sets fitsSystemWindows to false so
        // content draws under the status bar. This is why initLayout pads the content by
        // statusBarHeight.
        StatusBarHelper.with(this).reset().statusBarDarkFont(false, 0.5f).fitsSystemWindows(false).navigationBarColor(com.kwad.sdk.R.color.white).init();
        initLayout();
        bindListeners();
        initAdBanner();
        initHelpers();
        initAdapters();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData2() {
        // Before Q, the phone-state permission must be granted before loading. The request's onGranted()
        // records device info and loads; onDenied() closes the page.
        if (BuildVersion.isBeforeQ() && !PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
            PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_notify), new PermissionCallback() {
                @Override
                public void onGranted() {
                    //获取设备信息
                    if (receiverManager != null)
                        receiverManager.insertDeviceInfoIfNeeded(activity, true, null);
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
    }

    public void initLayout() {
        binding.titleView.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.titleView.setTransStyle();//背景透明
        // Pushes content below the overlapping title bar: status bar height plus 45dp. The bonus
        // tip uses 34dp instead.
        binding.layoutContent.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 45), 0, 0);
        binding.layoutBonusTip.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 34), 0, 0);
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_one, R.color.refresh_scheme_two);
        refreshLayout.setOnRefreshListener(this);

        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int imageWidth = screenWidth;
        // Keeps the top image at a 375:135 ratio, multiplying before the integer division. For a
        // 1080 px wide screen: 1080 * 135 = 145800, and 145800 / 375 = 388 px.
        int imageHeight = imageWidth * 135 / 375;
        ScreenUtils.setViewSize(activity, binding.ivTopBg, imageWidth, imageHeight);
        ScreenUtils.setViewSize(activity, binding.ivTopMask, imageWidth, imageHeight);
        // The first listener shows and hides a loading dialog around upload-item work. The second
        // only shows error toasts.
        binding.uploadItemsView.setFlowListener(downLoadListener, silentlyDownLoadListener);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> onScrollChanged(v, x, y, oldX, oldY));
    }

    public final void bindListeners() {
        binding.titleView.setBackListener(v -> onBackClicked(v));

        binding.titleView.setImgRightClickListener(v -> onShareClicked(v));

        binding.layoutBottom.tvAction.setOnClickListener(v -> onBottomActionClicked(v));
    }

    public final void initAdBanner() {
        loader = new GroMoreBannerManager(activity);
        loader.showBanner(binding.layoutBanner, "YOUR_AD_SLOT_ID", screenWidth, 0);
    }

    /**
     * Creates the helpers that the rest of the page drives. The install/download helper reports
     * progress and completion, the timing helper reports when the trial time result arrives, and
     * the countdown helper calls onRefresh.
     */
    public final void initHelpers() {
        receiverManager = new DeviceRecordManager();
        receiverManager.registerReceiver(activity);
        receiverManager.registerSensorListener(activity);
        rewardHelper = new DialogManager(activity);

        countdownHelper = new TaskCountdownManager(binding.layoutTaskHeader.tvCountdown, this::onRefresh);

        // Every finish or success from the install helper redraws the page from its new state.
        // Success on day 1 of a downloadStyle 2 task also shows the confirm dialog, whose b()
        // button goes back through onActionClicked.
        cpaStateHelper = new CpaUrlHelper(CpaUrlTaskDetailActivity.this, new AbstractActionCallback() {
            @Override
            public void onFinish() {
                refreshViewState();
            }

            @Override
            public void onSuccess() {
                refreshViewState();
                if (task.downloadStyle == 2 && stepIndex == 1) {
                    rewardHelper.showTaskConfirmDialog(task, new BaseVoidCallback() {
                        @Override
                        public void b() {
                            onActionClicked();
                        }
                    });
                }
            }

            @Override
            public void onStart() {
                // The null check matters because uploadHelper is created after this callback
                // object, a few lines below.
                if (uploadHelper != null) uploadHelper.startTrial();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onProgress(int p) {
                binding.layoutBottom.tvAction.setText("下载中" + p + "%");
            }

            @Override
            public void onError() {

            }
        });

        // Receives the trial-timing outcome. A positive result marks today's step done locally,
        // recomputes the task status, redraws, and hands the step to the reward dialog manager.
        uploadHelper = new CpaTimeManager(activity, new CpaTimeManager.TimeCallback() {
            private void setLoading(boolean show) {
                if (show) {
                    showLoading();
                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onTimeResult(boolean refresh) {
                // Ignores the result when no refresh was asked for, when one was already handled,
                // or when no steps are loaded.
                if (!refresh || uploading || task == null || uploadSteps == null || uploadSteps.isEmpty()) {// 不需要刷新
                    return;
                }
                uploading = true;
                uploadSteps.get(stepIndex - 1).status = 1;
                // Picks the finished status: 3 when no step still has status 3, otherwise 2. For
                // example, steps [1, 3, 3] give showStatus 2 and show the tomorrow hint, while [1,
                // 1] give 3.
                boolean isRefuse = true;
                for (TaskUploadStepEntity item : uploadSteps) {
                    if (item.status == 3) {
                        isRefuse = false;
                        break;
                    }
                }
                task.showStatus = (isRefuse ? 3 : 2);
                // The confirm dialog from the install-success path is no longer needed once timing
                // has succeeded.
                if (task.downloadStyle == 2 && stepIndex == 1) {
                    if (rewardHelper != null && rewardHelper.taskConfirmDialog != null)
                        rewardHelper.taskConfirmDialog.dismiss();
                }
                refreshViewState();
                renderRewardSummary();

                LogUtil.error(tag, "发奖弹框管初始化");
                if (rewardDialog == null) {
                    rewardDialog = new TaskFinishRewardCpaManager(activity);
                }
                rewardDialog.setTaskData(task, uploadSteps, stepIndex - 1, show -> setLoading(show));
                LogUtil.error(tag, "开始请求网络");
                // The calendar step stays pending except on day 1 of a downloadStyle 2 task. In
                // that case the reward dialog's b() button triggers handleCalendarStep(true)
                // directly.
                rewardDialog.setCalendarPending(!(task.downloadStyle == 2 && stepIndex == 1));

                if (task.downloadStyle == 2 && stepIndex == 1) {
                    rewardHelper.showTaskRewardDialog(task, new BaseVoidCallback() {
                        @Override
                        public void a() {
                            super.a();
                            onActionClicked();
                        }

                        @Override
                        public void b() {
                            rewardDialog.handleCalendarStep(true);
                        }
                    });
                }
            }

            @Override
            public void onExpired() {
                // An expired timer reloads the whole task from the server.
                onRefresh();
            }
        });
    }

    public final void initAdapters() {
        stepStatusAdapter = new com.lorvoza.flqk.adapter.TaskStepStatusAdapter();
        binding.layoutTaskHeader.rvStepStatus.setAdapter(stepStatusAdapter);


        hongBaoAdapter = new CpaTaskStepHongBaoAdapter();
        binding.layoutHongBao.rvHongBao.setAdapter(hongBaoAdapter);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onShareClicked(View v) {
        binding.titleView.rotateArrow(true);
        showActionPopup(binding.titleView.getRightView());
    }

    private void onBottomActionClicked(View v) {
        onActionClicked();
    }

    /**
     * Below statusBarHeight the title bar fades in proportionally, multiplying before dividing.
     * With statusBarHeight 72 and y 36: 255 * 36 / 72 = 127. Past the threshold it switches once
     * to an opaque bar with the title and dark status icons.
     */
    private void onScrollChanged(NestedScrollView v, int x, int y, int oldX, int oldY) {
        if (y < statusBarHeight) {
            int alpha = 255 * y / statusBarHeight;
            titleVisible = false;
            binding.titleView.setTitle("");
            binding.titleView.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            StatusBarHelper.with(activity).reset().statusBarColor(com.kwad.sdk.R.color.white).fitsSystemWindows(true).navigationBarColor(com.kwad.sdk.R.color.white).init();
        } else if (!titleVisible) {
            titleVisible = true;
            if (task != null)
                binding.titleView.setTitle(task.title);
            binding.titleView.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
            StatusBarHelper.with(activity).reset().statusBarDarkFont(true, 0.5f).statusBarColor(com.kwad.sdk.R.color.black).fitsSystemWindows(true).navigationBarColor(com.kwad.sdk.R.color.white).init();
        }
    }

    /**
     * Reached through applyTaskState after checkInstallAndOpen has checked that task is non-null.
     * The firstLoad flag limits the exposure reports and the auto-upload attempt to the first
     * applied task.
     */
    public final void onFirstTaskLoaded() {
        if (firstLoad) {
            firstLoad = false;
            reportAdView();
            reportPageExposure();
            if (task != null && task.showStatus == 1) {
                // Only a task already received (showStatus 1) can have its timing submitted
                // automatically.
                autoUploadStep();
            }
        }
    }

    /**
     * Passes the task to the install helper, then may show the step guide. The guide needs a task
     * that is not yet received (-1 or -2), is not in install-check state 1, and has a non-blank
     * guidedStep. It shows at most once per instance and once per calendar day per taskId. The
     * page is redrawn last.
     */
    public final void applyTaskState() {
        cpaStateHelper.setTaskEntity(task);
        onFirstTaskLoaded();
        if (task != null && !guideShown && StringUtils.isNotBlank(task.guidedStep)) {
            guideShown = true;
            if (cpaStateHelper.getState() != 1) {
                int showStatus = task.showStatus;
                if (showStatus == -1 || showStatus == -2) {
                    String guidedStep = StringUtils.urlDecode(task.guidedStep);
                    // split drops trailing empty strings, so a guide made only of separators, such
                    // as "|||", gives length 0 and shows no dialog.
                    if (StringUtils.isNotBlank(guidedStep) && guidedStep.split("\\|").length > 0) {
                        long now = System.currentTimeMillis();
                        // 每天只弹一次步骤引导
                        if (!DateUtils.isSameDay(now, SpUtils.getInstance().getLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, 0L))) {
                            showStepDialog(guidedStep);
                            // The timestamp is stored after showing, and the same-day check
                            // against it blocks a second dialog until the date changes.
                            SpUtils.getInstance().putLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, now);
                        }
                    }
                }
            }
        }
        refreshViewState();
    }

    /**
     * Claims the task for the user. On success it marks the task received, turns the returned
     * remaining seconds into an absolute deadline, redraws, and calls onActionClicked again, which
     * now takes the showStatus 1 branch and starts the download.
     */
    public final void requestReceiveTask() {
        showLoading();
        HttpRequestHelper.sendPlatformRequest(new RReceiveUploadTaskRequest(task.adId), new ApiResponseHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onErrorFinished() {
                UiUtils.showLongToast(getString(R.string.err1));
            }

            @Override
            public void onFinished() {
                // The loading indicator shown at the start of this method is dismissed here.
                dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                ReceiveTaskResult receiveTaskResult = (ReceiveTaskResult) result;
                if (receiveTaskResult != null) {
                    if (receiveTaskResult.isSuccess()) {
                        task.showStatus = 1;
                        if (receiveTaskResult.data != null) {
                            long nowTime = System.currentTimeMillis() / 1000;
                            // Same conversion as in getData: with now = 1000 and remainTime =
                            // 3600, the stored deadline becomes 4600.
                            task.remainTime = (int) (receiveTaskResult.data.remainTime + nowTime);
                        }
                        refreshViewState();
                        onActionClicked();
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
     * Redraws every status-dependent view. Install-check state 1 overrides showStatus and shows
     * only the install hint. Otherwise showStatus selects among not-received (-1, -2), in-progress
     * (1) and finished-today (2, 3) layouts. The reward text and the button label are refreshed
     * only outside state 1.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshViewState() {
        if (task == null) return;
        refreshStepList();

        if (cpaStateHelper.getState() == 1) {// 安装检测
            uploadHelper.setIllegalState(true);
            binding.layoutDownloadTip.setVisibility(View.GONE);
            binding.layoutBottom.layoutActionInfo.setVisibility(View.GONE);
            binding.layoutBottom.tvInstallHint.setVisibility(View.VISIBLE);
            binding.layoutTaskHeader.tvCountdown.setVisibility(View.GONE);

            updateInstallHint();
            binding.layoutTaskSteps.setVisibility(View.VISIBLE);
            binding.layoutFinish.getRoot().setVisibility(View.GONE);
        } else {
            uploadHelper.setIllegalState(false);
            updateDownloadGuide();

            int showStatus = task.showStatus;
            LogUtil.error(tag, "任务showStatus==" + showStatus);
            // Not yet received: hides the countdown and the download tip.
            if (showStatus == -2 || showStatus == -1) {
                binding.layoutDownloadTip.setVisibility(View.GONE);
                binding.layoutBottom.layoutActionInfo.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvInstallHint.setVisibility(View.GONE);
                binding.layoutTaskHeader.tvCountdown.setVisibility(View.GONE);
                binding.layoutTaskSteps.setVisibility(View.VISIBLE);
                binding.layoutFinish.getRoot().setVisibility(View.GONE);
            } else if (showStatus == 1) {
                binding.layoutBottom.layoutActionInfo.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvInstallHint.setVisibility(View.GONE);
                // The countdown applies only on day 1, and only when remainTime is not negative.
                // getData converts only non-negative values into deadlines.
                if (stepIndex == 1) {
                    binding.layoutTaskHeader.tvCountdown.setVisibility(View.VISIBLE);
                    if (countdownHelper != null && task.remainTime >= 0) {
                        countdownHelper.setTaskEntity(task);
                        countdownHelper.startCountdown();
                    }
                } else {
                    binding.layoutTaskHeader.tvCountdown.setVisibility(View.GONE);
                }
                // States 3 and 4 both show the download tip. They are also the states that get the
                // download or install labels in updateActionButton.
                if (cpaStateHelper.getState() == 3 || cpaStateHelper.getState() == 4) {
                    binding.layoutDownloadTip.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutDownloadTip.setVisibility(View.GONE);
                }
                binding.layoutTaskSteps.setVisibility(View.VISIBLE);
                binding.layoutFinish.getRoot().setVisibility(View.GONE);
            } else if (showStatus == 2 || showStatus == 3) {
                binding.layoutDownloadTip.setVisibility(View.GONE);
                binding.layoutBottom.layoutActionInfo.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvInstallHint.setVisibility(View.GONE);
                binding.layoutTaskHeader.tvCountdown.setVisibility(View.GONE);
                binding.layoutTaskSteps.setVisibility(View.GONE);
                binding.layoutFinish.getRoot().setVisibility(View.VISIBLE);
                binding.layoutFinish.ivStatus.setImageResource(R.mipmap.img_task_jindu_yiwan);
                // Adds base, VIP and card bonus. For example, 1.5 + 0.2 + 0.3 gives a total of
                // 2.0.
                binding.layoutFinish.tvFinishReward.setText("恭喜获得" + DecimalUtils.sumFloatsToString(baseReward, vipBonus, cardBonus) + "元");
                binding.layoutFinish.tvTomorrowHint.setVisibility(task.showStatus == 2 ? View.VISIBLE : View.GONE);
            }
            updateRewardText();
            updateActionButton();
        }
    }

    /**
     * Keeps the install-confirm dialog in step with the current state. It is shown while day 1 of
     * a received downloadStyle 2 task has its package installed, and any open one is dismissed
     * otherwise. It needs rewardHelper from initHelpers.
     */
    public final void updateDownloadGuide() {
        if (task != null && task.showStatus == 1
                && task.downloadStyle == 2 && stepIndex == 1
                && TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
            rewardHelper.showTaskConfirmDialog(task, new BaseVoidCallback() {
                @Override
                public void b() {
                    onActionClicked();
                }
            });
        } else {
            if (rewardHelper.taskConfirmDialog != null)
                rewardHelper.taskConfirmDialog.dismiss();
        }
    }

    /**
     * Sets the bottom reward line and description from showStatus. Any status other than 1, 2 or
     * 3, including -1 and -2, falls through to the step's own description, so stepIndex must be
     * valid there too.
     */
    @SuppressLint("SetTextI18n")
    public final void updateRewardText() {
        int showStatus = task.showStatus;
        if (showStatus == 1) {
            binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtils.sumFloatsToString(baseReward, vipBonus, cardBonus) + "元");
            // On day 1, once the package is installed, the step description is replaced by the
            // install-success string.
            if (stepIndex == 1 && TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                binding.layoutBottom.tvDescribe.setText(getResources().getString(R.string.task_install_success_tips));
            } else {
                binding.layoutBottom.tvDescribe.setText(task.adSteps.get(stepIndex - 1).describle);
            }
        } else if (showStatus == 2) {
            binding.layoutBottom.tvTodayReward.setText("奖励已发放,明日可再领");
            binding.layoutBottom.tvDescribe.setText("记得明日再来，领取后续奖励哦~");
        } else if (showStatus == 3) {
            binding.layoutBottom.tvTodayReward.setText("奖励已发放");
            binding.layoutBottom.tvDescribe.setText("去<赚钱>页看看别的任务吧~");
        } else {
            binding.layoutBottom.tvTodayReward.setText("今日奖励+" + DecimalUtils.sumFloatsToString(baseReward, vipBonus, cardBonus) + "元");
            binding.layoutBottom.tvDescribe.setText(task.adSteps.get(stepIndex - 1).describle);
        }
    }

    /**
     * Sets the bottom button label. In showStatus 1, a state other than 2, 3 or 4 leaves the label
     * untouched, so a "downloading N%" text from onProgress stays visible. State 1 never reaches
     * here because refreshViewState skips this call.
     */
    public final void updateActionButton() {
        int showStatus = task.showStatus;
        if (showStatus == 1) {
            if (cpaStateHelper.getState() == 2) {
                if (stepIndex == 1) {
                    binding.layoutBottom.tvAction.setText("打开去注册");
                } else {
                    binding.layoutBottom.tvAction.setText("打开");
                }
            } else if (cpaStateHelper.getState() == 3) {
                if (cpaStateHelper.getDownloadedProgress() > 0) {
                    binding.layoutBottom.tvAction.setText("继续下载");
                } else {
                    binding.layoutBottom.tvAction.setText("开始任务");
                }
            } else if (cpaStateHelper.getState() == 4) {
                binding.layoutBottom.tvAction.setText("立即安装");
            }
        } else if (showStatus == -1 || showStatus == -2) {
            binding.layoutBottom.tvAction.setText("开始任务");
        } else if (showStatus == 2 || showStatus == 3) {
            binding.layoutBottom.tvAction.setText("打开");
        }
    }

    public final void updateInstallHint() {
        // The same two messages are toasted by onActionClicked when the user taps in install-check
        // state 1.
        if (task.notJudgeAppSource == 1) {
            binding.layoutBottom.tvInstallHint.setText("非本渠道安装,请卸载重新安装");
        } else {
            binding.layoutBottom.tvInstallHint.setText("已安装过，不符合试玩条件");
        }
    }

    public final void updateTips() {
        if (StringUtils.isNotBlank(task.tips)) {
            binding.layoutHongBao.layoutTips.setVisibility(View.VISIBLE);
            RichTextHelper.loadRichText(activity, binding.layoutHongBao.tvTips, task.tips);
        } else {
            binding.layoutHongBao.layoutTips.setVisibility(View.GONE);
        }
    }

    /**
     * Entry point to applyTaskState after loading. Tasks with notJudgeAppSource 1 check their
     * install channel only when the package is installed and apply directly otherwise; all other
     * tasks check the task channel. It runs from both getData and calculateRewardTotal, so
     * applyTaskState's one-time parts depend on their flags.
     */
    public final void checkInstallAndOpen() {
        if (task == null || stepIndex <= 0) return;
        if (task.notJudgeAppSource == 1) {
            if (TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                TaskActionManager.checkStallChannel(activity, task, isOtherChannel -> onStallChannelResult(isOtherChannel));
            } else {
                applyTaskState();
            }
        } else {
            TaskActionManager.checkTaskChannel(activity, task, isOtherChannel -> onChannelResult(isOtherChannel));
        }
    }

    /**
     * The two channel callbacks do the same thing: record the result on the task, then apply it.
     */
    private void onStallChannelResult(boolean isOtherChannel) {
        task.isOtherchannel = isOtherChannel;
        applyTaskState();
    }

    private void onChannelResult(boolean isOtherChannel) {
        task.isOtherchannel = isOtherChannel;
        applyTaskState();
    }

    /**
     * Loads the task detail. It sets task and stepIndex, turns the remaining time into a deadline,
     * fills the header, tips and upload items, and starts the reward chain. onFinished calls
     * checkInstallAndOpen, which returns at once while task is null.
     */
    public final void getData() {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCpaDetailRequest(taskId), new ApiResponseHandler(activity, TaskCpaDetailResult.class) {
            @Override
            public void onErrorFinished() {
                UiUtils.showLongToast("操作失败.");
            }

            @Override
            public void onFinished() {
                checkInstallAndOpen();
                finishLoading();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResultParsed(BaseResult result) {
                TaskCpaDetailResult tcResult = (TaskCpaDetailResult) result;
                if (tcResult != null && tcResult.isSuccess() && tcResult.data != null) {
                    task = tcResult.data;
                    stepIndex = task.orderIndex;
                    // An orderIndex of -1 ends the page with a toast instead of rendering.
                    if (stepIndex == -1) {
                        UiUtils.showLongToast("任务已过期，刷新重试");
                        finish();
                        return;
                    }
                    // Converts remaining seconds into absolute epoch seconds. Negative values are
                    // kept as they are, and refreshViewState and checkTaskExpiry then skip the
                    // countdown and the expiry check.
                    if (task.remainTime >= 0) {
                        long nowTime = System.currentTimeMillis() / 1000;
                        task.remainTime = (int) (task.remainTime + nowTime);
                    }
                    updateTaskHeader();
                    updateTips();
                    if (task.adSteps != null && !task.adSteps.isEmpty()) {
                        uploadSteps = task.adSteps;
                        updateStepTypeLabel();
                        updateUploadItems();
                        claimRewardForStep();
                    } else {
                        // Clearing task makes refreshViewState and checkInstallAndOpen return
                        // early, so a task without steps is not rendered.
                        task = null;
                        UiUtils.showLongToast("暂无任务");
                    }
                } else {
                    UiUtils.showLongToast("操作失败");
                }
            }
        });
    }

    public final void updateTaskHeader() {
        binding.layoutTaskHeader.tvSubTitle.setText(task.subTitle);
        if (!task.labels.isEmpty()) {
            binding.layoutTaskHeader.tvLabel.setVisibility(View.GONE);
            binding.layoutTaskHeader.tvLabel.setText(task.labels.get(0).content);
        } else {
            binding.layoutTaskHeader.tvLabel.setVisibility(View.GONE);
        }
        ImageLoader.loadCroppedImage(activity, task.logo, binding.ivTopBg, 25);
        ImageLoader.loadRoundedImage(activity, task.logo, binding.layoutTaskHeader.ivLogo, 10.0f);
        binding.layoutTaskHeader.tvTitle.setText(task.title);
    }

    /**
     * Maps the current step's stepType 0, 1 and 2 to gold, silver and bronze labels, and hides the
     * label for any other value.
     */
    public final void updateStepTypeLabel() {
        binding.layoutTaskHeader.tvStepType.setVisibility(View.VISIBLE);
        if (task.adSteps.get(stepIndex - 1).stepType == 0) {
            binding.layoutTaskHeader.tvStepType.setText("金牌");
        } else if (task.adSteps.get(stepIndex - 1).stepType == 1) {
            binding.layoutTaskHeader.tvStepType.setText("银牌");
        } else if (task.adSteps.get(stepIndex - 1).stepType == 2) {
            binding.layoutTaskHeader.tvStepType.setText("铜牌");
        } else {
            binding.layoutTaskHeader.tvStepType.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateUploadItems() {
        binding.layoutUploadHeader.tvDay.setText("第" + stepIndex + "天");
        binding.layoutUploadHeader.tvDescribe.setText(task.adSteps.get(stepIndex - 1).describle);
        // The list callback goes to ignoreList, so the view's returned list is discarded.
        binding.uploadItemsView.setStepEntity(task, task.adSteps.get(stepIndex - 1), list -> ignoreList(list));
    }

    private static void ignoreList(List list) {

    }

    /**
     * Works out the card bonus for the current day, then always continues to calculateRewardTotal.
     * A day already done (status 1) uses tomorrow's card count; otherwise the card price for the
     * step type is fetched. It returns silently when stepIndex is outside 1..uploadSteps.size().
     */
    @SuppressLint("SetTextI18n")
    public final void claimRewardForStep() {
        if (uploadSteps == null || uploadSteps.isEmpty() || stepIndex <= 0 || stepIndex > uploadSteps.size()) {
            return;
        }
        TaskUploadStepEntity currentStep = uploadSteps.get(stepIndex - 1);
        if (currentStep.status == 1) {
            TaskManager.getInstance().fetchTomorrowCards(activity, currentStep.stepId, false, null, new TicketListCallback() {
                @Override
                public void onResult(boolean success, List<TicketEntity> list, boolean buy, CardTomorrowEntity tomorrowEntity) {
                    if (tomorrowEntity != null) {
                        // When the callback brings no tomorrow entity, cardBonus keeps its
                        // previous value.
                        cardBonus = tomorrowEntity.num;
                    }
                    calculateRewardTotal();
                }
            });
        } else {
            TaskManager.getInstance().fetchCardPrice(activity, currentStep.stepType, (success, f) -> onCardPriceResult(success, f));
        }
    }

    private void onCardPriceResult(boolean success, float cardPrice) {
        cardBonus = cardPrice;
        calculateRewardTotal();
    }

    /**
     * Counts completed days and adds up the rewards of steps with status 1. It then chooses a
     * bonus tip for VIP, card, both or neither, and hands the steps to the red-packet list.
     */
    @SuppressLint("SetTextI18n")
    public final void renderRewardSummary() {
        if (uploadSteps == null || uploadSteps.isEmpty()) {
            return;
        }

        BigDecimal reward = new BigDecimal(0);
        doneDays = 0;
        for (int i = 0; i < uploadSteps.size(); i++) {
            if (uploadSteps.get(i).status == 1) {
                doneDays += 1;
                reward = reward.add(DecimalUtils.fromFloat(uploadSteps.get(i).mediaUserReward));
            }
        }

        // Each bonus is shown only when it is above zero. A bonus of exactly 0 hides its part of
        // the tip.
        if (vipBonus > 0 && cardBonus > 0) {
            binding.layoutBonusTip.setVisibility(View.VISIBLE);
            binding.tvBonusTip.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipBonus) + ",奖励卡已+" + DecimalUtils.sumFloatsToString(cardBonus));
        } else if (vipBonus > 0) {
            binding.layoutBonusTip.setVisibility(View.VISIBLE);
            binding.tvBonusTip.setText("VIP已+" + DecimalUtils.sumFloatsToString(vipBonus));
        } else if (cardBonus > 0) {
            binding.layoutBonusTip.setVisibility(View.VISIBLE);
            binding.tvBonusTip.setText("奖励卡已+" + DecimalUtils.sumFloatsToString(cardBonus));
        } else {
            binding.layoutBonusTip.setVisibility(View.GONE);
        }

        binding.layoutHongBao.tvDoneDays.setText("/已完成" + doneDays + "天");
        binding.layoutHongBao.tvEarnedReward.setText(DecimalUtils.formatWithScale(reward, 2) + "元");
        hongBaoAdapter.setList(uploadSteps);
    }

    /**
     * Submits timing for the current day, but only when it is not already done, the helper exists
     * and the app reports as installed (state 2).
     */
    public final void autoUploadStep() {
        boolean isInstalled = cpaStateHelper.getState() == 2;// 已安装
        if (uploadSteps == null || uploadSteps.isEmpty()) {
            return;
        }
        if (uploadSteps.get(stepIndex - 1).status == 1) {
            return;
        }
        if (uploadHelper == null) {
            return;
        }
        if (isInstalled) {
            uploadHelper.submitTiming(task, uploadSteps.get(stepIndex - 1).stepId, true);
        }
    }

    /**
     * Reloads when a received task passes its deadline before any day is completed. For example,
     * with remainTime 4600 and now 4601 it calls onRefresh. In every other case it redraws and
     * retries the auto-upload.
     */
    public final void checkTaskExpiry() {
        if (task == null) return;
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        if (doneDays == 0 && task.showStatus == 1 && task.remainTime >= 0 && nowTime > task.remainTime) {
            LogUtil.error(tag, "任务过期了");
            onRefresh();
        } else {
            refreshViewState();
            autoUploadStep();
        }
    }

    /**
     * Turns the task status into the four-stage progress bar. Finished lights all four stages.
     * Installed lights three when received, but only the first when not yet received. Not
     * installed lights two when received and one otherwise.
     */
    public final void refreshStepList() {
        initStepStatusList();

        if (task.showStatus == 2 || task.showStatus == 3) {
            updateStepSelection(true, true, true);
        } else {
            if (cpaStateHelper.getState() == 2) {
                if (task.showStatus == -1 || task.showStatus == -2) {
                    updateStepSelection(false, false, false);
                } else {
                    updateStepSelection(true, true, false);
                }
            } else {
                updateStepSelection(task.showStatus == 1, false, false);
            }
        }
        stepStatusAdapter.setList(stepStatusList);
    }

    /**
     * The flags are checked in priority order: rewarded, then installed, then started. For
     * installed, isSelect and leftSelect are set on indices 0–2 and rightSelect on 0–1, so the
     * connector after the third stage stays off.
     */
    public void updateStepSelection(boolean started, boolean installed, boolean rewarded) {
        if (rewarded) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (installed) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (started) {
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

    /**
     * Built once with four fixed stages, and later calls only reuse it. updateStepSelection
     * overwrites the flags on every refresh, so the initial isSelect on the first stage matters
     * only before that.
     */
    public void initStepStatusList() {
        if (stepStatusList == null) {
            stepStatusList = new ArrayList();
            for (int i = 0; i < 4; i++) {
                TaskStepStatusEntity entity = new TaskStepStatusEntity();
                if (i == 0) {
                    entity.isSelect = true;
                    entity.stepTitle = "开始任务";
                } else if (i == 1) {
                    entity.stepTitle = "下载安装";
                } else if (i == 2) {
                    entity.stepTitle = "按要求试玩";
                } else {
                    entity.stepTitle = "获得奖励";
                }
                stepStatusList.add(entity);
            }
        }
    }

    /**
     * Takes vipBonus from the current step, then fetches today's completion data. Every step
     * marked done today gets the configured daily prize added to its mediaUserReward; a null list
     * applies the prize to every step. It sums the totals, sets baseReward, and continues to
     * renderRewardSummary and checkInstallAndOpen.
     */
    public final void calculateRewardTotal() {
        vipBonus = uploadSteps.get(stepIndex - 1).vipAdd;
        TaskManager.getInstance().fetchCpaFinishData(activity, new TaskCpaCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResult(boolean success, List<TaskCpaFinishEntity> list) {
                totalReward = new BigDecimal(0);
                if (list != null) {
                    for (int index = 0; index < uploadSteps.size(); index++) {
                        int todayTaskDone = getTodayDoneCount(uploadSteps.get(index).stepId, list);
                        if (todayTaskDone == 1) {
                            uploadSteps.get(index).todayTaskDone = 1;
                            // Worked case: a step reward of 1.0 plus a daily prize of 0.5 is
                            // stored as 1.5, and 1.5 is what goes into totalReward.
                            uploadSteps.get(index).mediaUserReward = DecimalUtils.sumFloats(uploadSteps.get(index).mediaUserReward, TaskManager.getInstance().getTodayTaskConfigPrize());
                        }
                        totalReward = totalReward.add(DecimalUtils.fromFloat(uploadSteps.get(index).mediaUserReward));
                    }
                } else {
                    for (int index = 0; index < uploadSteps.size(); index++) {
                        uploadSteps.get(index).todayTaskDone = 1;
                        uploadSteps.get(index).mediaUserReward = DecimalUtils.sumFloats(uploadSteps.get(index).mediaUserReward, TaskManager.getInstance().getTodayTaskConfigPrize());
                        totalReward = totalReward.add(DecimalUtils.fromFloat(uploadSteps.get(index).mediaUserReward));
                    }
                }

                binding.layoutHongBao.tvTotalReward.setText(DecimalUtils.formatWithScale(totalReward, 2) + "元");
                // Read after the daily prize has been added, so the header's +amount includes it
                // along with the VIP and card bonuses.
                baseReward = uploadSteps.get(stepIndex - 1).mediaUserReward;
                binding.layoutTaskHeader.tvReward.setText("+" + DecimalUtils.sumFloatsToString(baseReward, vipBonus, cardBonus));
                renderRewardSummary();
                checkInstallAndOpen();
            }

            @Override
            public void onFinish() {

            }
        }, task.adId, task.aimType);
    }

    /**
     * Returns todayTaskDone from the first entry with a matching stepId, or 0 when none matches,
     * so the step then gets no daily prize.
     */
    public int getTodayDoneCount(int stepId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity item : list) {
            if (item.stepId == stepId) {
                return item.todayTaskDone;
            }
        }
        return 0;
    }

    /**
     * Builds the step dialog lazily and shows it only if the activity is not finishing and the
     * dialog is not already on screen. Confirming redraws the page and starts the task action. The
     * dismiss listener clears the reference, so the next call builds a fresh dialog with the new
     * text.
     */
    public final void showStepDialog(String status) {
        if (stepDialog == null) {
            stepDialog = new TaskStepDialog(activity, status, new DialogCallback() {
                @Override
                public void onCancel(Object o) {
                }

                @Override
                public void onConfirm(Object o) {
                    if (task != null) {
                        refreshViewState();
                        onActionClicked();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !stepDialog.isShowing()) stepDialog.show();
        stepDialog.setOnDismissListener(di -> onStepDialogDismissed(di));
    }

    private void onStepDialogDismissed(DialogInterface di) {
        stepDialog = null;
    }

    /**
     * A device without a SIM card or mobile network is blocked unless the stored account_SIM_OUT
     * flag is true; one with them passes. Tasks not yet received are claimed first, unless the install check failed.
     */
    public final void onActionClicked() {//底部动态按钮点击
        if (!DeviceInfoUtils.hasSimOrMobileNetwork(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
            UiUtils.showLongToast("请插入SIM卡后再开始任务");
            return;
        }
        if (task == null) return;

        // A task not yet received is claimed first, unless install-check state 1 applies. In that
        // case only the reason toast is shown.
        if (task.showStatus == -1 || task.showStatus == -2) {
            if (cpaStateHelper.getState() == 1) {
                if (task.notJudgeAppSource == 1) {
                    UiUtils.showLongToast("非本渠道安装,请卸载重新安装");
                } else {
                    UiUtils.showLongToast("已安装过，不符合试玩条件");
                }
            } else {
                requestReceiveTask();
            }
        } else if (task.showStatus == 1 || task.showStatus == 2 || task.showStatus == 3) {
            // Received or finished tasks pass the permission check before the install helper
            // starts, resumes or opens the app.
            checkPermission(new ActionCallback() {
                @Override
                public void onAction() {
                    cpaStateHelper.startTask();
                }
            });
        }
    }

    /**
     * Closes the popup and resets the title arrow first, then routes by button: FAQ, the tutorial
     * for the task's aimType, or the forget-task dialog, which is created once and reused.
     */
    private void onActionPopupItemClicked(View v) {
        actionPopup.setWindowAlpha(activity, 1.0f);
        actionPopup.dismiss();
        actionPopup = null;
        binding.titleView.rotateArrow(false);

        if (v.getId() == R.id.dialog_share_title_btn_public) {//faq
            JumpNavigator.getInstance().openHelpFqaList(activity);
        } else if (v.getId() == R.id.dialog_share_subtitle_btn_public) {//教程
            JumpNavigator.getInstance().openAnswerWeb(activity, TaskManager.getInstance().getTeachVideo(task.aimType));
        } else if (v.getId() == R.id.dialog_share_cancel_btn) {
            if (downloadTaskHelper == null) {
                downloadTaskHelper = new ForgetTaskDialog(activity, taskId);
            }
            downloadTaskHelper.show();
        }
    }

    /**
     * Opens at most one popup. The flags passed tell it whether a tutorial exists and whether the
     * task is not in progress (showStatus other than 1).
     */
    public final void showActionPopup(View anchorView) {
        if (actionPopup == null) {
            boolean noTeachVideo = task == null || StringUtils.isBlank(TaskManager.getInstance().getTeachVideo(task.aimType));
            actionPopup = new SharePopup(activity, false, noTeachVideo, task == null || task.showStatus != 1, v -> onActionPopupItemClicked(v));
            actionPopup.showAtLocation(anchorView, Gravity.TOP | Gravity.END, ScreenUtils.dp2px(activity, 10), ScreenUtils.dp2px(activity, 68));
            actionPopup.setOnDismissListener(() -> dismissActionPopup());
        }
    }

    /**
     * Restores the window alpha and the title arrow, and clears the reference so showActionPopup
     * can open a new popup.
     */
    private void dismissActionPopup() {
        actionPopup.setWindowAlpha(activity, 1.0f);
        actionPopup.dismiss();
        actionPopup = null;
        binding.titleView.rotateArrow(false);
    }

    /**
     * When a received task's app is installed and not in install-check state, and totals are
     * known, a reminder dialog with today's reward and the one-decimal total replaces leaving. Its
     * a() leaves and b() continues the task. super.onBackPressed is never called; leaving always
     * goes through finishWithResult.
     */
    @Override
    public void onBackPressed() {
        if (task != null && TaskManager.getInstance().isPackageInstalled(activity, task.packageId) && task.showStatus == 1
                && cpaStateHelper != null && cpaStateHelper.getState() != 1) {
            if (rewardHelper != null && totalReward != null) {
                rewardHelper.showTaskInfoDialog(DecimalUtils.sumFloatsToString(baseReward, vipBonus, cardBonus), DecimalUtils.formatWithScale(totalReward, 1), task, new BaseVoidCallback() {
                    @Override
                    public void a() {
                        showAccountGuideIfNeeded();
                    }

                    @Override
                    public void b() {
                        onActionClicked();
                    }
                });
                return;
            }
        }

        showAccountGuideIfNeeded();
    }

    public final void showAccountGuideIfNeeded() {
        // The stored flag makes the forget-task guide a one-time event per install. Until the
        // guide is removed, a second back press does nothing because accountGuideShown is already
        // set.
        boolean hasShown = SpUtils.getInstance().getBoolean("account_guide_forget", false);
        if (!hasShown) {
            if (!accountGuideShown) {
                accountGuideShown = true;
                GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {
                    @Override
                    public void onGuideRemoved() {
                        SpUtils.getInstance().putBoolean2("account_guide_forget", true);
                        finishWithResult();
                    }

                    @Override
                    public void onGuideShowed(com.app.hubert.guide.core.Controller controller) {
                        guide = controller;
                    }

                    @Override
                    public void onPageChanged(int i) {
                    }
                });
            }
        } else {
            finishWithResult();
        }
    }

    /**
     * Broadcasts which list the caller should return to: 1 for uploading, 2 for in-progress. Any
     * other value just finishes.
     */
    public final void finishWithResult() {
        if (returnAction == 1) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
        } else if (returnAction == 2) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_doing"));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Device receivers and sensor listeners registered in initHelpers are released before the
        // base teardown. The download, countdown and dialogs are stopped after it.
        if (receiverManager != null) receiverManager.release();
        super.onDestroy();
        if (cpaStateHelper != null) {
            cpaStateHelper.stopDownload();
        }
        if (countdownHelper != null) {
            countdownHelper.stopCountdown();
        }
        if (rewardDialog != null) {
            rewardDialog.dismissDialogs();
        }
        if (rewardHelper != null) {
            rewardHelper.dismissAll();
        }
        if (stepDialog != null) stepDialog.dismiss();
    }

    /**
     * Resets the base loading count, verifies the user's claim on the task, and loads the detail
     * only on success. A failure leaves the current view unchanged.
     */
    @Override
    public void onRefresh() {
        loadingCount = 1;
        TaskManager.getInstance().checkTaskUser(activity, taskId, true, new RefreshCallback() {
            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onSuccess() {
                getData();
            }
        });
    }

    /**
     * Reports as installed only when the task has a non-blank packageId and the helper state is 2.
     */
    public final void reportAdView() {
        boolean installed = StringUtils.isNotBlank(task.packageId) && cpaStateHelper.getState() == 2;
        UploadStatHelper.uploadDownloadStep4(activity, task.adId, installed);
    }

    public final void reportPageExposure() {
        boolean installed = cpaStateHelper.getState() == 2;
        long useTime = UsageTimeHelper.getForegroundTime(activity, task.packageId);
        // Foreground time arrives in milliseconds and is truncated to whole seconds. For example,
        // 1500 ms gives 1, reported as used, while 800 ms gives 0, reported as not used.
        long useSecond = useTime / 1000;
        UploadStatHelper.uploadActionStep4(activity, task.adId, useSecond > 0, installed);
    }

    /**
     * On every resume, an earlier other-channel verdict is cleared if the app has since been
     * uninstalled, so the helper re-evaluates. The page then reports exposure again and rechecks
     * expiry, which also restarts the countdown that onStop halted.
     */
    @Override
    public void onResume() {
        super.onResume();
        Analytics.logEvent("sp_cpa_page");
        if (task != null) {
            if (task.notJudgeAppSource == 1 && task.isOtherchannel && !TaskManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                task.isOtherchannel = false;
                cpaStateHelper.setTaskEntity(task);
            }
            LogUtil.error(tag, "cpaUrl任务onResume调用setStatus()");

            reportAdView();
            reportPageExposure();
            checkTaskExpiry();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (countdownHelper != null) {
            countdownHelper.stopCountdown();
        }
    }

    /**
     * Used by the upload items view for user-driven work: the loading dialog is shown on begin and
     * hidden on end or error.
     */
    public final FlowListener downLoadListener = new FlowListener() {
        @Override
        public void onError(String msg) {
            UiUtils.showLongToast(msg);
            dismissLoading();
        }

        @Override
        public void onSuccess(String s, String msg) {

        }

        @Override
        public void onBegin() {
            showLoading();
        }

        @Override
        public void onEnd() {
            dismissLoading();
        }
    };

    /**
     * Used for background upload-item work, which only shows a toast on errors and never shows
     * loading.
     */
    public final FlowListener silentlyDownLoadListener = new FlowListener() {
        @Override
        public void onError(String msg) {
            UiUtils.showLongToast(msg);
        }

        @Override
        public void onSuccess(String s, String msg) {
        }

        @Override
        public void onBegin() {
        }

        @Override
        public void onEnd() {
        }
    };
}
