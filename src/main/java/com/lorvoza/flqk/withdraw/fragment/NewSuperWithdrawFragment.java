/*
 * Drives a multi-day withdrawal screen: NewSuperWithdrawViewModel loads the whole state into
 * allEntity, and renderAllData turns it into the day grid, the countdown, the task list and the
 * footer. Task rows send the user to a reward video, to an install-permission-gated cpd flow or to
 * other pages. A claimable row instead goes through a phone-permission check, a number prefetch
 * and a phone-binding step that ends in viewModel.getReward. Results come back through the
 * LiveData observers registered in onPostInit, and most of them call loadAllData again, so each
 * reload re-renders the screen. The flags isTodayOver, isFull and isCpdFail link rendering, back
 * handling and the busy-message fallback, while per-step video counts and once-a-day dialog dates
 * live in preferences.
 */
package com.lorvoza.flqk.withdraw.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentNewSuperWithdrawBinding;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.lorvoza.flqk.withdraw.adapter.NSWDayAdapter;
import com.lorvoza.flqk.withdraw.adapter.NSWRollAdapter;
import com.lorvoza.flqk.withdraw.adapter.NSWTaskAdapter;
import com.lorvoza.flqk.withdraw.entity.NSWAllEntity;
import com.lorvoza.flqk.withdraw.entity.NSWDayEntity;
import com.lorvoza.flqk.withdraw.entity.NSWGetRewardEntity;
import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;
import com.lorvoza.flqk.withdraw.model.NewSuperWithdrawViewModel;
import com.belnelin.common_dear.bean.BindPhoneEntity;
import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.belnelin.common_dear.bean.LanternHasEntity;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.PreferenceHelper;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;
import com.belnelin.common_dear.utils.DateUtil;

import app.http.ConfigLoader;
import app.fenronia.FenroNiaLoginHelper;
import app.task.DeviceRecordManager;
import task.PageNavigator;
import app.task.TaskManager;
import app.dialog2.CashSuccessDialog;
import app.event.NameEvent;

import ad.GroMoreBannerManager;
import ad.RewardVideoController;

import analytics.BuildVersion;

import dialog.HowToFinishDialog;
import dialog.LeaveDialog;
import dialog.RewardDialog;
import dialog.RuleDialog;
import dialog.TimeDialog;
import dialog.TomorrowDialog;

import java.util.ArrayList;
import com.belnelin.common_dear.bean.CashBannerEntity;

import java.util.List;

import callback.BindPhoneCallback;
import callback.DialogCallback;
import callback.RefreshCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionCallback;

public class NewSuperWithdrawFragment extends BaseFragment<FragmentNewSuperWithdrawBinding> {

    /**
     * Created in onPreInit; the other methods read allEntity and the LiveData streams through it,
     * so they assume onPreInit has already run.
     */
    public NewSuperWithdrawViewModel viewModel;

    public NSWDayAdapter dayAdapter;
    public NSWRollAdapter rollAdapter;
    public NSWTaskAdapter taskAdapter;

    /**
     * Each dialog field is null while no dialog of that kind exists; its dismiss listener resets
     * it to null.
     */
    public RuleDialog ruleDialog;
    /**
     * Cached text from the newActivityRule config. While it is blank, onRuleClick requests it
     * again on every tap until a non-empty result arrives.
     */
    public String ruleContent;

    public HowToFinishDialog howToDoDialog;
    /**
     * Cached text from the newActivityHowToDo config, used by a task row's tv_rule button, with
     * the same blank-means-reload rule as ruleContent.
     */
    public String howToDoContent;

    public RewardDialog rewardDialog;

    public FenroNiaLoginHelper fenroniaHelper;

    /**
     * Created in initLoginHelper and released in onDestroy. While it is null, checkPhoneBinding
     * does nothing, so a claim never reaches getReward.
     */
    public DeviceRecordManager loginHelper;

    public LeaveDialog leaveDialog;

    public TimeDialog stepDialog;
    /**
     * Only one timer runs at a time: startCountDown cancels the previous one, and onDestroyView
     * cancels the last one.
     */
    public CountDownTimer countDownTimer;

    public TomorrowDialog tomorrowDialog;

    public CashSuccessDialog messageDialog;

    /**
     * The task row whose claim is in progress. It is set when a row with status 0 is tapped, and
     * every branch of checkPhoneBinding reads it for modelId and taskType.
     */
    public NSWTaskEntity updateEntity;

    /**
     * Set by onVerified and consumed by onClosed. The local video count therefore grows once per
     * verified video, never for an ad closed without verification.
     */
    public boolean rewardWaitShow;

