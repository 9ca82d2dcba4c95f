/*
 * Shows up to five floating reward bubbles, several entry tiles and two ad slots, and lets a
 * logged-in user claim or act on each bubble. loadData asks BubbleModel for bubbles once the
 * permission check passes. The model's observable fields then drive the screen: bubbleList binds
 * the labels and restarts the floating animations, while countdown and countdownIndex update one
 * bubble's timer text. A message handler supplies the one-second countdown tick and the delayed
 * start of the second animation group. Navigations are replayed from AfterJumpLoginEvent by
 * matching the same source strings the click listeners pass.
 */
package com.landario.module_project.bubble;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.module_project.R;
import com.belnelin.common_dear.BaseApplication;

import app.common.core.base.BaseMvvmFragment;
import app.common.core.dialog.PermissionDialog;
import app.common.core.event.AfterJumpLoginEvent;
import app.common.core.event.EventManager;
import app.common.core.util.AnswerDetailContract;
import app.common.core.util.LogUtil;
import app.common.core.util.StringUtil;
import app.common.core.util.TimeUtil;
import app.common.core.util.ToastUtil;
import app.common.core.util.ViewUtil;
import app.feature.ad.manager.AdManager;
import app.feature.module.databinding.FragBubbleBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 气泡页面
 */
public class BubbleFragment extends BaseMvvmFragment<FragBubbleBinding> implements AnswerDetailContract.HandlerCallback {

