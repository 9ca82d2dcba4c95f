/*
 * Drives a rewards screen made of five tappable bubbles, a daily clock-in card, a config task list
 * and two banners, all fed by a fragment-scoped BubbleModel. onPreInit creates and binds the
 * model, initView builds the adapters and restores the dragged bubble position, onPostInit
 * subscribes each LiveData to an update method, and initAd prepares a reward video, a banner and
 * an interstitial. Clicks either navigate through JumpNavigator, ask the model to collect or
 * claim, or set actionType and play a reward video whose verified close leads to clockIn or
 * claimConfigReward. A BubbleHandler ticks the single bubble countdown once a second and starts
 * the delayed float animations.
 */
package com.lorvoza.flqk.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.DaKaAdapter;
import com.lorvoza.flqk.adapter.MyConfigAdapter;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragBubbleBinding;
import com.lorvoza.flqk.dialog.AppRewardDialog;
import com.lorvoza.flqk.entity.BubbleEntity;
import com.lorvoza.flqk.entity.DaKaEntity;
import com.lorvoza.flqk.model.BubbleModel;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.adapter.banner.CommonBannerAdapter;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.GameBountyShowEntity;
import com.belnelin.common_dear.bean.MyConfigEntity;
import com.belnelin.common_dear.utils.BubbleHandler;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.ListenerClickableSpan;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import ad.GroMoreBannerManager;
import ad.GroMoreFullScreenManager;
import ad.RewardVideoController;

import app.event.EventPoster;
import app.event.NameEvent;
import app.task.ApkDownloadHelper;
import app.task.JumpNavigator;

import analytics.ImageLoader;
import analytics.StatEvents;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import callback.DialogCallback;
import callback.ResultCallback;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * Receives BubbleHandler messages through handleMsg; messageHandler is created in initView and is
 * also posted to by updateBubbleList and updateBubbleView.
 */
public class BubbleFragment extends BaseFragment<FragBubbleBinding> implements BubbleHandler.MessageListener {
    public BubbleModel bubbleModel;
    public AppRewardDialog printDialog;
    public MyConfigAdapter myConfigAdapter;
    /**
     * Holds the download helper last read from a config row's view tag, used only inside
     * onConfigItemClick.
     */
    public ApkDownloadHelper downloadTask;
    public BubbleHandler messageHandler;
    public DaKaAdapter daKaAdapter;

    /**
     * The single breathing scale set started by startScaleAnimation; resetAnimation cancels it
     * whatever view it animates.
     */
    public AnimatorSet animatorSet;

    /**
     * Every float animator started by startFloatAnimation is recorded here, so clearAnimations can
     * cancel the ones aimed at a given frame and onDestroy can cancel the rest.
     */
    private final List<ObjectAnimator> floatAnimators = new ArrayList<>();

    /**
     * Selects what the next reward video pays for: "打卡" leads to clockIn, "配置" to
     * claimConfigReward, and showAd picks its business info from the same value.
     */
    public String actionType;
    public boolean adPendingReward;//打卡广告是否准备加币,看过广告给奖励

