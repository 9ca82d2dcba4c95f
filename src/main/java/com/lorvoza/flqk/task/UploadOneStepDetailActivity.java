/*
 * Shows one single-step screenshot task and walks the user through it, from taking the task to the
 * reward. On create the views, helpers and adapters are set up; initData2 (after a phone-state
 * permission check on older Android) calls onRefresh, which checks the task user, loads the
 * detail, then runs onTaskAction → startTaskFlow → loadTicketReward → updateRewardText →
 * refreshAllViews → refreshStepViews. The shared fields task, stepEntity, totalIncome and
 * totalReward are filled in that order, and later steps read what earlier ones wrote. Most of the
 * screen is picked by stepEntity.showStatus together with the download state from
 * CpaDownTaskManager. Pressing back goes through a one-time guide, then broadcasts a return action
 * before finishing.
 */
package com.lorvoza.flqk.task;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.OneStepTaskStepHongBaoAdapter;
import com.lorvoza.flqk.adapter.TaskStepStatusAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityUploadOneStepDetailBinding;
import com.lorvoza.flqk.dialog.TaskStepDialog;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.lorvoza.flqk.entity.DetailOneGuanzhuEntity;
import com.lorvoza.flqk.entity.TaskStepStatusEntity;
import com.lorvoza.flqk.http.request.RGetTaskCpaDetailRequest;
import com.lorvoza.flqk.http.request.RReceiveUploadTaskRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.ReceiveTaskResult;
import com.lorvoza.flqk.http.result.TaskUploadDetailResult;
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

import ad.GroMoreBannerManager;
import analytics.BuildVersion;
import api.ApiResponseHandler;
import app.callback.AbstractActionCallback;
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

import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Also implements SwipeRefreshLayout.OnRefreshListener, so a pull-to-refresh reruns the same
 * onRefresh chain that initData2 starts.
 */
