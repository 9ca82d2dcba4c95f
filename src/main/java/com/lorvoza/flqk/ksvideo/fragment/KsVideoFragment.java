/*
 * Hosts a three-tab video pager whose first tab is the SDK content page, and overlays a reward
 * widget that turns watching time into coin rewards. Playback callbacks from the content page
 * become handler messages that drive a 20-second circular countdown, but only while the view
 * model's status is loading. When the countdown ends, the status moves to empty or error: empty
 * fetches the coin count directly, while error waits for a tap and then shows a reward dialog that
 * can offer a rewarded video for a doubled amount. The status LiveData is the shared state:
 * onTaskInfoChanged sets it from new task data, and onVideoStateChanged redraws the widget,
 * manages banner ads and restarts the countdown from it. Event bus subscriptions reload the state
 * after login, logout or account cancellation.
 */
package com.lorvoza.flqk.ksvideo.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragKsVideoBinding;
import com.lorvoza.flqk.ksvideo.VideoViewModel;
import com.lorvoza.flqk.ksvideo.entity.VideoEntity;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import ad.BannerAd;
import ad.RewardVideoController;

import analytics.ImageLoader;

import task.PageNavigator;

import com.lorvoza.flqk.dialog.AppRewardDialog;

import statusbar.StatusBarHelper;

import callback.DialogCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.EventPoster;
import app.event.LogoutEvent;
import app.event.NameEvent;
import app.event.TextEvent;

import java.util.Random;

/**
 * The two SDK listener interfaces receive content page and playback callbacks, and MessageListener
 * receives countdownHandler's messages through handleMsg.
 */
public class KsVideoFragment extends BaseFragment<FragKsVideoBinding> implements KsContentPage.PageListener, KsContentPage.VideoListener, WeakHandler.MessageListener {


    //-------------------广告部分---------------start-----------
    //插排广告
    public BannerAd bannerAd;
    //视频类型广告
    public RewardVideoController rewardAd;
    //--------------广告部分---------------end----------

    public VideoViewModel viewModel;

    public Animation spinAnim;
    /**
     * Negative ids keep these control messages apart from countdown tick messages, whose what
     * value is the elapsed progress in ms (0 to 20000 in steps of 100), and from the completion
     * message, whose what equals totalDuration.
     */
    public final int msgIdle = -101, msgPlaying = -102, msgStopped = -103;
    public WeakHandler countdownHandler;
    /**
     * Elapsed countdown time in ms. It is kept across pauses so a resumed video continues where it
     * stopped, and it is reset to 0 only when the countdown completes.
     */
    public int progress = 0;
    /**
     * One reward countdown lasts 20000 ms, which is 200 ticks of 100 ms. The same value is the
     * what of the completion message.
     */
    public int totalDuration = 20*1000;

    /**
     * Holds msgIdle or msgPlaying from the latest playback callback, so onVideoStateChanged can
     * restart the countdown when new task data arrives during playback.
     */
    public int lastVideoEvent;
    public AppRewardDialog rewardDialog;
    public Animation fadeAnim;

    /**
     * When false, closing the doubling rewarded video makes onExitClick request the sign count
     * instead of the next video. The dialog sets it false just before showing the rewarded video.
     */
    public boolean exitAllowed = true;
    /**
     * Set by onVerified and consumed by onClosed, so the close handler acts only when the reward
     * was verified for that showing.
     */
    public boolean adRewardPending;
    public int randomNum;
    public int tabIndex ;
    public String tabName;
    /**
     * Lets the first generateRandomNum call use a narrower range than later calls.
     */
    public boolean  firstRandom= true;
    @Override
    public int getLayoutId() {
        return R.layout.frag_ks_video;
    }