    //更新打卡状态UI
    private void updateClockInStatus(DaKaEntity dakaItem) {
        // Null data leaves the card as it is. resetAnimation runs first so that leaving the
        // watch-video state stops the breathing animation; the status 0 branch restarts it. Status
        // -1 means coins are short, 0 means a video can complete today, 1 means done, and any
        // other value updates only the day list.
        if (dakaItem != null) {
            resetAnimation(binding.confirmText);

            if (dakaItem.getStatusToday() == -1) {
                //今日待完成状态
                binding.confirmText.setText("待完成");
                binding.confirmText.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                binding.confirmText.setTextColor(ContextCompat.getColor(activity, R.color.text_red_action));
                if (dakaItem.getNeedMoneyToday() > 0) {
                    String money1 = dakaItem.getNeedMoneyToday() + "";
                    String money2 = dakaItem.getSumToday() + "";
                    SpannableStringBuilder builder = new SpannableStringBuilder("今日需赚满" + money1 + "金币才能完成打卡 今日已赚【" + money2 + "】快赚金币吧");
                    ListenerClickableSpan what = new ListenerClickableSpan(ContextCompat.getColor(activity, R.color.bubble_span_link), null);
                    // The highlighted span covers exactly money2: the text before it is five
                    // characters, then money1, then fourteen characters (eight, a space and five),
                    // so it starts at 19 plus money1's length. For a need of 300 and 120 earned,
                    // money1 is "300", so the span runs from 22 to 25 over "120".
                    builder.setSpan(what, 19 + money1.length(), 19 + money1.length() + money2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.titleText.setText(builder);
                    // LinkMovementMethod is what lets the ClickableSpan respond to touches inside
                    // the TextView.
                    binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    binding.titleText.setText("已打卡" + dakaItem.getDailyAttendanceCount() + "天，每天打卡可得提现机会");
                }
                binding.subtitleText.setText("今天打卡(金币不足)");
                binding.subtitleText.setClickable(true);
            } else if (dakaItem.getStatusToday() == 0) {
                //可看视频打卡
                startScaleAnimation(binding.confirmText);
                binding.confirmText.setText("看视频打卡");
                binding.subtitleText.setText("今天打卡");
                binding.subtitleText.setClickable(true);

                if (dakaItem.getNeedMoneyToday() > 0) {
                    binding.confirmText.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                    binding.confirmText.setTextColor(ContextCompat.getColor(activity, R.color.text_red_action));
                    String money1 = dakaItem.getNeedMoneyToday() + "";
                    String money2 = dakaItem.getSumToday() + "";
                    SpannableStringBuilder builder = new SpannableStringBuilder("今日需赚满" + money1 + "金币才能完成打卡 今日已赚【" + money2 + "】快赚金币吧");
                    ListenerClickableSpan what = new ListenerClickableSpan(ContextCompat.getColor(activity, R.color.bubble_span_text), null);
                    // Same offsets as in the pending state; only the span colour differs.
                    builder.setSpan(what, 19 + money1.length(), 19 + money1.length() + money2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.titleText.setText(builder);
                    binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    binding.confirmText.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                    binding.confirmText.setTextColor(ContextCompat.getColor(activity, R.color.text_red_action));
                    binding.titleText.setText("已打卡" + dakaItem.getDailyAttendanceCount() + "天，每天打卡可得提现机会");
                }
            } else if (dakaItem.getStatusToday() == 1) {
                //今日已签到状态
                binding.confirmText.setText("已完成");
                binding.confirmText.setBackgroundResource(R.drawable.shape_d9d9d9_r1000);
                binding.confirmText.setTextColor(ContextCompat.getColor(activity, com.kwad.sdk.R.color.white));
                binding.titleText.setText("已打卡" + dakaItem.getDailyAttendanceCount() + "天，每天打卡可得提现机会");
                binding.subtitleText.setText("明天来打卡");
                binding.subtitleText.setClickable(false);
            }

            // A null or empty list keeps the adapter's previous rows instead of clearing them.
            if (dakaItem.getDailyAttendanceList() != null && !dakaItem.getDailyAttendanceList().isEmpty()) {
                daKaAdapter.setNewInstance(dakaItem.getDailyAttendanceList());
            }
        }
    }

    //banner点击
    private void onBannerClick(List<BannerEntity> data, Object adapter, int position) {
        // position indexes the same list the banner was built with; param is the jump string
        // handed to JumpNavigator.
        BannerEntity xitem = data.get(position);
        JumpNavigator.getInstance().dispatchJumpString(activity, xitem.param);
    }

    //刷新Banner
    private void updateBanner(List<BannerEntity> data) {
        // Null or empty data leaves the top banner in whatever visibility it already has.
        if (data != null && !data.isEmpty()) {
            binding.topBanner.setVisibility(View.VISIBLE);

            BannerEntity banner = data.get(0);
            // Only the first entry's size sets the banner's aspect ratio, and a zero width or
            // height skips resizing, which also avoids dividing by zero. With a 1080-pixel screen
            // and 20 dp equal to 60 pixels, width is 1020; a 750 by 300 banner then gets 1020 *
            // 300 / 750 = 408 pixels of height.
            if (banner != null && banner.height > 0 && banner.width > 0) {
                int width = this.screenWidth - ScreenUtils.dp2px(activity, 20);
                int height = width * banner.height / banner.width;
                ScreenUtils.setViewSize(activity, binding.topBanner, width, height);
            }

            binding.topBanner.setAdapter(new CommonBannerAdapter(data)).setOnBannerListener((data2, position) -> onBannerClick(data, data2, position)).start();
        }
    }

    //点击我的配置item
    private void onConfigItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            // Any exception from a bad position, a missing tag view or a wrong cast is caught
            // below and reported instead of crashing the click.
            MyConfigEntity myConfigEntity = myConfigAdapter.getData().get(position);
            if (myConfigEntity != null) {
                if ("download".equals(myConfigEntity.getAim())) {
                    if (myConfigEntity.getStatus() == 0) {
                        // The row's download button carries its ApkDownloadHelper as its view tag;
                        // before the click is handed on, a per-item flag keyed by "myPage" plus
                        // the id is stored.
                        downloadTask = (ApkDownloadHelper) view.findViewById(R.id.download_pro_btn).getTag();
                        if (downloadTask != null) {
                            SpUtils.getInstance().putBoolean2("myPage" + myConfigEntity.getId(), true);
                            downloadTask.handleButtonClick();
                        }
                    } else if (myConfigEntity.getStatus() == 1) {
                        //领取奖励
                        claimTask(myConfigEntity, "下载apk");
                    }
                } else {
                    // Non-download rows are handled by id. 15 goes straight to claimTask, which
                    // itself jumps on status 0 and claims on status 1; 13 and 14 do the same by
                    // hand; 16 opens the withdraw page on status 1 and jumps otherwise; 17 plays a
                    // reward video only while status is 0; other ids jump only on status -1.
                    switch (myConfigEntity.getId()) {
                        case 13:
                        case 14:
                            if (myConfigEntity.getStatus() == 0) {
                                JumpNavigator.getInstance().dispatchJumpString(activity, myConfigEntity.jumpData);
                            } else if (myConfigEntity.getStatus() == 1) {
                                //领取奖励
                                claimTask(myConfigEntity, "提现成功或者成功答题");
                            }
                            break;
                        case 15:
                            claimTask(myConfigEntity, "");
                            break;
                        case 16:
                            if (myConfigEntity.getStatus() == 0) {
                                JumpNavigator.getInstance().dispatchJumpString(activity, myConfigEntity.jumpData);
                            } else if (myConfigEntity.getStatus() == 1) {
                                JumpNavigator.getInstance().openCashAsync(activity, "钱包-提现");
                            } else if (myConfigEntity.getStatus() == 2) {
                                JumpNavigator.getInstance().dispatchJumpString(activity, myConfigEntity.jumpData);
                            }
                            break;
                        case 17:
                            if (myConfigEntity.getStatus() == 0) {
                                //看视频领取奖励
                                if (worker != null) {
                                    actionType = "配置";//打开广告
                                    showAd();
                                }
                            }
                            break;
                        default:
                            if (myConfigEntity.getStatus() == -1) {
                                JumpNavigator.getInstance().dispatchJumpString(activity, myConfigEntity.jumpData);
                            }
                            break;
                    }
                }
            }
        } catch (Exception e) {
            StatEvents.reportVersionError(activity, "我的配置数据adapter点击报错");
        }
    }

