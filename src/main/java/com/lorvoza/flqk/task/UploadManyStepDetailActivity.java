/*
 * Shows a multi-day screenshot-upload task. It loads the task detail from the server, picks which
 * daily step to show, and redraws the header, a four-stage progress strip, the reward texts and
 * the bottom action buttons from that step's showStatus and the download controller's state.
 * Pull-to-refresh, a granted permission, a finished countdown and a successful upload all call
 * onRefresh, which checks the task user and then calls getData. getData's finish callback may
 * check the app source first, then calls onTaskLoaded, which hands the entity to the download
 * controller and loads the reward amounts; that reward load ends in refreshAll. The fields
 * taskEntity, currentStep and currentStepIndex are replaced on each load and read by every view
 * method, so those methods rely on a load having set them. Leaving the page goes through a
 * one-time guide and then sends a broadcast chosen by sourceType.
 */
package com.lorvoza.flqk.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.OneStepTaskStepHongBaoAdapter;
import com.lorvoza.flqk.adapter.TaskStepStatusAdapter;
import com.lorvoza.flqk.adapter.TaskUploadManystepsAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityUploadManyStepsDetailBinding;
import com.lorvoza.flqk.dialog.TaskStepDialog;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.lorvoza.flqk.entity.TaskStepStatusEntity;
import com.lorvoza.flqk.http.request.RGetTaskCpaDetailRequest;
import com.lorvoza.flqk.http.request.RReceiveUploadTaskRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.ReceiveTaskResult;
import com.lorvoza.flqk.http.result.TaskUploadDetailResult;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.DateUtil;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.NumberUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import app.http.Analytics;
import helper.AppSourceChecker;
import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.RichTextHelper;
import app.http.UploadStatHelper;

import ad.GroMoreBannerManager;

import analytics.BuildVersion;

import api.ApiResponseHandler;

import app.callback.AbstractActionCallback;
import app.callback.TicketListCallback;

import app.popup.SharePopup;

import app.task.CountDownManager;
import app.task.CpaDownTaskManager;
import app.task.DeviceRecordManager;
import app.task.DialogManager;
import app.task.ForgetTaskDialog;
import app.task.GuideManager;
import app.task.JumpNavigator;
import app.task.RewardDialogManager;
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
 * Serves as the pull-to-refresh listener, so a swipe runs onRefresh, and as the step-click
 * listener, whose callback does nothing here.
 */
public class UploadManyStepDetailActivity extends BaseActivity<ActivityUploadManyStepsDetailBinding> implements SwipeRefreshLayout.OnRefreshListener, TaskUploadManystepsAdapter.OnStepClickListener {

