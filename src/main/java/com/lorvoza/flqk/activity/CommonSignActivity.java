/*
 * Drives the daily sign-in screen. It loads the sign grid and totals, then the sign-card count,
 * and from that count decides whether the user still owes the first sign-in or is on task
 * sign-ins. onRefresh starts the chain. When the grid response completes, it triggers the
 * card-count request, whose result picks the reward video controller stored in the shared worker
 * field and may launch a one-time guide. Grid taps are routed by each entry's signStatus into the
 * first-sign video dialog, a sign-task screen, a make-up sign dialog or the five-day flow. A
 * verified reward video is counted only when it closes, and that count either completes the first
 * sign-in or unlocks the task sign payout.
 */
package com.lorvoza.flqk.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.hubert.guide.core.Controller;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.SignHongbaoApadter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityCommenSignBinding;
import com.lorvoza.flqk.dialog.SignFiveDialog;
import com.lorvoza.flqk.dialog.SignFiveGiveUpDialog;
import com.lorvoza.flqk.dialog.SignOneDialog;
import com.lorvoza.flqk.dialog.SignVideoDialog;
import com.lorvoza.flqk.dialog.WithdrawResultDialog;
import com.lorvoza.flqk.entity.SignBannerEntity;
import com.lorvoza.flqk.entity.SignHongbaoEntity;
import com.lorvoza.flqk.http.request.RGetSignCardNumRequest;
import com.lorvoza.flqk.http.request.RGetSignFiveDialogRequest;
import com.lorvoza.flqk.http.request.RGetSignFiveGiveUpDialogRequest;
import com.lorvoza.flqk.http.request.RGetSignHongbaoRequest;
import com.lorvoza.flqk.http.request.RGetSignOneRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.SignCardNumResult;
import com.lorvoza.flqk.http.result.SignFiveDialogResult;
import com.lorvoza.flqk.http.result.SignHongbaoResult;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.taobao.library.VerticalBannerView;
import com.umeng.analytics.MobclickAgent;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.belnelin.common_dear.widget.TitleView;
import com.zzhoujay.richtext.RichText;

import ad.GroMoreBannerManager;
import ad.RewardVideoController;
import analytics.StatEvents;
import api.ApiResponseHandler;
import banner.SignBannerAdapter;
import callback.DialogCallback;
import callback.GuideCallback;
import callback.ReissueListener;
import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.task.DialogManager;
import app.task.GuideManager2;
import app.task.JumpNavigator;
import app.task.TaskManager;
import statusbar.StatusBarHelper;

import java.util.List;

/**
 * Serves as the swipe-to-refresh listener, the grid item click listener (through the reissue
 * listener interface) and the click listener for the header buttons, so every user entry point
 * lands in this class.
 */
public class CommonSignActivity extends BaseActivity<ActivityCommenSignBinding> implements SwipeRefreshLayout.OnRefreshListener, ReissueListener, View.OnClickListener {

    public ImageView dailyTaskIcon;
    public TextView cardNumText;
    public RecyclerView recyclerView;
    public SignHongbaoApadter signAdapter;
    public LinearLayout topLayout;
    public TitleView titleView;
    public LinearLayout ruleLayout, taskSignLayout, todayTaskLayout;
    /**
     * Launch source read from the intent extra in initView; -1 marks a launch from a platform
     * task, and other values are not used here.
     */
    public int openFrom;
    /**
     * signClickCount counts verified task-sign videos and is compared against maxSignTimes in
     * onTaskSignClicked. maxSignTimes comes from the make-up sign config and falls back to 1.
     */
    public int signClickCount = 0, maxSignTimes = 1;//签到点击次数，签到次数
    //广告
    public FrameLayout adContainer;
    public TextView ruleText, totalMoneyText, currencySymbolText, todayTaskText;
    public VerticalBannerView bannerView;
    public ImageView avatarView;
    public LinearLayout recentSignLayout;
    public SignBannerAdapter recentSignAdapter;
    /**
     * Guards the vertical banner so start() runs once per activity instance, even though its data
     * is replaced on every refresh.
     */
    public boolean recentLoaded = false;
    public int requiredVideoCount = 1;//首次签到需要观看的激励视频总数
    public SignHongbaoEntity currentSign;//当前签到
    /**
     * -1 until the card-count request succeeds, 0 while the first sign-in is still owed, and
     * positive once task sign-ins apply. startSign and onItemClick refuse to proceed while it is
     * -1.
     */
    public int signCardCount = -1;//首次签到次数，补签的时候用于判断是否可以签到
    /**
     * cardLoaded records that the reward video controller for the current sign state is set up.
     * adRewardPending is set when a video reward is verified and consumed when that video closes.
     */
    public boolean cardLoaded, adRewardPending;
    public DialogManager signManager;
    /**
     * Grid entries from the last successful load. Entry 0 supplies the reward amount shown in the
     * first-sign dialogs and the entity sent by signOne and the guide.
     */
    public List<SignHongbaoEntity> taskSigns;
    public SignFiveDialog stepsDialog;
    public SignFiveGiveUpDialog giveUpDialog;
    public WithdrawResultDialog successDialog;
    /**
     * Retention dialog shown on back press while the first sign-in is unfinished. It is nulled on
     * dismiss so the next back press builds it with fresh values.
     */
    public SignOneDialog backDialog;
    public SignVideoDialog oneVideoDialog;
    /**
     * Set in onPause and consumed in onResume, so the screen reloads after the user returns from
     * another screen but not on the first resume after creation.
     */
    public boolean resumeRefresh;
    /**
     * Keeps the guide from being shown twice in one activity instance. The persisted preference
     * keeps it from reappearing across launches.
     */
    public boolean guideShown;

