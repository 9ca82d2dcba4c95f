/*
 * Runs a video tab that shows a KsAdSDK content page beside two other child fragments in a
 * ViewPager, and lays a red-packet progress ring over them that fills while a video plays.
 * Video-player callbacks post stop (-101) or start (-102) codes to a HandlerHolder; handleMsg then
 * ticks progress every 100 ms until totalDuration is reached and moves VideoViewModel.state to a
 * reward state. LiveData observers set up in initHeader redraw the ring, tip, coin animation and
 * banner for each state, and show a RewardDialog when coins arrive. A rewarded video can be shown
 * from that dialog, and its callback claims a doubled reward through the ViewModel. EventBus
 * login, logout and refresh events reload the video data.
 */
package com.dravibex.ksvideo.fragment;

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
import com.landario.common_conmon.common_router.GotoManager;
import com.dravibex.ksvideo.R;
import com.dravibex.ksvideo.VideoViewModel;
import com.dravibex.ksvideo.databinding.FragKsVideoBinding;
import com.dravibex.ksvideo.entity.VideoEntity;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.common_dear.base.BaseFragment;

import lib.ad.core.helper.BannerAd;
import lib.ad.core.helper.RewardVideoAd;
import lib.common.core.callback.DialogCallback;
import lib.common.core.event.LoginEvent;
import lib.common.core.event.LogoutEvent;
import lib.common.core.event.RefreshEvent;
import lib.common.core.event.TabSwitchManager;
import lib.common.core.image.ImageLoader;
import lib.common.core.util.DimenUtils;
import lib.common.core.util.HandlerHolder;
import lib.common.core.util.LogUtils;
import lib.common.core.util.SpUtils;
import lib.statusbar.core.StatusBarHelper;
import lib.ui.widget.dialog.RewardDialog;

import java.util.Random;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快手视频
 */

public class KsVideoFragment extends BaseFragment<FragKsVideoBinding> implements KsContentPage.VideoListener, KsContentPage.PageListener, HandlerHolder.HandleCallback {

    /**
     * Created in initState; every observer, click handler and video callback reads it, so
     * initState must run before any of them.
     */
    public VideoViewModel viewModel;
    /**
     * Carries both the control codes (-101 stop, -102 start, -103) and the progress ticks, whose
     * message what is the current progress value itself.
     */
    public HandlerHolder messageHandler;
    /**
     * Kept only while a dialog is on screen; onDialogDismiss clears it, so each new
     * showRewardDialog call after a dismissal builds a dialog whose callback captures that call's
     * isJump.
     */
    public RewardDialog dialog;
    //激励视频
    public RewardVideoAd rewardAdHelper;
    /**
     * Set before the rewarded video is shown so handleAdEvent knows which follow-up to run when
     * the ad reports back.
     */
    public String pendingAction;
    //banner
    public BannerAd bannerAd;
    //视频播放状态
    public int videoEventCode;
    /**
     * True only until the first refreshRandomNumber call, which picks from a narrower range.
     */
    public boolean firstRandom = true;
    public int randomNumber;
    /**
     * Milliseconds counted on the ring so far, in steps of 100; kept across stop and start so a
     * paused ring resumes where it was.
     */
    public int progress = 0;
    /**
     * Length of one ring in milliseconds; it must stay a multiple of 100, or progress never equals
     * it exactly and the round never completes.
     */
    public int totalDuration = 20000;
    public Animation scaleAnimation;
    public Animation shakeAnimation;
    /**
     * Cleared when the user chooses to double a reward, so the ad callback asks for the doubled
     * reward instead of just resetting.
     */
    public boolean autoClaim = true;