    public final String TAG = "UploadManyStepDetailActivity";
    /**
     * Both come from intent extras and are 0 when an extra is missing. taskId names the task in
     * the user check, the detail request, the forget dialog and the step-dialog preference key.
     * sourceType only chooses which broadcast finishWithResult sends: 1 or 2 send one, and any
     * other value sends none.
     */
    public int taskId, sourceType;
    public TaskEntity taskEntity;
    public TaskStepStatusAdapter stepStatusAdapter;
    public OneStepTaskStepHongBaoAdapter hongBaoAdapter;
    public boolean titleShown;  // 标题显示状态
    public List<TaskStepStatusEntity> stepStatusList;
    public int titleScrollThreshold;  // 滚动阈值
    public DeviceRecordManager statusReceiver;  // 状态接收器
    public TaskStepDialog stepDialog;  // 步骤引导弹窗
    public CpaDownTaskManager downloadController;
    public DialogManager dialogManager;
    public CountDownManager countdownHelper;
    public String rewardText;
    /**
     * Index into taskEntity.adSteps of the step on screen, shown to the user as index + 1. Index 0
     * gets special handling: a rejected first step is received again rather than re-uploaded, the
     * countdown is shown only there, and only there can a step expire.
     */
    public int currentStepIndex; // 当前步骤
    public TaskUploadStepEntity currentStep;
    /**
     * Sum of every step's mediaUserReward at scale 2, set by getData and shown as the total in
     * updateStepRewardTotal. When the text is longer than 6 characters it is cut at the last dot,
     * so "1234.50" (7 characters) becomes "1234" while "12.50" stays as it is.
     */
    public String totalRewardText;
    /**
     * Set when the user taps re-upload on a rejected step after day one. While it is set,
     * selectCurrentStep turns a rejected (-1) current step back to in progress (1) after each
     * reload, so the upload form stays open instead of the rejection panel.
     */
    public boolean pendingStatusChange = false;  // 是否等待状态变更处理
    public SharePopup morePopup;
    public ForgetTaskDialog shareDialog; //分享弹窗
    /**
     * Lets onTaskLoaded run the step-guide check on the first successful load only. Later reloads
     * skip it.
     */
    public boolean flowStarted;  // 是否已检查过步骤引导弹窗
    public RewardDialogManager rewardController;


    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_many_steps_detail;
    }

    @Override
    public void initStatusBar() {
    }

    @Override
    public void initData2() {
        // READ_PHONE_STATE is requested only on devices before Android Q. Denial closes the page.
        // A grant first records the device info through statusReceiver and then refreshes. When
        // the permission is already granted, or on Q and later, the page refreshes straight away.
        if (BuildVersion.isBeforeQ()) {
            if (!PermissionsManager.getInstance().isAllGranted(activity, "android.permission.READ_PHONE_STATE")) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.read_phone_state), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (statusReceiver != null) {
                            statusReceiver.insertDeviceInfoIfNeeded(activity, true, null);
                        }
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
        } else {
            onRefresh();
        }
    }

    @Override
    public void initView() {
        // Light status-bar icons over a transparent bar suit the header at scroll position 0.
        // onContentScroll swaps in the solid style once the content scrolls past the threshold.
        StatusBarHelper.with(this).reset().darkFont(false, 0.5F).fitsSystemWindows(false).navigationBarColor(com.kwad.sdk.R.color.white).apply();
        // Order matters here: the extras must be read before any request uses taskId, and initData
        // builds stepStatusList before initAdapters. initDownloadController creates
        // downloadController and countdownHelper, which the button listeners and every redraw
        // read, so it has to run before initListener wires the buttons.
        readIntentExtras();
        initToolbarAndRefresh();
        initData();
        initAdapters();
        registerStatusReceiver();
        initDownloadController();
        initBannerAd();
        initListener();
    }

    public final void initData() {
        // The threshold for the title bar switch is the status bar height.
        titleScrollThreshold = statusBarHeight;
        initStepList();
    }

    /**
     * 读取Intent传递的数据
     */
    public final void readIntentExtras() {
        // A missing extra yields 0, which is then sent as the task id in every request.
        taskId = getIntent().getIntExtra("com.belnelin.ttqw.key_data", 0);
        LogUtils.error("UploadManyStepDetailActivity", "多步截图广告ID=" + taskId);
        sourceType = getIntent().getIntExtra("com.belnelin.ttqw.key_data2", 0);
    }

    /**
     * 初始化横幅广告
     */
    public final void initBannerAd() {
        loader = new GroMoreBannerManager(activity);
        // Creates the banner loader and shows the banner in binding.a at the full screen width.
        loader.showBanner(binding.a, "YOUR_BANNER_AD_ID", screenWidth, 0);
    }

    /**
     * 初始化Adapter
     */
    public final void initAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        // binding.f.c holds the four-stage status strip that resetStepSelection fills, and
        // binding.c.c lists the per-day rewards from taskEntity.adSteps.
        binding.f.c.setAdapter(stepStatusAdapter);

        hongBaoAdapter = new OneStepTaskStepHongBaoAdapter();
        binding.c.c.setAdapter(hongBaoAdapter);
    }

    /**
     * 注册状态接收器
     */
    public final void registerStatusReceiver() {
        statusReceiver = new DeviceRecordManager();
        // The receiver and the sensor listener stay registered for the whole life of the page;
        // onDestroy calls release() on the same object.
        statusReceiver.registerReceiver(activity);
        statusReceiver.registerSensorListener(activity);
    }

    /**
     * 初始化工具栏和下拉刷新
     */
    public final void initToolbarAndRefresh() {
        // refreshLayout is a field inherited from the base class. Because this class is the
        // listener, a swipe calls onRefresh.
        refreshLayout = binding.p;
        refreshLayout.setColorSchemeResources(R.color.red_normal, R.color.app_red_1);
        refreshLayout.setOnRefreshListener(this);

        binding.M.setBackListener(v -> {
            onBackClick(v);
        });
        binding.M.setImgRightClickListener(v -> {
            onRightClick(v);

        });

        // The toolbar starts fully transparent (alpha 0) with the white arrow, to match the light
        // status-bar icons set in initView. onContentScroll changes both as the content scrolls.
        binding.M.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.M.setTransStyle();

        // 设置上传组件的监听
        binding.L.setFlowListener(flowListenerA, flowListenerB);
        // flowListenerA drives the main upload flow with loading and a reward dialog, while
        // flowListenerB only shows error text. After photos are picked the page redraws, because
        // the submit label includes binding.L.getImgStr().
        binding.L.setPhotoSelectFinishListener(list -> {
            onPhotosSelected(list);
        });
    }

    /**
     * 返回按钮点击事件
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so neither the back key nor the toolbar arrow closes the page
        // directly. Closing always goes through showExitGuide, which may first show a guide.
        showExitGuide();
    }

    /**
     * 右侧更多菜单点击事件
     */
    private void onRightClick(View view) {
        binding.M.rotateArrow(true);
        showMorePopup(binding.M.getRightView());
    }

    /**
     * 显示更多菜单弹窗
     */
    public final void showMorePopup(View view) {
        // A popup is built only when none exists. Both the item-click and the dismiss handlers
        // clear morePopup, so the next tap builds a new one. The third argument is true when no
        // task is loaded yet or no teaching video exists for the task's aimType.
        if (morePopup == null) {
            morePopup = new SharePopup(
                    activity,
                    false,
                    taskEntity == null || StringUtil.isBlank(TaskManager.getInstance().getTeachVideo(taskEntity.aimType)),
                    false,
                    v -> {
                        onPopupMenuClick(v);
                    }
            );

            // Anchored to the top-end corner, 10 dp in from the edge and 42 + 26 = 68 dp down, so
            // it sits just under the toolbar.
            morePopup.showAtLocation(view, Gravity.TOP | Gravity.END,
                    ScreenUtil.dpToPx(activity, 10),
                    ScreenUtil.dpToPx(activity, 42 + 26));

            morePopup.setOnDismissListener(() -> {
               onPopupMenuDismiss();
            });
        }
    }

    /**
     * 弹出菜单项点击处理
     */
    private void onPopupMenuClick(View view) {
        // 菜单项点击处理
        morePopup.setWindowAlpha(activity, 1.f);
        // The field is cleared after dismissing so that showMorePopup builds a fresh popup next
        // time. The arrow is then turned back.
        morePopup.dismiss();
        morePopup = null;

        binding.M.rotateArrow(false);

        if (view.getId() == R.id.dialog_share_title_btn_public) {
            JumpNavigator.getInstance().openHelpFqaList(activity);
        } else if (view.getId() == R.id.dialog_share_subtitle_btn_public) {
            // Reads taskEntity.aimType, so this item expects the task to have loaded.
            JumpNavigator.getInstance().openAnswerWeb(activity, TaskManager.getInstance().getTeachVideo(taskEntity.aimType));
        } else if (view.getId() == R.id.dialog_share_cancel_btn) {
            // The forget dialog is created once per page with taskId and shown again on later
            // taps.
            if (shareDialog == null) {
                shareDialog = new ForgetTaskDialog(activity, taskId);
            }
            shareDialog.show();
        }
    }

    /**
     * 弹出菜单消失
     */
    private void onPopupMenuDismiss() {
        // Restores the window alpha, clears the popup and turns the arrow back, the same reset the
        // item-click handler does.
        morePopup.setWindowAlpha(activity, 1.f);
        morePopup.dismiss();
        morePopup = null;
        binding.M.rotateArrow(false);
    }

    /**
     * 照片选择完成的回调
     */
    private void onPhotosSelected(List list) {
        // The list itself is not used here; the redraw picks up the new image count through
        // binding.L.getImgStr().
        refreshStepViewByStatus();
    }

    /**
     * 页面滚动时切换标题栏样式
     */
    private void onContentScroll(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Below the threshold the toolbar fades in proportion to the scroll; for example, a
        // threshold of 72 and a scrollY of 36 give an integer alpha of 127, and the title is
        // cleared. This branch runs on every scroll event. The solid style is applied only once
        // when crossing the threshold, because titleShown blocks it from being reapplied until the
        // content scrolls back up. With a threshold of 0, a non-negative scrollY skips the first
        // branch.
        int threshold = titleScrollThreshold;
        if (scrollY < threshold) {
            int alpha = scrollY * 255 / threshold;
            titleShown = false;
            binding.M.setTitle("");
            binding.M.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            StatusBarHelper.with(activity).reset().statusBarColor(com.kwad.sdk.R.color.white).fitsSystemWindows(true).navigationBarColor(com.kwad.sdk.R.color.white).apply();
        } else if (!titleShown) {
            titleShown = true;
            if (taskEntity != null) {
                binding.M.setTitle(taskEntity.title);
            }
            binding.M.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);
            StatusBarHelper.with(activity).reset().darkFont(true, 0.5F).statusBarColor(com.kwad.sdk.R.color.black).fitsSystemWindows(true).navigationBarColor(com.kwad.sdk.R.color.white).apply();
        }
    }

    @Override
    public void initListener() {
        // binding.d.h is the main step button. binding.d.f starts or continues the download task
        // directly. binding.d.g submits the selected photos.
        binding.d.h.setOnClickListener(v -> {
            onStepButtonClick();
        });
        binding.d.f.setOnClickListener(v -> {
            downloadController.startTask();
        });
        binding.d.g.setOnClickListener(v -> {
            binding.L.submitItems();
        });
        binding.K.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onContentScroll);
    }



    /**
     * 步骤按钮点击处理
     */
    public final void onStepButtonClick() {
        // aimType 3 has no download: status 1 submits the photos, status -1 or -2 receives the
        // task again after the SIM check, and other statuses do nothing. For other aimTypes, -2
        // receives the task, and -1 on day one also receives it again. A -1 on a later day is
        // flipped to 1 locally so the upload form reopens without a server call. All remaining
        // cases, including a null currentStep, go to the download controller.
        if (taskEntity.aimType == 3) {
            if (currentStep.showStatus == 1) {
                // 上传
                binding.L.submitItems();

            } else if (currentStep.showStatus == -1 || currentStep.showStatus == -2) {
                // The task is received only when DeviceInfoUtils.hasSimOrMobileNetwork returns true or
                // the account_SIM_OUT flag is set. Otherwise a toast asks for a SIM card and
                // nothing is sent.
                if (!DeviceInfoUtils.hasSimOrMobileNetwork(activity) && ! SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                    ToastUtil.showLongToast("请插入SIM卡后再开始任务");
                    return;
                }
                requestReceiveTask();
            }
        } else {
            // 第一步或者重新提交才可以重新下载，其他的不可以
            if (currentStep != null) {
                if (currentStep.showStatus == -2 || currentStep.showStatus == -1) {
                    if (currentStep.showStatus == -2) {
                        if (!DeviceInfoUtils.hasSimOrMobileNetwork(activity) && ! SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                            ToastUtil.showLongToast("请插入SIM卡后再开始任务");
                            return;
                        }
                        requestReceiveTask();
                        return;
                    }
                    // 显示重新上传
                    if (currentStepIndex == 0) {
                        if (!DeviceInfoUtils.hasSimOrMobileNetwork(activity) && ! SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                            ToastUtil.showLongToast("请插入SIM卡后再开始任务");
                            return;
                        }
                        requestReceiveTask();
                        return;
                    }
                    // The change is local only. pendingStatusChange makes selectCurrentStep
                    // reapply it after later reloads that still return -1.
                    pendingStatusChange = true;
                    currentStep.showStatus = 1;
                    refreshStepViewByStatus();
                    return;
                }
            }
            // Reached for statuses 0, 1, 2 and 3, or when no step is chosen yet. The controller
            // decides from its own state whether to download, install or open the app.
            downloadController.startTask();
        }
    }

    /**
     * 请求领取任务
     */
    public final void requestReceiveTask() {
        showLoading();
        // The request carries the task's adId rather than taskId.
        HttpRequestHelper.sendRequest(new RReceiveUploadTaskRequest(taskEntity.adId), new ApiResponseHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onErrorFinished() {
                // The loading spinner shown above is dismissed in onFinished, so this handler only
                // reports the error.
                ToastUtil.showLongToast(UploadManyStepDetailActivity.this.getString(R.string.error_server_checkmsg));
            }

            @Override
            public void onFinished() {
                UploadManyStepDetailActivity.this.dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                ReceiveTaskResult item = (ReceiveTaskResult) result;
                if (item != null) {
                    if (item.isSuccess()) {
                        ToastUtil.showLongToast("领取成功啦，赶紧去赚钱吧～");
                        // On success the step is marked in progress locally without a reload.
                        // endSecond becomes the current time in seconds plus remainTime; for
                        // example, now = 1000 and remainTime = 3600 give 4600, and
                        // checkExpiredTask compares that against the clock on resume.
                        currentStep.showStatus = 1;
                        if (item.data != null) {
                            currentStep.remainTime = item.data.remainTime;
                            currentStep.endSecond = (int) (System.currentTimeMillis() / 1000L) + currentStep.remainTime;
                        }
                        // Passes the updated step to the upload view before the download starts
                        // and the page redraws, so the view sees the in-progress status.
                        binding.L.setStepEntity(currentStep);

                        downloadController.startTask();
                        refreshStepViewByStatus();
                    } else {
                        ToastUtil.showLongToast(result.msg);
                    }
                } else {
                    ToastUtil.showLongToast(UploadManyStepDetailActivity.this.getString(R.string.internet_request_error));
                }
            }
        });
    }

    /**
     * Handles the main upload flow. On success it first reloads the task so the new step status
     * comes back, then shows the reward dialog. The RewardDialogManager is created on first use
     * and reused afterwards, and its callback switches the loading spinner on and off.
     */
    public final FlowListener flowListenerA = new FlowListener() {
        @Override
        public void onSuccess(String taskTitle, String wxCode) {
            // 刷新任务数据
            onRefresh();
            if (rewardController == null) {
                rewardController = new RewardDialogManager(activity);
            }
            rewardController.setTaskTitleAndCallback(taskTitle, isShow -> {
                toggleLoading(isShow);
            });
            rewardController.loadFinishData(true);
            rewardController.showRewardDialog(true);
        }

        @Override
        public void onError(String errorMsg) {
            ToastUtil.showLongToast(errorMsg);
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

        private void toggleLoading(boolean isShow) {
            if (isShow) {
                showLoading();
            } else {
                dismissLoading();
            }
        }
    };

    /**
     * Only shows the error text; the other callbacks are left empty.
     */
    public final FlowListener flowListenerB = new FlowListener() {

        @Override
        public void onError(String cardMessage) {
            ToastUtil.showLongToast(cardMessage);
        }

        @Override
        public void onSuccess(String taskTitle, String wxCode) {
        }

        @Override
        public void onBegin() {
        }

        @Override
        public void onEnd() {
        }
    };

    /**
     * 更新奖励横幅（显示VIP加成和奖励卡）
     */
    public final void updateRewardBanner(float tomorrowCardReward) {
        // 显示卡卷金额
        BigDecimal vipReward = NumberUtils.fromString(currentStep.vipAdd);// vip加成奖励
        // The shown amount is base + VIP + card. For example, mediaUserReward "1.5", vipAdd "0.3"
        // and a card of 0.2 put the VIP part and then the card part in the banner, joined by a
        // comma. rewardText becomes the 2.0 sum formatted with scale 2.
        BigDecimal baseReward = NumberUtils.fromString(currentStep.mediaUserReward); // 基础奖励
        BigDecimal cardReward = NumberUtils.fromFloat(tomorrowCardReward); // 奖励卡奖励

        StringBuilder rewardInfo = new StringBuilder();

        // VIP加成信息
        if (vipReward.compareTo(new BigDecimal(0)) > 0) {
            rewardInfo.append("VIP已+")
                    .append(NumberUtils.formatPlain(vipReward));
        }
        // 奖励卡信息
        if (cardReward.compareTo(new BigDecimal(0)) > 0) {
            // The comma separator is added only when the VIP part is already present.
            if (TextUtils.isEmpty(rewardInfo.toString())) {
                rewardInfo.append("奖励卡已+")
                        .append(NumberUtils.formatPlain(cardReward));
            } else {
                rewardInfo.append(",奖励卡已+")
                        .append(NumberUtils.formatPlain(cardReward));
            }
        }

        // 显示或隐藏横幅
        if (!TextUtils.isEmpty(rewardInfo.toString())) {
            // binding.q is hidden when neither the VIP amount nor the card amount is above zero,
            // so zero or negative amounts never appear in the banner.
            binding.q.setVisibility(View.VISIBLE);
            binding.q.setText(rewardInfo.toString());
        } else {
            binding.q.setVisibility(View.GONE);
        }

        // 更新今日奖励金额
        rewardText = NumberUtils.formatWithScale(baseReward.add(vipReward.add(cardReward)), 2);
        // Every reward load ends here, so refreshAll, the full redraw, runs once per load after
        // the reward amounts are known.
        refreshAll();
    }

    /**
     * 加载Logo图片
     */
    public final void loadLogo() {
        // Draws the task logo into binding.g with a corner size of 60.
        ImageLoader.loadRoundedImage(activity, taskEntity.logo, binding.g, 60);
    }

    /**
     * 更新提示文案和广告步骤列表
     */
    public final void updateTipsAndAdSteps() {
        // 富文本提示按钮
        if (StringUtil.isNotBlank(taskEntity.tips)) {
            binding.c.b.setVisibility(View.VISIBLE);
            RichTextHelper.loadRichText(activity, binding.c.d, taskEntity.tips);
        } else {
            binding.c.b.setVisibility(View.GONE);
        }

        // 设置广告步骤红包
        hongBaoAdapter.setList(taskEntity.adSteps);
        updateStepRewardTotal();
    }

    /**
     * 设置状态文字（今日奖励和按钮提示）
     */
    public final void setStatusTexts(String todayRewardText, String hintText) {
        binding.d.e.setText(todayRewardText);
        binding.d.d.setText(hintText);
    }

    @SuppressLint("SetTextI18n")
    public final void updateActionButtonText() {
        // For aimType 3 the labels are: 0 in review, 2 or 3 done, 1 submit plus the image count,
        // -1 or -2 restart. For other types: -2 start, -1 restart on day one or re-upload later,
        // 0/2/3 open. For status 1 the label depends on the download state: 3 continue, 4 install,
        // and 2 writes to binding.d.f. Any other download state leaves the last text, such as the
        // progress text from onProgress.
        if (taskEntity.aimType == 3) {
            if (currentStep.showStatus == 0) {
                binding.d.h.setText("审核中");
            } else if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
                binding.d.h.setText("已完成");
            } else if (currentStep.showStatus == 1) {
                binding.d.h.setText("提交" + binding.L.getImgStr());
            } else if (currentStep.showStatus == -1 || currentStep.showStatus == -2) {
                binding.d.h.setText("重新开始");
            }
        } else {
            if (currentStep.showStatus == -2) {
                binding.d.h.setText("开始任务");
            } else if (currentStep.showStatus == -1) {
                if (currentStepIndex == 0) {
                    binding.d.h.setText("重新开始");
                } else {
                    binding.d.h.setText("重新上传");
                }
            } else if (currentStep.showStatus == 0) {
                binding.d.h.setText("打开");
            } else if (currentStep.showStatus == 1) {
                // 下载状态提示文字
                if (downloadController.getState() == 3) {
                    binding.d.h.setText("继续下载");
                } else if (downloadController.getState() == 4) {
                    binding.d.h.setText("立即安装");
                } else if (downloadController.getState() == 2) {
                    binding.d.f.setText("打开");
                }
            } else if (currentStep.showStatus == 2 || currentStep.showStatus == 3) {
                binding.d.h.setText("打开");
            }
        }
    }

    /**
     * 根据状态刷新步骤视图
     */
    public final void refreshStepViewByStatus() {
        // Does nothing until a step is chosen. Download state 1 overrides every status with the
        // open-app layout. A status outside -2 to 3 keeps the current layout but still refreshes
        // the strip and the texts set above.
        if (currentStep != null) {
            resetStepSelection();  // 重置步骤选择状态
            // Each status layout below writes its own texts over these. Only the open-app layout
            // and unknown statuses keep them.
            setStatusTexts("今日奖励+" + currentStep.mediaUserReward + "元", currentStep.describle);
            if (downloadController.getState() == 1) {
                showOpenAppState();
            } else {
                // The countdown is hidden before branching. Only the in-progress layout on day one
                // shows it again.
                binding.f.i.setVisibility(View.GONE);
                // 根据不同状态显示不同的布局样式
                int status = currentStep.showStatus;
                if (status == -2) {
                    showDefaultState();
                } else if (status == -1) {
                    showRejectedState();
                } else if (status == 0) {
                    showReviewingState();
                } else if (status == 1) {
                    showInProgressState();
                } else if (status == 2 || status == 3) {
                    showRewardedState();
                }
            }
        }
    }

    /**
     * 重置提示步骤的选择状态
     * 根据步骤状态来确定哪些步骤需要被选中
     */
    public final void resetStepSelection() {
        // 首先清除所有可能存在的旧状态
        initStepList();
        // The strip is rebuilt by initStepList on every call, so no selection left over from an
        // earlier status carries into this one.
        int status = currentStep.showStatus;
        // The mapping is: done (2, 3) selects all 4 stages, review (0) the first 3, in progress
        // (1) the first 2, and anything else the first stage only.
        if(status == 2 || status == 3) {
            // 已完成状态（2,3）：所有步骤都被选中
            selectStepsForStatus(true, true, true);
        } else if(status == 0) {
            // 审核中（0）：前三个步骤被选中
            selectStepsForStatus(true, true, false);
        } else if(status == 1) {
            // 进行中（1）：选中前两个
            selectStepsForStatus(true, false, false);
        } else {
            // 其他状态：只选中第一个
            selectStepsForStatus(false, false, false);
        }
        stepStatusAdapter.setList(stepStatusList);
    }

    /**
     * The flags are tested in priority order: selectAll, then selectThreePlus, then selectTwoPlus,
     * so the earlier flags matter only when the later ones are false. For n selected stages,
     * isSelect and leftSelect are true for the first n and rightSelect for the first n - 1, so no
     * connector leaves the last selected stage. For example, n = 2 selects stages 0 and 1 with a
     * right connector on stage 0 only. The last branch selects stage 0 with both connector flags
     * off.
     */
    public void selectStepsForStatus(boolean selectTwoPlus, boolean selectThreePlus, boolean selectAll) {
        if (selectAll) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = true;
                stepStatusList.get(i).leftSelect = true;
                stepStatusList.get(i).rightSelect = true;
            }
        } else if (selectThreePlus) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 3;
                stepStatusList.get(i).rightSelect = i < 2;
                stepStatusList.get(i).leftSelect = i < 3;
            }
        } else if (selectTwoPlus) {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect = i < 2;
                stepStatusList.get(i).rightSelect = i < 1;
                stepStatusList.get(i).leftSelect = i < 2;
            }
        } else {
            for (int i = 0; i < stepStatusList.size(); i++) {
                stepStatusList.get(i).isSelect  = i < 1;
                stepStatusList.get(i).rightSelect = false;
                stepStatusList.get(i).leftSelect = false;
            }
        }
    }

    public final void refreshAll() {
        // Draw order: logo, header (which uses rewardText), tips and totals, then the day info.
        // The day info hands the step to the upload view, whose callback redraws again once it has
        // loaded; the final call redraws straight away.
        loadLogo();
        updateHeader();
        updateTipsAndAdSteps();
        updateStepDayInfo();
        refreshStepViewByStatus();
    }

    /**
     * 更新头部信息
     */
    @SuppressLint("SetTextI18n")
    public final void updateHeader() {
        // 设置头部信息
        ImageLoader.loadCroppedImage(activity, taskEntity.logo, binding.f.b, 10);
        // Only the title is set here; the step badge below is touched only when a step is chosen.
        binding.f.f.setText(taskEntity.title);
        if (currentStep != null) {
            binding.f.g.setVisibility(View.VISIBLE);
            String cardType;
            // stepType 0, 1 and 2 map to the gold, silver and bronze labels. Any other value hides
            // the badge.
            switch (currentStep.stepType) {
                case 0:
                    cardType = "金牌";
                    break;
                case 1:
                    cardType = "银牌";
                    break;
                case 2:
                    cardType = "铜牌";
                    break;
                default:
                    cardType = "";
                    binding.f.g.setVisibility(View.GONE);
                    break;
            }
            binding.f.g.setText(cardType);
        }
        binding.f.h.setText(taskEntity.subTitle);
        // rewardText is set by updateRewardBanner before refreshAll runs.
        binding.f.d.setText("+" + rewardText);  // 奖励金额
    }

    /**
     * 更新步骤信息
     */
    @SuppressLint("SetTextI18n")
    public final void updateStepDayInfo() {
        // The label shows index + 1, so index 0 shows day 1.
        binding.e.c.setText("第" + (currentStepIndex + 1) + "天");  // 第X天
        binding.e.d.setText(currentStep.describle);  // 步骤描述

        if (currentStep != null) {
            // The three-argument form loads the step into the upload view and calls back with the
            // loaded list, which triggers another redraw.
            binding.L.setStepEntity(taskEntity, currentStep, (bona) -> {
                refreshAfterStepsLoaded(bona);
            });
        } else {
            ToastUtil.showLongToast("操作失败.");
        }
    }

    /**
     * 步骤加载完成后的回调（刷新视图）
     */
    private void refreshAfterStepsLoaded(List bona) {
        refreshStepViewByStatus();
    }

    /**
     * 获取详细数据
     */
    public final void getData(){
        // Requests the detail by taskId. onFinished works with the taskEntity that onResultParsed
        // stored, and when that is null it goes no further.
        HttpRequestHelper.sendRequest(new RGetTaskCpaDetailRequest(taskId), new ApiResponseHandler(activity, TaskUploadDetailResult.class) {
            @Override
            public void onErrorFinished() {
                ToastUtil.showLongToast("操作失败.");
            }

            @Override
            public void onFinished() {
                UploadManyStepDetailActivity.this.finishLoading();
                if (taskEntity != null) {
                    // aimType 1 checks where the app was installed from before continuing. With
                    // notJudgeAppSource equal to 1, the check runs only when the package is
                    // installed; otherwise checkSource always runs. The result is stored in
                    // isOtherchannel before onTaskLoaded reads the entity. Other aimTypes continue
                    // at once.
                    if (taskEntity.aimType == 1) {
                        if (taskEntity.notJudgeAppSource == 1) {
                            if (TaskManager.getInstance().isPackageInstalled(activity, taskEntity.packageId)) {
                                AppSourceChecker.checkInstalledSource(activity, taskEntity, isOtherchannel -> {
                                    taskEntity.isOtherchannel = isOtherchannel;
                                    onTaskLoaded();
                                });
                            } else {
                                onTaskLoaded();
                            }
                        } else {
                            AppSourceChecker.checkSource(activity, taskEntity, isOtherchannel -> {
                                taskEntity.isOtherchannel = isOtherchannel;
                                onTaskLoaded();
                            });
                        }
                    } else {
                        onTaskLoaded();
                    }
                }
            }

            @Override
            public void onResultParsed(BaseResult result) {
                TaskUploadDetailResult item = (TaskUploadDetailResult) result;
                if (item != null && item.isSuccess() && item.data != null) {
                    // Each successful load replaces the entity; a failed one keeps the previous
                    // entity and step.
                    taskEntity = item.data;
                    // 计算总金额
                    BigDecimal totalAmount = new BigDecimal(0);
                    // The totals and the step choice run only when adSteps is non-empty. With no
                    // steps, currentStep keeps its earlier value, which is null on the first load.
                    if (taskEntity.adSteps != null && !taskEntity.adSteps.isEmpty()) {
                        for (int i = 0; i < taskEntity.adSteps.size(); i++) {
                            TaskUploadStepEntity entity = taskEntity.adSteps.get(i);
                            totalAmount = NumberUtils.sum(NumberUtils.fromString(entity.mediaUserReward), totalAmount);
                        }
                        // For example, steps of "10" and "20.5" sum to 30.5 and are formatted with
                        // scale 2.
                        totalRewardText = NumberUtils.formatWithScale(totalAmount, 2);
                        // 只显示到个位数
                        if (totalRewardText.length() > 6 && totalRewardText.contains(".")) {
                            // Cuts at the last dot when the text is longer than 6 characters:
                            // "1234.50" becomes "1234".
                            totalRewardText = totalRewardText.substring(0, totalRewardText.lastIndexOf("."));
                        }

                        selectCurrentStep();
                    }
                } else {
                    ToastUtil.showLongToast("操作失败");
                }
            }
        });
    }

    /**
     * 任务数据加载完成后的处理
     */
    public final void onTaskLoaded() {
        // The entity must reach downloadController before refreshState and before the reward
        // load, because the redraw reads the controller's state.
        downloadController.setTaskEntity(taskEntity);
        // trackOnce sends the two stat events on the first load only; onResume sends them again
        // after that.
        trackOnce();
        downloadController.refreshState();
        // The reward request ends in updateRewardBanner and then refreshAll, so the page is
        // redrawn when that callback arrives, not here.
        loadStepReward();
        try {
            // Runs once per page. Only step statuses 1, -1 and -2 go on to showStepDialogIfNeeded,
            // which applies its own further checks. Any exception from this block is logged and
            // swallowed so loading still completes.
            if (!flowStarted) {
                flowStarted = true;
                int status = currentStep.showStatus;
                if (status == 1) {
                    showStepDialogIfNeeded();
                } else if (status == -1) {
                    showStepDialogIfNeeded();
                } else if (status == -2) {
                    showStepDialogIfNeeded();
                }
            }
        } catch (Exception e) {
            LogUtils.error("UploadManyStepDetailActivity", e.getMessage());
        }
    }


    /**
     * 选择当前步骤
     * 根据任务状态自动定位到应该显示的步骤
     */
    public final void selectCurrentStep() {
        // 设置当前步骤
        for (int i = 0; i < taskEntity.adSteps.size(); i++) {
            // Checks run in this order for each step, and the first match ends the loop. Status 3
            // jumps to the last step only if no earlier step matched another branch. A -2 on step
            // 0 shows step 0. A -2 on a later step shows the step before it, so the index here
            // never drops below 0. If no step matches, for example when every step has status 2,
            // currentStep and currentStepIndex keep their earlier values; on the first load the
            // last step is shown.
            if (taskEntity.adSteps.get(i).showStatus == 3) {
                // 有步骤状态为3时，显示最后一个步骤
                currentStepIndex = taskEntity.adSteps.size() - 1;
                currentStep = taskEntity.adSteps.get(currentStepIndex);
                break;
            } else if (i == 0 && taskEntity.adSteps.get(i).showStatus == -2) {
                // 如果第一步未开始，显示第一步
                currentStepIndex = i;
                currentStep = taskEntity.adSteps.get(i);
                break;
            } else if (taskEntity.adSteps.get(i).showStatus == 1) {
                // 如果有进行中的步骤，显示该步骤
                currentStepIndex = i;
                currentStep = taskEntity.adSteps.get(i);
                break;
            } else if (taskEntity.adSteps.get(i).showStatus == 0) {
                // 如果有审核中的步骤，显示该步骤
                currentStepIndex = i;
                currentStep = taskEntity.adSteps.get(i);
                break;
            } else if (taskEntity.adSteps.get(i).showStatus == -1) {
                // 如果有被驳回的步骤，显示该步骤
                currentStepIndex = i;
                currentStep = taskEntity.adSteps.get(i);
                break;
            } else if (taskEntity.adSteps.get(i).showStatus == -2) {
                // 如果步骤未开始，显示前一步
                currentStepIndex = i - 1;
                currentStep = taskEntity.adSteps.get(currentStepIndex);
                break;
            }
        }

        if (currentStep == null) {
            currentStepIndex = taskEntity.adSteps.size() - 1;
            currentStep = taskEntity.adSteps.get(currentStepIndex);
        }

        // 计算步骤的倒计时结束时间
        currentStep.endSecond = (int) (System.currentTimeMillis() / 1000L) + currentStep.remainTime;

        // 如果步骤被驳回且正在等待状态变更，修改状态
        if (currentStep.showStatus == -1 && pendingStatusChange) {
            // For example, the user taps re-upload on a rejected day-two step, and a reload still
            // reports -1. This turns the step back to 1 so the upload form stays open.
            currentStep.showStatus = 1;
        }
    }

    /**
     * 每日任务数据
     * 根据不同步骤状态加载不同的奖励信息并展示
     */
    public final void loadStepReward() {
        // Statuses 0, 2 and 3 fetch the tomorrow card for stepId and pass its num, or 0 when there
        // is none. Other statuses fetch the card price for stepType. Both paths end in
        // updateRewardBanner.
        if (currentStep.showStatus == 0 || currentStep.showStatus == 2 || currentStep.showStatus == 3) {
            TaskManager.getInstance().fetchTomorrowCards(activity, currentStep.stepId, false, null, new TicketListCallback() {
                @Override
                public void onResult(boolean isTaskCard, List<TicketEntity> tickets, boolean hasCard, CardTomorrowEntity tomorrowCard) {
                    if (tomorrowCard != null) {
                        updateRewardBanner(tomorrowCard.num);
                    } else {
                        updateRewardBanner(0.0F);
                    }
                }
            });
        } else {
            // 按奖励卡金额更新奖励信息
            TaskManager.getInstance().fetchCardPrice(activity, currentStep.stepType, (hasCard, cardPrice) -> {
                updateRewardBanner(cardPrice);
            });
        }
    }

    /**
     * 显示"默认状态"的布局
     */
    public final void showDefaultState() {
        // Not-started layout: day info and the upload view are visible, the result panel binding.m
        // is hidden, and the single action button is shown.
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        binding.J.setVisibility(View.GONE);
        binding.f.i.setVisibility(View.GONE);
        binding.m.setVisibility(View.GONE);
        binding.e.getRoot().setVisibility(View.VISIBLE);
        binding.L.setVisibility(View.VISIBLE);
        binding.d.b.setVisibility(View.GONE);
        binding.d.h.setVisibility(View.VISIBLE);
        updateActionButtonText();
        setStatusTexts("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    /**
     * 显示打开应用的状态
     */
    public final void showOpenAppState() {
        // Shows binding.d.i in place of the button row. Its text is one of two open-app strings,
        // chosen by notJudgeAppSource equal to 1. The submit and action buttons and the status
        // texts are left as they were.
        binding.d.c.setVisibility(View.GONE);
        binding.d.i.setVisibility(View.VISIBLE);
        binding.J.setVisibility(View.GONE);
        binding.f.i.setVisibility(View.GONE);
        binding.m.setVisibility(View.GONE);
        binding.e.getRoot().setVisibility(View.VISIBLE);
        binding.L.setVisibility(View.VISIBLE);
        if (taskEntity.notJudgeAppSource == 1) {
            binding.d.i.setText(getResources().getString(R.string.open_qq));
        } else {
            binding.d.i.setText(getResources().getString(R.string.open_wx));
        }
    }

    /**
     * 显示"审核失败"状态
     */
    public final void showRejectedState() {
        // Rejected layout: the upload view is hidden and the result panel shows the fail icon with
        // the step's tips as the reason, under the restart or re-upload button.
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        binding.J.setVisibility(View.GONE);
        binding.f.i.setVisibility(View.GONE);
        binding.m.setVisibility(View.VISIBLE);
        binding.e.getRoot().setVisibility(View.GONE);
        binding.L.setVisibility(View.GONE);
        binding.d.b.setVisibility(View.GONE);
        binding.d.h.setVisibility(View.VISIBLE);
        updateActionButtonText();
        binding.b.b.setImageResource(R.mipmap.icon_fail);  // 审核失败图标
        binding.b.c.setText("审核失败");
        binding.b.d.setText(currentStep.tips);
        setStatusTexts("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    /**
     * 显示"进行中"状态
     */
    @SuppressLint("SetTextI18n")
    public final void showInProgressState() {
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        // Download states 3 and 4, labelled continue and install by updateActionButtonText, also
        // show the download notice in binding.J.
        if (downloadController.getState() == 3 || downloadController.getState() == 4) {
            binding.J.setVisibility(View.VISIBLE);
            binding.J.setText(getResources().getString(R.string.attention_download));
        } else {
            binding.J.setVisibility(View.GONE);
        }
        // The countdown shows only on day one, the same step checkExpiredTask watches for expiry.
        if (currentStepIndex == 0) {
            binding.f.i.setVisibility(View.VISIBLE);
        } else {
            binding.f.i.setVisibility(View.GONE);
        }
        binding.m.setVisibility(View.GONE);
        binding.e.getRoot().setVisibility(View.VISIBLE);
        binding.L.setVisibility(View.VISIBLE);
        // The countdown is bound only when the helper exists and remainTime is not negative. When
        // it finishes it calls onRefresh, as set up in initDownloadController.
        if (countdownHelper != null && currentStep.remainTime >= 0) {
            countdownHelper.bind(currentStep);
            countdownHelper.refresh();
        }
        // The submit button binding.d.g replaces the main button when the app is installed
        // (download state 2) or the task's aimType is 2. Its label carries the selected image
        // count.
        if (downloadController.getState() == 2 || taskEntity.aimType == 2) {
            binding.d.b.setVisibility(View.VISIBLE);
            binding.d.h.setVisibility(View.GONE);
            binding.d.g.setEnabled(true);
            updateActionButtonText();
            binding.d.g.setText("提交" + binding.L.getImgStr());
        } else {
            binding.d.b.setVisibility(View.GONE);
            binding.d.h.setVisibility(View.VISIBLE);
            updateActionButtonText();
        }
        setStatusTexts("今日奖励+" + rewardText + "元", getResources().getString(R.string.noSatisfying_task));
    }

    /**
     * 显示"审核中"状态
     */
    public final void showReviewingState() {
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        binding.J.setVisibility(View.GONE);
        binding.f.i.setVisibility(View.GONE);
        binding.m.setVisibility(View.VISIBLE);
        binding.e.getRoot().setVisibility(View.GONE);
        binding.L.setVisibility(View.GONE);
        binding.d.b.setVisibility(View.GONE);
        binding.d.h.setVisibility(View.VISIBLE);
        updateActionButtonText();
        binding.b.b.setImageResource(R.mipmap.icon_examino);
        binding.b.c.setText("审核中");
        // With no server tip, the text is R.string.upload_audit_1 formatted with 48; otherwise the
        // step's examineHourTip is used.
        String tipText = TextUtils.isEmpty(currentStep.examineHourTip) ? String.format(getResources().getString(R.string.upload_audit_1), 48) : currentStep.examineHourTip;

        binding.b.d.setText(tipText);
        setStatusTexts("今日奖励+" + rewardText + "元", currentStep.describle);
    }

    /**
     * 显示"已完成"状态
     */
    @SuppressLint("SetTextI18n")
    public final void showRewardedState() {
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(View.GONE);
        binding.J.setVisibility(View.GONE);
        binding.f.i.setVisibility(View.GONE);
        binding.m.setVisibility(View.VISIBLE);
        binding.e.getRoot().setVisibility(View.GONE);
        binding.L.setVisibility(View.GONE);
        binding.d.b.setVisibility(View.GONE);
        binding.d.h.setVisibility(View.VISIBLE);
        updateActionButtonText();
        binding.b.b.setImageResource(R.mipmap.icon_reviewed);
        binding.b.c.setText("恭喜获得" + rewardText + "元");
        binding.b.d.setText("");
        // The last day, index size - 1 or higher, shows the final reward texts. Earlier days show
        // the come-back-tomorrow texts.
        if (currentStepIndex >= taskEntity.adSteps.size() - 1) {
            setStatusTexts("奖励已发放", getResources().getString(R.string.finish_task_reward_tip));
        } else {
            setStatusTexts("奖励已发放,明日可再领", getResources().getString(R.string.record_finish_task_reward_tip));
        }

    }

    public boolean guideShown = false;
    /**
     * 显示离开页面时的引导
     */
    public final void showExitGuide() {
        // The preference flag is kept across sessions, so once the guide has been removed, later
        // exits finish at once. guideShown stops a second guide while one is open; during that
        // time another back press does nothing.
        boolean shown = SpUtils.getInstance().getBoolean("account_guide_forget", false);
        if (!shown) {
            // 防止重复显示指引
            if (!guideShown) {
                guideShown = true;
                GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {
                    @Override
                    public void onGuideRemoved() {
                        SpUtils.getInstance().putBoolean2("account_guide_forget", true);
                        finishWithResult();
                    }

                    @Override
                    public void onGuideShowed(Controller guideController) {
                        // Keeps the guide controller in the inherited guide field.
                        UploadManyStepDetailActivity.this.guide = guideController;
                    }

                    @Override
                    public void onPageChanged(int nextStepIndex) {
                    }
                });
            }
        } else {
            finishWithResult();
        }
    }

    /**
     * 完成并返回
     */
    public final void finishWithResult() {
        // Sends one of two broadcast actions according to sourceType and then finishes. Any other
        // sourceType just finishes.
        if(sourceType == 1) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
        } else if(sourceType == 2){
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_doing"));
        }
        finish();
    }

    /**
     * 打点
     */
    public boolean firstLoad = true;
    /**
     * firstLoad is cleared on the first call, so the two stat uploads run once through this path.
     */
    public final void trackOnce() {
        if (firstLoad) {
            firstLoad = false;

            trackPackageStatus();
            trackAdInstall();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logEvent("sp_cpa_page");

        // Skipped until a task has loaded. An install flagged as coming from another channel is
        // cleared once the package is gone, and the entity is handed to the controller again. Then
        // the stats are sent and expiry is checked, which also redraws the page.
        if (taskEntity != null) {
            if (taskEntity.notJudgeAppSource == 1 && taskEntity.isOtherchannel && !TaskManager.getInstance().
                    isPackageInstalled(activity, taskEntity.packageId)) {
                taskEntity.isOtherchannel = false;
                downloadController.setTaskEntity(taskEntity);
            }
            trackPackageStatus();
            trackAdInstall();
            checkExpiredTask();
        }
    }

    /**
     * 统计包安装状态
     */
    public final void trackPackageStatus() {
        boolean isPackageInstalled = false;
        // A blank packageId always reports not installed, whatever the controller state is.
        if (StringUtil.isNotBlank(taskEntity.packageId)) {
            isPackageInstalled = downloadController.getState() == 2;
        }
        UploadStatHelper.uploadDownloadStep4(activity, taskEntity.adId, isPackageInstalled);
    }

    // 打点统计：安装状态和是否已启动
    public final void trackAdInstall() {
        boolean isTaskInstalled = downloadController.getState() == 2;
        // Foreground time is in milliseconds and is divided down to whole seconds, so 999 ms
        // counts as not started and 1000 ms as started.
        boolean isTaskStarted = UsageTimeHelper.getForegroundTime(activity, taskEntity.packageId) / 1000L > 0L;
        UploadStatHelper.uploadActionStep4(activity, taskEntity.adId, isTaskStarted, isTaskInstalled);
    }

    /**
     * 检查任务是否已过期
     */
    public final void checkExpiredTask() {
        if (currentStep != null ) {
            int now = (int) (System.currentTimeMillis() / 1000L);
            // Only an in-progress step on day one can expire. For example, endSecond = 4600 and
            // now = 4601 reload the task; every other case just redraws.
            if (currentStepIndex == 0 && currentStep.showStatus == 1 && now > (currentStep.endSecond)) {
                LogUtils.error("UploadManyStepDetailActivity", "任务过期了");
                onRefresh();
            } else {
                refreshStepViewByStatus();
            }
        }
    }

    /**
     * 更新累计奖励和完成天数
     */
    @SuppressLint("SetTextI18n")
    public final void updateStepRewardTotal() {
        BigDecimal totalAmount = new BigDecimal(0);  // 总金额
        int completedDays = 0;  // 完成天数
        for (int i = 0; i < taskEntity.adSteps.size(); i++) {
            TaskUploadStepEntity entity = taskEntity.adSteps.get(i);
            // Only days with status 2 or 3 count. For example, rewards 1, 2 and 3 with statuses 2,
            // 3 and 1 give 2 days and a total of 3 at scale 2.
            if (entity.showStatus == 2 || entity.showStatus == 3) {
                completedDays++;
                totalAmount = NumberUtils.sum(totalAmount, NumberUtils.fromString(entity.mediaUserReward));
            }
        }

        String amountText = NumberUtils.formatWithScale(totalAmount, 2);
        // 只显示到个位数
        if (amountText.length() > 6 && amountText.contains(".")) {
            amountText = amountText.substring(0, amountText.lastIndexOf("."));
        }

        // The left value is the all-day total from getData; the right value is the amount earned
        // so far.
        binding.c.g.setText(totalRewardText + "元");
        binding.c.e.setText("/已完成" + completedDays + "天");
        binding.c.f.setText(amountText + "元");
    }

    @Override
    public void onStepClick(int dayIndex) {
    }

    @Override
    public void onRefresh() {
        // loadingCount is an inherited counter set to 1 for this load. If the user check fails,
        // nothing happens and the page keeps its old data.
        loadingCount = 1;
        TaskManager.getInstance().checkTaskUser(activity, taskId, true, new RefreshCallback() {
            @Override
            public void onSuccess() {
                getData();  // 加载任务数据
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // The countdown is stopped when the page goes to the background. The next in-progress
        // redraw, reached through onResume and checkExpiredTask, binds it again.
        if (countdownHelper != null) {
            countdownHelper.deleteCountDown();
        }
    }

    /**
     * 显示任务步骤引导弹窗
     */
    public final void showStepDialogIfNeeded() {
        // The dialog shows only when guidedStep is not blank, the download state is not 1, the
        // task-level showStatus (not the step's) is -2 or -3, the URL-decoded text is not blank,
        // and the stored show time for this taskId is not recent.
        if (taskEntity != null && StringUtil.isNotBlank(taskEntity.guidedStep) &&
                downloadController.getState() != 1) {
            // 检查任务状态
            if (taskEntity.showStatus == -2
                    || taskEntity.showStatus == -3) {

                String decodedGuidedStep = StringUtil.urlDecode(taskEntity.guidedStep);
                if (StringUtil.isNotBlank(decodedGuidedStep)) {
                    String[] steps = decodedGuidedStep.split("\\|");
                    if (steps.length > 0) {
                        long currentTime = System.currentTimeMillis();
                        // The last show time is stored per taskId and defaults to 0 when the
                        // dialog has never been shown. The dialog is skipped when
                        // DateUtil.isRecent reports the stored time as recent.
                        boolean isRecent = DateUtil.isRecent(currentTime,
                                SpUtils.getInstance().getLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, 0L));
                        if (!isRecent) {
                            showStepDialog(decodedGuidedStep);
                            // 记录本次显示时间
                            SpUtils.getInstance().putLong2("com.belnelin.ttqwsp_save_task_step_dialog_show" + taskId, currentTime);
                        }
                    }
                }
            }
        }
    }

    public final void showStepDialog(String decodedGuidedStep) {

        // The dialog is built with the guided text given on first use and reused while it exists.
        // Its dismiss listener clears the field, so the next call builds a new one.
        if (stepDialog == null) {
            stepDialog = new TaskStepDialog(activity, decodedGuidedStep, new DialogCallback() {
                @Override
                public void onCancel(Object data) {

                }

                @Override
                public void onConfirm(Object data) {
                    // 执行不同的操作
                    if (currentStep != null) {
                        // Confirming with status 1 or -1 starts the download task directly. Status
                        // -2 goes through onStepButtonClick, which runs the SIM check and receives
                        // the task.
                        if (currentStep.showStatus == 1) {
                            downloadController.startTask();
                        } else if (currentStep.showStatus == -1) {
                            downloadController.startTask();
                        } else if (currentStep.showStatus == -2) {
                            onStepButtonClick();
                        }
                    }
                }
            });
        }
        if (!activity.isFinishing() && !stepDialog.isShowing()) {
            stepDialog.show();
        }
        // The dismiss listener is attached again on every call, so the field is cleared whenever
        // this dialog closes.
        stepDialog.setOnDismissListener(dialog -> {
            stepDialog = null;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes every helper this page created: the dialog, the receiver and sensor listener, the
        // download, the countdown, the dialog manager and the reward dialog. Each is skipped if it
        // was never created.
        if (stepDialog != null) {
            stepDialog.dismiss();
        }
        if (statusReceiver != null) {
            statusReceiver.release();
        }
        if (downloadController != null) {
            downloadController.stopDownload();
        }
        if (countdownHelper != null) {
            countdownHelper.deleteCountDown();
        }
        if (dialogManager != null) {
            dialogManager.dismissAll();
        }
        if (rewardController != null) {
            rewardController.dismissDialog();
        }
    }

    public final void initDownloadController() {
        dialogManager = new DialogManager(activity);
        // The countdown writes to binding.f.i and reloads the task when it runs out.
        countdownHelper = new CountDownManager(binding.f.i, () -> onRefresh());
        // Download progress goes to both the main button and the download button, for example
        // "下载中42%". Success and finish redraw the page so the labels match the new controller
        // state.
        downloadController = new CpaDownTaskManager(this, new AbstractActionCallback() {
            @Override
            public void onStart() {
                binding.d.d.setText(getResources().getString(R.string.noSatisfying_task));
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int progress) {
                binding.d.h.setText("下载中" + progress + "%");
                binding.d.f.setText("下载中" + progress + "%");
            }

            @Override
            public void onSuccess() {
                refreshStepViewByStatus();
            }

            @Override
            public void onFinish() {
                refreshStepViewByStatus();
            }

            @Override
            public void onError() {
            }
        });
    }

    public final void initStepList() {
        stepStatusList = new ArrayList<>();

        // Always four fixed stages: start, submit screenshot, await review and get reward. The
        // first stage is preselected.
        for (int i = 0; i < 4; i++) {
            TaskStepStatusEntity entity = new TaskStepStatusEntity();
            if (i == 0) {
                entity.isSelect = true;
                entity.stepTitle = "开始任务";
            } else if (i == 1) {
                entity.stepTitle = "提交截图";
            } else if (i == 2) {
                entity.stepTitle = "等待审核";
            } else {
                entity.stepTitle = "获得奖励";
            }

            stepStatusList.add(entity);
        }
    }

}