    public BubbleModel viewModel;
    public AnswerDetailContract handler;
    public PermissionDialog permissionDialog;
    /**
     * Keeps one running animator per bubble view, so restarting a view's bounce cancels the old
     * one instead of stacking two, and onDestroy can stop them all.
     */
    private final Map<View, ObjectAnimator> bounceAnimators = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_bubble;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.o0(activity);
        immersionBar.T();
        immersionBar.j0(false);
        immersionBar.q(R.color.white);
        immersionBar.G();
    }

    @Override
    public void initListener() {
        binding.bubble1.setOnClickListener(v -> onFirstBubbleClick(v));
        binding.bubble2.setOnClickListener(v -> onSecondBubbleClick(v));
        binding.bubble3.setOnClickListener(v -> onThirdBubbleClick(v));
        binding.bubble4.setOnClickListener(v -> onFourthBubbleClick(v));
        binding.bubble5.setOnClickListener(v -> onFifthBubbleClick(v));
        // The source strings passed to GotoManager double as targets in getAfterJumpLoginEvent, so
        // each must match its branch there exactly.
        binding.tvCash.setOnClickListener(v -> {
            // 提现
            GotoManager.getInstance().toCashActivity("气泡-提现");
        });
        binding.ivAnswer.setOnClickListener(v -> {
            // 答题
            GotoManager.getInstance().toModuleAnswerDetailActivity("气泡-答题");
        });
        binding.ivGame.setOnClickListener(v -> onNanfengGameClick(v));
        binding.ivInvite.setOnClickListener(v -> {
            // 邀请
            GotoManager.getInstance().toInviteActivity("气泡-邀请");
        });
        binding.ivTuia.setOnClickListener(v -> {
            // 推啊
            GotoManager.getInstance().toTuiaWebViewActivity("气泡-推啊");
        });
        binding.ivEntrance.setOnClickListener(v -> {
            EventManager.getInstance().dispatch(0, 0);
        });
        binding.ivMore.setOnClickListener(v -> {
            ToastUtil.show("更多功能正在开发中，敬请期待～");
        });
    }

    @Override
    public void onContentCreated(View parent, ViewGroup excludeView, Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        // A logged-out user triggers no request at all.
        if (BaseApplication.getInstance().isLogin()) {
            // 先检查权限
            if (XXPermissions.d(activity, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")) {
                viewModel.loadBubbles(true);
            } else {
                // The request names the same two permissions. Its callback loads bubbles only when
                // all were granted, so a partial grant loads nothing and shows no toast. A denial
                // shows the denied list in permissionDialog if initView has already created it.
                XXPermissions permissionHelper = XXPermissions.l(activity);
                permissionHelper.g("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE");
                permissionHelper.h(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        if (all) {
                            ToastUtil.show("获取权限成功");
                            viewModel.loadBubbles(true);
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        if (permissionDialog != null) {
                            permissionDialog.showDeniedDialog(denied);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void initViewModel() {
        // ViewModelProvider scopes the model to this fragment; it is wired to the binding and
        // lifecycle here, and initObserver needs it to exist before subscribing to its fields.
        viewModel = new ViewModelProvider(this).get(BubbleModel.class);
        viewModel.releaseResources();
        viewModel.setActivity(activity);
        binding.setViewModel(viewModel);
        getLifecycle().addObserver(viewModel);
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initView() {
        // The handler must exist before bubble data arrives, because bindBubbles and
        // bindBubbleView post messages on it.
        handler = new AnswerDetailContract(this);
        permissionDialog = new PermissionDialog(activity);

        // Tiles sit two per row: 63dp comes off the screen width, the rest is halved, and the
        // height keeps a 156:140 ratio. Example: at 1080px wide, where 63dp is 189px, width is
        // (1080 - 189) / 2 = 445 and height is 445 * 140 / 156 = 399, using integer division
        // throughout.
        int weight = (screenWidth - ViewUtil.dp2px(activity, 12 + 51)) / 2;

        ViewUtil.setViewSize(activity, binding.ivAnswer, weight, weight * 140 / 156);
        ViewUtil.setViewSize(activity, binding.ivInvite, weight, weight * 140 / 156);
        ViewUtil.setViewSize(activity, binding.ivTuia, weight, weight * 140 / 156);
        ViewUtil.setViewSize(activity, binding.ivGame, weight, weight * 140 / 156);

        ViewUtil.setViewSize(activity, binding.ivEntrance, weight, weight * 140 / 156);
        ViewUtil.setViewSize(activity, binding.ivMore, weight, weight * 140 / 156);

        initData();
    }

    @Override
    public void initObserver() {
        viewModel.refreshing.observe(this, this::updateRefreshState);
        viewModel.loading.observe(this, this::updateLoadingState);
        viewModel.bubbleList.observe(this, this::bindBubbles);

        viewModel.countdown.observe(this, this::updateCountdown);
    }

    /**
     * Only false acts, stopping the pull-to-refresh spinner; true leaves it unchanged.
     */
    private void updateRefreshState(Boolean showRefresh) {
        if (!showRefresh) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void updateLoadingState(Boolean showLoading) {
        if (showLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Slot i gets list item i. A null or empty list, or one longer than five, binds no text, and
     * slots beyond the list size keep their previous text.
     */
    private void bindBubbles(List<BubbleEntity> data) {
        // 首先判断多少个气泡显示
        if (data != null && data.size() > 0) {
            if (data.size() == 1) {
                bindBubbleView(data, 0, binding.tvBubble1);
            } else if (data.size() == 2) {
                bindBubbleView(data, 0, binding.tvBubble1);
                bindBubbleView(data, 1, binding.tvBubble2);
            } else if (data.size() == 3) {
                bindBubbleView(data, 0, binding.tvBubble1);
                bindBubbleView(data, 1, binding.tvBubble2);
                bindBubbleView(data, 2, binding.tvBubble3);
            } else if (data.size() == 4) {
                bindBubbleView(data, 0, binding.tvBubble1);
                bindBubbleView(data, 1, binding.tvBubble2);
                bindBubbleView(data, 2, binding.tvBubble3);
                bindBubbleView(data, 3, binding.tvBubble4);
            } else if (data.size() == 5) {
                bindBubbleView(data, 0, binding.tvBubble1);
                bindBubbleView(data, 1, binding.tvBubble2);
                bindBubbleView(data, 2, binding.tvBubble3);
                bindBubbleView(data, 3, binding.tvBubble4);
                bindBubbleView(data, 4, binding.tvBubble5);
            }
        }
        // Animations restart on every list update, even when nothing was bound. Bubbles 1, 3 and 5
        // start now and bubbles 2 and 4 start 200 ms later through message 4002, so neighbours
        // float out of step. Removing any pending 4002 first keeps rapid updates from queuing
        // several starts.
        clearAnimations(
                binding.bubble1, binding.bubble2, binding.bubble3, binding.bubble4, binding.bubble5
        );
        // 拿到最新数据之后，就开始播放气泡的动画
        startBounceAnimation(binding.bubble1);
        startBounceAnimation(binding.bubble3);
        startBounceAnimation(binding.bubble5);
        handler.removeMessages(4002);
        handler.sendEmptyMessageDelayed(4002, 200);
    }

    /**
     * Writes the ticking value only into the slot named by countdownIndex; a null index or one
     * outside 0 to 4 changes nothing.
     */
    private void updateCountdown(Integer countdown) {
        if (countdown != null && viewModel.countdownIndex.getValue() != null) {
            int index = viewModel.countdownIndex.getValue();
            if (index == 0) {
                // 第一个气泡的倒计时
                binding.tvBubble1.setText(TimeUtil.formatCountdown(countdown) + "后可领");
            } else if (index == 1) {
                binding.tvBubble2.setText(TimeUtil.formatCountdown(countdown) + "后可领");
            } else if (index == 2) {
                binding.tvBubble3.setText(TimeUtil.formatCountdown(countdown) + "后可领");
            } else if (index == 3) {
                binding.tvBubble4.setText(TimeUtil.formatCountdown(countdown) + "后可领");
            } else if (index == 4) {
                binding.tvBubble5.setText(TimeUtil.formatCountdown(countdown) + "后可领");
            }
        }
    }

    /**
     * 领取气泡的动画
     * bubbleId：领奖气泡ID
     */
    public final void playCollectAnimation(View v, int bubbleId) {
        // Reads the bubble's and the cash target's screen positions and shrinks the bubble from
        // full size to zero over 500 ms, with the remaining arguments derived from both positions.
        // fillAfter keeps it at zero size once done. The claim is sent only when the animation
        // ends, so an exception before that is printed and no claim is made.
        try {
            int[] bubble = new int[2];
            v.getLocationOnScreen(bubble);
            int[] cash = new int[2];
            binding.cashTarget.getLocationOnScreen(cash);
            LogUtil.d("moveX====", bubble[0] + "");
            LogUtil.d("moveY====", bubble[1] + "");
            LogUtil.d("moveCashX====", cash[0] + "");
            LogUtil.d("moveCashY====", cash[1] + "");
            ScaleAnimation animation = new ScaleAnimation(1, 0, 1, 0
                    , cash[0], cash[0] - bubble[0]
                    , bubble[0], -(bubble[1] - cash[1]));
            animation.setDuration(500);
            animation.setRepeatCount(0);
            animation.setFillAfter(true);
            v.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // 调用领取气泡的API
                    getViewModel(BubbleFragment.this).receiveBubble(bubbleId);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Pull-to-refresh path; the model's results come back through the observers set up in
     * initObserver.
     */
    public void reload() {
        viewModel.refreshBubbles();
        viewModel.refreshData();
    }

    /**
     * Routes a tap on slot index using the current list, and a slot with no data does nothing.
     * Checks run in order: ad configuration first, then status, then bubbleType.
     */
    public final void onBubbleClick(int index, View bubbleView) {
        /**
         * status：0为未领取，非0为已领取
         * bubbleType：-2 去邀请好友
         * bubbleType：2  闹钟（倒计时）
         */
        if (viewModel.bubbleList.getValue() == null || viewModel.bubbleList.getValue().size() <= index) {
            return;
        }
        // 有广告配置时不看bubbleType，直接打开提现页
        BubbleEntity entity = viewModel.bubbleList.getValue().get(index);
        // Any bubble with ad configuration opens the cash screen with the extra flag, whatever its
        // status or type.
        if (entity.getMyConfigData() != null) {
            GotoManager.getInstance().toCashActivity("气泡--自己的广告", true);
            return;
        }
        // status，是否领取，0是未领取
        if (entity.getStatus() == 0) {
            // Unclaimed types 1 and 2 run the shrink animation, which claims the entity id when it
            // ends. Type -1 passes 2, 0 to EventManager and type -2 opens the invite screen; any
            // other type does nothing.
            if (entity.getBubbleType() == 1 || entity.getBubbleType() == 2) {
                // 可以领取
                playCollectAnimation(bubbleView, entity.getId());
            } else if (entity.getBubbleType() == -1) {
                EventManager.getInstance().dispatch(2, 0);
            } else if (entity.getBubbleType() == -2) {
                // 去邀请好友
                GotoManager.getInstance().toInviteActivity("气泡-邀请");
            }
        } else {
            // Claimed bubbles only toast: type 1 says it was already claimed, type 2 says it is
            // not yet due, and any other type shows its comment with a fixed suffix.
            if (entity.getBubbleType() == 1) {
                // 已经领取
                ToastUtil.show("您已经领取过该气泡啦～");
            } else if (entity.getBubbleType() == 2) {
                ToastUtil.show("时间还没到，晚点过来再看看～");
            } else {
                ToastUtil.show(entity.getComment() + "toast");
            }
        }
    }

    /**
     * The five slot listeners map bubble1 to bubble5 onto list positions 0 to 4 and pass the
     * tapped bubble view on.
     */
    private void onFirstBubbleClick(View v) {
        onBubbleClick(0, binding.bubble1);
    }

    private void onSecondBubbleClick(View v) {
        onBubbleClick(1, binding.bubble2);
    }

    private void onThirdBubbleClick(View v) {
        onBubbleClick(2, binding.bubble3);
    }

    private void onFourthBubbleClick(View v) {
        onBubbleClick(3, binding.bubble4);
    }

    private void onFifthBubbleClick(View v) {
        onBubbleClick(4, binding.bubble5);
    }

    private void onNanfengGameClick(View v) {
        GotoManager.getInstance().toNanfengGameActivity(activity, "小游戏-南枫");
    }

    /**
     * Requests an ad into each of the two containers with the same size arguments.
     */
    @Override
    public void initData() {
        super.initData();
        // 请求banner信息流
        AdManager.getInstance().loadAd(activity, binding.feedAdContainer, "YOUR_FEED_AD_SLOT_ID", 351, 0);
        AdManager.getInstance().loadAd(activity, binding.bannerAdContainer, "YOUR_BANNER_AD_SLOT_ID", 351, 0);
    }

    /**
     * Clears view animations only; property animators on these views are cancelled in
     * startBounceAnimation.
     */
    public final void clearAnimations(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setAnimation(null);
            }
        }
    }

    /**
     * 气泡的上下浮动动画
     */
    public final void startBounceAnimation(View view) {
        // Cancelling the view's previous animator stops two animators from competing over
        // translationY. The new one moves the view 12dp up and back, 1000 ms each way, repeating
        // forever, so a full cycle takes 2 s.
        ObjectAnimator previous = bounceAnimators.get(view);
        if (previous != null) {
            previous.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, -ViewUtil.dp2px(activity, 12));
        bounceAnimators.put(view, animator);
        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
    }

    /**
     * Binds one list item to its label, with the selected state marking claimed items (non-zero
     * status). A type-2 item with positive nextTimeSecond shows the formatted time, seeds the
     * shared countdown and its index, and starts the tick. Because those fields are shared, when
     * several items qualify the last one bound owns the countdown. Other types show their comment,
     * or hide the label when the comment is empty.
     */
    public final void bindBubbleView(List<BubbleEntity> data, int position, TextView textView) {
        textView.setSelected(data.get(position).getStatus() != 0);
        if (data.get(position).getBubbleType() == 2) {
            // 倒计时
            if (data.get(position).getNextTimeSecond() <= 0) {
                // A due type-2 bubble hides its label rather than showing zero.
                textView.setVisibility(View.INVISIBLE);
            } else {
                textView.setText(TimeUtil.formatCountdown(data.get(position).getNextTimeSecond()));
                viewModel.countdown.setValue(data.get(position).getNextTimeSecond());
                viewModel.countdownIndex.setValue(position);
                textView.setVisibility(View.VISIBLE);
                // Removing a pending tick first keeps a single tick chain, so repeated binds do
                // not speed up the countdown.
                handler.removeMessages(4001);
                handler.sendEmptyMessageDelayed(4001, 1000);
            }
        } else {
            if (StringUtil.isNotEmpty(data.get(position).getComment())) {
                textView.setText(data.get(position).getComment());
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public void handleMsg(Message msg) {
        int what = msg.what;
        // Message 4001 is the countdown tick. Each tick takes one off countdown, until the result
        // would go negative; that tick reloads the bubbles instead of rescheduling. Example:
        // starting at 3, the ticks set 2, 1 and 0, and the fourth tick, about 4 s after binding,
        // reloads.
        if (what == 4001) {
            if (viewModel.countdown.getValue() != null) {
                int countdown = viewModel.countdown.getValue() - 1;
                if (countdown < 0) {
                    // 倒计时全部结束
                    viewModel.loadBubbles(true);
                } else {
                    viewModel.countdown.setValue(countdown);
                    handler.removeMessages(4001);
                    handler.sendEmptyMessageDelayed(4001, 1000);
                }
            }
        } else if (what == 4002) {
            startBounceAnimation(binding.bubble2);
            startBounceAnimation(binding.bubble4);
        }
    }

    /**
     * EventBus delivers this on the main thread. The target string selects the same destination as
     * the matching tap, and any target not listed is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(AfterJumpLoginEvent afterJumpLoginEvent) {
        if (afterJumpLoginEvent != null) {
            if ("小游戏-南枫".equals(afterJumpLoginEvent.target)) {
                GotoManager.getInstance().toNanfengGameActivity(activity, "小游戏-南枫");
            } else if ("气泡-推啊".equals(afterJumpLoginEvent.target)) {
                GotoManager.getInstance().toTuiaWebViewActivity("气泡-推啊");
            } else if ("气泡-答题".equals(afterJumpLoginEvent.target)) {
                GotoManager.getInstance().toModuleAnswerDetailActivity("气泡-答题");
            } else if ("气泡-提现".equals(afterJumpLoginEvent.target)) {
                GotoManager.getInstance().toCashActivity("气泡-提现");
            } else if ("气泡-邀请".equals(afterJumpLoginEvent.target)) {
                GotoManager.getInstance().toInviteActivity("气泡-邀请");
            } else if ("气泡-珊瑚".equals(afterJumpLoginEvent.target)) {
                GotoManager.getInstance().toShanhuActivity("气泡-珊瑚");
            }else if ("气泡--自己的广告".equals(afterJumpLoginEvent.target)) {
                GotoManager.getInstance().toCashActivity("气泡--自己的广告", true);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops and forgets every bounce animator, then detaches the model from this lifecycle,
        // undoing initViewModel.
        super.onDestroy();
        for (ObjectAnimator animator : bounceAnimators.values()) {
            animator.cancel();
        }
        bounceAnimators.clear();
        getLifecycle().removeObserver(viewModel);
    }

    /**
     * The animation listener uses this accessor to reach the model when the shrink ends.
     */
    public static BubbleModel getViewModel(BubbleFragment fragment) {
        return fragment.viewModel;
    }

    public static PermissionDialog getPermissionDialog(BubbleFragment fragment) {
        return fragment.permissionDialog;
    }
}
