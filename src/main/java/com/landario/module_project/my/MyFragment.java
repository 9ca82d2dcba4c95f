/*
 * Builds the "my" page: account header, check-in card, newbie red-packet welfare rows, config
 * tasks, recommended and SDK task lists, a notice bar, a top banner and a floating banner. Data
 * arrives through MyModel LiveData, and observeData sends each value to a show or update method
 * that binds views. Clicks either navigate through GotoManager, call a ViewModel request, or play
 * a reward video. The ad callbacks registered in initAds turn a finished video into checkIn,
 * claimTaskReward or startNewbieFlow, and each successful claim opens the shared RewardDialog. The
 * handler runs two message loops: what 2001 ticks the welfare countdown and what 2002 restarts the
 * floating guide.
 */
package com.landario.module_project.my;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;
import com.cyrilia.module_task.entity.MySDKEntity;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.module_project.R;
import com.landario.module_project.daka.DaKaEntity;
import com.landario.module_project.my.entity.NewWelfareEntity;
import com.landario.module_project.my.entity.NewWelfareListEntity;
import com.landario.module_project.my.entity.NoticeEntity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.MyConfigEntity;
import com.belnelin.common_dear.widget.ScrollNestScrollView;

import app.common.base.anim.FloatAnimHelper;
import app.common.base.banner.adapter.ImageBannerAdapter;
import app.common.base.callback.ChoiceCallback;
import app.common.base.callback.OnRequestCallback;
import app.common.base.event.AfterJumpLoginEvent;
import app.common.base.event.BindIdEvent;
import app.common.base.event.SubmitShanhuEvent;
import app.common.base.event.TabEventHelper;
import app.common.base.fragment.BaseMvvmFragment;
import app.common.base.tool.ImageLoader;
import app.common.base.tool.StatisticsUtil;
import app.common.base.util.AnswerDetailContract;
import app.common.base.util.ColorClickableSpan;
import app.common.base.util.LogUtil;
import app.common.base.util.SpHelper;
import app.common.base.util.StringUtil;
import app.common.base.util.TimeUtil;
import app.common.base.util.ToastUtil;
import app.common.base.util.ViewUtil;
import app.module.CashDialog;
import app.module.TaskAction;
import app.module.ad.manager.AdManager;
import app.module.ad.quick.QuickVideoManager;
import app.module.ad.video.RewardVideoManager;
import app.module.ad.video.VideoAdManager;
import app.module.ui.adapter.ConfigAdapter;
import app.module.ui.adapter.EarnAdapter;
import app.module.ui.adapter.SdkAdapter;
import app.module.ui.databinding.FragMyBinding;
import app.module.ui.dialog.RewardDialog;
import e.l.a.g_2;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面
 */
public class MyFragment extends BaseMvvmFragment<FragMyBinding> implements AnswerDetailContract.HandlerCallback {

    /**
     * Assigned in initViewModel. Observers, click handlers and ad reward callbacks all read its
     * LiveData and call its requests, so they depend on that assignment having run.
     */
    public MyModel viewModel;
    /**
     * Built with this fragment. onConfigItemClick reads a TaskAction from the tag of the clicked
     * row's tv_go view.
     */
    public ConfigAdapter configAdapter;// 配置数据
    public EarnAdapter earnAdapter;// 推荐任务
    public SdkAdapter sdkAdapter;
    /**
     * Message target for the two timed loops: 2001 ticks the countdown and 2002 replays the
     * floating guide. Both are handled in handleMsg.
     */
    public AnswerDetailContract handler;
    /**
     * Holds the TaskAction of the last download-type config row that was started.
     */
    public TaskAction taskAction;
    /**
     * Set by startNewbieFlow when a newbie video pays out. The next showWelfare with status 1
     * shows a toast once and then clears it.
     */
    public boolean pendingVideoReward = false;
    /**
     * Pulse on the check-in button, started by startPulseAnimationAlt and cancelled by
     * stopPrimaryAnimation. It is kept apart from secondaryAnimator, so stopping one button's
     * pulse never cancels the other's.
     */
    public AnimatorSet primaryAnimator;
    /**
     * Pulse on the welfare go button, started by startPulseAnimation and cancelled by
     * stopSecondaryAnimation.
     */
    public AnimatorSet secondaryAnimator;
    /**
     * Created lazily by showPrintDialog and set back to null on dismiss. After a dismissal, the
     * next reward builds a new dialog whose callbacks capture that reward's title.
     */
    public RewardDialog printDialog;// 打印弹框
    /**
     * Created on the first showCashBanner call and reused afterwards.
     */
    public CashDialog cashDialog;