    @Override
    public void initParams() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commen_sign;
    }

    @Override
    public void initView() {
        // Records a once-per-install analytics event when opened from a platform task. The
        // preference flag is written before the event, so later launches skip it.
        openFrom = getIntent().getIntExtra("com.belnelin.ttqw.key_data", 0);
        if (openFrom == -1) {//平台任务
            if (!SpUtils.getInstance().getBoolean("sp_commen_sign_from_to_new_task", false)) {
                SpUtils.getInstance().putBoolean2("sp_commen_sign_from_to_new_task", true);
                MobclickAgent.onEvent(activity, "sp_commen_sign_from_to_new_task");
            }
        }
        // The dialog manager must exist before any refresh, because grid clicks and reward
        // callbacks call into it. Views and the top ad are bound next, then onRefresh starts the
        // first load.
        signManager = new DialogManager(activity);
        bindViews();
        initTopAd();
        onRefresh();
    }

    @Override
    public void initStatusBar() {
        // The status bar is made transparent and the window does not fit system windows, which is
        // why bindViews pads the top layout by the status bar height.
        StatusBarHelper.with(this).transparentStatusBar().statusBarDarkFont(false, 0.5f).fitsSystemWindows(false).navigationBarColor(com.kwad.sdk.R.color.white)
                .init();
    }

    @Override
    public void onBackPressed() {
        // The back press is intercepted only while the first sign-in is owed (count 0) and the
        // persisted video count is still below requiredVideoCount. Example: required 3 with 1
        // watched shows the dialog, while 3 watched just finishes.
        if (signCardCount == 0) {//需要首次签到
            if (SpUtils.getInstance().getInt("sp_sign_one_video_num", 0) < requiredVideoCount) {//首次签到未完成
                if (backDialog == null) {
                    // 0.3 is the fallback reward shown when no grid entries have loaded yet;
                    // otherwise entry 0's money is used.
                    float total = 0.3f;
                    if (taskSigns != null && taskSigns.size() > 0) {
                        total = taskSigns.get(0).money;
                    }
                    backDialog = new SignOneDialog(activity, requiredVideoCount, total, new DialogCallback() {
                        @Override
                        public void onCancel(Object object) {
                            finish();
                        }

                        @Override
                        public void onConfirm(Object object) {
                            // Confirming plays the current reward video. Its verified close is
                            // counted by onOneVideoWatched through the first-sign controller.
                            if (worker != null) {
                                worker.showReward();
                            }
                        }
                    });
                }
                if (!activity.isFinishing() && !backDialog.isShowing()) {
                    backDialog.show();
                }
                // Clearing the reference on dismiss lets the next back press build a new dialog
                // with the current requiredVideoCount and reward.
                backDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        backDialog = null;
                    }
                });
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2() {

    }

    public void initData() {

    }

    public void bindViews() {
        // Wires the header buttons and the rule layout to onClick. The card count and today-task
        // count texts get underline plus anti-alias flags so they render as links.
        dailyTaskIcon = (ImageView) findViewById(R.id.iv_daily_task);
        dailyTaskIcon.setOnClickListener(this);
        findViewById(R.id.rl_reissue_ticket).setOnClickListener(this);
        findViewById(R.id.rl_record).setOnClickListener(this);
        cardNumText = (TextView) findViewById(R.id.tv_card_num);
        cardNumText.getPaint().setAntiAlias(true);
        cardNumText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        taskSignLayout = (LinearLayout) findViewById(R.id.rl_task_sign);
        recentSignLayout = (LinearLayout) findViewById(R.id.ll_recent_sign);
        todayTaskLayout = (LinearLayout) findViewById(R.id.ll_today_task);
        topLayout = (LinearLayout) findViewById(com.yj.zbsdk.R.id.ll_top);
        ruleLayout = (LinearLayout) findViewById(R.id.ll_rule);
        ruleLayout.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        bannerView = (VerticalBannerView) findViewById(R.id.bannerView);
        // Refreshing starts as true so the spinner shows during the initial load that initView
        // starts right after.
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshing(true);
        ruleText = (TextView) findViewById(R.id.tv_rule);
        // The rule text uses a software layer; it is later filled with rich text from the signTips
        // config.
        ruleText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        totalMoneyText = (TextView) findViewById(R.id.tv_total_money);
        currencySymbolText = (TextView) findViewById(R.id.tv_currency_symbol);
        TaskManager.getInstance().applyRobotoFont(activity, totalMoneyText);
        TaskManager.getInstance().applyRobotoFont(activity, currencySymbolText);
        currencySymbolText.setText("¥");
        todayTaskText = (TextView) findViewById(R.id.tv_today_task);
        todayTaskText.getPaint().setAntiAlias(true);
        todayTaskText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The top padding equals the status bar height plus 15dp, because initStatusBar draws
        // content under a transparent status bar.
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(activity) + ScreenUtils.dp2px(activity, 15), 0, 0);
        titleView = (TitleView) findViewById(R.id.title_view);
        titleView.setTitle("");
        titleView.setColorAlpha(255, false, Color.WHITE, getResources().getColor(R.color.black));
        titleView.setTransStyle();
        // The title bar's back arrow goes through onBackPressed, so it gets the same first-sign
        // retention dialog as the system back key.
        titleView.setBackListener(v -> onTitleBackClick(v));
        int screenHeight = ScreenUtils.getScreenHeight(this);
        signAdapter = new SignHongbaoApadter(activity);
        signAdapter.setClickListener(this);
        // The sign grid uses four columns, and item taps are delivered to onItemClick through the
        // adapter's click listener.
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(signAdapter);
        //头像
        if (BaseApplication.getInstance().getUserInfo() != null) {
            String face = BaseApplication.getInstance().getUserInfo().faceUrl;
            ImageLoader.loadBorderedImage(activity, face, avatarView, 1.0f, getResources().getColor(com.kwad.sdk.R.color.white));
        } else {
            finish();
        }
        //签到文案
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"signTips", "qiandaoBg"},
                list -> applySignTips(screenHeight, list));
    }

    private void onTitleBackClick(View view) {
        onBackPressed();
    }

    /**
     * Returning true marks the link click as handled, so the rich text does not open the URL
     * itself; the URL string goes to the jump navigator instead.
     */
    private boolean onRuleUrlClick(String url) {
        JumpNavigator.getInstance().dispatchJumpString(activity, url);
        return true;
    }

    private void applySignTips(int screenHeight, List<String> list) {
        // Both config values must be present (size above 1) before either is used. A blank entry
        // just skips its own part, keeping the layout's default rule text or background.
        if (list != null && list.size() > 1) {
            if (StringUtils.isNotBlank(list.get(0))) {
                RichText.from(list.get(0)).urlClick(url -> onRuleUrlClick(url)).into(ruleText);
            }
            if (StringUtils.isNotBlank(list.get(1))) {
                TaskManager.getInstance().showBannerImage(this, binding.ivSignBg, screenHeight, list.get(1));
            }
        }
    }

    public final void requestDailyTask() {
        // Fetches the toDayDailyTask config; applyDailyTaskIcon decides whether the daily task
        // icon is shown.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"toDayDailyTask"},
                list -> applyDailyTaskIcon(list));
    }

    /**
     * Loads the grid, the today-task count, the running total and the recent-sign ticker. Its
     * completion chains into loadSignCardNum, so the card-count handler sees the freshly loaded
     * taskSigns.
     */
    public final void loadSignHongbao() {
        HttpRequestHelper.sendPlatformRequest(new RGetSignHongbaoRequest(),
                new ApiResponseHandler(activity, SignHongbaoResult.class) {

                    @Override
                    public void onErrorFinished() {
                        super.onErrorFinished();
                        // On a request error the sign section is still made visible, so the layout
                        // does not stay hidden after a failed load.
                        taskSignLayout.setVisibility(View.VISIBLE);
                    }

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onResultParsed(BaseResult result) {
                        SignHongbaoResult signResult = (SignHongbaoResult) result;
                        if (signResult != null && signResult.isSuccess() && signResult.data != null) {
                            taskSignLayout.setVisibility(View.VISIBLE);
                            todayTaskLayout.setVisibility(View.VISIBLE);
                            todayTaskText.setText(String.format("%d", signResult.data.todayTask));
                            totalMoneyText.setText(StringUtils.formatNumberWithCommas(signResult.data.totalMoney, 2));
                            if (signResult.data.taskSigns != null && signResult.data.taskSigns.size() > 0) {
                                // Running item animators are cancelled before the data is
                                // replaced, so stale animations do not run on recycled views.
                                signAdapter.cancelAnimators();
                                signAdapter.replaceData(signResult.data.taskSigns);
                                // taskSigns is replaced only when the response has entries; an
                                // empty list keeps the previous grid and the previous first-entry
                                // reward.
                                taskSigns = signResult.data.taskSigns;
                            }

                            List<SignBannerEntity> recentSignList = signResult.data.recentSign;
                            if (recentSignList != null && recentSignList.size() > 0) {
                                recentSignLayout.setVisibility(View.VISIBLE);
                                // The banner adapter is created on the first non-empty recent list
                                // and updated in place on later refreshes.
                                if (recentSignAdapter == null) {
                                    recentSignAdapter = new SignBannerAdapter(activity, signResult.data.recentSign);
                                    bannerView.setAdapter(recentSignAdapter);
                                } else {
                                    recentSignAdapter.setData(signResult.data.recentSign);
                                }
                                if (!recentLoaded) {//控制仅仅加载一次
                                    recentLoaded = true;
                                    bannerView.start();
                                }

                            } else {
                                recentSignLayout.setVisibility(View.GONE);
                            }
                        } else {
                            taskSignLayout.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onFinished() {
                        // Reports one of the two completions counted in onRefresh, then starts the
                        // card-count request.
                        finishLoading();
                        loadSignCardNum();
                    }
                });
    }

    public final void loadSignCardNum() {
        HttpRequestHelper.sendPlatformRequest(new RGetSignCardNumRequest(),
                new ApiResponseHandler(activity, SignCardNumResult.class) {

                    @Override
                    public void onErrorFinished() {
                        super.onErrorFinished();
                    }

                    @Override
                    public void onResultParsed(BaseResult result) {
                        SignCardNumResult numResult = (SignCardNumResult) result;
                        if (numResult != null && numResult.isSuccess()) {
                            if (numResult.data != null) {
                                // The reissue-card count is the one the server answered.
                                cardNumText.setText(String.valueOf(numResult.data.ticket));
                                // The controller type is chosen on the first successful load, and
                                // rebuilt once when the first sign completes and the count rises
                                // above zero.
                                if (numResult.data.sign > 0) {//显示任务签到
                                    // This check must read signCardCount before it is overwritten
                                    // on the next line. Reassigning first would hide the switch
                                    // out of first-sign mode.
                                    if (cardLoaded && signCardCount == 0) {
                                        worker = null;
                                        cardLoaded = false;
                                    }
                                    signCardCount = numResult.data.sign;
                                    if (!cardLoaded) {
                                        cardLoaded = true;
                                        showTaskSignAd();
                                    }
                                } else {//显示首次签到
                                    // signCardCount is assigned after the controller choice here,
                                    // and a zero count keeps the existing controller on later
                                    // refreshes.
                                    if (!cardLoaded) {
                                        cardLoaded = true;
                                        showFirstSignAd();
                                    }
                                    signCardCount = numResult.data.sign;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinished() {
                        // Reports the second of the two completions counted in onRefresh.
                        finishLoading();
                        // The guide is for users who have not completed the first sign-in (count
                        // -1 or 0). It is skipped once the preference flag is persisted or it has
                        // already been shown in this instance.
                        if ((signCardCount == -1 || signCardCount == 0) && !SpUtils.getInstance().getBoolean("account_guide_commen_sign", false) && !guideShown) {
                            guideShown = true;
                            //弹出引导
                            showGuideAd();
                        }
                    }

                    public final void showFirstSignAd() {
                        // The controller is reused if one already exists. The first-sign
                        // controller's verified closes feed onOneVideoWatched, while the task-sign
                        // controller built below feeds onTaskSignClicked.
                        if (worker == null) {
                            worker = new RewardVideoController(activity, "新人签到首次", "YOUR_FIRST_SIGN_AD_ID_1",
                                    "YOUR_FIRST_SIGN_AD_ID_2", "YOUR_FIRST_SIGN_AD_ID_3",
                                    new RewardVideoController.RewardListener() {
                                        @Override
                                        public void onClosed() {
                                            super.onClosed();
                                            // adRewardPending is set only in onVerified, so a
                                            // video closed before verification does not advance
                                            // the first-sign count.
                                            if (adRewardPending) {
                                                adRewardPending = false;
                                                onOneVideoWatched();
                                            }
                                        }

                                        @Override
                                        public void onVerified(AdUploadEntity entity, boolean isComplete) {
                                            adRewardPending = true;
                                        }
                                    });
                        }
                        worker.setBusinessInfo(16, 58);
                    }

                    public final void showTaskSignAd() {
                        if (worker == null) {
                            worker = new RewardVideoController(activity, "任务签到", "YOUR_TASK_SIGN_AD_ID_1",
                                    "YOUR_TASK_SIGN_AD_ID_2", "YOUR_TASK_SIGN_AD_ID_3",
                                    new RewardVideoController.RewardListener() {
                                        @Override
                                        public void onClosed() {
                                            super.onClosed();
                                            // As in the first-sign controller, only a verified
                                            // video that has closed counts one task-sign click.
                                            if (adRewardPending) {
                                                adRewardPending = false;
                                                onTaskSignClicked();
                                            }
                                        }

                                        @Override
                                        public void onVerified(AdUploadEntity entity, boolean isComplete) {
                                            adRewardPending = true;
                                        }
                                    });
                        }
                        worker.setBusinessInfo(16, 60);
                    }
                });
    }

    public final void startSign(SignHongbaoEntity entity) {
        // Until the card count has loaded, signing is refused with a toast asking for a
        // pull-to-refresh.
        if (signCardCount == -1) {
            UiUtils.showLongToast("数据异常，请下拉刷新重试");
        } else {
            currentSign = entity;
            // A count of 0 means the first sign-in is owed, so the user is sent to the first-sign
            // video dialog instead of the sign task.
            if (!(signCardCount > 0)) {//未签到
                StatEvents.onEventOncePerDay(activity, "sp_sign_one");
                showOneVideoDialog();
            } else {
                // An entry whose showDay is the today label opens the sign task in sign mode; any
                // other day opens it in make-up sign mode.
                if ("今天".equals(entity.showDay)) {//签到
                    JumpNavigator.getInstance().openSignTask(activity, "签到", currentSign);
                } else {//补签
                    JumpNavigator.getInstance().openSignTask(activity, "补签", currentSign);
                }
            }
        }
    }

    @Override
    public void onItemClick(Object object, int position) {
        SignHongbaoEntity signHongbaoEntity = (SignHongbaoEntity) object;
        currentSign = signHongbaoEntity;
        // Status 1 is a signable day and goes through startSign. Status 2 is a make-up sign,
        // status 4 is the five-day reward, and 3, -1 and 0 on day 16 only show toasts. Other
        // statuses do nothing.
        if (signHongbaoEntity.signStatus == 1) {//可以签到
            startSign(signHongbaoEntity);
        } else if (signHongbaoEntity.signStatus == 2) {//补签
            if (signCardCount == -1) {
                UiUtils.showLongToast("数据异常，请下拉刷新重试");
            } else if (signCardCount == 0) {//未签到
                showOneVideoDialog();//首次签到
            } else {
                // For a make-up sign, the number of videos required is read from the
                // sign_extraCondition_switch config before the sign dialog opens.
                TaskManager.getInstance().fetchConfigList(activity, new String[]{"sign_extraCondition_switch"},
                        list -> applySignTimes(list));
            }
        } else if (signHongbaoEntity.signStatus == 4) {//签到5天
            handleFiveSign(signHongbaoEntity);
        } else if (signHongbaoEntity.signStatus == 3) {
            UiUtils.showLongToast("请先完成15天签到，再来领取2～5元额外奖励");
        } else if (signHongbaoEntity.signStatus == -1) {
            UiUtils.showLongToast("明日将开启新一轮签到，继续加油哦～");
        } else if (signHongbaoEntity.signStatus == 0 && signHongbaoEntity.day == 16) {
            UiUtils.showLongToast("明日将开启新一轮签到，继续加油哦～");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumeRefresh = true;
    }

    @Override
    public void onRefresh() {
        // Set to 2, matching the two finishLoading calls made by the grid and card-count handlers.
        // The daily-task and video-count config requests do not take part in this count.
        loadingCount = 2;
        loadSignHongbao();
        requestDailyTask();
        // requiredVideoCount can change on each refresh, which affects both the first-sign dialog
        // and the back-press check.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"signFirst_videoTimes"},
                list -> applyOneVideoCount(list));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set only in onPause, so this reload runs after returning from another
        // screen, such as a sign task, and the server state is read again.
        if (resumeRefresh) {
            resumeRefresh = false;
            onRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_daily_task:
                JumpNavigator.getInstance().openTodayTaskAtIndex(activity, 1);
                break;
            case R.id.rl_reissue_ticket:
                JumpNavigator.getInstance().openReissueTicket(activity);
                break;
            case R.id.rl_record:
                JumpNavigator.getInstance().openTaskRecordAsync(activity);
                break;
            case R.id.ll_rule:
                JumpNavigator.getInstance().showGameTab(activity);
                break;
        }
    }

    private void applyOneVideoCount(List<String> list) {
        // Parses the first-sign video count from config. A missing, blank or non-numeric value
        // falls back to 1; for example, "3" requires three verified videos.
        if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
            try {
                requiredVideoCount = Integer.parseInt(list.get(0));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                requiredVideoCount = 1;
            }
        } else {
            requiredVideoCount = 1;
        }
    }

    public final void showOneVideoDialog() {
        float total = 0.3f;
        if (taskSigns != null && taskSigns.size() > 0) {
            total = taskSigns.get(0).money;
        }
        // The dialog is built once and reused while it is alive. The dismiss listener clears it,
        // so the next call rebuilds it with the current reward and requiredVideoCount.
        if (oneVideoDialog == null) {
            oneVideoDialog = new SignVideoDialog(activity, total, requiredVideoCount, new DialogCallback() {
                @Override
                public void onCancel(Object object) {

                }

                @Override
                public void onConfirm(Object object) {
                    // Confirming logs a once-per-day event and plays the current reward video; the
                    // verified close later reaches onOneVideoWatched.
                    StatEvents.onEventOncePerDay(activity, "sp_sign_one_video");
                    if (worker != null) {
                        worker.showReward();
                    }
                }
            });
        }
        oneVideoDialog.setOnDismissListener(dialog -> clearOneVideoDialog(dialog));
        if (!activity.isFinishing() && !oneVideoDialog.isShowing()) {
            oneVideoDialog.show();
        }
    }

    public final void onOneVideoWatched() {
        // Adds one to the persisted first-sign video count, then reads it back to compare with
        // requiredVideoCount. Example: required 3, stored 1, becomes 2, so the dialog reopens; the
        // next video makes 3 and signOne is sent for entry 0.
        int count = SpUtils.getInstance().getInt("sp_sign_one_video_num", 0);
        SpUtils.getInstance().putInt2("sp_sign_one_video_num", count + 1);
        if (SpUtils.getInstance().getInt("sp_sign_one_video_num", 0) >= requiredVideoCount) {//完成观看视频
            //准备调用签到接口
            LogUtils.error("调用首次签到接口", "调用首次签到接口");
            // The first-sign request needs grid entry 0. With no loaded entries, the completed
            // count is kept but no request is sent.
            if (taskSigns != null && !taskSigns.isEmpty()) {
                signOne(taskSigns.get(0));
            }
        } else {
            showOneVideoDialog();
        }
    }

    /**
     * Sends the first sign-in for the given entry, with a loading indicator that is dismissed in
     * onFinished. On success it shows the reward dialog with the entry's money and the server's
     * cash progress, then refreshes; the refresh raises the card count and switches to the
     * task-sign controller.
     */
    public final void signOne(SignHongbaoEntity entity) {
        showLoading();
        HttpRequestHelper.sendPlatformRequest(new RGetSignOneRequest(entity.id),
                new ApiResponseHandler(activity, SignHongbaoResult.class) {
                    @Override
                    public void onErrorFinished() {
                        super.onErrorFinished();
                    }

                    @Override
                    public void onFinished() {
                        dismissLoading();
                    }

                    @Override
                    public void onResultParsed(BaseResult result) {
                        SignHongbaoResult signResult = (SignHongbaoResult) result;
                        if (signResult != null) {
                            if (signResult.isSuccess() && signResult.data != null) {
                                LogUtils.error("打印首次签到成功success", "打印首次签到成功success");
                                showSignSuccessDialog(entity.money, signResult.data.cashProcess);
                                StatEvents.onEvent(activity, "sp_sign_one_video_success");
                                onRefresh();
                            } else {
                                UiUtils.showLongToast(signResult.msg);
                            }
                        }
                    }
                });
    }

    /**
     * Each verified task-sign video adds one. Example: maxSignTimes 3 updates the dialog's watched
     * count after videos one and two, and the third requests the payout with mode 2.
     */
    public final void onTaskSignClicked() {//点击签到次数加1
        signClickCount += 1;
        if (signClickCount >= maxSignTimes) {//可以签到了
            if (currentSign != null && signManager != null) {
                signManager.requestSignMoney(currentSign, 2, false);
            }
        } else {//签到次数不够的
            if (signManager != null && signManager.signResultDialog != null) {
                signManager.signResultDialog.setWatchedCount(signClickCount);
                LogUtils.error("打印次数签到22", "" + signClickCount);
            }
        }


    }

    private void applyDailyTaskIcon(List<String> list) {
        if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
            // The config value is parsed as JSON and its open flag controls the icon. When hidden,
            // the icon is set INVISIBLE, so it keeps its layout space.
            JSONObject object = JSON.parseObject(list.get(0));
            boolean open = object.getBoolean("open");
            if (open) {
                dailyTaskIcon.setVisibility(View.VISIBLE);
            } else {
                dailyTaskIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            dailyTaskIcon.setVisibility(View.INVISIBLE);
        }
    }

    public final void initTopAd() {
        adContainer = (FrameLayout) findViewById(R.id.container);
        loader = new GroMoreBannerManager(activity);
        // The banner is requested at the screen width minus 20, with 0 passed as the second size
        // value.
        loader.showBanner(adContainer, "YOUR_BANNER_AD_ID", screenWidth - 20, 0);
    }

    public void showGuideAd() {
        // The guide is anchored on the grid and shows entry 0's reward, so it is skipped if no
        // entries have loaded.
        if (taskSigns != null && taskSigns.size() > 0) {
            GuideManager2.getInstance().showSignGuide(activity, taskSigns.get(0).money, recyclerView, new GuideCallback() {
                @Override
                public void onPageChanged(int index) {

                }

                @Override
                public void onGuideShowed(Controller controller) {
                    guide = controller;
                }

                @Override
                public void onGuideRemoved() {
                    // The flag is persisted when the guide is removed, so later card-count loads
                    // skip it. Each entry marked with the today label is then passed to startSign.
                    SpUtils.getInstance().putBoolean2("account_guide_commen_sign", true);
                    for (int i = 0; i < taskSigns.size(); i++) {
                        if ("今天".equals(taskSigns.get(i).showDay)) {//签到
                            startSign(taskSigns.get(i));
                        }
                    }

                }
            });
        }
    }

    /**
     * The second value is the server's cash progress from signOne. Confirming the dialog sends the
     * broadcast action that asks the main screen to take over.
     */
    public final void showSignSuccessDialog(float money, int stub) {
        if (successDialog == null) {
            successDialog = new WithdrawResultDialog(activity, money, stub, new DialogCallback() {
                @Override
                public void onConfirm(Object object) {
                    sendBroadcast(new Intent("com.belnelin.ttqw.action_to_main"));
                }

                @Override
                public void onCancel(Object object) {
                }
            });
        }
        // The dismiss listener is attached after show and clears the reference, so the next
        // success builds a dialog with the new amount.
        if (!activity.isFinishing() && !successDialog.isShowing()) {
            LogUtils.error("打印首次签到成功弹框显示", "打印首次签到成功弹框显示");
            successDialog.show();
        }
        successDialog.setOnDismissListener(dialog -> clearSuccessDialog(dialog));

    }

    private void clearSuccessDialog(DialogInterface dialog) {
        successDialog = null;
    }

    //领取明天继续后弹出对话框
    public final void showGiveUpDialog(SignHongbaoEntity entity) {
        // Built fresh on each call. Confirming sends the give-up request for this entry and
        // refreshes the screen on success; a failure shows the server's message.
        giveUpDialog = new SignFiveGiveUpDialog(activity, Gravity.CENTER, new DialogCallback() {
            @Override
            public void onCancel(Object object) {
            }

            @Override
            public void onConfirm(Object object) {
                showLoading();
                HttpRequestHelper.sendPlatformRequest(new RGetSignFiveGiveUpDialogRequest(entity.id),
                        new ApiResponseHandler(activity, BaseResult.class) {

                            @Override
                            public void onErrorFinished() {
                                super.onErrorFinished();
                            }

                            @Override
                            public void onResultParsed(BaseResult result) {
                                if (result != null) {
                                    if (result.isSuccess()) {
                                        onRefresh();
                                    } else {
                                        UiUtils.showLongToast(result.msg);
                                    }
                                }
                            }

                            @Override
                            public void onFinished() {
                                dismissLoading();
                            }
                        });
            }
        }, null, entity.id);
        if (!activity.isFinishing() && !giveUpDialog.isShowing()) {
            giveUpDialog.show();
        }
        giveUpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                giveUpDialog = null;
            }
        });
    }

    //第五天签到后
    public final void showStepsDialog(SignFiveDialogResult result, SignHongbaoEntity entity) {
        // Built from the server's step list when the five-day reward cannot be claimed yet.
        // Confirming moves on to the give-up dialog for the same entry.
        stepsDialog = new SignFiveDialog(activity, Gravity.CENTER, new DialogCallback() {
            @Override
            public void onCancel(Object object) {

            }

            @Override
            public void onConfirm(Object object) {
                showGiveUpDialog(entity);
            }
        }, result.data.steps, entity.id);
        if (!activity.isFinishing() && !stepsDialog.isShowing()) {
            stepsDialog.show();
        }
        stepsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                stepsDialog = null;
            }
        });
    }

    //点击签到5天
    public final void handleFiveSign(SignHongbaoEntity entity) {
        showLoading();
        // Asks the server whether the five-day reward can be claimed. If yes, the payout is
        // requested with mode 1; if not, the steps dialog is shown, but only when the step list is
        // non-empty.
        HttpRequestHelper.sendPlatformRequest(new RGetSignFiveDialogRequest(),
                new ApiResponseHandler(activity, SignFiveDialogResult.class) {
                    @Override
                    public void onErrorFinished() {
                        super.onErrorFinished();
                    }

                    @Override
                    public void onResultParsed(BaseResult result) {
                        SignFiveDialogResult fiveResult = (SignFiveDialogResult) result;
                        if (fiveResult != null) {
                            if (fiveResult.isSuccess()) {
                                if (fiveResult.data != null) {
                                    //弹出签到天数详情
                                    if (!fiveResult.data.canSign) {
                                        if (fiveResult.data.steps != null && fiveResult.data.steps.size() > 0) {
                                            showStepsDialog(fiveResult, entity);
                                        }
                                    } else {
                                        if (signManager != null) {
                                            signManager.requestSignMoney(entity, 1, false);
                                        }
                                    }
                                }
                            } else {
                                UiUtils.showLongToast(fiveResult.msg);
                            }
                        }

                    }

                    @Override
                    public void onFinished() {
                        dismissLoading();
                    }
                });
    }

    private void clearOneVideoDialog(DialogInterface dialog) {
        oneVideoDialog = null;
    }

    private void onTaskSignAdClosed(Object object) {
        if (worker != null) {
            worker.showReward();
        }
    }

    private void applySignTimes(List<String> list) {
        // The config JSON's times value becomes maxSignTimes, and the sign dialog opens with the
        // clicks already counted. Without config, one video suffices. Either way, the dialog's
        // callback plays the current reward video.
        if (list != null && list.size() > 0 && StringUtils.isNotBlank(list.get(0))) {
            JSONObject object = JSON.parseObject(list.get(0));
            maxSignTimes = Integer.parseInt(object.getString("times"));
            if (signManager != null) {
                signManager.showSignDialog(currentSign, 1, signClickCount, list, object1 -> onSignAdClosed(object1));
            }
        } else {
            maxSignTimes = 1;
            if (signManager != null) {
                signManager.showSignDialog(currentSign, 1, signClickCount, null, object2 -> onTaskSignAdClosed(object2));
            }
        }
    }

    private void onSignAdClosed(Object object) {
        if (worker != null) {
            worker.showReward();
        }
    }

}