public class UploadOneStepDetailActivity extends BaseActivity<ActivityUploadOneStepDetailBinding> implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_one_step_detail;
    }

    /**
     * Tag used for this class's error logs.
     */
    private final String logTag = "UploadOneStepDetailActivity";
    /**
     * Task id read from the intent (0 if missing); sent with the user check, the detail request
     * and the popup's forget dialog, and appended to the per-task key that records when the step
     * dialog was last shown.
     */
    private int dataId;
    /**
     * Null until loadTaskDetail gets a successful response; onResume, onTaskAction and onStartTask
     * return early while it is null.
     */
    private TaskEntity task;
    private OneStepTaskStepHongBaoAdapter hongBaoAdapter;
    private TaskStepStatusAdapter stepStatusAdapter;
    private ForgetTaskDialog flowDialog;
    private DialogManager guideHelper;
    private TaskStepDialog stepGuideDialog;
    private CountDownManager countDownManager;
    private CpaDownTaskManager downloadHelper;
    private List<TaskUploadStepEntity> adSteps;
    private List<TaskStepStatusEntity> stepStatuses;
    /**
     * First entry of task.adSteps. Its endSecond is an absolute epoch second, computed as load
     * time plus remainTime, and checkTaskExpired compares the clock against it.
     */
    private TaskUploadStepEntity stepEntity;
    private SharePopup popupWindow;
    /**
     * Income amount formatted to two decimals, or cut to its whole part when longer than six
     * characters; later parsed back in updateRewardText.
     */
    private String totalIncome;
    /**
     * totalIncome plus the VIP bonus plus the card bonus, to two decimals; shown in the header and
     * in every reward title.
     */
    private String totalReward;
    /**
     * Makes the step-dialog check in startTaskFlow run only once for the life of this activity,
     * even though every refresh reaches startTaskFlow again.
     */
    private boolean stepDialogChecked;
    private DeviceRecordManager receiver;
    /**
     * Intent value that picks which broadcast exitPage sends: 1 or 2, and any other value sends
     * none.
     */
    private int returnTab;
    private RewardDialogManager uploadController;
    /**
     * Scroll offset at which the title bar turns fully opaque; set to the status bar height in
     * initData.
     */
    private int scrollThreshold;
    /**
     * Lets reportOnce send the shown and stay reports only on the first startTaskFlow; onResume
     * sends them again on every later resume.
     */
    private boolean firstResume = true;
    /**
     * True while the bar is in its opaque, titled state, so the switch into that state runs once
     * per crossing of scrollThreshold and not on every scroll event.
     */
    private boolean titleShown;
    /**
     * Makes checkGuanzhuAnim slide binding.j in only once per activity.
     */
    private boolean guanzhuAnimShown;
    /**
     * True once binding.j has been slid out on scroll; onHintClose and checkGuanzhuAnim clear it
     * so the next scroll slides it out again.
     */
    private boolean guideAnimShown;
    /**
     * Stops the forget guide from being requested twice while it is on screen during repeated back
     * presses.
     */
    private boolean guideShown = false;
    private DetailOneGuanzhuEntity guanzhuDetail;
    /**
     * Set by updateProgressText (1 only for finished statuses 2 and 3); checkTaskExpired skips its
     * expiry check when it is not 0.
     */
    private int completedDays = 0;

    @Override
    public void initStatusBar() {
    }

    /**
     * Setup order matters: the intent extras come first so dataId is known, the receiver exists
     * before initData2 may use it, and the helpers and adapters exist before any callback can
     * reach refreshStepViews.
     */
    @Override
    public void initView() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(false, 0.5f)
                .fullScreen(false)
                .navigationBarColor(com.kwad.sdk.R.color.white)
                .init();
        readIntentExtras();
        setupRefresh();
        initData();
        initReceiver();
        initHelpers();
        initAd3();
        initStepAdapters();
        bindClickListeners();
    }

    /**
     * refreshLayout is a field inherited from BaseActivity. binding.K gets the visible flow
     * listener and the silent one, and a finished photo pick re-renders the step views.
     */
    public void setupRefresh() {
        refreshLayout = binding.o;
        refreshLayout.setColorSchemeResources(R.color.app_red, R.color.gray7);
        refreshLayout.setOnRefreshListener(this);
        binding.L.setColorAlpha(0, true, R.mipmap.ic_task_xiala_white);
        binding.L.setTransStyle();
        binding.K.setFlowListener(flowListener, silentFlowListener);
        binding.K.setPhotoSelectFinishListener(paths -> {
            onPhotosSelected(paths);
        });
    }

    /**
     * Banner uses the full screen width with a height of 0.
     */
    private void initAd3() {
        loader = new GroMoreBannerManager(activity);
        loader.showBanner(binding.a, "AD_SLOT_ID_PLACEHOLDER", screenWidth, 0);
    }

    private void bindClickListeners() {
        binding.L.setBackListener(this::onBackClick);
        binding.L.setImgRightClickListener(this::onRightImgClick);
        binding.d.h.setOnClickListener(this::onActionClick);
        binding.d.f.setOnClickListener(this::onSecondaryClick);
        binding.d.g.setOnClickListener(this::onDownloadClick);
        binding.j.setOnClickListener(this::onGuideClick);
        binding.k.setOnClickListener(this::onHintClose);
        // The cast picks NestedScrollView's scroll listener interface over View's
        // setOnScrollChangeListener overload, so the lambda compiles against the right method.
        binding.J.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    private void initStepAdapters() {
        stepStatusAdapter = new TaskStepStatusAdapter();
        binding.e.c.setAdapter(stepStatusAdapter);
        hongBaoAdapter = new OneStepTaskStepHongBaoAdapter();
        binding.c.c.setAdapter(hongBaoAdapter);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRightImgClick(View v) {
        binding.L.rotateArrow(true);
        showStepPopup(binding.L.getRightView());
    }

    private void onActionClick(View v) {
        onStartTask();
    }

    private void onSecondaryClick(View v) {
        downloadHelper.startTask();
    }

    private void onDownloadClick(View v) {
        binding.K.submitItems();
    }

    private void onGuideClick(View v) {
        JumpNavigator.getInstance().openTaskRecordAsync(activity);
    }

    private void onHintClose(View v) {
        guideAnimShown = false;
        leftTorightAnimImg(binding.j);
    }

    /**
     * 监听滚动
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The first scroll while binding.j is visible slides it aside. The flag keeps later scroll
        // events from restarting that slide.
        if (!guideAnimShown && binding.j.getVisibility() == VISIBLE) {
            guideAnimShown = true;
            RightToLeftAnim(binding.j);
        }
        // Below the threshold the bar fades in step with the offset: with a threshold of 60 and
        // scrollY 30, alpha is 255*30/60 = 127 in integer math. The title is cleared and the light
        // status bar is applied on each such event.
        if (scrollY < scrollThreshold) {
            int alpha = 255 * scrollY / scrollThreshold;
            titleShown = false;
            binding.L.setTitle("");
            binding.L.setColorAlpha(alpha, true, R.mipmap.ic_task_xiala_white);
            ImmersionBar.with(activity)
                    .reset()
                    .flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white)
                    .fullScreen(true)
                    .navigationBarColor(com.kwad.sdk.R.color.white)
                    .init();
        } else {
            // At or past the threshold the opaque bar, the title and the dark status-bar text are
            // applied once, until scrolling back under the threshold clears titleShown.
            if (!titleShown) {
                titleShown = true;
                // The title is set only once the task has loaded; before that the bar turns opaque
                // with no title.
                if (task != null)
                    binding.L.setTitle(task.title);
                binding.L.setColorAlpha(255, false, R.mipmap.ic_task_xiala_hui);

                ImmersionBar.with(activity)
                        .reset()
                        .statusBarDarkFont(true, 0.5f)
                        .flymeOSStatusBarFontColor(com.kwad.sdk.R.color.black)
                        .fullScreen(true)
                        .navigationBarColor(com.kwad.sdk.R.color.white)
                        .init();
            }
        }
    }

    //照片选择回调
    private void onPhotosSelected(List paths) {
        // The selected paths are not read here; the step views are redrawn so that button texts
        // such as the image count from binding.K.getImgStr() update.
        refreshStepViews();
    }

    private void readIntentExtras() {
        // Both extras default to 0 when absent, so a missing id reaches the server requests as 0.
        dataId = getIntent().getIntExtra("com.belnelin.ttqw.key_data", 0);
        LogUtils.error(logTag, "一步截图广告ID=" + dataId);
        returnTab = getIntent().getIntExtra("com.belnelin.ttqw.key_data2", 0);
    }

    //返回事件
    private void checkAccountGuide() {
        // The forget guide appears once per install, because the flag is saved when the guide is
        // removed. Until then, back shows the guide and leaves only when the user removes it;
        // later back presses leave at once.
        if (!SpUtils.getInstance().getBoolean("account_guide_forget", false)) {
            if (!guideShown) {
                guideShown = true;
                GuideManager.getInstance().showForgetGuide(activity, new GuideCallback() {
                    @Override
                    public void onGuideShowed(Controller guideController) {
                        // Keeps the controller in the inherited guide field.
                        guide = guideController;
                    }

                    @Override
                    public void onPageChanged(int statusCode) {

                    }

                    @Override
                    public void onGuideRemoved() {
                        SpUtils.getInstance().putBoolean("account_guide_forget", true);
                        exitPage();
                    }
                });
            }
        } else {
            exitPage();
        }
    }

    private void checkGuanzhuAnim() {
        // Runs only for tasks whose title contains "关注" and whose guanzhuDetail reports
        // haveGuanzhu, and only once per activity. Clearing guideAnimShown lets the next scroll
        // slide binding.j back out.
        if (task != null && StringUtils.isNotBlank(task.title) && task.title.contains("关注")) {
            if (guanzhuDetail != null && guanzhuDetail.haveGuanzhu && !guanzhuAnimShown) {
                guideAnimShown = false;
                guanzhuAnimShown = true;
                leftTorightAnim(binding.j);
            }
        }
    }

    /**
     * Hides binding.k, shows binding.j, then slides the given view in from one full screen width
     * off to the right over 700 ms.
     */
    public void leftTorightAnim(View view) {
        binding.k.setVisibility(View.GONE);
        binding.j.setVisibility(View.VISIBLE);
        Animation downAnimation = new TranslateAnimation(ScreenUtils.getScreenWidth(activity), 0, 0, 0);
        downAnimation.setDuration(700);
        downAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        view.startAnimation(downAnimation);
    }
    /**
     * Slides binding.j right until only 78dp of it stays on screen. setFillAfter holds that spot
     * until the end callback swaps it out for binding.k. Nothing happens unless guanzhuDetail has
     * haveGuanzhu.
     */
    public void RightToLeftAnim(View view) {
        if (guanzhuDetail != null && guanzhuDetail.haveGuanzhu) {
            Animation animation = new TranslateAnimation(0, ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity,78), 0, 0);
            animation.setDuration(500);
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.j.setAnimation(null);
                    binding.j.setVisibility(View.GONE);
                    binding.k.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            binding.j.startAnimation(animation);
        }
    }

    /**
     * Starts from screen width minus 81dp, close to where RightToLeftAnim left binding.j, so
     * reopening from binding.k looks like the same view sliding back.
     */
    public void leftTorightAnimImg(View view) {
        binding.j.setVisibility(View.VISIBLE);
        binding.k.setVisibility(View.GONE);
        Animation downAnimation = new TranslateAnimation(ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity,81), 0, 0, 0);
        downAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
        downAnimation.setDuration(700);
        view.startAnimation(downAnimation);
    }

    //初始化事件
    private void initData() {
        // statusBarHeight is inherited from BaseActivity and must already be measured at this
        // point, or the scroll threshold is wrong.
        scrollThreshold = statusBarHeight;
        buildStepList();
    }

    //申请事件
    @Override
    public void initData2() {
        //申请手机信息权限
        if (BuildVersion.isBeforeQ()) {
            if (!PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.rationale_read_phone_state), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // receiver is created in initReceiver during initView, but the null check
                        // keeps this callback from failing if that order changes.
                        if (receiver != null) {
                            receiver.insertDeviceInfoIfNeeded(activity, true, null);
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
        // Sets the inherited loading counter to 1 before the request chain.
        loadingCount = 1;
        // The detail is requested only after checkTaskUser succeeds. On failure nothing further
        // happens, so onTaskAction does not run for that refresh.
        TaskManager.getInstance().checkTaskUser(activity, dataId, true, new RefreshCallback() {
            @Override
            public void onSuccess() {
                loadTaskDetail();
            }

            @Override
            public void onFailure(String errorMessage) {
            }
        });
    }

    //监听事件
    @Override
    public void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.logEvent("sp_cpa_page");
        // Nothing runs before the first detail load. After it, every resume repeats the reports
        // and the expiry check.
        if (task != null) {
            // For a task that accepts apps from other sources and was marked as other-channel,
            // uninstalling the app since the last visit clears that mark, and the download helper
            // gets the updated task.
            if (task.notJudgeAppSource == 1 && task.isOtherchannel) {
                boolean isInstall = TaskManager.getInstance().isPackageInstalled(activity, task.packageId);
                if (!isInstall) {
                    task.isOtherchannel = false;
                    downloadHelper.setTaskEntity(task);
                }
            }
            //广告展示上报
            reportAdShown();
            //停留时间上报
            reportAdPolicy();
            checkTaskExpired();
        }
    }

    /**
     * endSecond was set at load time as now plus remainTime. For example, loaded at second 1000
     * with remainTime 600 gives 1600, so a resume at 1700 while showStatus is 1 triggers a full
     * refresh. Every other case just redraws.
     */
    private void checkTaskExpired() {
        if (stepEntity != null) {
            int nowSeconds = (int) (System.currentTimeMillis() / 1000);
            if (completedDays == 0) {
                if (stepEntity.showStatus == 1 && nowSeconds > stepEntity.endSecond) {
                    LogUtils.error("UploadOneStepDetailActivity", "任务过期了");
                    onRefresh();
                } else {
                    refreshStepViews();
                }
            } else {
                refreshStepViews();
            }
        }
    }

    /**
     * super is not called, so the activity closes only through exitPage after the guide check.
     */
    @Override
    public void onBackPressed() {
        checkAccountGuide();
    }

    //释放事件
    @Override
    public void onDestroy() {
        // Releases every helper that holds dialogs, receivers, downloads or timers tied to this
        // activity.
        super.onDestroy();
        if (stepGuideDialog != null) {
            stepGuideDialog.dismiss();
        }
        if (receiver != null) {
            receiver.release();
        }
        if (downloadHelper != null) {
            downloadHelper.stopDownload();
        }
        if (countDownManager != null) {
            countDownManager.deleteCountDown();
        }
        if (guideHelper != null) {
            guideHelper.dismissAll();
        }
        if (uploadController != null) {
            uploadController.dismissDialog();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the countdown while hidden. onResume → checkTaskExpired → refreshStepViews binds
        // it again for status 1.
        if (countDownManager != null) {
            countDownManager.deleteCountDown();
        }
    }

    private void showStepPopup(View dropdown) {
        // Only one popup exists at a time; a tap while it is open does nothing. isLoading is true
        // when the task is not loaded or has no teach video for its aimType, and goes into the
        // popup's constructor.
        if (popupWindow == null) {
            boolean isLoading = task == null || StringUtils.isBlank(TaskManager.getInstance().getTeachVideo(task.aimType));
            popupWindow = new SharePopup(activity, false, isLoading, false, v -> {
                onPopupItemClick(v);
            });
            //显示PopupWindow
            popupWindow.showAtLocation(dropdown, Gravity.TOP | Gravity.END, ScreenUtils.dp2px(activity,10), ScreenUtils.dp2px(activity,68));
            popupWindow.setOnDismissListener(() -> {
                onPopupDismiss();
            });
        }
    }

    /**
     * The popup is dismissed and nulled before acting, so the next tap on the right icon builds a
     * new one.
     */
    private void onPopupItemClick(View v) {
        popupWindow.setWindowAlpha(activity, 1.0f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.L.rotateArrow(false);
        if (v.getId() == R.id.dialog_share_title_btn_public) {
            JumpNavigator.getInstance().openTaskRule(activity);
        } else if (v.getId() == R.id.dialog_share_subtitle_btn_public) {
            // Reads task.aimType, so it relies on the task being loaded when this item is tapped.
            JumpNavigator.getInstance().openTeachVideo(activity, TaskManager.getInstance().getTeachVideo(task.aimType));
        } else if (v.getId() == R.id.dialog_share_cancel_btn) {
            // The forget dialog is built once with dataId and reused on later taps.
            if (flowDialog == null) {
                flowDialog = new ForgetTaskDialog(activity, dataId);
            }
            flowDialog.show();
        }
    }

    /**
     * Same teardown as an item click, for a dismiss by touch outside or back. Nulling the field
     * lets showStepPopup build a new popup.
     */
    private void onPopupDismiss() {
        popupWindow.setWindowAlpha(activity, 1.0f);
        popupWindow.dismiss();
        popupWindow = null;
        binding.L.rotateArrow(false);
    }

    private void onStepsChanged(List s) {
        refreshStepViews();
    }

    /**
     * A dialog built earlier is reused and keeps the text it was built with, until its dismissal
     * nulls it. The dismiss listener is set again on every call.
     */
    private void showStepGuideDialog(String stepGuideStr) {
        if (stepGuideDialog == null) {
            stepGuideDialog = new TaskStepDialog(activity, stepGuideStr, new DialogCallback() {
                @Override
                public void onConfirm(Object o) {
                    // After confirm the follow-hint animation is checked first. Status 1 or -1
                    // then starts the download task, and -2 fires a click on binding.d.h, which
                    // goes through onStartTask and its SIM check.
                    if (stepEntity != null) {
                        checkGuanzhuAnim();
                        if (stepEntity.showStatus == 1) {
                            downloadHelper.startTask();
                        } else if (stepEntity.showStatus == -1) {
                            downloadHelper.startTask();
                        } else if (stepEntity.showStatus == -2) {
                            binding.d.h.performClick();
                        }
                    } else {
                        checkGuanzhuAnim();
                    }
                }

                @Override
                public void onCancel(Object o) {

                }
            });
        }
        // Skips showing while the activity is finishing or the dialog is already up.
        if (!activity.isFinishing() && !stepGuideDialog.isShowing()) {
            stepGuideDialog.show();
        }
        stepGuideDialog.setOnDismissListener(dialog -> {
            onStepDialogDismiss(dialog);
        });
    }

    private void onStepDialogDismiss(DialogInterface d) {
        // Nulling lets the next showStepGuideDialog build a dialog with fresh text.
        stepGuideDialog = null;
    }

    //广告展示上报
    private void reportAdShown() {
        // Marked as clicked only when the task has a package id and the download state is 2.
        boolean isClicked = StringUtils.isNotBlank(task.packageId) && downloadHelper.getState() == 2;
        UploadStatHelper.uploadDownloadStep4(activity, task.adId, isClicked);
    }

    //停留时间上报
    private void reportAdPolicy() {
        // The stay flag is set when the app's foreground time is at least one whole second: 999 ms
        // gives 0 and counts as not stayed.
        boolean isClicked = downloadHelper.getState() == 2;
        long timeMills = UsageTimeHelper.getForegroundTime(activity, task.packageId);
        boolean isDelayed = timeMills / 1000 > 0;
        UploadStatHelper.uploadActionStep4(activity, task.adId, isDelayed, isClicked);
    }

    /**
     * Runs from loadTaskDetail's onFinished, so it also runs after a failed response; the task
     * check covers that case. Only aimType 1 asks about the app channel, and every path ends in
     * startTaskFlow.
     */
    private void onTaskAction() {
        if (task != null) {
            if (task.aimType == 1) {
                // If the app is installed the user is asked about the other channel. If it is not
                // installed the flow starts with the current flag.
                if (task.notJudgeAppSource == 1) {
                    boolean isInstall = TaskManager.getInstance().isPackageInstalled(activity, task.packageId);
                    if (isInstall) {
                        TaskActionManager.checkStallChannel(activity, task, stall -> {
                            onOtherChannelConfirmed(stall);
                        });
                    } else {
                        startTaskFlow();
                    }
                } else {
                    TaskActionManager.checkTaskChannel(activity, task, isOtherchannel -> {
                        onOtherChannelSelected(isOtherchannel);
                    });
                }
            } else {
                startTaskFlow();
            }
        }
    }

    private void onOtherChannelConfirmed(boolean stall) {
        task.isOtherchannel = stall;
        startTaskFlow();
    }

    private void onOtherChannelSelected(boolean isOtherchannel) {
        task.isOtherchannel = isOtherchannel;
        startTaskFlow();
    }

    /**
     * The download helper gets the task before refreshState and the reward load, which read its
     * state. Reward loading is asynchronous, so the views render later in updateRewardText.
     */
    private void startTaskFlow() {
        downloadHelper.setTaskEntity(task);
        //广告展示上报,一次展示
        reportOnce();
        //刷新状态
        downloadHelper.refreshState();
        //加载红包金额
        loadTicketReward();
        //弹窗显示检查
        try {
            // Everything after this point runs at most once per activity; later refreshes stop
            // here.
            if (stepDialogChecked) {
                return;
            }
            stepDialogChecked = true;
            if (task == null || stepEntity == null) {
                return;
            }
            // For aimType 1 the step dialog can appear only when the download state is not 1 and
            // the task's own showStatus is -2 or -3.
            if (task.aimType == 1) {
                if (downloadHelper.getState() != 1) {
                    if (task.showStatus == -2 || task.showStatus == -3) {
                        String stepGuideStr = "";
                        if (StringUtils.isNotBlank(task.guidedStep)) {
                            stepGuideStr = StringUtils.urlDecode(task.guidedStep);
                            if (StringUtils.isNotBlank(stepGuideStr)) {
                                // guidedStep is URL-decoded; a non-empty split on "|" is needed
                                // before the dialog shows, though the whole decoded string goes to
                                // the dialog.
                                String[] arr = stepGuideStr.split("\\|");
                                if (arr.length > 0) {
                                    long curTime = System.currentTimeMillis();
                                    // The last-shown time is kept per task id. The dialog appears
                                    // only when DateUtils.isRecent says that time is not recent,
                                    // and the new time is saved right away.
                                    long lastShowTime = SpUtils.getInstance().getLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + dataId, 0);
                                    if (!DateUtils.isRecent(curTime, lastShowTime)) {
                                        showStepGuideDialog(stepGuideStr);
                                        lastShowTime = curTime;
                                        SpUtils.getInstance().putLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + dataId, lastShowTime);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (stepEntity.showStatus == 0 || stepEntity.showStatus == 2 || stepEntity.showStatus == 3) {
                checkGuanzhuAnim();
            } else {
                String stepGuideStr = "";
                if (StringUtils.isNotBlank(task.guidedStep)) {
                    stepGuideStr = StringUtils.urlDecode(task.guidedStep);
                    if (StringUtils.isNotBlank(stepGuideStr)) {
                        String[] arr = stepGuideStr.split("\\|");
                        if (arr.length > 0) {
                            long curTime = System.currentTimeMillis();
                            // Same dialog gate as the aimType 1 branch. When the dialog is not
                            // shown, the follow-hint check below runs instead.
                            if (downloadHelper.getState() != 1) {
                                // 如果弹窗显示过了直接效验关注
                                if (task.showStatus == -2 || task.showStatus == -3) {
                                    long lastShowTime = SpUtils.getInstance().getLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + dataId, 0);
                                    if (!DateUtils.isRecent(curTime, lastShowTime)) {
                                        showStepGuideDialog(stepGuideStr);
                                        lastShowTime = curTime;
                                        SpUtils.getInstance().putLong("com.belnelin.ttqwsp_save_task_step_dialog_show" + dataId, lastShowTime);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                checkGuanzhuAnim();
            }
        } catch (Exception e2) {
            LogUtils.error(logTag, e2.getMessage());
        }
    }

    /**
     * Sends the two reports on the first startTaskFlow. Later resumes report from onResume
     * instead.
     */
    private void reportOnce() {
        if (firstResume) {
            firstResume = false;
            //广告展示上报
            reportAdShown();
            //停留时间上报
            reportAdPolicy();
        }
    }

    //开始任务事件
    private void onStartTask() {
        if (task != null) {
            // For aimType 3, status 1 submits binding.K's items and statuses -1 and -2 take the
            // task. Other statuses do nothing.
            if (task.aimType == 3) {
                if (stepEntity == null) {
                    return;
                }
                if (stepEntity.showStatus == 1) {
                    binding.K.submitItems();
                } else if (stepEntity.showStatus == -1 || stepEntity.showStatus == -2) {
                    // Taking the task needs a SIM or mobile network, unless the saved
                    // account_SIM_OUT flag is true.
                    if (!DeviceInfoUtils.hasSimOrMobileNetwork(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                        UiUtils.showLongToast("请插入SIM卡后再开始任务");
                    } else {
                        receiveUploadTask();
                    }
                }
            } else {
                // For other aimTypes, statuses -2 and -1 take the task after the same SIM check.
                // Any other status, or no step at all, starts the download task.
                if (stepEntity != null) {
                    if (stepEntity.showStatus == -2 || stepEntity.showStatus == -1) {
                        if (!DeviceInfoUtils.hasSimOrMobileNetwork(activity) && !SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
                            UiUtils.showLongToast("请插入SIM卡后再开始任务");
                            return;
                        } else {
                            receiveUploadTask();
                            return;
                        }
                    }
                }
                downloadHelper.startTask();
            }
        }
    }

    //领取任务事件
    private void receiveUploadTask() {
        // The loading indicator is dismissed in onFinished whatever the outcome.
        showLoading();
        RReceiveUploadTaskRequest request = new RReceiveUploadTaskRequest(task.adId);
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(activity, ReceiveTaskResult.class) {
            @Override
            public void onErrorFinished() {
                UiUtils.showLongToast(UploadOneStepDetailActivity.this.getString(R.string.err1));
            }

            @Override
            public void onFinished() {
                dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                ReceiveTaskResult rResult = (ReceiveTaskResult) result;
                if (rResult != null) {
                    // Code 80001 also continues: the download task starts and the views redraw,
                    // but the step status and timer are only updated on real success.
                    if (rResult.isSuccess() || result.code == 80001) {
                        if (rResult.isSuccess()) {
                            UiUtils.showLongToast("领取成功啦，赶紧去赚钱吧～");
                            // Marks the step as started and resets endSecond from the server's
                            // remainTime, so the countdown and expiry check use the new deadline.
                            stepEntity.showStatus = 1;
                            if (rResult.data != null) {
                                stepEntity.remainTime = rResult.data.remainTime;
                                stepEntity.endSecond = (int) (System.currentTimeMillis() / 1000) + stepEntity.remainTime;
                            }
                            binding.K.setStepEntity(stepEntity);
                        }
                        downloadHelper.startTask();
                        refreshStepViews();
                    } else {
                        UiUtils.showLongToast(result.msg);
                    }
                } else {
                    UiUtils.showLongToast(UploadOneStepDetailActivity.this.getString(R.string.err0));
                }
            }
        });
    }

    //加载详情事件
    private void loadTaskDetail() {
        RGetTaskCpaDetailRequest request = new RGetTaskCpaDetailRequest(dataId);
        // onResultParsed fills the shared fields first; onFinished then ends loading and starts
        // onTaskAction, which reads them.
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(activity, TaskUploadDetailResult.class) {
            @Override
            public void onErrorFinished() {
                UiUtils.showLongToast("操作失败.");
            }

            @Override
            public void onFinished() {
                finishLoading();
                onTaskAction();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                TaskUploadDetailResult rResult = (TaskUploadDetailResult) result;
                if (rResult != null && rResult.isSuccess() && rResult.data != null) {
                    task = rResult.data;
                    downloadHelper.setTaskEntity(task);
                    // Two-decimal formatting. A result longer than six characters loses its
                    // fraction: 1234.50 (7 characters) becomes "1234", while 123.45 (6) stays as
                    // it is.
                    BigDecimal dayRewardDecimal = DecimalUtils.fromFloat(task.incomeAll);
                    totalIncome = DecimalUtils.formatWithScale(dayRewardDecimal, 2);
                    if (totalIncome.length() > 6) {
                        if (totalIncome.contains(".")) {
                            totalIncome = totalIncome.substring(0, totalIncome.lastIndexOf("."));
                        }
                    }
                    // Only the first step is tracked; the whole list goes to the red-packet
                    // adapter. An empty list shows a toast and leaves stepEntity as it was.
                    if (task.adSteps != null && !task.adSteps.isEmpty()) {
                        adSteps = task.adSteps;
                        stepEntity = task.adSteps.get(0);
                        stepEntity.endSecond = (int) (System.currentTimeMillis() / 1000) + stepEntity.remainTime;
                    } else {
                        UiUtils.showLongToast("暂无任务");
                    }
                } else {
                    UiUtils.showLongToast("操作失败");
                }
            }
        });
    }

    /**
     * Builds the bonus line from the step's VIP bonus and the given card bonus, each shown only
     * when above zero and joined by a comma when both appear. Example: totalIncome "1.00", vipAdd
     * 0.5 and reward 0.3 give totalReward 1.80. Every view is then redrawn.
     */
    private void updateRewardText(float reward) {
        String vipText = "";
        BigDecimal vipAdd = DecimalUtils.fromFloat(stepEntity.vipAdd);
        BigDecimal rewardAdd = DecimalUtils.fromFloat(reward);
        if (vipAdd.compareTo(new BigDecimal(0)) > 0) {
            vipText = "VIP已+" + DecimalUtils.formatPlain(vipAdd);
        }
        if (rewardAdd.compareTo(new BigDecimal(0)) > 0) {
            if (TextUtils.isEmpty(vipText)) {
                vipText = vipText + "奖励卡已+" + DecimalUtils.formatPlain(rewardAdd);
            } else {
                vipText = vipText + ",奖励卡已+" + DecimalUtils.formatPlain(rewardAdd);
            }
        }
        if (!TextUtils.isEmpty(vipText)) {
            binding.p.setVisibility(View.VISIBLE);
            binding.p.setText(vipText);
        } else {
            binding.p.setVisibility(GONE);
        }
        // totalIncome is parsed back here, so it must already be set by loadTaskDetail.
        BigDecimal reviewReward = vipAdd.add(rewardAdd);
        BigDecimal dayReward = DecimalUtils.parseDecimal(totalIncome);
        reviewReward = dayReward.add(reviewReward);
        totalReward = DecimalUtils.formatWithScale(reviewReward, 2);
        refreshAllViews();
    }

    //加载红包事件
    private void loadTicketReward() {
        // 没有任务步骤时无奖励可加载
        if (stepEntity == null) {
            return;
        }
        // Finished or in-review steps (0, 2, 3) use tomorrow's card amount, or 0 when there is
        // none. Other statuses ask for the card price by stepType.
        if (stepEntity.showStatus == 0 || stepEntity.showStatus == 2 || stepEntity.showStatus == 3) {
            TaskManager.getInstance().fetchTomorrowCards(activity, stepEntity.stepId, false, null, new TicketListCallback() {
                @Override
                public void onResult(boolean clear, List<TicketEntity> tickets, boolean hasMore, CardTomorrowEntity tomorrowCard) {
                    if (tomorrowCard != null) {
                        updateRewardText(tomorrowCard.num);
                    } else {
                        updateRewardText(0);
                    }
                }
            });
        } else {
            TaskManager.getInstance().fetchCardPrice(activity, stepEntity.stepType, (loadVip, vipNum) -> {
                onVipRewardSelected(loadVip, vipNum);
            });
        }
    }

    /**
     * Only vipNum is used; loadVip is ignored.
     */
    private void onVipRewardSelected(boolean loadVip, float vipNum) {
        updateRewardText(vipNum);
    }

    //初始化设备事件
    private void initReceiver() {
        // Registers a receiver and a sensor listener on this activity; onDestroy releases both.
        receiver = new DeviceRecordManager();
        receiver.registerReceiver(activity);
        receiver.registerSensorListener(activity);
    }

    //初始化助手事件
    private void initHelpers() {
        guideHelper = new DialogManager(activity);
        // The countdown draws into binding.e.i and reloads the task when it runs out.
        countDownManager = new CountDownManager(binding.e.i, this::onRefresh);
        // Download callbacks redraw the step views when a download finishes or succeeds, and write
        // the progress percent into both binding.d.h and binding.d.f.
        downloadHelper = new CpaDownTaskManager(this, new AbstractActionCallback() {
            @Override
            public void onStart() {
                binding.d.d.setText(getResources().getString(R.string.task_skip_tip));
            }

            @Override
            public void onFinish() {
                refreshStepViews();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgress(int percent) {
                binding.d.h.setText("下载中" + percent + "%");
                binding.d.f.setText("下载中" + percent + "%");
            }

            @Override
            public void onSuccess() {
                refreshStepViews();
            }

            @Override
            public void onError() {
            }
        });
    }

    //创建步骤列表事件
    private void buildStepList() {
        // Always rebuilds four fresh entries with only the first selected; resetStepSelection
        // calls it before every selection so old flags never carry over.
        stepStatuses = new ArrayList<>();
        for (int i1 = 0; i1 < 4; i1++) {
            TaskStepStatusEntity entity = new TaskStepStatusEntity();
            if (i1 == 0) {
                entity.isSelect = true;
                entity.stepTitle = "开始任务";
            } else if (i1 == 1) {
                entity.stepTitle = "提交截图";
            } else if (i1 == 2) {
                entity.stepTitle = "等待审核";
            } else {
                entity.stepTitle = "获得奖励";
            }
            stepStatuses.add(entity);
        }
    }

    //重置步骤选中事件
    private void resetStepSelection() {
        buildStepList();
        // Status 2 or 3 marks all four steps, 0 marks three, 1 marks two, and any other status
        // marks only the first.
        if (stepEntity.showStatus == 2 || stepEntity.showStatus == 3) {
            selectSteps(true, true, true);
        } else if (stepEntity.showStatus == 0) {
            selectSteps(true, true, false);
        } else {
            selectSteps(stepEntity.showStatus == 1, false, false);
        }
        stepStatusAdapter.setList(stepStatuses);
    }

    //选择步骤事件
    public void selectSteps(boolean step2, boolean step3, boolean step4) {
        // For n selected steps, isSelect and leftSelect cover the first n entries and rightSelect
        // the first n-1. For three steps, indices 0–2 are selected with rightSelect on 0 and 1.
        // The step4 branch sets every flag on all four.
        if (step4) {
            for (int i2 = 0; i2 < stepStatuses.size(); i2++) {
                stepStatuses.get(i2).isSelect = true;
                stepStatuses.get(i2).leftSelect = true;
                stepStatuses.get(i2).rightSelect = true;
            }
        } else {
            if (step3) {
                for (int i2 = 0; i2 < stepStatuses.size(); i2++) {
                    stepStatuses.get(i2).isSelect = i2 < 3;
                    stepStatuses.get(i2).rightSelect = i2 < 2;
                    stepStatuses.get(i2).leftSelect = i2 < 3;
                }
            } else if (step2) {
                for (int i2 = 0; i2 < stepStatuses.size(); i2++) {
                    stepStatuses.get(i2).isSelect = i2 < 2;
                    stepStatuses.get(i2).rightSelect = i2 < 1;
                    stepStatuses.get(i2).leftSelect = i2 < 2;
                }
            } else {
                for (int i2 = 0; i2 < stepStatuses.size(); i2++) {
                    stepStatuses.get(i2).isSelect = i2 < 1;
                    stepStatuses.get(i2).rightSelect = false;
                    stepStatuses.get(i2).leftSelect = false;
                }
            }
        }
    }

    //绑定步骤实体事件
    private void bindStepEntity() {
        // Passes the task and step to binding.K. Its change callback redraws the step views.
        binding.K.setStepEntity(task, stepEntity, s -> {
            onStepsChanged(s);
        });
    }

    //刷新所有视图事件
    private void refreshAllViews() {
        // Runs only from updateRewardText, once the reward total is known. The header and tips are
        // drawn before refreshStepViews, which reads values they set such as completedDays.
        loadTaskLogo();
        updateTaskHeader();
        updateTipsView();
        bindStepEntity();
        //刷新步骤状态
        refreshStepViews();
    }

    //更新任务标题事件
    @SuppressLint("SetTextI18n")
    private void updateTaskHeader() {
        ImageLoader.loadRoundedImage(activity, task.logo, binding.e.b, 10.0f);
        binding.e.f.setText(task.title);
        if (stepEntity != null) {
            binding.e.g.setVisibility(View.VISIBLE);
            int cardType = stepEntity.stepType;
            String tagText = "";
            // Step types 0, 1 and 2 map to the gold, silver and bronze tags. Any other type hides
            // the tag, and the empty text is still set.
            switch (cardType) {
                case 0:
                    tagText = "金牌";
                    break;
                case 1:
                    tagText = "银牌";
                    break;
                case 2:
                    tagText = "铜牌";
                    break;
                default:
                    binding.e.g.setVisibility(View.GONE);
                    break;
            }
            binding.e.g.setText(tagText);
        }
        binding.e.h.setText(task.subTitle);
        binding.e.d.setText("+" + totalReward);
    }

    //加载任务Logo事件
    private void loadTaskLogo() {
        // The same logo loads again into binding.f, cropped with the value 60.
        ImageLoader.loadCroppedImage(activity, task.logo, binding.f, 60);
    }

    //更新提示视图事件
    private void updateTipsView() {
        if (StringUtils.isNotBlank(task.tips)) {
            binding.c.b.setVisibility(View.VISIBLE);
            RichTextHelper.loadRichText(activity, binding.c.d, task.tips);
        } else {
            binding.c.b.setVisibility(View.GONE);
        }
        hongBaoAdapter.setList(adSteps);
        // Also sets completedDays, which checkTaskExpired reads on the next resume.
        updateProgressText(totalIncome);
    }

    private void refreshStepViews() {
        // Does nothing before a step is loaded, so early callbacks from photo picks or downloads
        // are harmless.
        if (stepEntity == null) return;
        resetStepSelection();
        // Download state 1 overrides every status screen with the install tip and leaves the step
        // status unread.
        if (downloadHelper.getState() == 1) {
            showInstallTip();
            return;
        } else {
            binding.e.i.setVisibility(GONE);
        }
        // -2, -1, 0, 1 and 2/3 each have their own screen; any other value keeps what is on
        // screen, with only the step selection and the hidden countdown updated.
        int status = stepEntity.showStatus;
        switch (status) {
            case -2:
                showIdleState();
                break;
            case -1:
                showAuditFailed();
                break;
            case 0:
                showAuditing();
                break;
            case 1:
                showRewardingState();
                break;
            case 2:
            case 3:
                showCompletedState();
                break;
            default:
                break;
        }
    }
    private void setRewardTitles(String mainTitle, String subTitle) {
        binding.d.e.setText(mainTitle);
        binding.d.d.setText(subTitle);
    }

    /**
     * aimType 3 labels binding.d.h by status alone. Other aimTypes in status 1 label it by
     * download state: 3 and 4 set binding.d.h, while 2 writes to binding.d.f instead.
     */
    @SuppressLint("SetTextI18n")
    private void updateActionButton() {
        if (task.aimType == 3) {
            if (stepEntity.showStatus == 2 || stepEntity.showStatus == 3) {
                binding.d.h.setText("已完成");
            } else if (stepEntity.showStatus == 0) {
                binding.d.h.setText("审核中");
            } else if (stepEntity.showStatus == 1) {
                binding.d.h.setText("提交" + binding.K.getImgStr());
            } else if (stepEntity.showStatus == -1) {
                binding.d.h.setText("重新开始");
            } else if (stepEntity.showStatus == -2) {
                binding.d.h.setText("开始任务");
            }
        } else {
            if (stepEntity.showStatus == -2) {
                binding.d.h.setText("开始任务");
            } else if (stepEntity.showStatus == -1) {
                binding.d.h.setText("重新开始");
            } else if (stepEntity.showStatus == 0) {
                binding.d.h.setText("打开");
            } else if (stepEntity.showStatus == 1) {
                if (downloadHelper.getState() == 3) {
                    binding.d.h.setText("继续下载");
                } else if (downloadHelper.getState() == 4) {
                    binding.d.h.setText("立即安装");
                } else if (downloadHelper.getState() == 2) {
                    binding.d.f.setText("打开");
                }
            } else if (stepEntity.showStatus == 2 || stepEntity.showStatus == 3) {
                binding.d.h.setText("打开");
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showCompletedState() {
        // Finished state: binding.l is shown with the success icon and the total reward, and
        // binding.K and the countdown are hidden.
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(GONE);
        binding.t.setVisibility(GONE);
        binding.e.i.setVisibility(GONE);
        binding.l.setVisibility(VISIBLE);
        binding.K.setVisibility(GONE);
        binding.d.b.setVisibility(GONE);
        binding.d.h.setVisibility(VISIBLE);
        updateActionButton();
        binding.b.b.setImageResource(R.drawable.ic_task_audit_ok);
        binding.b.c.setText("恭喜获得" + totalReward + "元");
        binding.b.d.setText("");
        String rewardTitle = "奖励已发放";
        String rewardSubTitle = getResources().getString(R.string.add_share_friend);
        setRewardTitles(rewardTitle, rewardSubTitle);
    }

    @SuppressLint("SetTextI18n")
    private void showRewardingState() {
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(GONE);
        // Download states 3 and 4 show binding.t with the install text; other states hide it.
        if (downloadHelper.getState() == 3 || downloadHelper.getState() == 4) {
            binding.t.setVisibility(View.VISIBLE);
            binding.t.setText(getResources().getString(R.string.down_install_uninstall));
        } else {
            binding.t.setVisibility(GONE);
        }
        binding.e.i.setVisibility(View.VISIBLE);
        binding.l.setVisibility(GONE);
        binding.K.setVisibility(View.VISIBLE);
        if (countDownManager != null) {
            // The countdown is bound and restarted only when remainTime is zero or more.
            if (stepEntity.remainTime >= 0) {
                countDownManager.bind(stepEntity);
                countDownManager.refresh();
            }
        }

        // Download state 2, or aimType 2, swaps binding.d.h for the binding.d.b group and labels
        // binding.d.g with the submit text and binding.K's image count.
        if (downloadHelper.getState() == 2 || task.aimType == 2) {
            binding.d.b.setVisibility(View.VISIBLE);
            binding.d.h.setVisibility(GONE);
            binding.d.g.setEnabled(true);
            updateActionButton();
            binding.d.g.setText("提交" + binding.K.getImgStr());
        } else {
            binding.d.b.setVisibility(GONE);
            binding.d.h.setVisibility(VISIBLE);
            updateActionButton();
        }
        String rewardTitle = "今日奖励+" + totalReward + "元";
        String rewardSubTitle = getResources().getString(R.string.task_skip_tip);
        setRewardTitles(rewardTitle, rewardSubTitle);
    }

    private void showInstallTip() {
        binding.d.c.setVisibility(GONE);
        binding.d.i.setVisibility(VISIBLE);
        binding.t.setVisibility(GONE);
        binding.e.i.setVisibility(GONE);
        binding.l.setVisibility(GONE);
        binding.K.setVisibility(VISIBLE);
        // The tip text depends on whether the task accepts apps from other sources.
        if (task.notJudgeAppSource == 1) {
            binding.d.i.setText(getResources().getString(R.string.install_tip_app));
        } else {
            binding.d.i.setText(getResources().getString(R.string.install_tip));
        }
    }

    private void showAuditing() {
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(GONE);
        binding.t.setVisibility(GONE);
        binding.e.i.setVisibility(GONE);
        binding.l.setVisibility(View.VISIBLE);
        binding.K.setVisibility(GONE);
        binding.d.b.setVisibility(GONE);
        binding.d.h.setVisibility(View.VISIBLE);
        updateActionButton();
        binding.b.b.setImageResource(R.drawable.ic_task_audit_ing);
        binding.b.c.setText("审核中");
        String auditSubTitle;
        // Without a server hint, the review text formats the task_audit_examination string with
        // 48.
        if (TextUtils.isEmpty(stepEntity.examineHourTip)) {
            auditSubTitle = String.format(getResources().getString(R.string.task_audit_examination), 48);
        } else {
            auditSubTitle = stepEntity.examineHourTip;
        }
        binding.b.d.setText(auditSubTitle);
        String rewardTitle = "今日奖励+" + totalReward + "元";
        String rewardSubTitle = stepEntity.describle;
        setRewardTitles(rewardTitle, rewardSubTitle);
    }

    private void showAuditFailed() {
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(GONE);
        binding.t.setVisibility(GONE);
        binding.e.i.setVisibility(GONE);
        binding.l.setVisibility(View.VISIBLE);
        binding.K.setVisibility(GONE);
        binding.d.b.setVisibility(GONE);
        binding.d.h.setVisibility(View.VISIBLE);
        updateActionButton();
        binding.b.b.setImageResource(R.drawable.ic_task_audit_err);
        binding.b.c.setText("审核失败");
        // The failed-review line shows the step's own tips text.
        binding.b.d.setText(stepEntity.tips);
        String rewardTitle = "今日奖励+" + totalReward + "元";
        String rewardSubTitle = stepEntity.describle;
        setRewardTitles(rewardTitle, rewardSubTitle);
    }

    /**
     * Not-started state: binding.K stays visible and binding.l is hidden, so the step content
     * shows before the task is taken.
     */
    private void showIdleState() {
        binding.d.c.setVisibility(View.VISIBLE);
        binding.d.i.setVisibility(GONE);
        binding.t.setVisibility(GONE);
        binding.e.i.setVisibility(GONE);
        binding.l.setVisibility(GONE);
        binding.K.setVisibility(View.VISIBLE);
        binding.d.b.setVisibility(GONE);
        binding.d.h.setVisibility(View.VISIBLE);
        updateActionButton();
        String rewardTitle = "今日奖励+" + totalReward + "元";
        String rewardSubTitle = stepEntity.describle;
        setRewardTitles(rewardTitle, rewardSubTitle);
    }

    /**
     * 更新进度文字
     */
    @SuppressLint("SetTextI18n")
    private void updateProgressText(String totalMoney) {
        // Counts one completed day only for finished statuses 2 and 3, and only then shows the
        // daily wage as the total. For example, "1.50" shows 1.50, one day done and 1.50; in any
        // other status the wage reads 0.
        completedDays = 0;
        String dailyWage = "0";
        if (stepEntity.showStatus == 2 || stepEntity.showStatus == 3) {
            completedDays = 1;
            dailyWage = totalMoney;
        }
        binding.c.g.setText(totalMoney + "元");
        binding.c.e.setText("/已完成" + completedDays + "天");
        binding.c.f.setText(dailyWage + "元");
    }

    //退出事件
    private void exitPage() {
        // Broadcasts to the screen chosen by returnTab before finishing; any other value just
        // finishes.
        if (returnTab == 1) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_upload"));
        } else if (returnTab == 2) {
            sendBroadcast(new Intent("com.belnelin.ttqw.action_to_doing"));
        }
        finish();
    }

    private final FlowListener flowListener = new FlowListener() {
        @Override
        public void onBegin() {
            showLoading();
        }

        @Override
        public void onEnd() {
            dismissLoading();
        }

        // Passed to RewardDialogManager so its loading changes drive this activity's loading
        // indicator.
        private void onLoadingChanged(boolean show) {
            if (show) {
                showLoading();
            } else {
                dismissLoading();
            }
        }

        @Override
        public void onError(String s) {
            UiUtils.showLongToast(s);
            dismissLoading();
        }

        // A successful submission reloads the task and shows the reward dialog; one
        // RewardDialogManager is built and reused across submissions.
        @Override
        public void onSuccess(String task, String avatar) {
            onRefresh();
            if (uploadController == null) {
                uploadController = new RewardDialogManager(activity);
            }
            uploadController.setTaskTitleAndCallback(task, isLoading -> {
                onLoadingChanged(isLoading);
            });
            uploadController.loadFinishData(true);
            //展示弹窗
            uploadController.showRewardDialog(true);
        }
    };

    /**
     * Second listener given to binding.K: it only shows error toasts and ignores loading and
     * success.
     */
    private final FlowListener silentFlowListener = new FlowListener() {
        @Override
        public void onBegin() {

        }

        @Override
        public void onEnd() {

        }

        @Override
        public void onError(String s) {
            UiUtils.showLongToast(s);
        }

        @Override
        public void onSuccess(String task, String avatar) {

        }
    };
}
