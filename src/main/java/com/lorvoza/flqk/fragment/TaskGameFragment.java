/*
 * Runs an earn-and-withdraw task screen built from a TaskGameModel. onPreInit creates the model
 * and ties it to this lifecycle, onPostInit subscribes to its LiveData, and initData3 starts the
 * load, so each list that arrives is pushed into its adapter or banner. Clicks on header views,
 * list items, tabs and banners are routed through JumpNavigator, and NameEvent posts on the event
 * bus trigger the same kinds of navigation. A draggable float and a bubble banner save their
 * positions as "x|y" strings and restore them as top-left margins. A scale animation on
 * topLeftImage loops through startRewardCheck, retryRewardTask and a delayed handler message.
 */
package com.lorvoza.flqk.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.MainIngAdapter;
import com.lorvoza.flqk.adapter.TabConfigAdapter;
import com.lorvoza.flqk.adapter.TaskGameRecommendAdapter;
import com.lorvoza.flqk.adapter.TaskSdkAdapter;
import com.lorvoza.flqk.article.entity.ArticleConfigEntity;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragTaskGameBinding;
import com.lorvoza.flqk.dialog.TaskMyCplDialog;
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.lorvoza.flqk.entity.MySDKEntity;
import com.lorvoza.flqk.model.TaskGameModel;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import app.http.ImageLoader;

import ad.GroMoreBannerManager;

import banner.CommentBannerAdapter;

import java.util.ArrayList;
import java.util.List;

import animation.AnimationHelper;

import analytics.StatEvents;

import callback.DialogCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.task.JumpNavigator;

import app.event.NameEvent;

/**
 * 即赚即提 模块
 */
public class TaskGameFragment extends BaseFragment<FragTaskGameBinding> implements WeakHandler.MessageListener {

    //缓存的浮标移动位置
    private static final String SP_GAINS_ARTICLE_MOVE = "com.belnelin.ttqw.sp_gains_article_move";
    /**
     * Like the key above, it holds the bubble layout's position as "x|y", written by
     * saveBannerMove and parsed back in initView.
     */
    private static final String SP_GAINS_BANNER_MOVE = "com.belnelin.ttqw.sp_gains_banner_move";
    public TaskGameRecommendAdapter recommendAdapter;
    public TaskSdkAdapter sdkAdapter;
    public CommentBannerAdapter articleAdapter;
    public TaskGameModel gameModel;
    /**
     * Set on the first non-empty article list so that verticalBanner.start() runs once, even
     * though later lists replace the data.
     */
    public boolean articleInited;
    /**
     * Carries the delayed 1003 message that restarts the animation after a pause; it is built in
     * initView and cleared in onDestroy.
     */
    public WeakHandler countdownHandler;
    /**
     * Counts the animation plays since the last pause; retryRewardTask keeps it at 0 or 1 between
     * calls.
     */
    public int countdownCount = 0;
    public GroMoreBannerManager adHelper;
    public TaskMyCplDialog taskDialog;
    public MainIngAdapter mainIngAdapter;
    public TabConfigAdapter tabAdapter;