    /**
     * Every observer uses this fragment as its lifecycle owner. Callbacks therefore run only while
     * the fragment is active and stop once it is destroyed.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void observeData() {

        // Both indicator observers pass boxed Booleans that are unboxed in their handlers.
        viewModel.refreshing.observe(this, isRefresh -> {
            onRefreshChanged(isRefresh);
        });
        viewModel.loading.observe(this, isLoading -> {
            onLoadingChanged(isLoading);
        });

        viewModel.dakaInfo.observe(this, dakaEntity -> {
            showCheckInStatus(dakaEntity);
        });
        viewModel.configList.observe(this, list -> {
            updateConfigList(list);
        });
        viewModel.earnList.observe(this, list -> {
            updateEarnList(list);
        });
        viewModel.newWelfare.observe(this, data -> {
            showWelfare(data);
        });
        // Each value redraws the countdown and queues the next tick. handleMsg writes the
        // decremented value back into this same LiveData, so this observer and message 2001 form a
        // loop that runs once per second.
        viewModel.welfareEndMillis.observe(this, millis -> {
            updateCountdown(millis);
        });
        viewModel.notice.observe(this, noticeEntity -> {
            showNotice(noticeEntity);
        });
        viewModel.banners.observe(this, list -> {
            showTopBanner(list);
        });

        viewModel.sdkList.observe(this, list -> {
            updateSdkList(list);
        });
        viewModel.welfareItem.observe(this, welfareList -> {
            showWelfareDialogText(welfareList);
        });
        viewModel.hideModule.observe(this, hide -> {
            showHideModuleAd(hide);
        });

        // hasActivity decides only the first float entry. showFloatBanner reads lanternInfo and
        // bountyInfo directly when it runs, and this fragment registers no observer for either of
        // them.
        viewModel.hasActivity.observe(this, hasActivity -> {
            showFloatBanner(hasActivity);
        });

    }

    @Override
    public void initViewModel() {
        // ViewModelProvider(this) scopes MyModel to this fragment, so a recreated view gets the
        // same instance back.
        viewModel = new ViewModelProvider(this).get(MyModel.class);
        viewModel.resetSignFlag();
        binding.setViewModel(viewModel);
        // Lets MyModel receive this fragment's lifecycle events; onDestroy removes it again.
        getLifecycle().addObserver(viewModel);
        // Without a lifecycle owner, LiveData expressions in the layout binding would not refresh.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void onViewCreated(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        AdManager.getInstance().loadExpressAd(activity, binding.adContainer, "YOUR_BANNER_AD_ID", 351, 0);

        // Keeps the header image at 170/375 of the screen width. For example, 1080 px gives
        // 1080*170/375 = 489 px, because integer division drops the .6. showNotice later switches
        // this to 208/375.
        ViewUtil.setViewSize(activity, binding.ivTopBg, screenWidth, screenWidth * 170 / 375);
        // Pushes the top row below the status bar, plus 26 dp of spacing.
        binding.llTop.setPadding(0, ViewUtil.getStatusBarHeight(activity) + ViewUtil.dp2px(activity, 26), 0, 0);
        // Must exist before updateCountdown or scheduleFloatingHide post messages to it.
        handler = new AnswerDetailContract(this);
        // Registers the reward-video listeners. Their payouts lead to checkIn, claimTaskReward or
        // startNewbieFlow.
        initAds();

        configAdapter = new ConfigAdapter(activity, context, this);
        binding.rvConfig.setAdapter(configAdapter);
        // Each listener goes through a named method that fetches the row from the adapter again by
        // position.
        configAdapter.setOnItemClickListener((adapter, view, position) -> {
            onConfigItemClick(adapter, view, position);
        });

        earnAdapter = new EarnAdapter();
        binding.rvEarn.setAdapter(earnAdapter);
        earnAdapter.setOnItemClickListener((adapter, view, position) -> {
            onEarnItemClick(adapter, view, position);
        });

        sdkAdapter = new SdkAdapter();
        binding.rvSdk.setAdapter(sdkAdapter);
        sdkAdapter.setOnItemClickListener((adapter, view, position) -> {
            onSdkItemClick(adapter, view, position);
        });

        // Hides the floating banner while the scroll view moves and shows it when scrolling ends.
        // Both checks skip the animation when the banner is GONE, which showFloatBanner sets when
        // it has no entries.
        binding.scrollView.setOnScrollStatusListener(new ScrollNestScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStart() {
                LogUtil.d("开始滑动了", "11111");
                if (binding.floatBanner.getVisibility() == View.VISIBLE) {
                    FloatAnimHelper.getInstance().hide(activity, binding.floatBanner);
                }
            }

            @Override
            public void onScrollEnd() {
                LogUtil.d("结束滑动了", "11111");
                if (binding.floatBanner.getVisibility() == View.VISIBLE) {
                    FloatAnimHelper.getInstance().show(activity, binding.floatBanner);
                }
            }
        });

        // Posted so the banner's window position is read only after layout has placed it.
        binding.floatBanner.post(() -> {
            updateFloatAnimPosition();
        });

    }

    @Override
    public void initListener() {
        binding.llCash.setOnClickListener(view -> {
            // The source strings passed to checkLogin here also appear in getAfterJumpLoginEvent,
            // which reloads data when an event's from matches one of them.
            BaseApplication.getInstance().checkLogin("我的-提现点击", () -> GotoManager.getInstance().toCashActivity("我的-提现点击"));
        });
        binding.llPaymentRecord.setOnClickListener(view -> {
            BaseApplication.getInstance().checkLogin("我的-打款记录点击", () -> GotoManager.getInstance().toPaymentRecordActivity("我的-打款记录点击"));
        });
        // The welfare go button and the red-packet row both end in handleWelfareClick on the
        // current newWelfare value.
        binding.tvWelfareGo.setOnClickListener(view -> {
            onTaskClick(view);
        });
        binding.llHongbao.setOnClickListener(view -> {
            onHongbaoClick(view);
        });
        binding.ivSetting.setOnClickListener(view -> {
            GotoManager.getInstance().toSettingActivity("我的-设置");
        });
        // What this does depends on today's check-in status; see onCheckInClick.
        binding.tvDakaGo.setOnClickListener(view -> {
            onCheckInClick(view);
        });
        binding.tvUserId.setOnClickListener(view -> {
            copyUserId(view);
        });
        // The coin-detail click is passed as a binding variable rather than set on a view.
        binding.setCoinDetailClick(view -> {
            GotoManager.getInstance().toGoldCoinDetailActivity("我的--金币明细");
        });
        binding.ivNoticeClose.setOnClickListener(view -> {
            hideNotice(view);
        });
        binding.tvSetting.setOnClickListener(view -> {
            GotoManager.getInstance().toSettingActivity("我的-设置");
        });
        binding.tvHelp.setOnClickListener(view -> {
            GotoManager.getInstance().toHelpActivity();
        });

        // Starts the repeating guide loop once the listeners are in place.
        showFloatingGuide();

    }

    @Override
    public void onMyResume() {
        LogUtil.d("我的页面出发==", "onMyResume");
        g_2 statusBar = g_2.o0(activity);
        statusBar.T();
        statusBar.j0(false);
        statusBar.q(R.color.white);
        statusBar.G();
    }

    /**
     * The stored boolean "com.example.ttqwsp_is_ad_frist" picks one of two ad paths. When false,
     * AdManager loads the check-in, config and newbie videos, with VideoAdManager as a fallback on
     * load failure. When true, RewardVideoManager loads the check-in and config videos, with
     * QuickVideoManager as the fallback. onCheckInClick and onConfigItemClick read the same flag
     * before showing a video, so the video shown matches the listeners registered here.
     */
    @Override
    public void initAds() {
        super.initAds();
        if (!SpHelper.getInstance().getBoolean("com.example.ttqwsp_is_ad_frist", false)) {
            AdManager.getInstance().init();
            AdManager.getInstance().loadCheckInVideo();
            // Payouts are routed by tag string. Only a callback whose tag equals the expected
            // value leads to checkIn; any other tag is ignored.
            AdManager.getInstance().setCheckInVideoListener(new AdManager.CheckInVideoListener() {
                @Override
                public void onLoadFailed(int category, String codeId, String msg) {
                    // When the primary video fails to load, the fallback manager loads its own
                    // check-in video. Its listener is attached right after the load call.
                    VideoAdManager.getInstance().loadCheckInVideo(activity);
                    VideoAdManager.getInstance().setCheckInListener((s, b, o) -> {
                        onBackupRewarded(s, b, o);
                    });
                }

                @Override
                public void onRewarded(String tag, boolean isVerify, Object o) {
                    if ("打卡穿山甲看视频成功回调".equals(tag)) {
                        checkIn();
                    }
                }

                // Handles the fallback manager's callback, which carries a different tag from
                // onRewarded.
                private void onBackupRewarded(String tag, boolean isVerify, Object o) {
                    if ("打卡优量汇看视频成功回调".equals(tag)) {
                        checkIn();
                    }
                }
            });
            // A config-video payout leads to claimTaskReward, which shows the reward dialog with
            // an empty title.
            AdManager.getInstance().loadConfigVideo(activity);
            AdManager.getInstance().setConfigVideoListener(new AdManager.ConfigVideoListener() {
                @Override
                public void onLoadFailed(int category, String codeId, String msg) {
                    VideoAdManager.getInstance().loadConfigVideo(activity);
                    VideoAdManager.getInstance().setConfigListener((s, b, o) -> {
                        onBackupRewarded(s, b, o);
                    });
                }

                @Override
                public void onRewarded(String tag, boolean isVerify, Object o) {
                    if ("我的页面配置穿山甲看视频成功回调".equals(tag)) {
                        claimTaskReward();
                    }
                }

                private void onBackupRewarded(String tag, boolean isVerify, Object o) {
                    if ("我的页面配置优量汇看视频成功回调".equals(tag)) {
                        claimTaskReward();
                    }
                }
            });
            // A newbie-video payout calls startNewbieFlow, which refreshes the welfare data
            // instead of claiming a reward.
            AdManager.getInstance().loadNewbieVideo();
            AdManager.getInstance().setNewbieVideoListener(new AdManager.NewbieVideoListener() {
                @Override
                public void onLoadFailed(int category, String codeId, String msg) {
                    VideoAdManager.getInstance().loadNewbieVideo(activity);
                    VideoAdManager.getInstance().setNewbieListener((s, b, o) -> {
                        onBackupRewarded(s, b, o);
                    });
                }

                @Override
                public void onRewarded(String tag, boolean isVerify, Object o) {
                    if ("新人福利穿山甲看视频成功回调".equals(tag)) {
                        startNewbieFlow();
                    }
                }

                private void onBackupRewarded(String tag, boolean isVerify, Object o) {
                    if ("新人福利优量汇看视频成功回调".equals(tag)) {
                        startNewbieFlow();
                    }
                }
            });
        } else {
            // In this branch each listener is attached before its load call. The fallback runs
            // only when the failure's third argument equals the expected string; any other failure
            // leaves no video loaded.
            RewardVideoManager.getInstance().setCheckInListener(new RewardVideoManager.CheckInVideoListener() {
                @Override
                public void onLoadFailed(int category, String msg, String codeId) {
                    if ("打卡优量汇加载失败回调".equals(codeId)) {
                        // This fallback listener is set before its load call, so the first reward
                        // from that load arrives here.
                        QuickVideoManager.getInstance().setCheckInListener(new QuickVideoManager.CheckInVideoListener() {
                            @Override
                            public void onRewarded(String tag, boolean isVerify, Object o) {
                                if ("打卡快手看视频成功回调".equals(tag)) {
                                    checkIn();
                                }
                            }
                        });
                        QuickVideoManager.getInstance().loadCheckInVideo(activity);
                    }
                }

                @Override
                public void onRewarded(String tag, boolean isVerify, Object o) {
                    if ("打卡优量汇看视频成功回调".equals(tag)) {
                        checkIn();
                    }
                }
            });
            RewardVideoManager.getInstance().loadCheckInVideo(activity);

            RewardVideoManager.getInstance().setConfigListener(new RewardVideoManager.ConfigVideoListener() {
                @Override
                public void onLoadFailed(int category, String msg, String codeId) {
                    // In this fallback the config video loads first and its listener is attached
                    // afterwards.
                    if ("我的页面配置优量汇加载失败".equals(codeId)) {
                        QuickVideoManager.getInstance().loadConfigVideo(activity);
                        QuickVideoManager.getInstance().setConfigListener(new QuickVideoManager.ConfigVideoListener() {
                            @Override
                            public void onRewarded(String tag, boolean isVerify, Object o) {
                                if ("我的页面配置快手看视频成功回调".equals(tag)) {
                                    claimTaskReward();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onRewarded(String tag, boolean isVerify, Object o) {
                    if ("我的页面配置优量汇看视频成功回调".equals(tag)) {
                        claimTaskReward();
                    }
                }
            });
            RewardVideoManager.getInstance().loadConfigVideo(activity);
        }
    }

    /**
     * Re-requests the config list, account, notice, hide-module config and lantern data, and the
     * results reach the views through observeData. Does nothing while viewModel is still null,
     * that is, before initViewModel.
     */
    public void refreshAll() {
        if (viewModel != null) {
            viewModel.loadConfigList();
            viewModel.loadAccount();
            viewModel.loadNotice();
            viewModel.loadHideConfig();
            viewModel.loadLantern();
        }
    }

    @Override
    public void refreshOnVip() {
        // Reloads only for a logged-in user, using the same loadData(true) call as the login-event
        // handler.
        if (BaseApplication.getInstance().isLogin()) {
            viewModel.loadData(true);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_my;
    }

    /**
     * Only a false value has an effect: it ends the swipe-refresh indicator. A true value leaves
     * the indicator's current state as it is.
     */
    private void onRefreshChanged(Boolean refreshing) {
        if (!refreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Shows the guide and plays its animation, passing scheduleFloatingHide as the callback. That
     * method hides the guide and posts 2002, and handleMsg calls this method again, so the guide
     * repeats with a one-second gap.
     */
    public final void showFloatingGuide() {
        binding.ivFloatGuide.setVisibility(View.VISIBLE);
        FloatAnimHelper.getInstance().playGuide(activity, binding.ivFloatGuide, this::scheduleFloatingHide);
    }

    private void scheduleFloatingHide() {
        // Clears the view animation before hiding, so the next play starts from a clean view.
        binding.ivFloatGuide.setAnimation(null);
        binding.ivFloatGuide.setVisibility(View.GONE);
        // Removing any pending 2002 first keeps at most one restart queued.
        handler.removeMessages(2002);
        handler.sendEmptyMessageDelayed(2002, 1000L);
    }

    /**
     * Called from the check-in video reward callbacks. On success it reads the amount the
     * ViewModel stored in signMoney. The title "打卡成功" makes showPrintDialog preload an
     * interstitial and show it when the dialog is answered. Failures are ignored.
     */
    public final void checkIn() {
        viewModel.requestCheckIn(new OnRequestCallback() {
            @Override
            public void onSuccess() {
                if (viewModel.signMoney.getValue() != null) {
                    showPrintDialog(viewModel.signMoney.getValue(), "打卡成功");
                }
            }

            @Override
            public void onFail(String msg, int code) {
            }
        });
    }

    /**
     * statusToday -1 means today's coin target is not met: red outline and "待完成". 0 means check-in
     * is open: pulsing gradient button and "去打卡". 1 means done: grey button and a title that
     * cannot be clicked. Any other value only stops the pulse. The pulse is stopped first so that
     * only status 0 leaves it running.
     */
    private void showCheckInStatus(DaKaEntity result) {
        if (result != null) {
            stopPrimaryAnimation(binding.tvDakaGo);
            if (result.getStatusToday() == -1) {
                binding.tvDakaGo.setText("待完成");
                binding.tvDakaGo.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                binding.tvDakaGo.setTextColor(getResources().getColor(R.color.commen_EF4034));
                // With a coin target, the tip shows the coins needed and the coins earned so far,
                // with the earned number coloured.
                if (result.getNeedMoneyToday() > 0) {
                    String need = result.getNeedMoneyToday() + "";
                    String has = result.getSumToday() + "";
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("今日需赚满" + need + "金币才能完成打卡 今日已赚【" + has + "】快赚金币吧");
                    // The span covers exactly the earned number. The text has 5 characters before
                    // need, then need, then 14 characters up to and including the bracket, so the
                    // span starts at 19 + need.length(). For example, need "300" and has "120"
                    // give start 22 and end 25.
                    spannableString.setSpan(new ColorClickableSpan(activity.getResources().getColor(R.color.color222222), null), 9 + 10 + need.length(), 9 + 10 + need.length() + has.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvDakaTip.setText(spannableString);
                    binding.tvDakaTip.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    binding.tvDakaTip.setText("已打卡" + result.getDailyAttendanceCount() + "天，每天打卡可得提现机会");
                }
                binding.tvDakaTitle.setText("今天打卡(金币不足)");
                // The title stays clickable for statuses -1 and 0 and becomes unclickable only at
                // status 1.
                binding.tvDakaTitle.setClickable(true);
            } else if (result.getStatusToday() == 0) {
                startPulseAnimationAlt(binding.tvDakaGo);
                binding.tvDakaGo.setText("去打卡");
                binding.tvDakaTitle.setText("今天打卡");
                binding.tvDakaTitle.setClickable(true);
                if (result.getNeedMoneyToday() > 0) {
                    // The coin-target case and the no-target case use different gradient
                    // backgrounds.
                    binding.tvDakaGo.setBackgroundResource(R.drawable.shape_gradient_ff3f5e_ff8427_r1000);
                    binding.tvDakaGo.setTextColor(getResources().getColor(R.color.white));
                    String need = result.getNeedMoneyToday() + "";
                    String has = result.getSumToday() + "";
                    SpannableStringBuilder spannableString = new SpannableStringBuilder("今日需赚满" + need + "金币才能完成打卡 今日已赚【" + has + "】快赚金币吧");
                    // Uses the same offsets as the -1 case, with a different span colour.
                    spannableString.setSpan(new ColorClickableSpan(activity.getResources().getColor(R.color.commen_70759D), null), 9 + 10 + need.length(), 9 + 10 + need.length() + has.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvDakaTip.setText(spannableString);
                    binding.tvDakaTip.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    binding.tvDakaGo.setBackgroundResource(R.drawable.shape_gradient_ff6127_ff3f60_r1000);
                    binding.tvDakaGo.setTextColor(getResources().getColor(R.color.white));
                    binding.tvDakaTip.setText("已打卡" + result.getDailyAttendanceCount() + "天，每天打卡可得提现机会");
                }
            } else if (result.getStatusToday() == 1) {
                binding.tvDakaGo.setText("已完成");
                binding.tvDakaGo.setBackgroundResource(R.drawable.shape_d9d9d9_r1000);
                binding.tvDakaGo.setTextColor(getResources().getColor(R.color.white));
                binding.tvDakaTip.setText("已打卡" + result.getDailyAttendanceCount() + "天，每天打卡可得提现机会");
                binding.tvDakaTitle.setText("明天来打卡");
                binding.tvDakaTitle.setClickable(false);
            }
        }
    }

    /**
     * A null or empty list is ignored, so the adapter keeps its previous rows instead of being
     * cleared.
     */
    private void updateConfigList(List<MyConfigEntity> configList) {
        if (configList != null && configList.size() > 0) {
            configAdapter.setNewInstance(configList);
        }
    }

    /**
     * If the position is out of range or the row has another type, the error is reported and the
     * click is dropped. Download rows at status 0 start the TaskAction tagged on the row's tv_go
     * view; at status 1 they claim a reward titled "下载apk". All other rows dispatch on id.
     */
    private void onConfigItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyConfigEntity item = null;
        try {
            item = (MyConfigEntity) configAdapter.getData().get(position);
        } catch (Exception e) {
            StatisticsUtil.reportError(activity, "我的配置数据adapter点击报错");
            e.printStackTrace();
        }
        if (item != null) {
            if ("download".equals(item.getAim())) {
                if (item.getStatus() == 0) {
                    taskAction = (TaskAction) view.findViewById(R.id.tv_go).getTag();
                    if (taskAction != null) {
                        // The key is "myPage" followed by the item id, so id 7 gives "myPage7". It
                        // is written before the task starts.
                        SpHelper.getInstance().putBoolean("myPage" + item.getId(), true);
                        taskAction.start();
                    }
                } else if (item.getStatus() == 1) {
                    claimConfigRewardFrom(item, "下载apk");
                }
            } else {
                // Ids 13 and 14 claim with a title that triggers an interstitial, and 15 claims
                // with an empty title. 16 navigates by status, 17 plays the config video only at
                // status 0, and any other id jumps only at status -1.
                switch (item.getId()) {
                    case 13:
                    case 14:
                        claimConfigRewardFrom(item, "提现成功或者成功答题");
                        break;
                    case 15:
                        claimConfigRewardFrom(item, "");
                        break;
                    case 16:
                        if (item.getStatus() == 0) {
                            // For id 16, statuses 0 and 2 open the item's jumpData and status 1
                            // opens the cash page.
                            GotoManager.getInstance().toJumpData(activity, item.jumpData);
                        } else if (item.getStatus() == 1) {
                            GotoManager.getInstance().toCashActivity("钱包-提现");
                        } else if (item.getStatus() == 2) {
                            GotoManager.getInstance().toJumpData(activity, item.jumpData);
                        }
                        break;
                    case 17:
                        if (item.getStatus() == 0) {
                            // Uses the same flag as initAds, so the config listener registered
                            // there receives the payout.
                            if (!SpHelper.getInstance().getBoolean("com.example.ttqwsp_is_ad_frist", false)) {
                                AdManager.getInstance().showConfigVideo(activity);
                            } else {
                                RewardVideoManager.getInstance().showConfigVideo(activity);
                            }
                        }
                        break;
                    default:
                        if (item.getStatus() == -1) {
                            GotoManager.getInstance().toJumpData(activity, item.jumpData);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Status 0 means unfinished, so the user is sent to the task. Status 1 means claimable, so the
     * reward for this id is requested and shown with the given title. Other statuses do nothing.
     * The title decides whether showPrintDialog involves an interstitial.
     */
    public final void claimConfigRewardFrom(MyConfigEntity item, String title) {
        if (item.getStatus() == 0) {
            GotoManager.getInstance().toJumpData(activity, item.jumpData);
        } else if (item.getStatus() == 1) {
            viewModel.requestConfigReward(item.getId(), new OnRequestCallback() {
                @Override
                public void onSuccess() {
                    if (viewModel.reward.getValue() != null) {
                        showPrintDialog(viewModel.reward.getValue(), title);
                    }
                }

                @Override
                public void onFail(String msg, int code) {
                }
            });
        }
    }

    /**
     * Shows the amount in reward with an empty title, so no interstitial is loaded or shown.
     */
    public final void claimTaskReward() {
        viewModel.requestTaskReward(new OnRequestCallback() {
            @Override
            public void onSuccess() {
                if (viewModel.reward.getValue() != null) {
                    showPrintDialog(viewModel.reward.getValue(), "");
                }
            }

            @Override
            public void onFail(String msg, int code) {
            }
        });
    }

    private void updateEarnList(List<MyEarnAndWithdrawEntity> list) {
        if (list != null && list.size() > 0) {
            earnAdapter.setNewInstance(list);
        }
    }

    /**
     * The aim only picks an analytics event name. Every row that resolves then opens its jumpData,
     * including rows with other aims.
     */
    private void onEarnItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyEarnAndWithdrawEntity item = null;
        try {
            item = (MyEarnAndWithdrawEntity) earnAdapter.getData().get(position);
        } catch (Exception e) {
            StatisticsUtil.reportError(activity, "我的推荐任务数据adapter点击报错");
            e.printStackTrace();
        }
        if (item != null) {
            if ("game_activity".equals(item.getAim())) {
                StatisticsUtil.onEvent(activity, "um_my_game_click");
            } else if ("mogu_sdk".equals(item.getAim())) {
                StatisticsUtil.onEvent(activity, "um_my_mogu_click");
            } else if ("doudou_sdk".equals(item.getAim())) {
                StatisticsUtil.onEvent(activity, "um_my_doudou_click");
            }
            GotoManager.getInstance().toJumpData(activity, item.jumpData);
        }
    }

    /**
     * Status 3 swaps the content for a done message. It says everything is claimed when num equals
     * the list size (for example num 5 of 5), and otherwise says come back tomorrow. Any other
     * status shows the content. Visibility changes only when the list is non-empty. num 1 to 5
     * picks which day row gets a click listener; any other num leaves the listeners untouched.
     */
    private void showWelfare(NewWelfareEntity data) {
        if (data != null) {
            if (data.getShowWelfareList() != null && data.getShowWelfareList().size() > 0) {
                if (data.getHongbaoStatus() == 3) {
                    binding.llWelfareContent.setVisibility(View.GONE);
                    binding.tvWelfareDone.setVisibility(View.VISIBLE);
                    if (data.getNum() == data.getShowWelfareList().size()) {
                        binding.tvWelfareDone.setText("已领完，明天更多奖励等你来！");
                    } else {
                        binding.tvWelfareDone.setText("已领取，明天继续领！");
                    }
                } else {
                    // Status 1 after a newbie-video payout means more videos are needed. The toast
                    // appears once because the flag is cleared here.
                    if (data.getHongbaoStatus() == 1 && pendingVideoReward) {
                        pendingVideoReward = false;
                        ToastUtil.show("继续看视频即可领取新人红包啦～");
                    }
                    binding.llWelfareContent.setVisibility(View.VISIBLE);
                    binding.tvWelfareDone.setVisibility(View.GONE);
                }
            }
            // Stops any pulse from an earlier update before deciding whether to start a new one
            // for status 1 or 2.
            stopSecondaryAnimation(binding.tvWelfareGo);
            if (data.getHongbaoStatus() == 2 || data.getHongbaoStatus() == 1) {
                startPulseAnimation(binding.tvWelfareGo);
            }

            if (data.getNum() == 1) {
                bindWelfareItems(data, binding.llWelfareDay1);
            } else if (data.getNum() == 2) {
                bindWelfareItems(data, binding.llWelfareDay2);
            } else if (data.getNum() == 3) {
                bindWelfareItems(data, binding.llWelfareDay3);
            } else if (data.getNum() == 4) {
                bindWelfareItems(data, binding.llWelfareDay4);
            } else if (data.getNum() == 5) {
                bindWelfareItems(data, binding.llWelfareDay5);
            }
        }
    }

    /**
     * cancel stops the animator at whatever scale it has reached, so both scales are reset to 1 by
     * hand and any view Animation is cleared.
     */
    public final void stopPrimaryAnimation(View targetView) {
        if (targetView != null) {
            if (primaryAnimator != null) {
                primaryAnimator.cancel();
            }
            targetView.setAnimation(null);
            targetView.setScaleX(1.0f);
            targetView.setScaleY(1.0f);
        }
    }

    public final void stopSecondaryAnimation(View targetView) {
        if (targetView != null) {
            if (secondaryAnimator != null) {
                secondaryAnimator.cancel();
            }
            targetView.setAnimation(null);
            targetView.setScaleX(1.0f);
            targetView.setScaleY(1.0f);
        }
    }

    /**
     * Does not claim anything itself. It marks the payout and refreshes welfare data, and
     * showWelfare then reacts to the new status.
     */
    public final void startNewbieFlow() {
        pendingVideoReward = true;
        viewModel.refreshNewWelfare();
    }

    /**
     * Uses todayCount as the dialog amount with an empty title. Also triggered by
     * SubmitShanhuEvent and by a status 2 welfare click.
     */
    public final void claimWelfareReward() {
        viewModel.requestWelfareReward(new OnRequestCallback() {
            @Override
            public void onSuccess() {
                if (viewModel.todayCount.getValue() != null) {
                    showPrintDialog(viewModel.todayCount.getValue(), "");
                }
            }

            @Override
            public void onFail(String msg, int code) {
            }
        });
    }

    /**
     * Converts millis to seconds for TimeUtil.formatCountdown and writes the first four
     * colon-separated fields into the day, hour, minute and second views. The next tick is queued
     * only when at least four fields come back, so a shorter result ends the loop.
     */
    private void updateCountdown(Long endMillis) {
        if (endMillis != null) {
            String time = TimeUtil.formatCountdown(endMillis / 1000);
            String[] t = time.split(":");
            if (t.length >= 4) {
                binding.tvCountdownDay.setText(t[0]);
                binding.tvCountdownHour.setText(t[1]);
                binding.tvCountdownMinute.setText(t[2]);
                binding.tvCountdownSecond.setText(t[3]);

                // Removing a pending 2001 first keeps a single tick queued when this observer
                // fires several times within one second.
                handler.removeMessages(2001);
                handler.sendEmptyMessageDelayed(2001, 1000L);
            }
        }
    }

    /**
     * The content is unescaped and split on "|". The second field is shown as HTML, so "a|hello"
     * shows "hello". With fewer than two fields the bar is left as it was, and empty content hides
     * it.
     */
    private void showNotice(NoticeEntity data) {
        if (data != null) {
            if (StringUtil.isNotEmpty(data.getContent())) {
                String content = StringUtil.unescape(data.getContent());
                String[] datas = content.split("\\|");
                if (datas.length >= 2) {
                    showView(binding.llNotice);
                    binding.tvNotice.setText(StringUtil.fromHtml(datas[1]));
                    // A marquee scrolls only on a single line in selected, focusable state, which
                    // is why all of these are set.
                    binding.tvNotice.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    binding.tvNotice.setSingleLine(true);
                    binding.tvNotice.setSelected(true);
                    binding.tvNotice.setFocusable(true);
                    binding.tvNotice.setFocusableInTouchMode(true);
                    // A visible notice makes the header taller, at 208/375 of the width (1080 px
                    // gives 599), and switches its image.
                    ViewUtil.setViewSize(activity, binding.ivTopBg, screenWidth, screenWidth * 208 / 375);
                    binding.ivTopBg.setImageResource(R.mipmap.bg_my_b);
                }
            } else {
                hideView(binding.llNotice);
            }
        }
    }

    /**
     * Closes only the bar. The header size and image set by showNotice stay as they are.
     */
    private void hideNotice(View view) {
        binding.llNotice.setVisibility(View.GONE);
    }

    /**
     * Sizes the banner from the first entry's aspect ratio at screen width minus 28 dp. For
     * example, 1080 px at density 3 gives a width of 996, and a 690x200 entry gives 200*996/690 =
     * 288. A zero width or height on that entry skips the resize.
     */
    private void showTopBanner(List<BannerEntity> list) {
        if (list != null && list.size() > 0) {
            binding.topBanner.setVisibility(View.VISIBLE);
            BannerEntity banner = list.get(0);
            if (banner != null && banner.height > 0 && banner.width > 0) {
                int w = screenWidth - ViewUtil.dp2px(activity, 28);
                ViewUtil.setViewSize(activity, binding.topBanner, w, banner.height * w / banner.width);
            }
            binding.topBanner.setAdapter(new ImageBannerAdapter(list))
                    .setOnBannerListener((data, position) -> {
                        onTopBannerClick(list, data, position);
                    }).start();
        }
    }

    private void onTopBannerClick(List<BannerEntity> list, Object data, int position) {
        if (list != null) {
            // Looks the entry up by position in the list given to showTopBanner and opens its
            // param.
            BannerEntity banner = list.get(position);
            GotoManager.getInstance().toJumpData(activity, banner.param);
        }
    }

    private void updateSdkList(List<MySDKEntity> list) {
        if (list != null && list.size() > 0) {
            sdkAdapter.setNewInstance(list);
        }
    }

    private void onSdkItemClick(BaseQuickAdapter adapter, View view, int position) {
        MySDKEntity item = null;
        try {
            item = (MySDKEntity) sdkAdapter.getData().get(position);
        } catch (Exception e) {
            StatisticsUtil.reportError(activity, "我的推荐任务数据adapter点击报错");
            e.printStackTrace();
        }
        if (item != null) {
            GotoManager.getInstance().toJumpData(activity, item.jumpData);
        }
    }

    /**
     * Reads the aim from the item's jumpData JSON. "type_shanhu_dialog" uses wording about trial
     * counts, and any other aim uses video-count wording. The button reads differently for status
     * 1 than for any other status. Parse errors are caught and printed, and the texts are left
     * unchanged.
     */
    private void showWelfareDialogText(NewWelfareListEntity item) {
        if (item != null && StringUtil.isNotEmpty(item.jumpData)) {
            try {
                JumpDataEntity jumpData = JSON.parseObject(item.jumpData, JumpDataEntity.class);
                if (jumpData != null && StringUtil.isNotEmpty(jumpData.aim)) {
                    NewWelfareEntity data = viewModel.newWelfare.getValue();
                    if ("type_shanhu_dialog".equals(jumpData.aim)) {
                        binding.tvWelfareAction.setText("体验");
                        if (data != null) {
                            binding.tvWelfareCount.setText(data.getNeedVideoTime() + "次");
                            binding.tvWelfareDesc.setText("即可领取，已完成" + data.getAlreadyVideoTime() + "次");
                            binding.tvWelfareButton.setText(data.getHongbaoStatus() == 1 ? "去看看" : "去领取");
                        }
                    } else {
                        binding.tvWelfareAction.setText("看");
                        if (data != null) {
                            binding.tvWelfareCount.setText(data.getNeedVideoTime() + "个");
                            binding.tvWelfareDesc.setText("视频即可领取，已看" + data.getAlreadyVideoTime() + "个");
                            binding.tvWelfareButton.setText(data.getHongbaoStatus() == 1 ? "看视频" : "去领取");
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only when hideTabAd is 0 and the tab-game flag is not yet stored. The flag is written
     * before the tab is shown, so this runs once for the stored preferences. The cash dialog
     * follows only if it has never been shown.
     */
    private void showHideModuleAd(ConfigHideModuleEntity hide) {
        if (hide != null) {
            if (hide.getHideTabAd() == 0) {
                if (!SpHelper.getInstance().getBoolean("com.example.ttqwsp_tab_game_iashow", false)) {
                    SpHelper.getInstance().putBoolean("com.example.ttqwsp_tab_game_iashow", true);
                    TabEventHelper.getInstance().showTabGame();
                    if (!SpHelper.getInstance().getBoolean("com.example.ttqwsp_cash_tequan_dialog_show", false)) {
                        loadCashBanner();
                    }
                }
            }
        }
    }

    /**
     * A failure and an empty result both show the dialog without rows.
     */
    public final void loadCashBanner() {
        CommonRequestUtil.getInstance().getWithdrawRollData(new BaseObserver<List<CashBannerEntity>>(context) {
            @Override
            public void onSuccess(List<CashBannerEntity> data, String msg) {
                if (data != null && data.size() > 0) {
                    showCashBanner(data);
                } else {
                    showCashBanner(null);
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                showCashBanner(null);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Skips when the activity is finishing or the dialog is already up. Storing the shown flag
     * stops showHideModuleAd from requesting it again. Rows are set after show, and only when some
     * are present.
     */
    public final void showCashBanner(List<CashBannerEntity> data) {
        if (cashDialog == null) {
            cashDialog = new CashDialog(activity, null);
        }
        if (!activity.isFinishing() && !cashDialog.isShowing()) {
            cashDialog.show();
            SpHelper.getInstance().putBoolean("com.example.ttqwsp_cash_tequan_dialog_show", true);
            if (data != null && data.size() > 0) {
                cashDialog.setData(data);
            }
        }
    }

    /**
     * Copies the trimmed ID text; a blank ID copies nothing and shows no toast.
     */
    private void copyUserId(View view) {
        if (StringUtil.isNotEmpty(binding.tvUserId.getText().toString().trim())) {
            ViewUtil.copyText(activity, binding.tvUserId.getText().toString().trim());
            ToastUtil.show("我的ID复制成功");
        }
    }

    /**
     * localId values 1, 2 and 3 are the ones assigned in showFloatBanner; any other value does
     * nothing.
     */
    private void onBannerClick(Object data, int position) {
        BannerEntity banner = (BannerEntity) data;
        switch (banner.localId) {
            case 1:
                GotoManager.getInstance().toNewSuperWithdrawActivity("我的--底部浮标");
                break;
            case 2:
                StatisticsUtil.onEvent(activity, "um_lantern_my_click");
                GotoManager.getInstance().toLanternActivity("");
                break;
            case 3:
                GotoManager.getInstance().toGameBountyActivity("我的--游戏赏金");
                break;
        }
    }

    private void onTaskClick(View view) {
        handleWelfareClick(viewModel.newWelfare.getValue());
    }

    private void onHongbaoClick(View view) {
        handleWelfareClick(viewModel.newWelfare.getValue());
    }

    /**
     * Status -1 switches to tab 0 so the user can earn the missing coins. Status 0 plays the
     * check-in video, and its payout reaches checkIn through the listeners from initAds. A null
     * value or status 1 does nothing.
     */
    private void onCheckInClick(View view) {
        if (viewModel.dakaInfo.getValue() != null) {
            if (viewModel.dakaInfo.getValue().getStatusToday() == -1) {
                TabEventHelper.getInstance().switchTab(0, 0, false);
            } else if (viewModel.dakaInfo.getValue().getStatusToday() == 0) {
                if (!SpHelper.getInstance().getBoolean("com.example.ttqwsp_is_ad_frist", false)) {
                    AdManager.getInstance().showCheckInVideo(activity);
                } else {
                    RewardVideoManager.getInstance().showCheckInVideo(activity);
                }
            }
        }
    }

    private void onWelfareItemClick(NewWelfareEntity data, View view) {
        handleWelfareClick(data);
    }

    private void onReceiveClick(View view) {
        claimWelfareReward();
    }

    /**
     * Status 1 takes the entry at index num - 1, so num 3 with 5 entries reads index 2. The guard
     * requires num to be at least 1 and no larger than the list size. Aim "type_ad_sdk" plays the
     * newbie video and any other aim opens the jumpData; parse errors are caught. Status 2 claims
     * the reward, and other statuses do nothing.
     */
    public final void handleWelfareClick(NewWelfareEntity data) {
        if (data != null) {
            if (data.getHongbaoStatus() == 1) {
                if (data.getShowWelfareList() != null && data.getNum() > 0 && data.getShowWelfareList().size() >= data.getNum()) {
                    NewWelfareListEntity item = data.getShowWelfareList().get(data.getNum() - 1);
                    if (item != null && StringUtil.isNotEmpty(item.jumpData)) {
                        try {
                            JumpDataEntity jumpData = JSON.parseObject(item.jumpData, JumpDataEntity.class);
                            if (jumpData != null && StringUtil.isNotEmpty(jumpData.aim)) {
                                switch (jumpData.aim) {
                                    case "type_ad_sdk":
                                        if (!SpHelper.getInstance().getBoolean("com.example.ttqwsp_is_ad_frist", false)) {
                                            AdManager.getInstance().showNewbieVideo(activity);
                                        } else {
                                            QuickVideoManager.getInstance().showNewbieVideo(activity);
                                        }
                                        break;
                                    default:
                                        GotoManager.getInstance().toJumpData(activity, item.jumpData);
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (data.getHongbaoStatus() == 2) {
                claimWelfareReward();
            }
        }
    }

    /**
     * Clears all five day rows first, so only the current day's row reacts. Status 1 routes to
     * handleWelfareClick and status 2 claims the reward. Any other status leaves all five rows
     * without a listener.
     */
    public final void bindWelfareItems(NewWelfareEntity item, LinearLayout view) {
        binding.llWelfareDay1.setOnClickListener(null);
        binding.llWelfareDay2.setOnClickListener(null);
        binding.llWelfareDay3.setOnClickListener(null);
        binding.llWelfareDay4.setOnClickListener(null);
        binding.llWelfareDay5.setOnClickListener(null);
        if (item.getHongbaoStatus() == 1) {
            view.setOnClickListener(view1 -> onWelfareItemClick(item, view1));
        } else if (item.getHongbaoStatus() == 2) {
            view.setOnClickListener(view1 -> onReceiveClick(view1));
        }
    }

    /**
     * hulubi is the amount shown and a is the title. The titles "打卡成功", "提现成功或者成功答题" and "下载apk"
     * preload an interstitial now and show one in callYes. callNo shows one only for the first
     * two.
     */
    public void showPrintDialog(int hulubi, final String a) {
        if ("打卡成功".equals(a) || "提现成功或者成功答题".equals(a) || "下载apk".equals(a)) {
            // Cancels AutoSize density adaptation for the activity before the ad is loaded.
            AutoSize.cancelAdapt(activity);
            AdManager.getInstance().loadInterstitialAd(activity, "YOUR_INTERSTITIAL_AD_ID");
        }
        LogUtil.d("打印弹框类型====", a);
        if (printDialog == null) {
            printDialog = new RewardDialog(activity, new ChoiceCallback() {
                @Override
                public void callYes(Object obj) {
                    LogUtil.d("点击打印弹框类型====", a);
                    if ("打卡成功".equals(a)) {
                        AutoSize.cancelAdapt(activity);
                        VideoAdManager.getInstance().showInterstitialAd(MyFragment.this.activity);
                    } else if ("提现成功或者成功答题".equals(a)) {
                        AutoSize.cancelAdapt(activity);
                        VideoAdManager.getInstance().showInterstitialAd(MyFragment.this.activity);
                    } else if ("下载apk".equals(a)) {
                        AutoSize.cancelAdapt(activity);
                        VideoAdManager.getInstance().showInterstitialAd(MyFragment.this.activity);
                    }
                }

                @Override
                public void callNo(Object obj) {
                    LogUtil.d("点击打印弹框类型====", a);
                    if ("打卡成功".equals(a)) {
                        VideoAdManager.getInstance().showInterstitialAd(MyFragment.this.activity);
                    } else if ("提现成功或者成功答题".equals(a)) {
                        VideoAdManager.getInstance().showInterstitialAd(MyFragment.this.activity);
                    }
                }
            });
        }
        // Shows nothing when the activity is finishing or the dialog is already up. The total
        // passed with the amount is hulubi_send + hulubi, and it is set only once the account has
        // loaded.
        if (!activity.isFinishing()) {
            if (!printDialog.isShowing()) {
                printDialog.show();
                if (viewModel.account.getValue() != null) {
                    printDialog.setCoin(hulubi, viewModel.account.getValue().getHulubi_send() +
                            viewModel.account.getValue().getHulubi(), true, true);
                }
            }
        }
        // Set on every call, even when the dialog was not shown, so the dismissal always clears
        // the field.
        printDialog.setOnDismissListener(dialog -> {
            clearPrintDialog(dialog);
        });
    }

    private void clearPrintDialog(DialogInterface dialog) {
        printDialog = null;
    }

    /**
     * 2001 subtracts one second from welfareEndMillis, and 2002 replays the floating guide. Other
     * what values are ignored.
     */
    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 2001:
                if (viewModel.welfareEndMillis.getValue() != null) {
                    // For example, 90000 becomes 89000. setValue fires the observer, which runs
                    // updateCountdown and queues the next 2001.
                    long millis = viewModel.welfareEndMillis.getValue() - 1000L;
                    viewModel.welfareEndMillis.setValue(millis);
                }
                break;
            case 2002:
                showFloatingGuide();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver call in initViewModel.
        getLifecycle().removeObserver(viewModel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(AfterJumpLoginEvent event) {
        // The first three sources reload the page data; the others navigate to the target page
        // named by from.
        if (event != null) {
            if ("我的-提现点击".equals(event.from)) {
                viewModel.loadData(true);
            } else if ("我的-打款记录点击".equals(event.from)) {
                viewModel.loadData(true);
            } else if ("我的-去打卡点击".equals(event.from)) {
                viewModel.loadData(true);
            } else if ("钱包-提现".equals(event.from)) {
                GotoManager.getInstance().toCashActivity("钱包-提现");
            } else if ("钱包-闲玩".equals(event.from)) {
                GotoManager.getInstance().toTabSelectActivity("钱包-闲玩");
            } else if ("我的-设置".equals(event.from)) {
                GotoManager.getInstance().toSettingActivity("我的-设置");
            } else if ("我的--金币明细".equals(event.from)) {
                GotoManager.getInstance().toGoldCoinDetailActivity("我的--金币明细");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIsUpdateBindIdEvent(BindIdEvent event) {
        if (event != null) {
            // Pushes the application's current user info into the ViewModel only when the event
            // reports an update and the info is not null.
            if (event.updated) {
                if (BaseApplication.getInstance().getUserInfo() != null) {
                    viewModel.userInfo.setValue(BaseApplication.getInstance().getUserInfo());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMySubmitShanhuEvent(SubmitShanhuEvent event) {
        if (event != null) {
            claimWelfareReward();
        }
    }

    /**
     * Animates both scales from their current value to 1.1 and back, forever. The set's 500 ms
     * duration applies to each child, so each half of a pulse lasts 500 ms. The set is stored in
     * secondaryAnimator so stopSecondaryAnimation can cancel it.
     */
    public void startPulseAnimation(View targetView) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.1f);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.1f);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);

        secondaryAnimator = new AnimatorSet();//创建动画集对象

        //设置动画播放顺序（同时播放）
        secondaryAnimator.playTogether(scaleX, scaleY);

        secondaryAnimator.setDuration(500);//设置时长
        secondaryAnimator.start();//启动动画
    }

    public void startPulseAnimationAlt(View targetView) {
        // Clears any view Animation and resets the scale first, so this pulse always runs between
        // 1.0 and 1.1.
        if (targetView.getAnimation() != null) {
            targetView.getAnimation().cancel();
            targetView.setAnimation(null);
        }
        targetView.setScaleX(1.0f);
        targetView.setScaleY(1.0f);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(targetView, "scaleX", 1.1f);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(targetView, "scaleY", 1.1f);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);

        primaryAnimator = new AnimatorSet();//创建动画集对象

        //设置动画播放顺序（同时播放）
        primaryAnimator.playTogether(scaleX, scaleY);

        primaryAnimator.setDuration(500);//设置时长
        primaryAnimator.start();//启动动画
    }

    /**
     * Builds up to three entries in order: the new-activity image when hasActivity is true
     * (localId 1), the lantern image when that activity exists and is not done (2), and the bounty
     * image when one is available (3). An empty list hides the banner.
     */
    private void showFloatBanner(Boolean hasActivity) {
        List<BannerEntity> list = new ArrayList<>();
        if (hasActivity) {
            BannerEntity banner = new BannerEntity();
            banner.img = R.mipmap.img_my_float_new;
            banner.localId = 1;
            list.add(banner);
        }

        if (viewModel.lanternInfo.getValue() != null
                && viewModel.lanternInfo.getValue().isHasActivity() && !viewModel.lanternInfo.getValue().isDone()) {
            BannerEntity banner4 = new BannerEntity();
            banner4.img = R.mipmap.img_my_float_denglong;
            banner4.localId = 2;
            list.add(banner4);
        }

        if (viewModel.bountyInfo.getValue() != null && viewModel.bountyInfo.getValue().isHave()) {
            BannerEntity banner5 = new BannerEntity();
            banner5.img = R.mipmap.img_float_shang;
            banner5.localId = 3;
            list.add(banner5);
        }

        if (list.size() > 0) {
            binding.floatBanner.setIndicator(new RoundLinesIndicator(activity));
            binding.floatBanner.setAdapter(new BannerImageAdapter<BannerEntity>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
                    ImageLoader.load(activity, data.img, holder.imageView);
                }
            }).start();
            // The click passes the entry to onBannerClick, which dispatches on its localId.
            binding.floatBanner.setOnBannerListener((data, position) -> {
                onBannerClick(data, position);
            });

            binding.floatBanner.setVisibility(View.VISIBLE);
        } else {
            binding.floatBanner.setVisibility(View.GONE);
        }
    }

    private void updateFloatAnimPosition() {
        int location[] = new int[2];
        // Stores the banner's window position offset by half of 80 dp in x and half of 100 dp in
        // y. For example, at density 3 a position of (600, 1500) is stored as 720 and 1650.
        binding.floatBanner.getLocationInWindow(location);
        LogUtil.d("robin====floating=my", location[0] + ":" + location[1]);
        SpHelper.getInstance().putInt("com.example.ttqwsp_my_anim_x", location[0] + ViewUtil.dp2px(activity, 80) / 2);
        SpHelper.getInstance().putInt("com.example.ttqwsp_my_anim_y", location[1] + ViewUtil.dp2px(activity, 100) / 2);
    }
}