    @Override
    public void createContentView(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_ks_video;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterExitLoginEvent(LogoutEvent event) {
        // The two accepted actions both rebuild the video data through addChildFragment; other
        // actions are ignored.
        if (event != null) {
            if ("退出登录".equals(event.action) || "注销账号".equals(event.action)) {
                addChildFragment();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterExitLoginEvent(RefreshEvent event) {
        if (event != null) {
            if ("刷新视频页数据".equals(event.action)) {
                addChildFragment();
            }
        }
    }

    /**
     * The "刷视频-登录" action matches the one onBubbleClick passes to the login screen, so returning
     * from that login reloads video data with the user signed in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(LoginEvent event) {
        if (event != null) {
            if ("刷视频-登录".equals(event.action)) {
                viewModel.refreshVideo(true);
            } else if ("视频-我的".equals(event.action)) {
                //根据游戏tab是否显示切换tab
                if (SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false)) {
                    TabSwitchManager.getInstance().switchTab(3, 0);
                } else {
                    TabSwitchManager.getInstance().switchTab(2, 0);
                }
            }
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // The negative control codes are checked first because they are also less than
        // totalDuration and would otherwise be treated as progress ticks.
        if (msg.what == -101) {
            //停止
            ImageLoader.loadImage(activity, R.mipmap.img_video_hb_nor, binding.ivGif);
            // Removing messages whose what equals progress cancels the pending tick, since that
            // tick was posted with the same value; progress is left as is so a later start
            // continues from it.
            messageHandler.removeMessages(progress);
        } else if (msg.what == -102) {
            //开始
            ImageLoader.loadGif(activity, R.mipmap.img_video_hb_nor_b, binding.ivGif);
            // Any pending tick is dropped before an immediate one is sent, so repeated start
            // events never run two tick chains at once.
            messageHandler.removeMessages(progress);
            messageHandler.sendEmptyMessage(progress);
        } else if (msg.what == -103) {
            ImageLoader.loadImage(activity, R.mipmap.img_video_hb_nor, binding.ivGif);
            messageHandler.removeMessages(progress);
        } else if (msg.what == totalDuration) {
            //已达到视频时长
            ImageLoader.loadImage(activity, R.mipmap.img_video_hb_nor, binding.ivGif);
            // On completion the ring is reset to zero, and the reward state chosen below depends
            // on the current video's bigHongbao flag.
            messageHandler.removeMessages(progress);
            progress = 0;
            //完成一轮
            if (viewModel.currentVideo.getValue() == null) {
                //无视频
                return;
            }
            // A zero bigHongbao goes to stateReward, which claims at once; any other value goes to
            // stateBigReward, which waits for a tap on the bubble.
            if (viewModel.currentVideo.getValue().bigHongbao == 0) {
                //普通红包
                viewModel.state.setValue(viewModel.stateReward);
            } else {
                //大红包
                viewModel.state.setValue(viewModel.stateBigReward);
            }
        } else if (msg.what < totalDuration) {
            //绳子展示
            progress = progress + 100;
            // The angle grows in proportion to elapsed time: with progress 5000 and totalDuration
            // 20000, 360 - (15000 / 20000) * 360 gives 90 degrees.
            float endAngle = 360 - (((float) (totalDuration - progress)) / totalDuration) * 360;
            binding.customVideoView.setCircleAngle((int) endAngle);
            // The final tick is posted with no delay and with what equal to totalDuration, which
            // sends it to the completion branch; otherwise the next tick follows in 100 ms, giving
            // 200 ticks for a 20 s ring.
            if (progress == totalDuration) {
                messageHandler.removeMessages(progress);
                messageHandler.sendEmptyMessage(progress);
            } else {
                messageHandler.removeMessages(progress);
                messageHandler.sendEmptyMessageDelayed(progress, 100);
            }
        }
    }

    @Override
    public void initListener() {
        // Taps and drags on the floating red-packet bubble go to onBubbleClick and onBubbleMove.
        binding.llCircle.setOnClickListener(this::onBubbleClick);
        binding.llCircle.setOnMoveListener(this::onBubbleMove);
    }

    @Override
    public void initView() {
        refreshRandomNumber();
        // Places the 240 by 44 dp tab strip just below the status bar, centred horizontally.
        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(DimenUtils.dpToPx(activity, 240), DimenUtils.dpToPx(activity, 44));
        lp1.topMargin = statusBarHeight;
        lp1.gravity = Gravity.CENTER_HORIZONTAL;
        binding.slidingTabLayout.setLayoutParams(lp1);
        // The handler is created before initViewPager attaches the player callbacks, because those
        // callbacks post messages to it.
        messageHandler = new HandlerHolder(this);
        KsAdSDK.setThemeMode(1);
        initViewPager();
    }

    public final void initViewPager() {
        // Clearing first prevents a rebuild from adding the three pages twice.
        childFragments.clear();
        // scene是内容页场景，用以下KSScene构造该场景并通过KsAdSDK.getLoadManager()开始请求数据
        KsScene scene = new KsScene.Builder(0L).build();
        // 得到contentPage实例
        KsContentPage contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        // 设置视频播放状态回调
        contentPage.setVideoListener(this);
        // 设置页面状态回调
        contentPage.setPageListener(this);
        // Fragment实例
        Fragment fragment = contentPage.getFragment();

        // The content page fragment is page 0, followed by the hot and find fragments, matching
        // the three tab titles below.
        KsHotFrgment hotFragment = new KsHotFrgment();
        KsFindFragment ksFindFragment = new KsFindFragment();
        childFragments.add(fragment);
        childFragments.add(hotFragment);
        childFragments.add(ksFindFragment);
        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getChildFragmentManager(), childFragments);
        binding.viewPager.setAdapter(adapter);
        binding.slidingTabLayout.setViewPager(binding.viewPager, new String[]{"推荐", "热榜", "发现"});
        binding.viewPager.setCurrentItem(0);
        // An offscreen limit equal to the page count keeps all three pages alive when switching
        // tabs.
        binding.viewPager.setOffscreenPageLimit(childFragments.size());
    }

    @Override
    public void logInitFirst() {
        super.logInitFirst();
        //激励视频
        if (rewardAdHelper == null) {
            rewardAdHelper = new RewardVideoAd(activity, "首页视频", "YOUR_REWARD_AD_ID_1", "YOUR_REWARD_AD_ID_2", "YOUR_REWARD_AD_ID_3", this::handleAdEvent);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initHeader() {
        // The loading flag drives the loading dialog; the other observers turn ViewModel changes
        // into UI states and reward displays.
        viewModel.loading.observe(this, this::onAutoClaimChanged);
        //页面状态
        viewModel.state.observe(this, this::onStateChanged);
        //视频资源
        viewModel.currentVideo.observe(this, this::onVideoChanged);
        //普通奖励
        viewModel.coinsEarned.observe(this, this::onCoinsEarned);
        //大奖励
        viewModel.extraCoins.observe(this, this::onExtraCoins);
    }

    private void onBubbleClick(View view) {
        // A tap does nothing until a state exists, opens login in the login state, and claims only
        // in the big-reward state.
        if (viewModel.state.getValue() == null) {
            return;
        }
        if (viewModel.state.getValue() == viewModel.stateLogin) {
            GotoManager.getInstance().toLoginActivity("刷视频-登录");
            return;
        }
        if (viewModel.state.getValue() == viewModel.stateBigReward) {
            // Loading is shown before the claim starts and claimType 2 is set before startClaim
            // and submitClaim run.
            viewModel.loading.setValue(true);
            viewModel.claimType = 2;
            viewModel.startClaim();
            viewModel.submitClaim();
        }
    }

    private void onBubbleMove(int x, int y) {
        // Only the vertical position follows the drag; the x value is ignored and the left margin
        // stays at 15 dp.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DimenUtils.dpToPx(activity, 15), y, 0, 0);
        binding.llCircle.setLayoutParams(layoutParams);
    }

    private void onAutoClaimChanged(Boolean show) {
        if (show) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void onStateChanged(Integer state) {
        if (state == null) {
            return;
        }
        // Each branch sets the red-packet views for one state and cancels any animation the
        // previous state left running.
        if (state == viewModel.stateLogin) {
            //登录
            binding.flRedBag.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText("登录领红包");
            if (scaleAnimation != null) {
                scaleAnimation.cancel();
                scaleAnimation = null;
            }
            binding.llCoin.setAnimation(null);
            binding.llCoin.setVisibility(View.GONE);
            binding.customVideoView.setCircleAngle(0);
            binding.tvCircleNum.setVisibility(View.GONE);
            binding.customVideoView.setVisibility(View.VISIBLE);
            if (shakeAnimation != null) {
                shakeAnimation.cancel();
                shakeAnimation = null;
            }
            binding.ivGif.setAnimation(null);
            ImageLoader.loadImage(activity, R.mipmap.img_video_hb_nor,binding.ivGif);
        } else if (state == viewModel.statePlaying) {
            //播放中
            binding.flRedBag.setVisibility(View.VISIBLE);
            if (viewModel.currentVideo.getValue() != null) {
                // The tip message is shown only on the first circle of the first round.
                if (viewModel.currentVideo.getValue().currentNum == 1 && viewModel.currentVideo.getValue().lun == 1) {
                    binding.tvTip.setVisibility(View.VISIBLE);
                    binding.tvTip.setText(viewModel.currentVideo.getValue().msg);
                } else {
                    binding.tvTip.setVisibility(View.GONE);
                }
                binding.customVideoView.setVisibility(View.VISIBLE);
                binding.customVideoView.setCircleAngle(0);
                binding.tvCircleNum.setVisibility(View.VISIBLE);
                // The counter shows progress through the circles, for example "2/5" for currentNum
                // 2 of needCircleNum 5.
                binding.tvCircleNum.setText(viewModel.currentVideo.getValue().currentNum + "/" + viewModel.currentVideo.getValue().needCircleNum);
                if (shakeAnimation != null) {
                    shakeAnimation.cancel();
                    shakeAnimation = null;
                }
                binding.ivGif.setAnimation(null);
                ImageLoader.loadImage(activity, R.mipmap.img_video_hb_nor,binding.ivGif);
                // A fresh video entering the playing state restarts the ring only if the player
                // last reported start or resume.
                if (videoEventCode == -102) {
                    messageHandler.removeMessages(-102);
                    messageHandler.sendEmptyMessage(-102);
                }
                AutoSize.cancelAdapt(activity);
                // Banners load only while the persisted load counter is below 5; each load below
                // adds one to it.
                if (SpUtils.getInstance().getInt("com.belnelin.ttqwsp_yl_video_banner", 0) < 5) {
                    LogUtils.log("yl_banner_times", SpUtils.getInstance().getInt("com.belnelin.ttqwsp_yl_video_banner", 0) + "");
                    // With three circles per round the banner shows only from the third circle on.
                    if (viewModel.currentVideo.getValue().needCircleNum == 3) {
                        if (viewModel.currentVideo.getValue().currentNum < 3) {
                            binding.flAd.setVisibility(View.GONE);
                            LogUtils.log("yl_banner_times", "不显示");
                        } else {
                            binding.flAd.setVisibility(View.VISIBLE);
                            LogUtils.log("yl_banner_times", "3显示");
                            if (bannerAd == null) {
                                bannerAd = new BannerAd(activity);
                            }
                            bannerAd.load(binding.flAd, "YOUR_BANNER_AD_ID", 351, 0);

                            int showTimes = SpUtils.getInstance().getInt("com.belnelin.ttqwsp_yl_video_banner", 0) + 1;
                            LogUtils.log("yl_banner_times", "3显示：showTimes===" + showTimes);
                            SpUtils.getInstance().putInt("com.belnelin.ttqwsp_yl_video_banner", showTimes);
                        }
                    } else if (viewModel.currentVideo.getValue().needCircleNum == 5) {
                        // With five circles the banner is hidden on circles 2 and 3, and on other
                        // circles its container is shown and loaded under the streak and adFlag
                        // rules below.
                        if (viewModel.currentVideo.getValue().currentNum == 2 || viewModel.currentVideo.getValue().currentNum == 3) {
                            binding.flAd.setVisibility(View.GONE);
                            LogUtils.log("yl_banner_times", "2不显示");
                        } else {
                            binding.flAd.setVisibility(View.VISIBLE);
                            // If either streak or adFlag has no value yet, the banner loads
                            // without further checks.
                            if ((viewModel.streak.getValue() == null) || (viewModel.adFlag.getValue() == null)) {
                                if (bannerAd == null) {
                                    bannerAd = new BannerAd(activity);
                                }
                                bannerAd.load(binding.flAd, "YOUR_BANNER_AD_ID", 351, 0);
                                int showTimes = SpUtils.getInstance().getInt("com.belnelin.ttqwsp_yl_video_banner", 0) + 1;
                                LogUtils.log("yl_banner_times", "无显示：showTimes===" + showTimes);
                                SpUtils.getInstance().putInt("com.belnelin.ttqwsp_yl_video_banner", showTimes);

                            } else {
                                // A banner loads when streak is 1 or above 4 and adFlag is neither
                                // 0 nor 3; both are then reset to 0, so this branch does not fire
                                // again until they change.
                                if ((viewModel.streak.getValue() == 1 || viewModel.streak.getValue() > 4) && (viewModel.adFlag.getValue() != 3 && viewModel.adFlag.getValue() != 0)) {
                                    LogUtils.log("yl_banner_times", "1|5显示");
                                    LogUtils.log("yl_banner_times", "1|5显示" + viewModel.streak.getValue() + ":" + viewModel.adFlag.getValue());
                                    if (bannerAd == null) {
                                        bannerAd = new BannerAd(activity);
                                    }
                                    bannerAd.load(binding.flAd, "YOUR_BANNER_AD_ID", 351, 0);
                                    int showTimes = SpUtils.getInstance().getInt("com.belnelin.ttqwsp_yl_video_banner", 0) + 1;
                                    LogUtils.log("yl_banner_times", "1|5显示：showTimes===" + showTimes);
                                    SpUtils.getInstance().putInt("com.belnelin.ttqwsp_yl_video_banner", showTimes);
                                    viewModel.streak.setValue(0);
                                    viewModel.adFlag.setValue(0);
                                }
                                // Circle 4 always loads a banner, even if the branch above already
                                // loaded one in the same pass.
                                if (viewModel.currentVideo.getValue().currentNum == 4) {
                                    if (bannerAd == null) {
                                        bannerAd = new BannerAd(activity);
                                    }
                                    bannerAd.load(binding.flAd, "YOUR_BANNER_AD_ID", 351, 0);
                                    int showTimes = SpUtils.getInstance().getInt("com.belnelin.ttqwsp_yl_video_banner", 0) + 1;
                                    LogUtils.log("yl_banner_times", "4显示：showTimes===" + showTimes);
                                    SpUtils.getInstance().putInt("com.belnelin.ttqwsp_yl_video_banner", showTimes);
                                }
                            }
                        }
                    }
                } else {
                    binding.flAd.setVisibility(View.GONE);
                }
            }
        } else if (state == viewModel.stateReward) {
            //领取中
            binding.flRedBag.setVisibility(View.VISIBLE);
            // The normal reward is claimed without user input; its result returns through
            // coinsEarned.
            viewModel.submitClaim();
            ImageLoader.loadImage(activity, R.mipmap.img_video_hb_nor,binding.ivGif);
        } else if (state == viewModel.stateBigReward) {
            //领取大红包
            binding.flRedBag.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.tvTip.setText("领取红包");
            // The shake animation is built once and kept until another state cancels it and clears
            // the field.
            if (shakeAnimation == null) {
                shakeAnimation = AnimationUtils.loadAnimation(activity, R.anim.shake_left_right);
            }
            binding.ivGif.setAnimation(shakeAnimation);
            ImageLoader.loadImage(activity, R.mipmap.img_video_hb_success,binding.ivGif);
            shakeAnimation.start();
            binding.tvCircleNum.setVisibility(View.GONE);
            binding.customVideoView.setVisibility(View.GONE);
            if (scaleAnimation != null) {
                scaleAnimation.cancel();
                scaleAnimation = null;
            }
            binding.llCoin.setAnimation(null);
            binding.llCoin.setVisibility(View.GONE);
        } else if (state == viewModel.stateDailyLimit) {
            //日限
            binding.flRedBag.setVisibility(View.VISIBLE);
            binding.tvTip.setVisibility(View.VISIBLE);
            // Reaching the daily limit stops the ring visuals but leaves the bubble visible with a
            // tip.
            binding.tvTip.setText("今日已达上线");
            if (scaleAnimation != null) {
                scaleAnimation.cancel();
                scaleAnimation = null;
            }
            binding.llCoin.setAnimation(null);
            binding.llCoin.setVisibility(View.GONE);
            binding.customVideoView.setCircleAngle(0);
            binding.tvCircleNum.setVisibility(View.GONE);
            if (shakeAnimation != null) {
                shakeAnimation.cancel();
                shakeAnimation = null;
            }
            binding.ivGif.setAnimation(null);
            ImageLoader.loadImage(activity, R.mipmap.img_video_hb_nor,binding.ivGif);
        } else if (state == viewModel.stateNoVideo) {
            //无视频
            binding.flRedBag.setVisibility(View.VISIBLE);
            // With no video, the last event is forced to stopped and the ring is halted and reset.
            videoEventCode = -101;
            messageHandler.removeMessages(-101);
            messageHandler.sendEmptyMessage(-101);
            binding.customVideoView.setCircleAngle(0);
            ImageLoader.loadImage(activity, R.mipmap.img_video_hb_nor,binding.ivGif);
        }
    }

    /**
     * Turns each currentVideo change into a state: null means no video, any value means playing.
     */
    private void onVideoChanged(VideoEntity nitem) {
        if (nitem == null) {
            //无视频
            viewModel.state.setValue(viewModel.stateNoVideo);
        } else {
            //有视频
            viewModel.state.setValue(viewModel.statePlaying);
        }
    }

    private void onCoinsEarned(Integer coins) {
        //普通奖励
        if (coins == null) {
            viewModel.resetState();
            return;
        }
        if (viewModel.currentVideo.getValue() == null) {
            return;
        }
        // Normal packets show a brief "+coins" animation and reset at once; big packets open the
        // reward dialog instead.
        if (viewModel.currentVideo.getValue().bigHongbao == 0) {
            binding.tvTip.setVisibility(View.GONE);
            binding.tvCoin.setText("+" + coins);
            showCoinAnimation();
            viewModel.resetState();
        } else {
            if (viewModel.balance.getValue() != null) {
                // The displayed balance is getHulubi plus getHulubi_send; without a balance, -1 is
                // passed and the dialog button is hidden.
                showRewardDialog(coins, viewModel.balance.getValue().getHulubi() + viewModel.balance.getValue().getHulubi_send(), true, false);
            } else {
                showRewardDialog(coins, -1, false, false);
            }
        }
    }

    /**
     * Coins from the extra reward always open the dialog with isJump true, so confirming it resets
     * state instead of showing an ad.
     */
    private void onExtraCoins(Integer coins) {
        //大红包奖励
        if (coins == null) {
            return;
        }
        if (viewModel.balance.getValue() != null) {
            showRewardDialog(coins, viewModel.balance.getValue().getHulubi() + viewModel.balance.getValue().getHulubi_send(), true, true);
        } else {
            showRewardDialog(coins, -1, false, true);
        }
    }

    @Override
    public void addChildFragment() {
        // Every refresh path reloads the video data through the ViewModel.
        viewModel.refreshVideo(true);
    }

    @Override
    public void initState() {
        // The ViewModel is scoped to this fragment, bound to the layout and registered as a
        // lifecycle observer before init runs.
        viewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both ad helpers are created lazily, so each is released only if it exists.
        if (rewardAdHelper != null) {
            rewardAdHelper.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /**
     * 页面进入
     */
    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        LogUtils.log("快手视频回掉==onPageEnter==", contentItem.toString());
    }

    /**
     * 页面离开
     */
    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        LogUtils.log("快手视频回掉==onPageLeave==", contentItem.toString());
    }

    /**
     * 页面暂停
     */
    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        LogUtils.log("快手视频回掉==onPagePause==", contentItem.toString());
    }

    /**
     * 页面恢复
     */
    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        LogUtils.log("快手视频回掉==onPageResume==", contentItem.toString());
    }

    /**
     * 视频播放完成
     */
    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        LogUtils.log("快手视频回掉==onVideoPlayCompleted==", contentItem.toString());
        // Completion, error and pause all record the stopped code, but halt the ring only while in
        // the playing state.
        videoEventCode = -101;
        if (viewModel.state.getValue() == null) {
            return;
        }
        if (viewModel.state.getValue() == viewModel.statePlaying) {
            messageHandler.removeMessages(-101);
            messageHandler.sendEmptyMessage(-101);
        }
    }

    /**
     * 视频播放出错
     */
    @Override
    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int what, int extra) {
        LogUtils.log("快手视频回掉==onVideoPlayError==", contentItem.toString());
        videoEventCode = -101;
        if (viewModel.state.getValue() == null) {
            return;
        }
        if (viewModel.state.getValue() == viewModel.statePlaying) {
            messageHandler.removeMessages(-101);
            messageHandler.sendEmptyMessage(-101);
        }
    }