    @Override
    public void initParams() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_task_game;
    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
        binding.topLeftImage.setOnClickListener(this::onFirstEntryClick);
        binding.clickableLinearLayout.setOnClickListener(this::onMoreClick);
        binding.secondLinearLayout.setOnClickListener(this::onPayRecordClick);
        binding.clickableTextView.setOnClickListener(this::onMoreEntryClick);
        binding.centerImage.setOnClickListener(this::onMyJoinedClick);
        binding.dragView.setOnClickListener(this::onFloatingClick);
    }

    @Override
    public void initView() {
        // 初始化 Banner 广告
        if (adHelper == null) {
            adHelper = new GroMoreBannerManager(activity);
        }
        // The width passed is the screen width minus 20, and 0 is passed as the height argument.
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", screenWidth - 20, 0);

        countdownHandler = new WeakHandler(this);

        //轮播大小
        ScreenUtils.setLayoutSize(activity, binding.firstLinearLayout, screenWidth, 180 * screenWidth / 375);
        //列表布局间距
        ScreenUtils.adjustLayoutMargin(activity, binding.thirdLinearLayout);

        sdkAdapter = new TaskSdkAdapter();
        binding.firstRecyclerView.setAdapter(sdkAdapter);
        sdkAdapter.setOnItemClickListener(this::onSdkItemClick);

        recommendAdapter = new TaskGameRecommendAdapter();
        binding.thirdRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);

        mainIngAdapter = new MainIngAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(mainIngAdapter);

        //浮标的移动
        binding.dragView.setScreen((x, y) -> saveArticleMove(x, y));
        String stringOrEmpty = SpUtils.getInstance().getStringOrEmpty(SP_GAINS_ARTICLE_MOVE);
        if (StringUtils.isNotBlank(stringOrEmpty)) {  //缓存不为空
            try {
                // A saved "120|340" splits into ["120","340"] and becomes a left margin of 120 and
                // a top margin of 340. A malformed value throws in parseInt or on the array index,
                // and that exception is logged while the default layout is kept.
                String[] split = stringOrEmpty.split("\\|");
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(Integer.parseInt(split[0]), Integer.parseInt(split[1]), 0, 0);
                binding.dragView.setLayoutParams(params);
            } catch (Exception e) {
                LogUtils.error("移动位置出错==", e.getMessage());
            }
        }

        //气泡浮窗的移动
        binding.bubbleLayout.setScreen((x, y) -> saveBannerMove(x, y));
        String savedMove = SpUtils.getInstance().getStringOrEmpty(SP_GAINS_BANNER_MOVE);
        if (StringUtils.isNotBlank(savedMove)) {  //缓存不为空
            try {
                String[] split = savedMove.split("\\|");
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(Integer.parseInt(split[0]), Integer.parseInt(split[1]), 0, 0);
                binding.bubbleLayout.setLayoutParams(params);
            } catch (Exception e) {
                LogUtils.error("移动位置出错==", e.getMessage());
            }
        }

        // Starts the first play of the looping scale animation. Its completion callback,
        // retryRewardTask, keeps the loop going.
        startRewardCheck();

        // Posted so that it runs after layout, when getLocationInWindow reports the bubble's
        // placed coordinates, including any restored margins.
        binding.bubbleLayout.post(this::saveFloatingAnchor);

        tabAdapter = new TabConfigAdapter();
        binding.secondRecyclerView.setAdapter(tabAdapter);
        // Only clicks on R.id.card_view reach the listener below, and the listener checks the id
        // again before acting.
        tabAdapter.addChildClickViewIds(R.id.card_view);
        tabAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.card_view) {
                    // Read through the static accessor because "this" inside the anonymous
                    // listener is the listener, not the fragment.
                    MyEarnAndWithdrawEntity item = getTabAdapter(TaskGameFragment.this).getData().get(position);
                    if (item != null) {
                        // Routing is chosen by title. "游戏" takes no action, "应用" opens the tab
                        // select page, and any other title dispatches its jumpData only when it is
                        // non-blank.
                        if ("游戏".equals(item.getTitle())) {
                        } else if ("应用".equals(item.getTitle())) {
                            JumpNavigator.getInstance().openTabSelectAsync(getAppClickActivity(TaskGameFragment.this), "新页面即赚即提-" + "应用");
                        } else {
                            if (StringUtils.isNotBlank(item.jumpData)) {
                                JumpNavigator.getInstance().dispatchJumpString(getJumpActivity(TaskGameFragment.this), item.jumpData);
                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * These static accessors return fields for code outside the fragment's own methods, namely
     * this anonymous listener and TaskBannerAdapter. The three activity getters all return the
     * same activity.
     */
    public static TabConfigAdapter getTabAdapter(TaskGameFragment taskGameFragment) {
        return taskGameFragment.tabAdapter;
    }

    public static Activity getAppClickActivity(TaskGameFragment taskGameFragment) {
        return taskGameFragment.activity;
    }

    public static Activity getJumpActivity(TaskGameFragment taskGameFragment) {
        return taskGameFragment.activity;
    }

    public static Activity getBannerActivity(TaskGameFragment taskGameFragment) {
        return taskGameFragment.activity;
    }

    /**
     * 循环播放动画，每播放两次暂停一秒
     */
    private void retryRewardTask() {
        // Animation callbacks can arrive after destruction, and this check stops them from
        // starting a new play on a dead fragment.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        countdownCount++;

        // Trace from a count of 0: the first end makes it 1, so the animation replays at once. The
        // second end makes it 2, so it resets to 0 and posts 1003 for 1000 ms later, and handleMsg
        // then calls startRewardCheck. The result is two plays and then a one-second pause.
        if (countdownCount > 1) {
            countdownCount = 0;
            // Removing any queued 1003 first keeps only one pending restart.
            countdownHandler.removeMessages(1003);
            countdownHandler.sendEmptyMessageDelayed(1003, 1000);
        } else {
            startRewardCheck();
        }
    }

    private void onFirstEntryClick(View view) {
        JumpNavigator.getInstance().showDialogDefault(activity, null);
    }

    private void onMoreClick(View view) {
        JumpNavigator.getInstance().openTabSelectAsync(activity, "新页面即赚即提-更多");
    }

    private void onPayRecordClick(View view) {
        JumpNavigator.getInstance().openPaymentRecordAsync(activity, "新页面即赚即提-打款记录");
    }

    private void onMoreEntryClick(View view) {
        JumpNavigator.getInstance().openTabSelectAsync(activity, "新页面即赚即提-更多");
    }

    private void onMyJoinedClick(View view) {
        JumpNavigator.getInstance().openTabSelectAsync(activity, "新页面即赚即提-我参与的");
    }

    private void onFloatingClick(View view) {
        // Guarded because the click can arrive before onPreInit has created the model.
        if (gameModel != null) {
            gameModel.loadArticleMessage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adHelper != null) {
            adHelper.destroyExpressAd();
        }
        if (countdownHandler != null) {
            // Drops a pending restart so that handleMsg cannot start the animation after destroy.
            countdownHandler.removeMessages(1003);
        }

        // Undoes the addObserver in onPreInit.
        getLifecycle().removeObserver(gameModel);
    }

    @Override
    public void initData3() {
        // Uses gameModel without a null check, so onPreInit must already have run.
        gameModel.onLoadResult(true);
    }

    @Override
    public void onPostInit() {
        // A false value from loadingLive only stops the pull-to-refresh spinner. refreshLive, on
        // the next line, drives the loading dialog in both directions.
        gameModel.loadingLive.observe(this, this::onRefreshStateChanged);
        gameModel.refreshLive.observe(this, this::onLoadingChanged);
        gameModel.sdkList.observe(this, this::onSdkListChanged);
        gameModel.gunList.observe(this, this::onArticleListChanged);
        gameModel.taskList.observe(this, this::onRecommendChanged);
        gameModel.cplList.observe(this, this::onTaskListLoaded);
        // checkedIn decides whether the bubble banner has an entry, through updateBanner.
        gameModel.checkedIn.observe(this, this::updateBanner);
        gameModel.homeDoingList.observe(this, this::onMainIngChanged);
        gameModel.menuItems.observe(this, this::onTabChanged);
        gameModel.articleConfig.observe(this, this::updateFubiaoView);
    }

    private void onRefreshStateChanged(Boolean isRefreshing) {
        if (!isRefreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void updateFubiaoView(ArticleConfigEntity entity) {
        // A null config, or one with isShowFubiao false, hides the draggable float.
        if (entity != null && entity.isShowFubiao()) {
            binding.dragView.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, entity.getFubiaoPicUrl(), binding.topRightImage);
        } else {
            binding.dragView.setVisibility(View.GONE);
        }
    }

    private void onSdkListChanged(List<MySDKEntity> list) {
        // A null or empty list leaves the current items in place, and the same rule holds for the
        // recommend, task and tab lists.
        if (list != null && list.size() > 0) {
            sdkAdapter.setNewInstance(list);
        }
    }

    private void onArticleListChanged(List list) {
        if (list != null && list.size() > 0) {
            // The adapter is created once and then refilled through setData, so the banner keeps
            // the same adapter instance.
            if (articleAdapter == null) {
                articleAdapter = new CommentBannerAdapter(list);
                binding.verticalBanner.setAdapter(articleAdapter);
            } else {
                articleAdapter.setData(list);
            }
            if (!articleInited) {
                articleInited = true;
                binding.verticalBanner.start();
            }
        }
    }

    private void onRecommendChanged(List<TaskEntity> list) {
        if (list != null && list.size() > 0) {
            recommendAdapter.setNewInstance(list);
        }
    }

    private void onTaskListLoaded(List<TaskEntity> list) {
        // A non-empty CPL list opens the task dialog, and an empty one is ignored.
        if (list != null && list.size() > 0) {
            showTaskDialog(list);
        }
    }

    private void onBannerClick(Object data, int position) {
        BannerEntity entity = (BannerEntity) data;
        // localId 1 opens the withdraw page, and localId 2 logs a once-per-day stat event before
        // opening the lantern page. Any other id does nothing. updateBanner only builds entries
        // with id 1.
        switch (entity.localId) {
            case 1:
                JumpNavigator.getInstance().openSuperWithdrawAsync(activity, "我的--底部浮标");
                break;
            case 2:
                StatEvents.onEventOncePerDay(activity, "um_lantern_my_click");
                JumpNavigator.getInstance().openLanternAsync(activity, "");
                break;
        }
    }

    /**
     * 小气泡图
     */
    private void updateBanner(Boolean bubble) {
        List<BannerEntity> banners = new ArrayList<>();
        // When the value is true, the list gets one entry whose img is a local mipmap resource and
        // whose localId is 1. When it is false, the list stays empty and the bubble is hidden.
        if (bubble) {
            BannerEntity douhongjuan = new BannerEntity();
            douhongjuan.img = R.mipmap.anim_douhongquan_yellow;
            douhongjuan.localId = 1;
            banners.add(douhongjuan);
        }
        if (banners.size() > 0) {
            binding.banner.setIndicator(new RoundLinesIndicator(activity));
            // A new adapter and click listener are set on each true update, replacing the earlier
            // ones.
            binding.banner.setAdapter(new TaskBannerAdapter(TaskGameFragment.this, banners))
                    .start();
            binding.banner.setOnBannerListener((data, position) -> onBannerClick(data, position));
            binding.bubbleLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bubbleLayout.setVisibility(View.GONE);
        }
    }

    private void onMainIngChanged(List list) {
        // Unlike the other list observers, an empty or null list here hides the whole section.
        if (list != null && !list.isEmpty()) {
            binding.mainIngLayout.setVisibility(View.VISIBLE);
            mainIngAdapter.replaceData(list);
        } else {
            binding.mainIngLayout.setVisibility(View.GONE);
        }
    }

    private void onTabChanged(List<MyEarnAndWithdrawEntity> list) {
        if (list != null && !list.isEmpty()) {
            tabAdapter.setNewInstance(list);
        }
    }

    private void onSdkItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            // Any failure in the cast or the index lookup is caught and printed, so a stale
            // position does not crash the click.
            MySDKEntity entity = (MySDKEntity) adapter.getData().get(position);
            if (entity != null && StringUtils.isNotBlank(entity.jumpData)) {
                JumpNavigator.getInstance().dispatchJumpString(activity, entity.jumpData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRecommendItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            TaskEntity entity = (TaskEntity) adapter.getData().get(position);
            if (entity != null) {
                // The whole TaskEntity is handed to the navigator, which decides where to go.
                JumpNavigator.getInstance().dispatchTaskEntityCheck(activity, entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreInit() {
        // Scoped to this fragment, so the model survives configuration changes of this fragment.
        gameModel = new ViewModelProvider(this).get(TaskGameModel.class);
        gameModel.attach(activity);
        binding.setModel(gameModel);
        binding.setLifecycleOwner(this);
        // Makes the model receive this fragment's lifecycle callbacks until onDestroy removes it.
        getLifecycle().addObserver(gameModel);
        gameModel.resetPage();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * 保存浮标移动后的位置信息
     */
    public static void saveArticleMove(int x, int y) {
        // Stored in the "x|y" form that initView splits on "|", for example 120 and 340 become
        // "120|340".
        String value = x + "|" + y;
        SpUtils.getInstance().putString2(SP_GAINS_ARTICLE_MOVE, value);
    }

    /**
     * 保存移动后的位置信息
     */
    public static void saveBannerMove(int x, int y) {
        String value = x + "|" + y;
        SpUtils.getInstance().putString2(SP_GAINS_BANNER_MOVE, value);
    }

    /**
     * 保存浮窗的原始坐标
     */
    private void saveFloatingAnchor() {
        int[] location = new int[2];
        binding.bubbleLayout.getLocationInWindow(location);
        LogUtils.error("elaine====floating=task", location[0] + ":" + location[1]);
        // Saves the bubble's centre rather than its corner by adding half of 72 dp and half of 90
        // dp converted to px. For example, if dp2px gives 216 for 72 dp, 108 is added to x.
        SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_task_anim_x", location[0] + ScreenUtils.dp2px(activity, 72) / 2);
        SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_task_anim_y", location[1] + ScreenUtils.dp2px(activity, 90) / 2);
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        if (gameModel != null) {
            // Reloads only the checked-in state, which refreshes the bubble banner through its
            // observer.
            gameModel.loadCheckedIn();
        }
    }

    @Override
    public void handleMsg(@NonNull Message msg) {
        // Only message 1003 is acted on, and it starts the next animation play after the pause.
        if (msg.what == 1003) {
            startRewardCheck();
        }
    }

    public final void showTaskDialog(List<TaskEntity> taskData) {
        if (taskData != null && taskData.size() > 0) {
            // The dialog is built only when the field is null. The dismiss listener resets the
            // field, so each new list after a dismiss gets a new dialog.
            if (taskDialog == null) {
                taskDialog = new TaskMyCplDialog(activity, new DialogCallback() {
                    @Override
                    public void onConfirm(Object obj) {
                    }

                    @Override
                    public void onCancel(Object obj) {
                    }
                });
            }
            // It shows only while the activity is alive and no dialog is already open. While the
            // dialog is showing, a newly arriving list is not applied to it.
            if (!activity.isFinishing() && !activity.isDestroyed() && !taskDialog.isShowing()) {
                taskDialog.show();
                taskDialog.setTasks(taskData);
            }

            // The listener is set on every call with a non-empty list, including calls that did
            // not show the dialog.
            taskDialog.setOnDismissListener(this::clearTaskDialog);
        }
    }

    private void clearTaskDialog(DialogInterface dialog) {
        taskDialog = null;
    }

    public final void startRewardCheck() {
        // The completion callback drives the play-and-pause loop in retryRewardTask.
        AnimationHelper.getInstance().playTaskGameScale(activity, binding.topLeftImage, this::retryRewardTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent event) {
        // Each known event text opens its page and passes the same text as the source label. Any
        // other text is ignored.
        if (event != null) {
            if ("新页面即赚即提-答题".equals(event.text)) {
                JumpNavigator.getInstance().openAnswerAsync(activity, "新页面即赚即提-答题");
            } else if ("新页面即赚即提-搜索".equals(event.text)) {
                JumpNavigator.getInstance().launchMoguSdk(activity, "新页面即赚即提-搜索");
            } else if ("新页面即赚即提-更多".equals(event.text)) {
                JumpNavigator.getInstance().openTabSelectAsync(activity, "新页面即赚即提-更多");
            } else if ("新页面即赚即提-打款记录".equals(event.text)) {
                JumpNavigator.getInstance().openPaymentRecordAsync(activity, "新页面即赚即提-打款记录");
            }
        }
    }
}