    /**
     * True when today's step record has status 1. It enables the withdraw area and switches
     * handleBack to the rest-reward path.
     */
    public boolean isTodayOver = false;
    /**
     * Chooses between the full task flow (true) and the modelId-1-only list (false) in
     * renderAllData, and picks which toast showRedemptionBusyMessage shows.
     */
    public boolean isFull = false;
    /**
     * Set when the cpd list fails or is empty. On step 1, before today is over, renderAllData
     * copies it into isFull, which unlocks the full task list.
     */
    public boolean isCpdFail = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_super_withdraw;
    }

    @Override
    public void initRootView(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        // Resets a stored failure counter to zero every time the view is built.
        PreferenceHelper.getInstance().putInt2("com.belnelin.ttqwsp_new_super_withdraw_shanhu_get_failed_times", 0);
        binding.titleView.setTransStyle();
        binding.titleView.setColorAlpha(0, true);

        // Heights keep fixed ratios to the screen width. With screenWidth 1080, integer division
        // gives closeImage 1080*306/375 = 881 px and backImage 1080*506/375 = 1457 px.
        ScreenUtil.setViewSize(activity, binding.closeImage, screenWidth, screenWidth * 306 / 375);
        ScreenUtil.setViewSize(activity, binding.backImage, screenWidth, screenWidth * 506 / 375);

        // Header, banner and icon share one size: the width is the screen minus 20 dp, and the
        // height is width*71/355, which is width/5 rounded down. For example, 1020 px wide gives
        // 204 px high.
        int w = screenWidth - ScreenUtil.dp2px(activity, 20);
        int h = w * 71 / 355;
        ScreenUtil.setViewSize(activity, binding.headerLayout, w, h);
        ScreenUtil.setViewSize(activity, binding.bannerImage, w, h);
        ScreenUtil.setViewSize(activity, binding.iconImage, w, h);

        initPlaceholder();

        initRecyclerViews();

        // The banner loader is created once and reused if initView runs again.
        if(loader == null){
            loader = new GroMoreBannerManager(activity);
        }
        loader.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", ScreenUtil.getScreenWidth(activity), 0);

    }

    public final void initPlaceholder() {
    }

    public final void initRecyclerViews() {
        // Day records sit in a five-column grid, the rolling banner list scrolls horizontally, and
        // tasks use a vertical list.
        dayAdapter = new NSWDayAdapter();
        binding.recordList.setLayoutManager(new GridLayoutManager(activity, 5));
        binding.recordList.setAdapter(dayAdapter);

        binding.autoPollList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rollAdapter = new NSWRollAdapter(activity);
        binding.autoPollList.setAdapter(rollAdapter);

        binding.rewardList.setLayoutManager(new LinearLayoutManager(activity));
        taskAdapter = new NSWTaskAdapter();
        binding.rewardList.setAdapter(taskAdapter);
        // Only these child ids reach the listener below. tv_action and item_layout share one
        // behaviour, while tv_rule and tv_action_arrow each have their own.
        taskAdapter.addChildClickViewIds(R.id.item_layout, R.id.tv_action, R.id.tv_action_arrow, R.id.tv_rule);
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Handles a tapped row by its status: 0 starts a claim, -1 starts the task by
            // taskType, and any other status opens the matching record page. A taskType missing
            // from a switch does nothing.
            NSWTaskEntity entity = (NSWTaskEntity) adapter.getData().get(position);
            if (entity != null) {
                if (view.getId() == R.id.tv_action || view.getId() == R.id.item_layout) {

                    if (entity.status == 0) {
                        //完成
                        updateEntity = entity;
                        // The row is remembered because the claim finishes later, after the
                        // permission and binding callbacks.
                        checkPhonePermissionAndFetch();
                    } else if (entity.status == -1) {
                        //未完成，前往
                        switch (entity.taskType) {
                            case 1:
                                //视频
                                if (worker != null) {
                                    // Without an ad controller from initAd the tap is ignored.
                                    // Progress for this task is counted in saveVideoWatchCount
                                    // once a verified video closes.
                                    worker.showReward();
                                }
                                return;
                            case 2:
                                // Ignored until the first load has filled allEntity. On Android R
                                // and above, REQUEST_INSTALL_PACKAGES is requested first with
                                // request code 1000, and InstallPermissionCallback starts the flow
                                // on grant; older versions start it directly.
                                if (viewModel.allEntity.getValue() != null) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        PermissionsManager.getInstance().requestPermissions(
                                                activity,
                                                true,
                                                getResources().getString(R.string.goto_setting_way_install),
                                                new InstallPermissionCallback(NewSuperWithdrawFragment.this),
                                                1000,
                                                android.Manifest.permission.REQUEST_INSTALL_PACKAGES);
                                    } else {
                                        startRedemptionFlow();
                                    }
                                }
                                return;
                            case 3:
                                // This source label is also matched in getAfterJumpLoginEvent, so
                                // the two strings must stay identical.
                                PageNavigator.getInstance().launchMoguSdk(activity, "新人五天超级提现--蘑菇");
                                return;
                            case 5:
                                PageNavigator.getInstance().showDialog(activity, 1, null);
                                return;
                        }
                    } else {
                        //已完成
                        switch (entity.taskType) {
                            // For completed rows, types 1 and 2 open the cash or payment record
                            // page instead of the task itself; types 3 and 5 behave as in the
                            // unfinished branch.
                            case 1:
                                //提现记录
                                PageNavigator.getInstance().openCashRecordAsync(activity,
                                        "新人五天超级提现--提现记录");
                                return;
                            case 2:
                                //任务记录
                                PageNavigator.getInstance().openPaymentRecordAsync(activity,
                                        "新人五天超级提现--任务记录");
                                return;
                            case 3:
                                PageNavigator.getInstance().launchMoguSdk(activity, "新人五天超级提现--蘑菇");
                                return;
                            case 5:
                                PageNavigator.getInstance().showDialog(activity, 1, null);
                                return;
                        }
                    }
                } else if (view.getId() == R.id.tv_rule) {
                    // The loading dialog raised through refreshLive is cleared in onHowToDoLoaded.
                    // Once the content is cached, later taps open the dialog without a request.
                    if (StringUtil.isBlank(howToDoContent)) {
                        viewModel.refreshLive.setValue(true);
                        ConfigLoader.getInstance().loadConfigs(new String[]{"newActivityHowToDo"}, disposables, this::onHowToDoLoaded);
                    } else {
                        showHowToDoDialog(howToDoContent);
                    }
                } else if (view.getId() == R.id.tv_action_arrow) {
                    // TaskRewardCallback receives this dialog's result and stores a flag when the
                    // confirm value is 1.
                    PageNavigator.getInstance().showDialog(activity, 1, new TaskRewardCallback(this));
                }
            }
        });
    }

    /**
     * Loads the cpd task list. A failure, a null value or an empty list all fall back to
     * showRedemptionBusyMessage; only a non-empty list clears isCpdFail and opens the cpd dialog.
     */
    public final void startRedemptionFlow() {
        viewModel.loadCpdList(new RefreshCallback() {
            @Override
            public void onFailure(String data) {
                showRedemptionBusyMessage();
            }

            @Override
            public void onSuccess() {
                if(viewModel.cpdTasks.getValue() == null){
                    showRedemptionBusyMessage();
                }else {
                    if(viewModel.cpdTasks.getValue().isEmpty()){
                        showRedemptionBusyMessage();
                    }else {
                        isCpdFail = false;
                        PageNavigator.getInstance().openCpdDialog(activity, viewModel.cpdTasks.getValue());
                    }
                }
            }
        });
    }

    /**
     * Marks the cpd flow as failed. If the list is still limited (isFull false), it reloads all
     * data: on step 1 before today is over, renderAllData then sets isFull from isCpdFail to true
     * and shows the full task flow. If isFull is already true, only a different toast appears.
     */
    public final void showRedemptionBusyMessage() {
        isCpdFail = true;
        if(!isFull){
            ToastUtil.showLongToast("活动太火爆了，请稍后再试！已为你提前解锁其他提现～");
            viewModel.loadAllData();
        }else {
            ToastUtil.showLongToast("参与人数太多了，请稍后再试～");
        }
    }

    /**
     * Below Android Q, READ_PHONE_STATE must be granted before fetchPhoneInfo runs. Only onGranted
     * is overridden here, so the claim continues only after a grant. From Q on, no permission is
     * requested.
     */
    public final void checkPhonePermissionAndFetch() {
        if (BuildVersion.isBeforeQ()) {
            if (!PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity, activity.getResources().getString(R.string.goto_setting_way_fenronia), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        fetchPhoneInfo();
                    }
                }, Manifest.permission.READ_PHONE_STATE);
            } else {
                fetchPhoneInfo();
            }
        } else {
            fetchPhoneInfo();
        }
    }

    /**
     * Starts the number prefetch and then calls checkPhoneBinding at once, without waiting for the
     * prefetch callback. For any result code other than 1022, the parsed inner code and
     * description are stored in preferences; every result is logged.
     */
    public final void fetchPhoneInfo() {
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            if (code != 1022) {
                PreferenceHelper.getInstance().putInt2("com.belnelin.ttqwsp_fenronia_other_error_code", TaskManager.getInstance().parseInnerCode(result));
                PreferenceHelper.getInstance().putString2("com.belnelin.ttqwsp_fenronia_other_error_msg", TaskManager.getInstance().parseInnerDesc(result));
            }
            LogUtil.error("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
        });

        checkPhoneBinding();
    }

    /**
     * Asks loginHelper whether a phone must be bound. Skipping clears the sp_is_fenronia flag and
     * claims; a bind-needed result runs one-key login and then claims through onAuthRetry; any
     * other result claims directly. Each claim uses updateEntity and is skipped when it is null.
     */
    public final void checkPhoneBinding() {
        if (loginHelper != null) {
            loginHelper.bindDeviceInfo(activity, new BindPhoneCallback() {
                @Override
                public void onSkip() {
                    PreferenceHelper.getInstance().putBoolean2("sp_is_fenronia", false);
                    if (updateEntity != null) {
                        viewModel.getReward(updateEntity.modelId, updateEntity.taskType);
                    }
                }

                // Ignores code, result and token, so the claim is attempted whatever the login
                // outcome was.
                private void onAuthRetry(int code, String result, String token) {
                    if (updateEntity != null) {
                        viewModel.getReward(updateEntity.modelId, updateEntity.taskType);
                    }
                }

                @Override
                public void onResult(BindPhoneEntity bindPhoneEntity) {
                    if (bindPhoneEntity.needBindPhone) {
                        if (fenroniaHelper == null) {
                            // The login helper is created on first need and reused for later
                            // claims.
                            fenroniaHelper = new FenroNiaLoginHelper(activity, "提现页面闪验");
                        }
                        fenroniaHelper.startOneKeyLogin(this::onAuthRetry);
                    } else {
                        if (updateEntity != null) {
                            viewModel.getReward(updateEntity.modelId, updateEntity.taskType);
                        }
                    }
                }
            });
        }
    }

    /**
     * Creates loginHelper, registers its receiver with the activity and loads device info.
     * onDestroy releases it, and claims depend on it existing.
     */
    public final void initLoginHelper() {
        loginHelper = new DeviceRecordManager();
        loginHelper.registerReceiver(activity);
        loginHelper.loadDeviceInfo(activity);
    }

    /**
     * EventBus subscriber on the main thread that reopens a destination by its source label. These
     * strings must equal the labels passed to PageNavigator elsewhere; a null event or an unknown
     * label does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent event) {
        if (event != null) {
            if ("新人五天超级提现--蘑菇".equals(event.text)) {
                PageNavigator.getInstance().launchMoguSdk(activity, "新人五天超级提现--蘑菇");
            } else if ("新人5天超级提现--88灯笼活动".equals(event.text)) {
                PageNavigator.getInstance().openLanternAsync(activity, "新人5天超级提现--88灯笼活动");
            } else if ("新人五天超级提现--提现记录".equals(event.text)) {
                PageNavigator.getInstance().openCashRecordAsync(activity, "新人五天超级提现--提现记录");
            } else if ("游戏赏金活动".equals(event.text)) {
                PageNavigator.getInstance().openGameTabAsync(activity, "游戏赏金活动");
            }
        }
    }

    @Override
    public void initListener() {
        binding.titleView.setBackListener(view -> onBackClick());
        binding.contentLayout.setOnClickListener(view -> onWithdrawClick());
        binding.actionText.setOnClickListener(view -> onRuleClick());
        binding.bannerImage.setOnClickListener(view -> onLanternClick());
        binding.iconImage.setOnClickListener(view -> onGameBountyClick());
    }

    /**
     * Before allEntity loads, back just finishes. When today is over, steps below 5 show the
     * rest-reward dialog and step 5 or later finishes. Otherwise the leave dialog appears at most
     * once per calendar day: if the stored date equals today's formatted date, the activity
     * finishes instead.
     */
    public void handleBack() {
        if (viewModel.allEntity.getValue() != null) {
            if(isTodayOver){
                if(viewModel.allEntity.getValue().stepNo < 5){
                    showRestRewardDialog(viewModel.allEntity.getValue().restStepReward);
                }else {
                    activity.finish();
                }
            }else {
                String isLeaveShow = PreferenceHelper.getInstance().getStringOrEmpty("com.belnelin.ttqwsp_new_super_withdraw_is_leave_dialog_show");
                String date = DateUtil.formatYmd(System.currentTimeMillis());
                if (StringUtil.isNotBlank(isLeaveShow)) {
                    if (!isLeaveShow.equals(date)) {
                        showLeaveDialog(viewModel.allEntity.getValue().restCash, viewModel.allEntity.getValue().expireMilliSecond);
                    } else {
                        activity.finish();
                    }
                } else {
                    showLeaveDialog(viewModel.allEntity.getValue().restCash, viewModel.allEntity.getValue().expireMilliSecond);
                }
            }

        } else {
            activity.finish();
        }
    }

    private void onBackClick() {
        handleBack();
    }

    /**
     * The withdraw area reloads data only once today's step is done; before that it only shows a
     * toast.
     */
    private void onWithdrawClick() {
        if(isTodayOver){
            viewModel.onLoadResult(true);
        }else {
            ToastUtil.showLongToast("请先完成以上提现哦～");
        }
    }

    /**
     * Uses the same load-then-cache pattern as the row's tv_rule button, with the newActivityRule
     * config.
     */
    private void onRuleClick() {
        if (StringUtil.isBlank(ruleContent)) {
            viewModel.refreshLive.setValue(true);
            ConfigLoader.getInstance().loadConfigs(new String[]{"newActivityRule"}, disposables, this::onRuleLoaded);
        } else {
            showRuleDialog(ruleContent);
        }
    }

    private void onLanternClick() {
        PageNavigator.getInstance().openLanternAsync(activity, "新人5天超级提现--88灯笼活动");
    }

    private void onGameBountyClick() {
        PageNavigator.getInstance().openGameTabAsync(activity, "游戏赏金活动");
    }

    @Override
    public void initAd() {
        super.initAd();
        // The reward video controller is created once, while setBusinessInfo runs on every call.
        // onClosed counts a view only if onVerified set rewardWaitShow beforehand.
        if (worker == null) {
            worker = new RewardVideoController(activity, "新人超级提现红包", "YOUR_REWARD_AD_ID_1", "YOUR_REWARD_AD_ID_2",
                    "YOUR_REWARD_AD_ID_3", new RewardVideoController.RewardListener() {
                @Override
                public void onClosed() {
                    super.onClosed();
                    if(rewardWaitShow){
                        rewardWaitShow = false;
                        saveVideoWatchCount();
                    }
                }

                @Override
                public void onVerified(AdUploadEntity entity, boolean verified) {
                    rewardWaitShow = true;
                }
            });
        }
        worker.setBusinessInfo(26, 72);
    }

    @Override
    public void onPreInit() {
        // The order matters. loginHelper exists before any claim can start, and the ViewModel is
        // attached, bound to the layout with this lifecycle owner and registered as a lifecycle
        // observer before init runs. onDestroy removes that observer.
        initLoginHelper();
        viewModel = new ViewModelProvider(this).get(NewSuperWithdrawViewModel.class);
        viewModel.attach(activity);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    @Override
    public void initData3() {
        // Below Android Q, the first load waits for READ_PHONE_STATE: a grant inserts device info
        // if needed and then loads, while a denial finishes the activity. If the permission is
        // already granted, or from Q on, data loads at once.
        if (BuildVersion.isBeforeQ()) {
            if (!PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(
                        activity,
                        getResources().getString(R.string.goto_setting_way_fenronia),
                        new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                if (loginHelper != null) {
                                    loginHelper.insertDeviceInfoIfNeeded(activity, true, null);
                                }
                                viewModel.onLoadResult(true);
                            }

                            @Override
                            public void onDenied() {
                                activity.finish();
                            }
                        },
                        Manifest.permission.READ_PHONE_STATE);
            } else {
                viewModel.onLoadResult(true);
            }
        } else {
            viewModel.onLoadResult(true);
        }
    }

    @Override
    public void onPostInit() {
        // Every LiveData the screen reacts to is observed with this fragment as owner. Several
        // handlers call loadAllData, whose result returns through allEntity to renderAllData.
        viewModel.refreshLive.observe(this, this::onLoadingStateChanged);
        viewModel.loadingLive.observe(this, this::onRefreshingChanged);
        viewModel.allEntity.observe(this, this::renderAllData);
        viewModel.banners.observe(this, this::onRollListChanged);
        viewModel.tabAdVisible.observe(this, this::updateTaskList);
        viewModel.withdrawResult.observe(this, this::onReloadRequested);
        viewModel.rewardEntity.observe(this, this::onRewardReceived);
        viewModel.lanternEntity.observe(this, this::onLanternChecked);
        viewModel.bountyShow.observe(this, this::onGameBountyChecked);
    }

    /**
     * Drives the loading dialog from refreshLive. This fragment sets it true before its config
     * requests and false in their callbacks.
     */
    private void onLoadingStateChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Only stops the pull-to-refresh indicator; a true value is ignored.
     */
    private void onRefreshingChanged(Boolean refreshing) {
        if (!refreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Rebuilds the screen from the full state and mutates the entity in place (isToday, viewType,
     * doneNum, status). isTodayOver and isFull are computed only when stepRecords is non-empty;
     * otherwise they keep their previous values while the tasks are rendered.
     */
    public final void renderAllData(NSWAllEntity entity) {
        if (entity != null) {
            if (entity.stepRecords != null && !entity.stepRecords.isEmpty()) {
                for (NSWDayEntity day : entity.stepRecords) {
                    if (day.stepNo == entity.stepNo) {
                        day.isToday = true;
                    }
                }
                dayAdapter.setList(entity.stepRecords);
                // A positive expiry starts the countdown. Otherwise the four time fields show
                // zero, and if today's step has status 0, the step dialog offers expireAddHour.
                if (entity.expireMilliSecond > 0) {
                    startCountDown(entity.expireMilliSecond);
                } else {
                    binding.setCountText("00");
                    binding.setRuleText("00");
                    binding.setTitleText("00");
                    binding.setNoticeText("0");
                    // stepNo is 1-based and must lie within stepRecords. For example, stepNo 3
                    // reads index 2.
                    if(entity.stepRecords.get(entity.stepNo - 1).status == 0){
                        showStepDialog(entity.expireAddHour);
                    }
                }
                if(entity.popOpenWin){
                    showRewardDialog(entity.stepRecords.get(entity.stepNo - 1).totalReward, entity.expireMilliSecond);
                }

                isTodayOver = entity.stepRecords.get(entity.stepNo - 1).status == 1;
                // On step 1, isFull follows isCpdFail until today's step is done; later steps and
                // a finished step 1 always use the full flow. Example: step 1 with status 0 and an
                // empty cpd list gives isCpdFail true, so isFull is true.
                if(entity.stepNo == 1){
                    if(isTodayOver){
                        isFull = true;
                    }else {
                        isFull = isCpdFail;
                    }
                }else {
                    isFull = true;
                }

                // INVISIBLE keeps the footer's space in the layout. The footer hides only when
                // today is done and the time has run out.
                if(isTodayOver && (entity.expireMilliSecond <= 0)){
                    binding.footerLayout.setVisibility(View.INVISIBLE);
                }else {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                }
            }

            if (entity.taskRecords != null && !entity.taskRecords.isEmpty()) {

                if(entity.stepNo == 1){
                    // On step 1 only, type 5 tasks get viewType 111.
                    for(int i=0; i<entity.taskRecords.size(); i++){
                        if(entity.taskRecords.get(i).taskType == 5){
                            entity.taskRecords.get(i).viewType = 111;
                        }
                    }
                }

                // Video tasks take their progress from the locally stored watch count
                for(int i=0; i<entity.taskRecords.size(); i++){
                    // Tasks already at status 1 keep the server status. Example: stepNo 2 with 2
                    // stored views and num 3 gives doneNum 2 and status -1; a third counted view
                    // makes status 0 on the next render.
                    if(entity.taskRecords.get(i).taskType == 1 && entity.taskRecords.get(i).status != 1){
                        int times = PreferenceHelper.getInstance().getInt("com.belnelin.ttqwsp_new_super_withdraw_video_count" + entity.stepNo, 0);
                        entity.taskRecords.get(i).doneNum = times;
                        if(times >= entity.taskRecords.get(i).num){
                            entity.taskRecords.get(i).status = 0;
                        }else {
                            entity.taskRecords.get(i).status = -1;
                        }
                    }
                }

                // Full mode hides contentLayout and fetches ad visibility, lantern and bounty; the
                // task list itself is set later by updateTaskList. Limited mode shows only modelId
                // 1 tasks.
                if(isFull){
                    viewModel.loadTabAdVisibility();

                    binding.contentLayout.setVisibility(View.GONE);
                    viewModel.loadLantern();
                    viewModel.loadBounty();
                }else {
                    List<NSWTaskEntity> list = new ArrayList<>();
                    for(int i=0; i<entity.taskRecords.size(); i++){
                        if(entity.taskRecords.get(i).modelId == 1){
                            list.add(entity.taskRecords.get(i));
                        }
                    }
                    taskAdapter.setList(list);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Driven by tabAdVisible: true shows every task record, false shows only modelId 1 and 2.
     * Nothing happens before allEntity is loaded.
     */
    public final void updateTaskList(boolean gone) {
        if (viewModel.allEntity.getValue() != null) {
            if (gone) {
                if (viewModel.allEntity.getValue().taskRecords != null && !viewModel.allEntity.getValue().taskRecords.isEmpty()) {
                    taskAdapter.setList(viewModel.allEntity.getValue().taskRecords);
                }
            } else {
                List<NSWTaskEntity> list = new ArrayList<>();
                for(int i=0; i<viewModel.allEntity.getValue().taskRecords.size(); i++){
                    if(viewModel.allEntity.getValue().taskRecords.get(i).modelId == 1
                            || viewModel.allEntity.getValue().taskRecords.get(i).modelId == 2){
                        list.add(viewModel.allEntity.getValue().taskRecords.get(i));
                    }
                }
                taskAdapter.setList(list);
            }
        }
    }

    /**
     * Dialogs here are created lazily and reused, so a new string is ignored while one exists. A
     * dialog is shown only if the activity is alive and it is not already showing, and its dismiss
     * listener clears the field so the next call builds a fresh dialog.
     */
    public final void showRuleDialog(String string) {
        if (ruleDialog == null) {
            ruleDialog = new RuleDialog(activity, string, new DialogCallback() {
                @Override
                public void onCancel(Object o) {

                }

                @Override
                public void onConfirm(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !ruleDialog.isShowing()) {
            ruleDialog.show();
        }
        ruleDialog.setOnDismissListener(this::clearRuleDialog);
    }

    private void clearRuleDialog(DialogInterface dialog) {
        ruleDialog = null;
    }

    /**
     * A null or empty result only hides the loading dialog and leaves ruleContent blank, so the
     * next tap retries.
     */
    private void onRuleLoaded(List<String> list) {
        viewModel.refreshLive.setValue(false);
        if (list != null && !list.isEmpty()) {
            ruleContent = list.get(0);
            showRuleDialog(ruleContent);
        }
    }

    /**
     * Follows the same lazy create, show and clear pattern as showRuleDialog.
     */
    public final void showHowToDoDialog(String string) {
        if (howToDoDialog == null) {
            howToDoDialog = new HowToFinishDialog(activity, string, new DialogCallback() {
                @Override
                public void onCancel(Object o) {

                }

                @Override
                public void onConfirm(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !howToDoDialog.isShowing()) {
            howToDoDialog.show();
        }
        howToDoDialog.setOnDismissListener(this::clearHowToDoDialog);
    }

    private void clearHowToDoDialog(DialogInterface dialog) {
        howToDoDialog = null;
    }

    /**
     * A null or empty result only hides the loading dialog and leaves howToDoContent blank, so the
     * next tap retries.
     */
    private void onHowToDoLoaded(List<String> list) {
        viewModel.refreshLive.setValue(false);
        if (list != null && !list.isEmpty()) {
            howToDoContent = list.get(0);
            showHowToDoDialog(howToDoContent);
        }
    }

    /**
     * A non-empty banner list is shown and starts auto-scrolling; otherwise the list is hidden and
     * polling stops.
     */
    private void onRollListChanged(List<CashBannerEntity> list) {
        if (list != null && !list.isEmpty()) {
            binding.autoPollList.setVisibility(View.VISIBLE);
            rollAdapter.setData(list);
            binding.autoPollList.startPoll();
        } else {
            binding.autoPollList.setVisibility(View.GONE);
            binding.autoPollList.stopPoll();
        }
    }

    /**
     * The Boolean is not read: any emission shows the loading dialog and reloads.
     */
    private void onReloadRequested(Boolean result) {
        viewModel.refreshLive.setValue(true);
        viewModel.loadAllData();
    }

    /**
     * Reloads even when the entity is null, so task statuses refresh after every reward attempt.
     */
    private void onRewardReceived(NSWGetRewardEntity entity) {
        if (entity != null) {
            showMessageDialog(entity.message);
        }
        viewModel.loadAllData();
    }

    /**
     * Set in onPause, so only a return from a pause, not the first resume, triggers the delayed
     * reload.
     */
    public boolean wasPaused;
    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPaused) {
            wasPaused = false;
            showLoading();
            // Waits 2000 ms with the loading dialog up before asking the ViewModel to load again.
            new Handler().postDelayed(this::reloadData, 2000);
        }
        // The root view takes focus so that its key listener receives the back key.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(this::onKeyBack);
        }
    }

    private void reloadData() {
        viewModel.onLoadResult(true);
    }

    private boolean onKeyBack(View view, int keyCode, KeyEvent event) {
        // Acts on ACTION_DOWN only, so one press is not handled twice, and consumes it so the
        // default back action does not also run.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            handleBack();
            return true;
        }
        return false;
    }

    /**
     * Follows the same lazy pattern as showRuleDialog; a message passed while a dialog exists is
     * not shown.
     */
    public final void showMessageDialog(String message) {
        if (messageDialog == null) {
            messageDialog = new CashSuccessDialog(activity, message, new DialogCallback() {
                @Override
                public void onCancel(Object o) {

                }

                @Override
                public void onConfirm(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !messageDialog.isShowing()) {
            messageDialog.show();
        }
        messageDialog.setOnDismissListener(this::clearMessageDialog);
    }

    private void clearMessageDialog(DialogInterface dialog) {
        messageDialog = null;
    }

    /**
     * A non-null lantern result loads the babaBanner config; null hides the banner image.
     */
    private void onLanternChecked(LanternHasEntity lanternHasEntity) {
        if (lanternHasEntity != null) {
            ConfigLoader.getInstance().loadConfigs(new String[]{"babaBanner"}, disposables, this::onBabaBannerLoaded);
        } else {
            binding.bannerImage.setVisibility(View.GONE);
        }
    }

    /**
     * The first config entry is the image URL. A null or empty list, or a blank URL, hides the
     * banner.
     */
    private void onBabaBannerLoaded(List<String> list) {
        if (list != null && !list.isEmpty()) {
            String url = list.get(0);
            if (StringUtil.isNotBlank(url)) {
                binding.setAvatarUrl(url);
                binding.bannerImage.setVisibility(View.VISIBLE);
            } else {
                binding.bannerImage.setVisibility(View.GONE);
            }
        } else {
            binding.bannerImage.setVisibility(View.GONE);
        }
    }

    /**
     * The icon appears only when isHave() is true and the gameBountyBanner config yields a
     * non-blank URL.
     */
    private void onGameBountyChecked(GameBountyShowEntity gameBountyShowEntity) {
        if (gameBountyShowEntity != null) {
            if (gameBountyShowEntity.isHave()) {
                ConfigLoader.getInstance().loadConfigs(new String[]{"gameBountyBanner"}, disposables, this::onGameBountyBannerLoaded);
            } else {
                binding.iconImage.setVisibility(View.GONE);
            }
        } else {
            binding.iconImage.setVisibility(View.GONE);
        }
    }

    private void onGameBountyBannerLoaded(List<String> list) {
        if (list != null && !list.isEmpty()) {
            String url = list.get(0);
            if (StringUtil.isNotBlank(url)) {
                binding.setImageUrl(url);
                binding.iconImage.setVisibility(View.VISIBLE);
            } else {
                binding.iconImage.setVisibility(View.GONE);
            }
        } else {
            binding.iconImage.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the same lazy pattern; totalReward and milliSecond are fixed when the dialog is
     * created.
     */
    public final void showRewardDialog(int totalReward, long milliSecond) {
        if (rewardDialog == null) {
            rewardDialog = new RewardDialog(activity, totalReward, milliSecond,  new DialogCallback() {
                @Override
                public void onCancel(Object o) {

                }

                @Override
                public void onConfirm(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }
        rewardDialog.setOnDismissListener(this::clearRewardDialog);
    }

    private void clearRewardDialog(DialogInterface dialogInterface) {
        rewardDialog = null;
    }

    /**
     * Cancelling with value 1 finishes the activity. Today's date is stored only when the dialog
     * is actually shown, which is what limits handleBack to one leave dialog per day.
     */
    public final void showLeaveDialog(float restCash, long milliSecond) {
        if (leaveDialog == null) {
            leaveDialog = new LeaveDialog(activity, restCash, milliSecond, new DialogCallback() {
                @Override
                public void onCancel(Object o) {
                    if ((int) o == 1) {
                        activity.finish();
                    }
                }

                @Override
                public void onConfirm(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !leaveDialog.isShowing()) {
            leaveDialog.show();
            String date = DateUtil.formatYmd(System.currentTimeMillis());
            PreferenceHelper.getInstance().putString2("com.belnelin.ttqwsp_new_super_withdraw_is_leave_dialog_show", date);
        }
        leaveDialog.setOnDismissListener(this::clearLeaveDialog);
    }

    private void clearLeaveDialog(DialogInterface dialogInterface) {
        leaveDialog = null;
    }

    @Override
    public void onDestroy() {
        // loginHelper is released before the base teardown, and then the ViewModel's lifecycle
        // observer is removed.
        if (loginHelper != null) {
            loginHelper.release();
        }
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    /**
     * Confirming with value 1 submits the withdraw through the ViewModel; other values do nothing.
     */
    public final void showStepDialog(int expireAddHour) {
        if (stepDialog == null) {
            stepDialog = new TimeDialog(activity, expireAddHour, new DialogCallback() {
                @Override
                public void onCancel(Object o) {

                }

                @Override
                public void onConfirm(Object o) {
                    if(1 == (int)o){
                        viewModel.submitWithdraw();
                    }
                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !stepDialog.isShowing()) {
            stepDialog.show();
        }
        stepDialog.setOnDismissListener(this::clearStepDialog);
    }

    private void clearStepDialog(DialogInterface dialogInterface) {
        stepDialog = null;
    }

    /**
     * Increments the counter keyed by the current stepNo and then reports action 2 for that step.
     * For example, stepNo 4 with 1 stored becomes 2. Nothing is counted before allEntity loads.
     */
    public final void saveVideoWatchCount() {
        if(viewModel.allEntity.getValue() != null){
            int have = PreferenceHelper.getInstance().getInt("com.belnelin.ttqwsp_new_super_withdraw_video_count" + viewModel.allEntity.getValue().stepNo, 0);
            have = have + 1;
            PreferenceHelper.getInstance().putInt2("com.belnelin.ttqwsp_new_super_withdraw_video_count" + viewModel.allEntity.getValue().stepNo, have);
            if(viewModel.allEntity.getValue() != null){
                viewModel.sendAction(2, viewModel.allEntity.getValue().stepNo);
            }
        }
    }

    /**
     * Replaces any running timer so that only one updates the bindings. It ticks every 100 ms; a
     * formatted duration with at least four colon-separated parts fills the count, rule, title and
     * notice texts in order, and a shorter one leaves them unchanged. On finish the fields are
     * zeroed and data reloads.
     */
    public final void startCountDown(long futureMilliSecond) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(futureMilliSecond, 100) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                String duration = DateUtil.formatDurationMillis(millisUntilFinished);
                String[] split = duration.split(":");
                if (split.length >= 4) {
                    binding.setCountText(split[0]);
                    binding.setRuleText(split[1]);
                    binding.setTitleText(split[2]);
                    binding.setNoticeText(split[3]);
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onFinish() {
                binding.setCountText("00");
                binding.setRuleText("00");
                binding.setTitleText("00");
                binding.setNoticeText("0");

                viewModel.onLoadResult(true);
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops ticks from writing to the binding after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Cancelling with value 1 finishes the activity. When the dialog is shown, today's date is
     * saved under its own preference key.
     */
    public final void showRestRewardDialog(float restReward) {
        if (tomorrowDialog == null) {
            tomorrowDialog = new TomorrowDialog(activity, restReward, new DialogCallback() {
                @Override
                public void onCancel(Object o) {
                    if ((int) o == 1) {
                        activity.finish();
                    }
                }

                @Override
                public void onConfirm(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !tomorrowDialog.isShowing()) {
            tomorrowDialog.show();
            String date = DateUtil.formatYmd(System.currentTimeMillis());
            PreferenceHelper.getInstance().putString2("com.belnelin.ttqwsp_new_super_withdraw_is_tomorrow_dialog_show", date);
        }
        tomorrowDialog.setOnDismissListener(this::clearTomorrowDialog);
    }

    private void clearTomorrowDialog(DialogInterface dialogInterface) {
        tomorrowDialog = null;
    }
}