    //保存气泡移动位置
    public static void saveBubbleMove(int leftMove, int topMove) {
        // Stored as "left|top", so offsets 40 and 120 become "40|120", the format initView splits
        // on the pipe when restoring margins.
        String str = leftMove + "|" + topMove;
        SpUtils.getInstance().putString2("com.belnelin.ttqw.sp_bubble_move", str);
    }

    //打印dialog关闭监听
    private void onDialogDismiss(DialogInterface dialog) {
        // Clearing the field makes the next showPrintDialog build a new dialog whose callbacks
        // capture that call's reward type.
        printDialog = null;
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    @Override
    public void initParams() {
        com.gyf.immersionbar.ImmersionBar.with(activity).reset().statusBarDarkFont(false).flymeOSStatusBarFontColor(com.kwad.sdk.R.color.white).navigationBarColor(com.kwad.sdk.R.color.white).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_bubble;
    }

    @Override
    public void initRootView(View rootview, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {
        binding.leftFrame.setOnClickListener(this::onFirstBubbleClick);// 气泡点击
        binding.rightFrame.setOnClickListener(this::onSecondBubbleClick);
        binding.centerFrame.setOnClickListener(this::onThirdBubbleClick);
        binding.topFrame.setOnClickListener(this::onFourthBubbleClick);
        binding.bottomFrame.setOnClickListener(this::onFifthBubbleClick);

        binding.submitText.setOnClickListener(this::onWithdrawClick);// 立即提现点击
        binding.coinRecordText.setOnClickListener(this::onCoinRecordClick);// 金币记录
        binding.confirmText.setOnClickListener(this::onClockInClick);// 打卡点击
    }

    @Override
    public void initView() {
        // Both updateBubbleList and updateBubbleView post messages on this handler, so it has to
        // exist before any bubble data arrives.
        messageHandler = new BubbleHandler(this);
        myConfigAdapter = new MyConfigAdapter(activity, disposables, this);
        binding.bubbleList.setAdapter(myConfigAdapter);
        myConfigAdapter.setOnItemClickListener(this::onConfigItemClick);

        daKaAdapter = new DaKaAdapter();
        binding.rankList.setAdapter(daKaAdapter);

        // Each drag persists the offset; the saved value is read back just below and applied as
        // top-left margins.
        binding.moveBubbleLayout.setScreen((leftMove, topMove) -> saveBubbleMove(leftMove, topMove));
        String str = SpUtils.getInstance().getStringOrEmpty("com.belnelin.ttqw.sp_bubble_move");
        if (StringUtils.isNotBlank(str)) {
            try {
                int left = 0;
                int top = 0;
                // The pipe is escaped because split takes a regular expression. Missing parts or
                // non-numbers throw, get logged, and leave the layout at its XML position.
                String[] sp = str.split("\\|");
                RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                left = Integer.parseInt(sp[0]);
                top = Integer.parseInt(sp[1]);
                linearParams.setMargins(left, top, 0, 0);
                binding.moveBubbleLayout.setLayoutParams(linearParams);
            } catch (Exception e) {
                LogUtils.error("移动位置出错==", e.getMessage());
            }
        }
    }

    //气泡点击
    private void onFirstBubbleClick(View view) {
        // Each frame maps to a fixed index in the bubble list, matching the order in which
        // updateBubbleList fills the text views.
        claimBubble(0, binding.leftFrame);
    }

    private void onSecondBubbleClick(View view) {
        claimBubble(1, binding.rightFrame);
    }

    private void onThirdBubbleClick(View view) {
        claimBubble(2, binding.centerFrame);
    }

    private void onFourthBubbleClick(View view) {
        claimBubble(3, binding.topFrame);
    }

    private void onFifthBubbleClick(View view) {
        claimBubble(4, binding.bottomFrame);
    }

    //立即提现
    private void onWithdrawClick(View view) {
        JumpNavigator.getInstance().openCashAsync(activity, "气泡-提现");
    }

    //金币记录
    private void onCoinRecordClick(View view) {
        JumpNavigator.getInstance().openGoldCoinAsync(activity, "气泡-金币记录");
    }

    //打卡
    private void onClockInClick(View view) {
        // Without clock-in data nothing is known about today, so the tap is ignored; status 1 also
        // does nothing here.
        if (bubbleModel.dakaLiveData.getValue() == null) {
            return;
        }
        if (bubbleModel.dakaLiveData.getValue().getStatusToday() == -1) {
            // Status -1 means coins are still short, so an event is posted instead of playing a
            // video.
            EventPoster.getInstance().postRangeFlag(0, 0, false);
        } else if (bubbleModel.dakaLiveData.getValue().getStatusToday() == 0) {
            // actionType must be set before showAd, because both showAd and the video's close
            // callback branch on it.
            actionType = "打卡";//打开广告
            showAd();
        }
    }


    //刷新完成
    private void onRefreshFinished(Boolean finished) {
        // Fed by loadingLive; a false value stops the pull-to-refresh spinner, while true is
        // ignored.
        if (!finished) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    //加载动画显示隐藏
    private void onLoadingChanged(Boolean isLoading) {
        // Fed by refreshLive, this toggles the base fragment's loading indicator.
        if (isLoading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    //更新气泡列表
    private void updateBubbleList(List<BubbleEntity> data) {
        // Lists of one to five entries fill that many text views in the order note, time, name,
        // tip, status; a longer list updates none of them, and views beyond the list size keep
        // their old text.
        if (data != null && !data.isEmpty()) {
            if (data.size() == 1) {
                updateBubbleView(data, 0, binding.noteText);
            } else if (data.size() == 2) {
                updateBubbleView(data, 0, binding.noteText);
                updateBubbleView(data, 1, binding.timeText);
            } else if (data.size() == 3) {
                updateBubbleView(data, 0, binding.noteText);
                updateBubbleView(data, 1, binding.timeText);
                updateBubbleView(data, 2, binding.nameText);
            } else if (data.size() == 4) {
                updateBubbleView(data, 0, binding.noteText);
                updateBubbleView(data, 1, binding.timeText);
                updateBubbleView(data, 2, binding.nameText);
                updateBubbleView(data, 3, binding.tipText);
            } else if (data.size() == 5) {
                updateBubbleView(data, 0, binding.noteText);
                updateBubbleView(data, 1, binding.timeText);
                updateBubbleView(data, 2, binding.nameText);
                updateBubbleView(data, 3, binding.tipText);
                updateBubbleView(data, 4, binding.statusText);
            }
        }
        // 清理所有View的现有动画
        clearAnimations(binding.leftFrame, binding.rightFrame,
                binding.centerFrame, binding.topFrame, binding.bottomFrame);

        // 左、中、底部气泡始终显示动画
        startFloatAnimation(binding.leftFrame);
        // Clearing first means repeated list updates never leave two float animators on one frame,
        // since startFloatAnimation always adds a new one.
        startFloatAnimation(binding.centerFrame);
        startFloatAnimation(binding.bottomFrame);

        // 右、上部气泡延迟200ms加入动画
        messageHandler.removeMessages(what_delay_animation);
        // Removing the pending message first keeps rapid updates from queuing several delayed
        // starts; handleMsg starts the right and top frames when it arrives.
        messageHandler.sendEmptyMessageDelayed(what_delay_animation, 200);
    }

    //实时刷新倒计时
    private void updateCountdown(Integer second) {
        // second comes from countLiveData and the index from progressLiveData, both set by
        // updateBubbleView for the one timed bubble; with no index set the tick changes nothing.
        if (second != null && bubbleModel.progressLiveData.getValue() != null) {
            int index = bubbleModel.progressLiveData.getValue();
            if (index == 0) {
                binding.noteText.setText(DateUtils.formatShortDuration(second) + "后可领");
            } else if (index == 1) {
                binding.timeText.setText(DateUtils.formatShortDuration(second) + "后可领");
            } else if (index == 2) {
                binding.nameText.setText(DateUtils.formatShortDuration(second) + "后可领");
            } else if (index == 3) {
                binding.tipText.setText(DateUtils.formatShortDuration(second) + "后可领");
            } else if (index == 4) {
                binding.statusText.setText(DateUtils.formatShortDuration(second) + "后可领");
            }
        }
    }

    //点击气泡后的缩小动画，结束后领取气泡
    public final void playBubbleAnimation(View frameView, int taskId) {
        // Both screen locations feed the scale pivot. The bubble shrinks to zero over 500 ms and
        // fillAfter keeps it at that size, so the frame stays invisible until another animation
        // replaces this one.
        try {
            // 获取气泡位置
            int[] headLoc = new int[2];
            frameView.getLocationOnScreen(headLoc);
            // 获取目标控件位置
            int[] viewLocation = new int[2];
            binding.hintText.getLocationOnScreen(viewLocation);

            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.0f, 1, 0.0f,
                    viewLocation[0], viewLocation[0] - headLoc[0], headLoc[0], -(headLoc[1] - viewLocation[1]));
            // 设置动画参数
            scaleAnimation.setDuration(500);
            // 设置动画执行次数为1次
            scaleAnimation.setRepeatCount(0);
            // 设置动画结束后保持在结束位置
            scaleAnimation.setFillAfter(true);
            frameView.startAnimation(scaleAnimation); // 启动动画

            // The claim is sent only when the shrink finishes, through collectBubble with the
            // bubble's id; an exception while setting up is logged and no claim is made.
            scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bubbleModel.collectBubble(taskId);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } catch (Exception e) {
            LogUtils.error("气泡动画错误", e.getMessage());
        }
    }

    //更新数据
    public void refreshAll() {
        // Asks the model to reload account, hidden modules, configs and bounty; the results reach
        // the screen through the LiveData observers registered in onPostInit.
        bubbleModel.loadAccount();
        bubbleModel.loadHideModule();
        bubbleModel.loadConfigs();
        bubbleModel.loadBounty();
    }

    //更新气泡view样式
    public final void updateBubbleView(List<BubbleEntity> bubbleList, int index, TextView textView) {
        // Any status other than 0 marks the view selected, which the layout can use to style
        // claimed or waiting bubbles.
        if (bubbleList.get(index).getStatus() != 0) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }

        // Type 2 is the timed bubble: a positive wait shows the time, stores it in countLiveData
        // with this index in progressLiveData, and starts the one-second tick in handleMsg. Only
        // one countdown exists, so if several type 2 bubbles wait, the last one processed owns it.
        if (bubbleList.get(index).getBubbleType() == 2) {
            if (bubbleList.get(index).getNextTimeSecond() > 0) {
                textView.setText(DateUtils.formatShortDuration(bubbleList.get(index).getNextTimeSecond()));
                bubbleModel.countLiveData.setValue(bubbleList.get(index).getNextTimeSecond());
                bubbleModel.progressLiveData.setValue(index);
                textView.setVisibility(View.VISIBLE);
                messageHandler.removeMessages(what_delay);
                messageHandler.sendEmptyMessageDelayed(what_delay, 1000);
            } else {
                // A zero or negative wait hides the text.
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Other types show their comment, or hide the text when it is blank.
            if (StringUtils.isNotBlank(bubbleList.get(index).getComment())) {
                textView.setText(bubbleList.get(index).getComment());
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    //气泡领取
    public final void claimBubble(int index, View frameView) {
        final int futureIndex = index;
        // A missing list or an index past its end, such as tapping the fifth frame while only
        // three bubbles exist, does nothing.
        if (bubbleModel.bubbleListLiveData.getValue() == null || bubbleModel.bubbleListLiveData.getValue().size() <= futureIndex) {
            return;
        }

        // A bubble carrying config data opens the own-ad withdraw page whatever its status.
        if (bubbleModel.bubbleListLiveData.getValue().get(futureIndex).getMyConfigData() != null) {
            JumpNavigator.getInstance().openCashAdAsync(activity, "气泡--自己的广告",true);
        } else {
            //普通气泡
            if (bubbleModel.bubbleListLiveData.getValue().get(futureIndex).getStatus() == 0) {
                //未领取，可以领取
                if (bubbleModel.bubbleListLiveData.getValue().get(futureIndex).getBubbleType() == 1 || bubbleModel.bubbleListLiveData.getValue().get(futureIndex).getBubbleType() == 2) {
                    // Types 1 and 2 with status 0 are collected only after playBubbleAnimation
                    // finishes; type -1 posts an event and type -2 opens the invite page.
                    playBubbleAnimation(frameView, bubbleModel.bubbleListLiveData.getValue().get(futureIndex).getId());
                } else if (bubbleModel.bubbleListLiveData.getValue().get(futureIndex).getBubbleType() == -1) {
                    EventPoster.getInstance().postRange(2, 0);
                } else if (bubbleModel.bubbleListLiveData.getValue().get(futureIndex).getBubbleType() == -2) {
                    JumpNavigator.getInstance().openInviteAsync(activity, "气泡-邀请");
                }
            } else {
                // Bubbles with a nonzero status only show a toast chosen by type.
                if (bubbleModel.bubbleListLiveData.getValue().get(futureIndex).getBubbleType() == 1) {
                    UiUtils.showLongToast("您已经领取过该气泡啦～");
                } else if (bubbleModel.bubbleListLiveData.getValue().get(futureIndex).getBubbleType() == 2) {
                    UiUtils.showLongToast("时间还没到，晚点过来再看看～");
                } else {
                    UiUtils.showLongToast(bubbleModel.bubbleListLiveData.getValue().get(futureIndex).getComment() + "toast");
                }
            }
        }
    }

    //清理所有View的现有动画
    public final void clearAnimations(View... views) {
        for (View view : views) {
            if (view != null) {
                // setAnimation(null) detaches only view Animations. ObjectAnimators started by
                // startFloatAnimation are cancelled below.
                view.setAnimation(null);
                // An explicit Iterator lets matching animators be removed while looping without a
                // ConcurrentModificationException; each view's pass scans the whole list.
                Iterator<ObjectAnimator> it = floatAnimators.iterator();
                while (it.hasNext()) {
                    ObjectAnimator animator = it.next();
                    if (animator.getTarget() == view) {
                        animator.cancel();
                        it.remove();
                    }
                }
            }
        }
    }

    //领取任务奖励
    public final void claimTask(MyConfigEntity myConfigEntity, String title) {
        // Status 0 means the task is unfinished, so its jump data is followed; status 1 claims
        // through the model and shows the result dialog with rewardLiveData's amount. Other
        // statuses and failed claims do nothing.
        if (myConfigEntity.getStatus() == 0) {
            JumpNavigator.getInstance().dispatchJumpString(activity, myConfigEntity.jumpData);
        } else if (myConfigEntity.getStatus() == 1) {
            //领取奖励
            bubbleModel.receiveReward(myConfigEntity.getId(), new ResultCallback() {
                @Override
                public void onSuccess() {
                    //显示结果
                    if (bubbleModel.rewardLiveData.getValue() != null) {
                        showPrintDialog(bubbleModel.rewardLiveData.getValue(), title);
                    }
                }

                @Override
                public void onFailure(String msg, int code) {
                }
            });
        }
    }

    //停止缩放动画并还原大小
    public final void resetAnimation(View view) {
        if (view != null) {
            // Cancels the shared set even if it animates another view, then restores scale 1,
            // since cancelling leaves the view at its current scaled size.
            AnimatorSet set = animatorSet;
            if (set != null) {
                set.cancel();
            }
            view.setAnimation(null);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
    }

    //显示奖励弹窗
    public void showPrintDialog(int printMoney, String printType) {
        LogUtils.error("打印弹框类型====", printType);
        // One dialog is built lazily and reused until dismissed; its confirm callback shows the
        // interstitial for the clock-in and task-claim types, and its cancel callback also does so
        // for the APK download type.
        if (printDialog == null) {
            printDialog = new AppRewardDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm(Object data) {
                    LogUtils.error("点击打印弹框类型====", printType);
                    if ("打卡成功".equals(printType) || "提现成功或者成功答题".equals(printType)) {
                        //显示插屏广告
                        if (helper != null) {
                            helper.show();
                        }
                    }
                }

                @Override
                public void onCancel(Object data) {
                    LogUtils.error("点击打印弹框类型====", printType);
                    if ("打卡成功".equals(printType) || "提现成功或者成功答题".equals(printType) || "下载apk".equals(printType)) {
                        //显示插屏广告
                        if (helper != null) {
                            helper.show();
                        }
                    }
                }
            });
        }

        // The dialog is only shown while the activity is alive and the dialog is not already up.
        // The displayed total is hulubi_send plus hulubi, so 50 and 1200 show 1250, and the result
        // is skipped when no account data is loaded.
        if (!activity.isFinishing() && !printDialog.isShowing()) {
            printDialog.show();
            if (bubbleModel.accountLiveData.getValue() != null) {
                printDialog.showRewardResult(printMoney, bubbleModel.accountLiveData.getValue().getHulubi_send() + bubbleModel.accountLiveData.getValue().getHulubi(), true, true);
            }
        }
        // The dismiss listener is set on every call, even when the dialog was not shown, so
        // dismissal always clears the field.
        printDialog.setOnDismissListener(this::onDialogDismiss);
    }

    @Override
    public void onPreInit() {
        // Passing the fragment as ViewModelStoreOwner scopes the model to this fragment;
        // clearState runs on each initialisation, and the lifecycle observer added here is removed
        // in onDestroy.
        bubbleModel = new ViewModelProvider(this).get(BubbleModel.class);
        bubbleModel.clearState();
        binding.setBubbleModel(bubbleModel);
        getLifecycle().addObserver(bubbleModel);
        // Setting the lifecycle owner lets data-binding expressions in the layout follow LiveData
        // changes.
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initAd() {
        super.initAd();

        // Each ad object is created once and reused across initAd calls, while the banner is shown
        // and the interstitial's business types and load are repeated on every call.
        if (worker == null) {
            worker = new RewardVideoController(activity, "赚金币页面", "REWARD_AD_APP_ID", "REWARD_AD_CSJ_ID", "REWARD_AD_GDT_ID",
                    new RewardVideoController.RewardListener() {
                        @Override
                        public void onClosed() {
                            super.onClosed();
                            // The reward is granted only when onVerified fired before the close;
                            // clearing the flag first stops a second close from granting it again.
                            if (adPendingReward) {
                                adPendingReward = false;
                                //关闭广告加币
                                if (actionType.equals("打卡")) {
                                    clockIn();
                                } else if (actionType.equals("配置")) {
                                    claimConfigReward();
                                }
                            }
                        }

                        @Override
                        public void onVerified(AdUploadEntity data, boolean reward) {
                            //视频播放完毕，可以发奖励
                            adPendingReward = true;
                        }
                    });
        }

        //横幅广告
        if (loader == null) {
            loader = new GroMoreBannerManager(activity);
        }
        // The banner width is capped at the screen width minus 20.
        loader.showBanner(binding.contentFrame, "BANNER_AD_SLOT_ID", screenWidth - 20, 0);

        //插屏广告
        if (helper == null) {
            helper = new GroMoreFullScreenManager(activity, "打卡插半屏", "INTERSTITIAL_AD_SLOT_ID", new GroMoreFullScreenManager.FullScreenListener() {
                @Override
                public void onAdClose3(boolean show) {
                }

                @Override
                public void onAdShow3() {

                }
            });
        }
        helper.setBusinessTypes(22, 73);
        helper.loadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending delayed float starts are dropped and every recorded float animator is cancelled,
        // so none keeps running against destroyed views.
        if (messageHandler != null) {
            messageHandler.removeMessages(what_delay_animation);
        }
        for (ObjectAnimator animator : floatAnimators) {
            animator.cancel();
        }
        floatAnimators.clear();
        getLifecycle().removeObserver(bubbleModel);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onPostInit() {
        // Each LiveData is tied to this fragment's lifecycle, so updates stop once it is
        // destroyed; loadingLive drives the refresh spinner and refreshLive the loading indicator.
        bubbleModel.loadingLive.observe(this, this::onRefreshFinished);
        bubbleModel.refreshLive.observe(this, this::onLoadingChanged);
        //气泡列表
        bubbleModel.bubbleListLiveData.observe(this, this::updateBubbleList);
        //倒计时
        bubbleModel.countLiveData.observe(this, this::updateCountdown);
        //更新打卡
        bubbleModel.dakaLiveData.observe(this, this::updateClockInStatus);
        //更新banner
        bubbleModel.bannerLiveData.observe(this, this::updateBanner);
        //我的配置数据
        bubbleModel.configListLiveData.observe(this, this::updateConfigList);

        // The bounty observer builds a one-item banner from a local image only when the bounty is
        // present; otherwise the bottom banner is hidden.
        bubbleModel.bountyLiveData.observe(this, new Observer<GameBountyShowEntity>() {
                    // Whatever item is tapped, this opens the game tab.
                    private void onBannerClick(Object data, int position) {
                        JumpNavigator.getInstance().openGameTabAsync(activity, "我的--游戏赏金");
                    }

                    @Override
                    public void onChanged(GameBountyShowEntity gameBountyShowEntity) {
                        //显示banner等
                        List<BannerEntity> bannerList = new ArrayList<>();
                        // Reads the LiveData value rather than the argument; both hold the same
                        // value when the observer is notified.
                        if (bubbleModel.bountyLiveData.getValue() != null && bubbleModel.bountyLiveData.getValue().isHave()) {
                            BannerEntity item = new BannerEntity();
                            item.img = R.mipmap.img_float_shang;
                            item.localId = 3;
                            bannerList.add(item);
                        }
                        if (!bannerList.isEmpty()) {
                            binding.bottomBanner.setIndicator(new RoundLinesIndicator(activity));
                            binding.bottomBanner.setAdapter(new BannerImageAdapter<BannerEntity>(bannerList) {
                                @Override
                                public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
                                    ImageLoader.loadImage(activity, data.img, holder.imageView);
                                }
                            }).start();
                            binding.bottomBanner.setOnBannerListener((data, position) -> onBannerClick(data, position));
                            binding.bottomBanner.setVisibility(View.VISIBLE);
                        } else {
                            binding.bottomBanner.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }

    public final void showAd() {
        // Without a controller nothing happens. "打卡" and "配置" choose different business info; any
        // other action type plays with whatever info was set before.
        if (worker != null) {
            if (actionType.equals("打卡")) {
                worker.setBusinessInfo(22, 68);
            } else if (actionType.equals("配置")) {
                worker.setBusinessInfo(24, 70);
            }
            worker.showReward();
        }
    }

    //呼吸缩放动画
    public void startScaleAnimation(View view) {
        // 取消旧的动画
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.setAnimation(null);
        }
        // Starting at 0.9 and animating toward 1.1 with reverse repeat gives a pulse between 0.9
        // and 1.1, 500 ms each way, because a single-value ObjectAnimator starts from the
        // property's current value.
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);

        //X
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        //Y
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        //合并
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    public final void clockIn() {
        // On success the coin amount from moneyLiveData is shown with the clock-in type, which
        // also brings up the interstitial when the dialog closes. On failure actionType is set
        // back to clock-in and the reward video is offered again.
        bubbleModel.checkIn(new ResultCallback() {
            @Override
            public void onFailure(String msg, int code) {
                actionType = "打卡";
                showAd();
            }

            @Override
            public void onSuccess() {
                //显示结果
                if (bubbleModel.moneyLiveData.getValue() != null) {
                    showPrintDialog(bubbleModel.moneyLiveData.getValue(), "打卡成功");
                }
            }
        });
    }

    public final void claimConfigReward() {
        // Success shows rewardLiveData's amount with an empty type, so closing the result dialog
        // shows no interstitial; failures are ignored.
        bubbleModel.receiveAllRewards(new ResultCallback() {
            @Override
            public void onFailure(String msg, int code) {

            }

            @Override
            public void onSuccess() {
                //显示结果
                if (bubbleModel.rewardLiveData.getValue() != null) {
                    showPrintDialog(bubbleModel.rewardLiveData.getValue(), "");
                }
            }
        });
    }

    //我的配置数据
    private void updateConfigList(List<MyConfigEntity> data) {
        // A null or empty list hides the config list instead of showing an empty one.
        if (data != null && !data.isEmpty()) {
            binding.bubbleList.setVisibility(View.VISIBLE);
            myConfigAdapter.setNewInstance(data);
        } else {
            binding.bubbleList.setVisibility(View.GONE);
        }
    }

    //登录后事件执行
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent event) {
        // Each label matches the source string that the corresponding direct action passes to
        // JumpNavigator, such as onWithdrawClick's "气泡-提现", and repeats that navigation; null
        // events and unknown labels are ignored.
        if (event != null) {
            if ("气泡-推啊".equals(event.text)) {
                JumpNavigator.getInstance().openTuiaWebAsync(activity, "气泡-推啊");
            } else if ("气泡-答题".equals(event.text)) {
                JumpNavigator.getInstance().openAnswerAsync(activity, "气泡-答题");
            } else if ("气泡-提现".equals(event.text)) {
                JumpNavigator.getInstance().openCashAsync(activity, "气泡-提现");
            } else if ("气泡-金币记录".equals(event.text)) {
                JumpNavigator.getInstance().openGoldCoinAsync(activity, "气泡-金币记录");
            } else if ("气泡-邀请".equals(event.text)) {
                JumpNavigator.getInstance().openInviteAsync(activity, "气泡-邀请");
            } else if ("气泡--自己的广告".equals(event.text)) {
                JumpNavigator.getInstance().openCashAdAsync(activity, "气泡--自己的广告",true);
            }

        }
    }

    @Override
    public void initData3() {
        // Data is loaded only for a logged-in user.
        if (BaseApplication.getInstance().isLoggedIn()) {
            bubbleModel.onLoadResult(true);
        }
    }

    //气泡倒计时
    private final static int what_delay = 4001;
    /**
     * Two distinct message codes: what_delay drives the countdown tick and what_delay_animation
     * starts the delayed floats.
     */
    private final static int what_delay_animation = 4002;

    @Override
    public void handleMsg(Message msg) {
        int what = msg.what;
        // Each tick lowers countLiveData by one, which updateCountdown displays, and schedules the
        // next tick a second later. With 3 seconds left the view shows 2, 1, 0, and the next tick
        // computes -1, stops ticking and calls onLoadResult(true) instead of showing a negative
        // time.
        if (what == what_delay) {
            if (bubbleModel.countLiveData.getValue() != null) {
                int newCount = bubbleModel.countLiveData.getValue() - 1;
                if (newCount < 0) {
                    //倒计时结束，刷新气泡列表
                    bubbleModel.onLoadResult(true);
                    return;
                }
                bubbleModel.countLiveData.setValue(newCount);
                messageHandler.removeMessages(what_delay);
                messageHandler.sendEmptyMessageDelayed(what_delay, 1000);
            }
        } else if (what == what_delay_animation) {
            // Arrives 200 ms after updateBubbleList starts the other three frames, so the right
            // and top bubbles float out of phase with them.
            startFloatAnimation(binding.rightFrame);
            startFloatAnimation(binding.topFrame);
        }
    }

    //上下移动
    public final void startFloatAnimation(View targetView) {
        // Moves the view up by 12 dp and back, one second each way, repeating forever; nothing
        // here cancels an earlier animator, so callers clear old ones first to avoid stacking.
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationY", 0f, -ScreenUtils.dp2px(activity, 12));
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE); // 上移后自动下移
        floatAnimators.add(animator);
        animator.start();
    }

}