    /**
     * 视频播放暂停
     */
    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        LogUtils.log("快手视频回掉==onVideoPlayPaused==", contentItem.toString());
        videoEventCode = -101;
        if (viewModel.state.getValue() == null) {
            return;
        }
        if (viewModel.state.getValue() == viewModel.statePlaying) {
            messageHandler.removeMessages(-101);
            messageHandler.sendEmptyMessage(-101);
        }
    }

    /**
     * 视频从暂停中恢复
     */
    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        LogUtils.log("快手视频回掉==onVideoPlayResume==", contentItem.toString());
        // Resume and start record the playing code and restart the ring only in the playing state;
        // in other states the code is kept for onStateChanged.
        videoEventCode = -102;
        if (viewModel.state.getValue() == null) {
            return;
        }
        if (viewModel.state.getValue() == viewModel.statePlaying) {
            messageHandler.removeMessages(-102);
            messageHandler.sendEmptyMessage(-102);
        }
    }

    /**
     * 开始播放视频
     */
    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        LogUtils.log("快手视频回掉==onVideoPlayStart==", contentItem.toString());
        videoEventCode = -102;
        if (viewModel.state.getValue() == null) {
            return;
        }
        if (viewModel.state.getValue() == viewModel.statePlaying) {
            messageHandler.removeMessages(-102);
            messageHandler.sendEmptyMessage(-102);
        }
    }

    @Override
    public void onFragmentShow() {
        // Reapplies the status bar configuration each time the tab becomes visible.
        StatusBarHelper immersionBar = StatusBarHelper.with(this);
        immersionBar.configure();
        immersionBar.init();
    }

    public final void refreshRandomNumber() {
        if (firstRandom) {
            // The first value is 6 or 7; later calls pick from 5 to 19.
            randomNumber = new Random().nextInt(2) + 6;
            firstRandom = false;
        } else {
            randomNumber = new Random().nextInt(15) + 5;
        }
        LogUtils.log("打印随机数====", "" + randomNumber);
    }

    public final void showCoinAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.small_to_big_down_up);
        }
        binding.llCoin.setAnimation(scaleAnimation);
        scaleAnimation.start();
        binding.llCoin.setVisibility(View.VISIBLE);
        // After 2 seconds the coin view is hidden and its animation dropped, ready for the next
        // reward.
        new Handler().postDelayed(this::resetCoinAnimation, 2000);
    }

    private void resetCoinAnimation() {
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
            scaleAnimation = null;
        }
        binding.llCoin.setAnimation(null);
        // INVISIBLE keeps the coin view's layout space, unlike the GONE used by the state
        // branches.
        binding.llCoin.setVisibility(View.INVISIBLE);
    }

    public final void showRewardDialog(int coins, int selfBalance, boolean showBtn, boolean isJump) {
        if (dialog == null) {
            dialog = new RewardDialog(activity, new DialogCallback() {
                @Override
                public void callYes(Object obj) {
                    // Only a confirm with flag 1 acts: when isJump is false it clears autoClaim
                    // and shows the rewarded video to double coins, and when true it resets state.
                    if (obj instanceof Integer) {
                        int flag = (Integer) obj;
                        if (flag == 1) {
                            if (!isJump) {
                                autoClaim = false;
                                if (rewardAdHelper != null) {
                                    pendingAction = "金币翻倍";
                                    rewardAdHelper.show();
                                }
                            } else {
                                viewModel.resetState();
                            }
                        }
                    }
                }

                @Override
                public void callNo(Object obj) {
                    viewModel.resetState();
                }
            });
        }
        // The dialog is shown only while the activity is alive and no dialog is already showing;
        // setReward runs after show, and a call that finds a dialog already showing leaves its
        // reward unchanged.
        if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
            dialog.show();
            dialog.setReward(coins, selfBalance, showBtn, isJump);
        }
        // The dismiss listener nulls the field so the next reward builds a new dialog.
        dialog.setOnDismissListener(this::onDialogDismiss);
    }

    private void onDialogDismiss(DialogInterface dialog) {
        this.dialog = null;
    }

    /**
     * The ad callback's arguments are ignored; pendingAction alone picks either a new random
     * number or the reward claim.
     */
    private void handleAdEvent(String s, boolean b, boolean b1, Object o) {
        if (pendingAction.equals("滑滑流")) {
            refreshRandomNumber();
        } else if (pendingAction.equals("金币翻倍")) {
            claimReward();
        }
    }

    public final void claimReward() {
        // Without a doubling request the state just resets; otherwise loading is shown and the
        // doubled reward is requested.
        if (autoClaim) {
            viewModel.resetState();
        } else {
            viewModel.loading.setValue(true);
            viewModel.doubleReward();
        }
    }

}