    @Override
    public void initRootView(View rootView, ViewGroup mContainer, Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        generateRandomNum();
        FrameLayout.LayoutParams tabLp = new FrameLayout.LayoutParams(ScreenUtils.dp2px(activity, 240),
                ScreenUtils.dp2px(activity, 44));
        // Places the 240x44 dp tab strip below the status bar, using the base class's
        // statusBarHeight.
        tabLp.topMargin = statusBarHeight;
        tabLp.gravity = Gravity.CENTER_HORIZONTAL;
        binding.tabLayout.setLayoutParams(tabLp);

        countdownHandler=new WeakHandler(this);
        KsAdSDK.setThemeMode(1);
        initViewPager();

    }
    /**
     * The first call yields 6 or 7, because nextInt(2) gives 0 or 1 and 6 is added. Every later
     * call yields 5 to 19, because nextInt(15) gives 0 to 14 and 5 is added.
     */
    public final void generateRandomNum() {
        if(firstRandom){
            randomNum=new Random().nextInt(2)+6;
            firstRandom=false;
        }else{
            randomNum=new Random().nextInt(15) + 5;
        }
        LogUtils.error("打印随机数====",""+randomNum);
    }
    public final void initViewPager() {
        // Clearing first means a repeated call does not append a second set of pages to the
        // adapter's list.
        childFragments.clear();
        //获取广告ContentPage 为了获取视频播放等视频状态监听
        KsScene scene = new KsScene.Builder(9866000015l).build();
        // The content page supplies both the first tab's fragment and the playback callbacks.
        // Registering this fragment as its video and page listener is what feeds the countdown.
        KsContentPage contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        contentPage.setVideoListener(this);
        contentPage.setPageListener(this);
        Fragment adFragment = contentPage.getFragment();
        KsHotFrgment hotFragment = new KsHotFrgment();
        KsFindFragment findFragment = new KsFindFragment();
        childFragments.add(adFragment);
        childFragments.add(hotFragment);
        childFragments.add(findFragment);
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), childFragments);
        binding.viewPager.setAdapter(adapter);
        // Titles pair with childFragments by position, so their order must match the three add
        // calls above.
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"推荐", "热榜", "发现"});
        binding.viewPager.setCurrentItem(0);
        // The limit equals the page count (3), so no tab is destroyed when swiping away, and the
        // content page and its listeners stay alive.
        binding.viewPager.setOffscreenPageLimit(childFragments.size());
    }

    @Override
    public void initListener() {
        // moveView is a draggable button: taps go to onClickCollect and drags go to
        // updateButtonPosition.
        binding.moveView.setOnClickListener(this::onClickCollect);
        binding.moveView.setOnMoveListener(this::updateButtonPosition);
    }

    @Override
    public void initData3() {
        // Restarts loading through the view model. The logout and account-cancel event handler
        // also calls this.
        viewModel.onLoadResult(true);
    }

    @Override
    public void initAd() {
        super.initAd();
        // The controller is built once and reused across initAd calls; only the business info is
        // reapplied each time.
        if(rewardAd==null){
            rewardAd=new RewardVideoController(activity,"首页快手","REWARD_AD_ID_1",
                    "REWARD_AD_ID_2","REWARD_AD_ID_3", new RewardVideoController.RewardListener() {
                @Override
                public void onClosed() {
                    super.onClosed();
                    // Acts only when onVerified fired before the close. Clearing the flag first
                    // makes one verification trigger one action.
                    if (adRewardPending) {
                        adRewardPending = false;

                            // The "金币翻倍" value is set by the reward dialog just before showReward,
                            // which routes this close to onExitClick. The other value resets
                            // tabIndex to 0 and draws a new randomNum.
                            if(tabName.equals("滑滑流")){
                                tabIndex = 0;
                                generateRandomNum();

                            }
                            else if(tabName.equals("金币翻倍")){
                                onExitClick();


                            }



                    }
                }

                @Override
                public void onVerified(AdUploadEntity adInfo, boolean clickSkip) {
                    adRewardPending = true;

                }
            });
        }
        rewardAd.setBusinessInfo(25,71);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either ad may still be null here; the banner in particular is created lazily, only when
        // a banner is loaded.
        if(rewardAd!=null){
            rewardAd.destroy();
        }
        if(bannerAd!=null){
            bannerAd.destroy();
        }
    }

    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        // Page callbacks only log; only the video callbacks below affect the countdown.
        LogUtils.error("快手视频回掉==onPageEnter==",contentItem.toString());
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        LogUtils.error("快手视频回掉==onPageLeave==",contentItem.toString());
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        LogUtils.error("快手视频回掉==onPagePause==",contentItem.toString());
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        LogUtils.error("快手视频回掉==onPageResume==",contentItem.toString());
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        LogUtils.error("快手视频回掉==onVideoPlayCompleted==",contentItem.toString());
        // Completion, error and pause all mark the last event as idle. The handler is messaged
        // only while status is loading, and removing any queued msgIdle first keeps at most one
        // pending.
        lastVideoEvent = msgIdle;
        // The null check is needed because statusLiveData has no value until the view model sets
        // one.
        if (null != viewModel.statusLiveData.getValue() && viewModel.statusLiveData.getValue() == viewModel.statusLoading) {
            countdownHandler.removeMessages(msgIdle);
            countdownHandler.sendEmptyMessage(msgIdle);
        }
    }

    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
        LogUtils.error("快手视频回掉==onVideoPlayError==",contentItem.toString());
        lastVideoEvent = msgIdle;
        if (null != viewModel.statusLiveData.getValue() && viewModel.statusLiveData.getValue() == viewModel.statusLoading) {
            countdownHandler.removeMessages(msgIdle);
            countdownHandler.sendEmptyMessage(msgIdle);
        }
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        LogUtils.error("快手视频回掉==onVideoPlayPaused==",contentItem.toString());
        lastVideoEvent = msgIdle;
        if (null != viewModel.statusLiveData.getValue() && viewModel.statusLiveData.getValue() == viewModel.statusLoading) {
            countdownHandler.removeMessages(msgIdle);
            countdownHandler.sendEmptyMessage(msgIdle);
        }
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        LogUtils.error("快手视频回掉==onVideoPlayResume==",contentItem.toString());
        // Resume and start mark the last event as playing. In handleMsg, msgPlaying restarts the
        // tick chain from the stored progress rather than from zero.
        lastVideoEvent = msgPlaying;
        if (null != viewModel.statusLiveData.getValue() && viewModel.statusLiveData.getValue() == viewModel.statusLoading) {
            countdownHandler.removeMessages(msgPlaying);
            countdownHandler.sendEmptyMessage(msgPlaying);
        }
    }

    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        LogUtils.error("快手视频回掉==onVideoPlayStart==",contentItem.toString());
        lastVideoEvent = msgPlaying;
        if (null != viewModel.statusLiveData.getValue() && viewModel.statusLiveData.getValue() == viewModel.statusLoading) {
            countdownHandler.removeMessages(msgPlaying);
            countdownHandler.sendEmptyMessage(msgPlaying);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPostInit() {
        // Each LiveData drives one handler: refreshLive toggles the loading indicator,
        // statusLiveData redraws the widget and videoLiveData sets the status. countLiveData and
        // signCountLiveData open the rewards.
        viewModel.refreshLive.observe(this, this::updateRewardState);
        viewModel.statusLiveData.observe(this, this::onVideoStateChanged);
        viewModel.videoLiveData.observe(this, this::onTaskInfoChanged);
        viewModel.countLiveData.observe(this, this::onRewardReceived);
        viewModel.signCountLiveData.observe(this, this::onDoubleRewardChanged);
    }

    @Override
    public void onPreInit() {
        // The view model is created here, and every other method that reads viewModel depends on
        // this having run.
        viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle events.
        getLifecycle().addObserver(viewModel);
        viewModel.initData();
    }

    @Override
    public void initParams() {
        StatusBarHelper.with(this).applyDefaults().init();
    }

    private void onClickCollect(View v) {
        // With no status yet, taps do nothing. Status init opens login with a tag that
        // getAfterJumpLoginEvent later matches to reload, and status error is the claim-reward
        // state.
        if (viewModel.statusLiveData.getValue() != null) {
            if (viewModel.statusLiveData.getValue() == viewModel.statusInit) {
                // 未登录
                PageNavigator.getInstance().openLoginWithTag(activity, "刷视频-登录");
            } else if (viewModel.statusLiveData.getValue() == viewModel.statusError) {
                //领取红包
                viewModel.refreshLive.setValue(true);
                // page is set before the loads start.
                viewModel.page = 2;
                // The count that comes back reaches onRewardReceived, which reads accountLiveData
                // for the balance shown in the dialog, so both are requested together.
                viewModel.loadAccount();
                viewModel.loadCount();
            }
        }
    }

    private void updateButtonPosition(int x, int y) {
        // Only the vertical position follows the drag: x is ignored and the left margin stays at
        // 15 dp. Fresh WRAP_CONTENT params replace the previous ones on every move.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(ScreenUtils.dp2px(activity, 15), y, 0, 0);
        binding.moveView.setLayoutParams(params);
    }

    private void updateRewardState(Boolean isShow) {
        // True comes from onClickCollect and onExitClick and shows the base class's loading
        // indicator; false hides it.
        if (isShow) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onVideoStateChanged(Integer state) {
        if (state != null) {
            // Each status resets the widget to a single look. Branches that stop motion cancel and
            // null both animations, so the next error state loads a fresh spin animation.
            if (state == viewModel.statusInit) {
                // 未登录
                binding.rewardLayout.setVisibility(View.VISIBLE);
                binding.tvTip.setVisibility(View.VISIBLE);
                binding.tvTip.setText("登录领红包");
                if (fadeAnim != null) {
                    fadeAnim.cancel();
                    fadeAnim = null;
                }
                binding.coinLayout.setAnimation(null);
                binding.coinLayout.setVisibility(View.GONE);
                // An angle of 0 draws an empty progress ring.
                binding.circleProgress.setCircleAngle(0);
                binding.tvCount.setVisibility(View.GONE);
                binding.circleProgress.setVisibility(View.VISIBLE);
                if (spinAnim != null) {
                    spinAnim.cancel();
                    spinAnim = null;
                }
                binding.ivReward.setAnimation(null);
                ImageLoader.loadImage(activity, R.drawable.gif_video_riseup, binding.ivReward);
            } else if (state == viewModel.statusLoading) {
                // 正常
                binding.rewardLayout.setVisibility(View.VISIBLE);
                // Loading needs task data; without it this branch only shows the reward layout.
                if (viewModel.videoLiveData.getValue() != null) {
                    // The tip with the task message appears only when both currentNum and lun are
                    // 1.
                    if (viewModel.videoLiveData.getValue().currentNum == 1
                            && viewModel.videoLiveData.getValue().lun==1) {
                        binding.tvTip.setVisibility(View.VISIBLE);
                        binding.tvTip.setText(viewModel.videoLiveData.getValue().msg);
                    } else {
                        binding.tvTip.setVisibility(View.GONE);
                    }
                    binding.circleProgress.setVisibility(View.VISIBLE);
                    binding.circleProgress.setCircleAngle(0);
                    binding.tvCount.setVisibility(View.VISIBLE);
                    // For example, currentNum 2 and needCircleNum 5 display "2/5".
                    binding.tvCount.setText(viewModel.videoLiveData.getValue().currentNum + "/" + viewModel.videoLiveData.getValue().needCircleNum);
                    if (spinAnim != null) {
                        spinAnim.cancel();
                        spinAnim = null;
                    }
                    binding.ivReward.setAnimation(null);
                    ImageLoader.loadImage(activity, R.drawable.gif_video_riseup, binding.ivReward);
                    // When task data arrives while a video is already playing, this restarts the
                    // tick chain without waiting for another playback callback.
                    if (lastVideoEvent == msgPlaying) {
                        countdownHandler.removeMessages(msgPlaying);
                        countdownHandler.sendEmptyMessage(msgPlaying);
                    }
                    // The banner show count persists in shared preferences across launches. Once
                    // it reaches 5, this branch hides the container instead.
                    int showTimes = SpUtils.getInstance().getInt("com.belnelin.ttqwsp_yl_video_banner", 0);
                    if(showTimes < 5){
                        LogUtils.error("yl_banner_times", showTimes + "");
                        // For a needCircleNum of 3, a banner appears only from step 3 on. For
                        // example, currentNum 1 or 2 hides it, while 3 loads a banner and
                        // increments the count.
                        if(viewModel.videoLiveData.getValue().needCircleNum == 3){
                            if(viewModel.videoLiveData.getValue().currentNum < 3){
                                binding.bannerContainer.setVisibility(View.GONE);
                                LogUtils.error("yl_banner_times", "不显示");
                            }else {
                                binding.bannerContainer.setVisibility(View.VISIBLE);
                                LogUtils.error("yl_banner_times", "3显示");
                                if (bannerAd == null) {
                                    bannerAd = new BannerAd(activity);
                                }
                                bannerAd.loadBanner(binding.bannerContainer, "BANNER_AD_ID", screenWidth, 0);
                                showTimes++;
                                LogUtils.error("yl_banner_times", "3显示：showTimes===" + showTimes);
                                SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_yl_video_banner", showTimes);
                            }
                        }else if(viewModel.videoLiveData.getValue().needCircleNum == 5){
                            // For a needCircleNum of 5, steps 2 and 3 hide the container. Any
                            // other step shows it, and whether a banner loads depends on the two
                            // extra LiveData values below.
                            if(viewModel.videoLiveData.getValue().currentNum == 2
                                    || viewModel.videoLiveData.getValue().currentNum == 3){
                                binding.bannerContainer.setVisibility(View.GONE);
                                LogUtils.error("yl_banner_times", "2不显示");
                            }else {
                                binding.bannerContainer.setVisibility(View.VISIBLE);
                                if (viewModel.currentNumLiveData.getValue() != null && viewModel.needCircleNumLiveData.getValue() != null) {
                                    // A banner loads when currentNumLiveData is 1 or above 4 and
                                    // needCircleNumLiveData is neither 3 nor 0. Both are then
                                    // zeroed so the same values do not match again: 5 and 5 loads
                                    // once, after which 0 and 0 fail the test.
                                    if((viewModel.currentNumLiveData.getValue() == 1 || viewModel.currentNumLiveData.getValue() >4) && viewModel.needCircleNumLiveData.getValue() !=3 && viewModel.needCircleNumLiveData.getValue() != 0){
                                        LogUtils.error("yl_banner_times", "1|5显示");
                                        LogUtils.error("yl_banner_times", "1|5显示" + viewModel.currentNumLiveData.getValue() + ":" + viewModel.needCircleNumLiveData.getValue());
                                        if (bannerAd == null) {
                                            bannerAd = new BannerAd(activity);
                                        }
                                        bannerAd.loadBanner(binding.bannerContainer, "BANNER_AD_ID", screenWidth, 0);
                                        showTimes++;
                                        LogUtils.error("yl_banner_times", "1|5显示：showTimes===" + showTimes);
                                        SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_yl_video_banner", showTimes);
                                        viewModel.currentNumLiveData.setValue(0);
                                        viewModel.needCircleNumLiveData.setValue(0);
                                    }
                                    // Step 4 loads a banner regardless of the test above and adds
                                    // its own count.
                                    if (viewModel.videoLiveData.getValue().currentNum == 4) {
                                        if (bannerAd == null) {
                                            bannerAd = new BannerAd(activity);
                                        }
                                        bannerAd.loadBanner(binding.bannerContainer, "BANNER_AD_ID", screenWidth, 0);
                                        showTimes++;
                                        LogUtils.error("yl_banner_times", "4显示：showTimes===" + showTimes);
                                        SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_yl_video_banner", showTimes);
                                    }
                                }else{
                                    // If either extra value is missing, a banner loads on every
                                    // step other than 2 and 3.
                                    if (bannerAd == null) {
                                        bannerAd = new BannerAd(activity);
                                    }
                                    bannerAd.loadBanner(binding.bannerContainer, "BANNER_AD_ID", screenWidth, 0);
                                    showTimes++;
                                    LogUtils.error("yl_banner_times", "无显示：showTimes===" + showTimes);
                                    SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_yl_video_banner", showTimes);

                                }
                            }
                        }
                    }else {
                        // A stored count of 5 or more hides the banner.
                        binding.bannerContainer.setVisibility(View.GONE);
                    }
                }
            } else if (state == viewModel.statusEmpty) {
                binding.rewardLayout.setVisibility(View.VISIBLE);
                // Empty is set when the countdown ends with bigHongbao 0. loadCount fetches the
                // earned coins, which come back through onRewardReceived.
                viewModel.loadCount();
                ImageLoader.loadImage(activity, R.drawable.gif_video_riseup, binding.ivReward);
            } else if (state == viewModel.statusError) {
                // 领取红包
                binding.rewardLayout.setVisibility(View.VISIBLE);
                binding.tvTip.setVisibility(View.VISIBLE);
                binding.tvTip.setText("领取红包");
                // Error is set when the countdown ends with bigHongbao nonzero. The spinning image
                // then waits for a tap in onClickCollect, and an existing spinAnim is reused.
                if(spinAnim==null){
                    spinAnim=AnimationUtils.loadAnimation(activity,R.anim.anim_wheat);
                }
                binding.ivReward.setAnimation(spinAnim);
                ImageLoader.loadImage(activity, R.drawable.gif_video_love, binding.ivReward);
                spinAnim.start();
                binding.tvCount.setVisibility(View.GONE);
                binding.circleProgress.setVisibility(View.GONE);
                if(fadeAnim!=null){
                    fadeAnim.cancel();
                    fadeAnim=null;
                }
                binding.coinLayout.setAnimation(null);
                binding.coinLayout.setVisibility(View.GONE);
            } else if (state == viewModel.statusLogin) {
                // 每日上限
                binding.rewardLayout.setVisibility(View.VISIBLE);
                binding.tvTip.setVisibility(View.VISIBLE);
                binding.tvTip.setText("今日已达上线");
                if(fadeAnim!=null){
                    fadeAnim.cancel();
                    fadeAnim=null;
                }
                binding.coinLayout.setAnimation(null);
                binding.coinLayout.setVisibility(View.GONE);
                binding.circleProgress.setCircleAngle(0);
                binding.tvCount.setVisibility(View.GONE);
                if(spinAnim!=null){
                    spinAnim.cancel();
                    spinAnim=null;
                }
                binding.ivReward.setAnimation(null);
                ImageLoader.loadImage(activity, R.drawable.gif_video_riseup, binding.ivReward);
            } else if (state == viewModel.statusDone) {
                binding.rewardLayout.setVisibility(View.VISIBLE);
                // Done is set when task data is null. The idle message stops the ticks, but
                // progress is not reset, so a later task continues from the stored time.
                lastVideoEvent = msgIdle;
                countdownHandler.removeMessages(msgIdle);
                countdownHandler.sendEmptyMessage(msgIdle);
                binding.circleProgress.setCircleAngle(0);
                ImageLoader.loadImage(activity, R.drawable.gif_video_riseup, binding.ivReward);
            }
        }
    }

    private void onTaskInfoChanged(VideoEntity entity) {
        // Every task data update, null included, sets a status, so onVideoStateChanged runs once
        // per update.
        if (entity != null) {
            viewModel.statusLiveData.setValue(viewModel.statusLoading);
        }else{
            viewModel.statusLiveData.setValue(viewModel.statusDone);
        }
    }

    private void onRewardReceived(Integer entity) {
        // A null count skips the reward and only requests the next video.
        if (entity != null) {
            //弹获得奖励弹框
            if (viewModel.videoLiveData.getValue() != null) {
                // With bigHongbao 0, the coins flash as "+N" and the next video loads at once.
                // Otherwise a dialog opens and the next step waits for the user.
                if (viewModel.videoLiveData.getValue().bigHongbao == 0) {

                    binding.tvTip.setVisibility(View.GONE);
                    binding.tvCoin.setText("+" + entity);
                    showFadeAnimThenHide();
                    viewModel.loadVideo();

                } else {
                    if (viewModel.accountLiveData.getValue() != null) {
                        // The balance passed to the dialog is the sum of the two account fields;
                        // for example, 100 and 20 give 120. Without account data, -1 is passed
                        // with isHulubi false.
                        showDoubleDialog(entity, viewModel.accountLiveData.getValue().getHulubi() + viewModel.accountLiveData.getValue().getHulubi_send(), true, false);
                    } else {
                        showDoubleDialog(entity, -1, false, false);
                    }
                }
            }

        } else {
            viewModel.loadVideo();
        }

    }

    /**
     * Carries the doubled amount after the rewarded video flow. isDouble true makes the dialog's
     * confirm just load the next video.
     */
    private void onDoubleRewardChanged(Integer entity) {
        if (entity != null) {

            if (viewModel.accountLiveData.getValue() != null) {
                showDoubleDialog(entity, viewModel.accountLiveData.getValue().getHulubi() + viewModel.accountLiveData.getValue().getHulubi_send(), true, true);
            } else {
                showDoubleDialog(entity, -1, false, true);
            }
        }
    }

    /**
     * The animation instance is reused. A plain Handler posts the hide 2000 ms later, so the coin
     * text stays visible for about two seconds.
     */
    public final void showFadeAnimThenHide() {
        if (fadeAnim == null) {
            fadeAnim = AnimationUtils.loadAnimation(activity, R.anim.dear_anim_fade_in_out_forever);
        }
        binding.coinLayout.setAnimation(fadeAnim);
        fadeAnim.start();
        binding.coinLayout.setVisibility(View.VISIBLE);
        Handler imageViewUpdateHandler = new Handler();
        imageViewUpdateHandler.postDelayed(() -> hideFadeAnim(), 2000);
    }

    private void hideFadeAnim() {
        if(fadeAnim!=null){
            fadeAnim.cancel();
            fadeAnim=null;
        }
        binding.coinLayout.setAnimation(null);
        // INVISIBLE keeps the coin layout's space, unlike the GONE used in the state branches.
        binding.coinLayout.setVisibility(View.INVISIBLE);

    }

    public final void showDoubleDialog(int num, int hulubi, boolean isHulubi, boolean isDouble) {
        // The dialog and its callback are built only while rewardDialog is null, so the callback
        // keeps the isDouble of the call that created it. onDialogDismissed clears the field so
        // the next call builds a fresh one.
        if (rewardDialog == null) {
            rewardDialog = new AppRewardDialog(activity, new DialogCallback() {
                @Override
                public void onCancel(Object dialog) {
                    viewModel.loadVideo();

                }

                @Override
                public void onConfirm(Object o) {
                    // Only a confirm result of Integer 1 acts. For a double result it loads the
                    // next video; otherwise it clears exitAllowed and starts the rewarded video,
                    // tagging tabName so onClosed routes to onExitClick.
                    if(o instanceof  Integer && (int)o==1){

                            if(isDouble){
                                viewModel.loadVideo();

                            }else{
                                exitAllowed = false;
                                if (rewardAd != null) {
                                    tabName="金币翻倍";
                                    rewardAd.showReward();
                                }
                            }

                    }
                }
            });
        }
        // Nothing is shown on a finishing or destroyed activity. If the dialog is already showing,
        // its content is not refreshed either.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!rewardDialog.isShowing()) {
                rewardDialog.show();
                // showRewardResult runs after show().
                rewardDialog.showRewardResult(num, hulubi, isHulubi, isDouble);
            }
        }
        // The listener is set on every call, even when nothing was shown.
        rewardDialog.setOnDismissListener(dialog -> onDialogDismissed(dialog));
    }
    private void onDialogDismissed(DialogInterface dialog) {
        rewardDialog = null;
    }

    public final void onExitClick() {
        // True moves on to the next video. False means the doubling video was just watched, so
        // this shows loading and requests the sign count, which arrives in onDoubleRewardChanged.
        if(exitAllowed){
            viewModel.loadVideo();
        }
        else{
            viewModel.refreshLive.setValue(true);
            viewModel.loadSignCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterExitLoginEvent(LogoutEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterExitLoginEvent(TextEvent event) {
        if (event != null) {
            // Account cancellation or logout text restarts loading through initData3.
            if ("注销账号".equals(event.text) || "退出登录".equals(event.text)) {
                initData3();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent namedEvent) {
        if (namedEvent != null) {
            // Matches the tag passed to openLoginWithTag in onClickCollect, so returning from that
            // login reloads the state.
            if ("刷视频-登录".equals(namedEvent.text)) {
                viewModel.onLoadResult(true);
            }
            else if ("视频-我的".equals(namedEvent.text)) {
                // The arguments posted depend on a stored flag, which defaults to false.
                if (SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false)) {
                    EventPoster.getInstance().postRange(3, 0);
                } else {
                    EventPoster.getInstance().postRange(2, 0);
                }
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // The order of checks matters: the negative control ids and totalDuration are matched
        // before the msg.what < totalDuration tick branch, which would otherwise catch the
        // negative ids too.
        if(msg.what == msgIdle){
            ImageLoader.loadImage(activity, R.drawable.gif_video_riseup, binding.ivReward);
            // Removing the message whose what equals the current progress cancels the pending
            // tick, which freezes the ring while progress is kept.
            countdownHandler.removeMessages(progress);
        }else if(msg.what == msgPlaying) {
            ImageLoader.loadGifRes(activity, R.drawable.gif_video_gesunder, binding.ivReward);
            countdownHandler.removeMessages(progress);
            // Sending what=progress starts a tick immediately. Removing first keeps a pause and
            // resume pair from leaving two chains running.
            countdownHandler.sendEmptyMessage(progress);
        }else if(msg.what == msgStopped){
            ImageLoader.loadImage(activity, R.drawable.gif_video_riseup, binding.ivReward);
            countdownHandler.removeMessages(progress);
        } else if(msg.what == totalDuration) {
            // On completion, progress resets and bigHongbao picks the next status: 0 gives empty,
            // which fetches coins automatically, and anything else gives error, which waits for a
            // tap to claim.
            ImageLoader.loadImage(activity, R.drawable.gif_video_riseup, binding.ivReward);
            countdownHandler.removeMessages(progress);
            progress = 0;
            if (viewModel.videoLiveData.getValue() != null) {
                if (viewModel.videoLiveData.getValue().bigHongbao == 0) {
                    viewModel.statusLiveData.setValue(viewModel.statusEmpty);
                } else {
                    viewModel.statusLiveData.setValue(viewModel.statusError);
                }
            }
        } else if(msg.what  < totalDuration){
            // Countdown tick: the message id is the elapsed time, advanced every 100 ms
            progress += 100;
            // For example, at progress 5000, remain = 15000/20000*360 = 270, so the ring is drawn
            // at 90 degrees; at 20000 it reaches 360.
            float remain = (float) (totalDuration - progress) / totalDuration * 360;
            int every =(int)(360-remain);
            binding.circleProgress.setCircleAngle(every);
            // After the 200th tick, progress equals totalDuration, and sending that id reaches the
            // completion branch at once.
            if(progress == totalDuration){
                countdownHandler.removeMessages(progress);
                countdownHandler.sendEmptyMessage(progress);
            }else {
                countdownHandler.removeMessages(progress);
                countdownHandler.sendEmptyMessageDelayed(progress, 100);
            }
        }
    }
}
