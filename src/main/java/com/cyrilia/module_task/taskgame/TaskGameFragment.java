/*
 * Builds a task screen on top of a TaskGameModel. initState creates the model and binds it, and
 * initView wires four list adapters, an ad slot and a floating ad. initHeader observes the model's
 * LiveData and pushes each non-empty list into its adapter; a null or empty list leaves the
 * previous rows in place. Clicks hand either a fixed source tag or an item's jumpData to
 * GotoManager. The record entry goes through checkLogin first and then asks the model to open the
 * record. The floating ad shares retryCount with a HandlerHolder that reposts message 1003, and
 * addChildFragment triggers the first loadData(true).
 */
package com.cyrilia.module_task.taskgame;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrilia.module_task.R;
import com.cyrilia.module_task.databinding.FragTaskGameBinding;
import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;
import com.cyrilia.module_task.entity.MySDKEntity;
import com.landario.common_conmon.commomn_http.entity.TabHomeDoingListEntity;
import com.landario.common_conmon.common_router.GotoManager;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.widget.ScrollNestScrollView;

import app.common.core.ad.FloatAdManager;
import app.common.core.callback.DialogCallback;
import app.common.core.event.LoginJumpEvent;
import app.common.core.helper.ImageLoader;
import app.common.core.helper.StatUtils;
import app.common.core.util.DisplayUtils;
import app.common.core.util.HandlerHolder;
import app.common.core.util.LogUtils;
import app.common.core.util.PreferenceUtils;
import app.common.core.util.StringUtils;
import app.sdk.ad.loader.AdManager;
import app.task.ui.adapter.TaskBannerAdapter;
import app.task.ui.dialog.TaskListDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TaskGameFragment extends BaseFragment<FragTaskGameBinding> implements HandlerHolder.HandleCallback {
    public TaskGameModel viewModel;
    public HandlerHolder handler;
    public TaskSdkAdapter sdkAdapter;
    public TaskHotAdapter hotAdapter;
    public TaskBannerAdapter horizontalAdapter;
    /**
     * Makes sure verticalBanner.start() runs only for the first non-empty banner list; later lists
     * only replace the adapter data.
     */
    public boolean listInitialized;
    public TaskGameRecommendAdapter recommendAdapter;
    public TaskGameConfigAdapter configAdapter;
    /**
     * Counts floating-ad callbacks. scheduleAdRetry sets it back to 0 after the second callback in
     * a row.
     */
    public int retryCount;
    /**
     * Holds the task dialog while it exists. onDialogDismiss clears it, so the next non-empty list
     * creates a new TaskListDialog.
     */
    public TaskListDialog dialog;
    public AdManager adManager;

    @Override
    public int getLayoutId() {
        return R.layout.frag_task_game;
    }

    @Override
    public void createContentView(View view, ViewGroup viewGroup, Bundle savedInstanceState) {

    }

    /**
     * 登录后继续执行登录前点击的操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(LoginJumpEvent event) {
        // A null event is ignored; otherwise the event carries the source tag of the action tapped
        // before login.
        if (event == null) {
            return;
        }
        // These are the same tag strings the direct click handlers pass, so matching event.type
        // resumes the original action.
        if ("新页面即赚即提-答题".equals(event.type)) {
            //答题
            GotoManager.getInstance().toModuleAnswerDetailActivity("新页面即赚即提-答题");
        } else if ("新页面即赚即提-搜索".equals(event.type)) {
            //搜索
            GotoManager.getInstance().toMoKuSDK(activity, "新页面即赚即提-搜索");
        } else if ("新页面即赚即提-更多".equals(event.type)) {
            //更多
            GotoManager.getInstance().toTabSelectActivity("新页面即赚即提-更多");
        } else if ("新页面即赚即提-我的记录".equals(event.type)) {
            //我的记录
            BaseApplication.getInstance().checkLogin("新页面即赚即提-我的记录", () -> {
                // Callback handed to checkLogin; onLoginRefresh does the same thing as
                // onRecordRefresh and asks the model to open the record.
                onLoginRefresh();
            });
        } else if ("新页面即赚即提-打款记录".equals(event.type)) {
            //打款记录
            GotoManager.getInstance().toPaymentRecordActivity("新页面即赚即提-打款记录");
        }
    }

    @Override
    public void handleMsg(Message msg) {
        // 1003 is the only message handled here. scheduleAdRetry posts it to retry the floating ad
        // after a delay.
        if (msg.what == 1003) {
            loadFloatAd();
        }
    }

    @Override
    public void initListener() {
        binding.clickLayoutFirst.setOnClickListener(this::onSwitchModeClick);
        binding.ivTop.setOnClickListener(this::onTaskDialogClick);
        binding.textFirst.setOnClickListener(this::onAnswerClick);
        binding.textThird.setOnClickListener(this::onSearchClick);
        // clickLayoutSecond and textSecond both open the tab selection with the same source tag.
        binding.clickLayoutSecond.setOnClickListener(view -> {
            GotoManager.getInstance().toTabSelectActivity("新页面即赚即提-更多");
        });
        binding.ivBottom.setOnClickListener(this::onMyRecordClick);
        binding.llSecond.setOnClickListener(view -> {
            GotoManager.getInstance().toPaymentRecordActivity("新页面即赚即提-打款记录");
        });
        binding.textSecond.setOnClickListener(view -> {
            GotoManager.getInstance().toTabSelectActivity("新页面即赚即提-更多");
        });
    }


    @Override
    public void initView() {
        // Cancels AutoSize adaptation for the host activity while this screen sets its own sizes
        // below.
        AutoSize.cancelAdapt(activity);
        // The ad manager is created only once per fragment instance, and onDestroy releases it.
        if (adManager == null) {
            adManager = new AdManager(activity);
        }
        adManager.load(binding.frameLayout, "YOUR_AD_CODE_ID", 335, 0);
        // The handler must exist before loadFloatAd below, because a second floating-ad callback
        // posts to it.
        handler = new HandlerHolder(this);
        // Height is 180/375 of the screen width. The multiplication comes first so integer
        // division doesn't truncate to 0; for example, a width of 1080 gives 194400 / 375 = 518.
        DisplayUtils.setSize(activity, binding.llFirst, screenWidth, 180 * screenWidth / 375);
        DisplayUtils.adjustLayout(activity, binding.layoutThird);
        sdkAdapter = new TaskSdkAdapter();
        binding.recyclerThird.setAdapter(sdkAdapter);
        sdkAdapter.setOnItemClickListener((adapter, view, position) ->
                onSdkItemClick(adapter, view, position));

        hotAdapter = new TaskHotAdapter();
        binding.recyclerSecond.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener((adapter, view, position) ->
                onHotItemClick(adapter, view, position));
        recommendAdapter = new TaskGameRecommendAdapter();
        binding.recyclerFourth.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) ->
                onRecommendItemClick(adapter, view, position));
        configAdapter = new TaskGameConfigAdapter(3);
        binding.recyclerFirst.setAdapter(configAdapter);
        configAdapter.setOnItemClickListener((adapter, view, position) ->
                onConfigItemClick(adapter, view, position));
        loadFloatAd();
        // While the page scrolls, the floating views are hidden, and they are shown again when
        // scrolling stops. Each hide or show is gated on ivBottom being visible.
        binding.scrollView.setOnScrollStatusListener(new ScrollNestScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStart() {
                LogUtils.log("开始滑动了", "11111");
                if (binding.ivBottom.getVisibility() == View.VISIBLE) {
                    FloatAdManager.getInstance().hide(activity, binding.ivBottom);
                }
                if (binding.ivBottom.getVisibility() == View.VISIBLE) {
                    FloatAdManager.getInstance().hide(activity, binding.banner);
                }
            }

            @Override
            public void onScrollStop() {
                LogUtils.log("结束滑动了", "11111");
                if (binding.ivBottom.getVisibility() == View.VISIBLE) {
                    FloatAdManager.getInstance().show(activity, binding.ivBottom);
                }
                if (binding.ivBottom.getVisibility() == View.VISIBLE) {
                    FloatAdManager.getInstance().show(activity, binding.banner);
                }
            }
        });
        //保存位置信息
        binding.banner.post(this::saveFloatingPosition);
    }

    private void onRecommendItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            // A bad cast or an out-of-range position throws, and the catch below only prints it,
            // so the tap does nothing.
            TaskEntity entity = (TaskEntity) adapter.getData().get(position);
            if (entity != null) {
                GotoManager.getInstance().toTaskDetail(activity, entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onConfigItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            MyEarnAndWithdrawEntity entity = (MyEarnAndWithdrawEntity) adapter.getData().get(position);
            // Items with empty jumpData ignore the tap.
            if (entity != null && StringUtils.isNotEmpty(entity.jumpData)) {
                GotoManager.getInstance().toJumpData(activity, entity.jumpData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a point 40dp right of and below the banner's top-left corner in the window, which is
     * half of 80dp. For example, at 3x density 80dp is 240px, so a location of (900, 1500) is
     * saved as (1020, 1620).
     */
    private void saveFloatingPosition() {
        int[] location = new int[2];
        binding.banner.getLocationInWindow(location);
        LogUtils.log("mira====floating=task", location[0] + ":" + location[1]);
        PreferenceUtils.getInstance().putInt("com.lumen.ttqwsp_task_anim_x", location[0] + DisplayUtils.dp2px(activity, 80) / 2);
        PreferenceUtils.getInstance().putInt("com.lumen.ttqwsp_task_anim_y", location[1] + DisplayUtils.dp2px(activity, 80) / 2);
    }

    @Override
    public void initHeader() {
        // Every observer uses this fragment as lifecycle owner, so updates arrive only while it is
        // active.
        viewModel.refreshing.observe(this, isVisible -> {
            onRefreshChanged(isVisible);
        });
        viewModel.loading.observe(this, isLoading -> {
            onLoadingStateChanged(isLoading);
        });
        viewModel.sdkList.observe(this, list -> {
            onSdkListChanged(list);
        });
        viewModel.hotList.observe(this, list -> {
            onHotListChanged(list);
        });
        viewModel.bannerList.observe(this, data -> {
            onGridListChanged(data);
        });
        viewModel.recommendList.observe(this, recommendTasks -> {
            onRecommendListChanged(recommendTasks);
        });
        viewModel.configList.observe(this, list -> {
            onConfigListChanged(list);
        });

        viewModel.dialogTaskList.observe(this, data -> {
            onDialogListChanged(data);
        });
        viewModel.showFloatBanner.observe(this, show -> {
            updateFloatBanner(show);
        });
    }

    /**
     * Clearing the reference lets showTaskDialog build a fresh dialog next time.
     */
    private void onDialogDismiss(DialogInterface dialogInterface) {
        dialog = null;
    }


    private void onSdkItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            MySDKEntity entity = (MySDKEntity) adapter.getData().get(position);
            if (entity != null && StringUtils.isNotEmpty(entity.jumpData)) {
                GotoManager.getInstance().toJumpData(activity, entity.jumpData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHotItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            TabHomeDoingListEntity entity = (TabHomeDoingListEntity) adapter.getData().get(position);
            if (entity != null && StringUtils.isNotEmpty(entity.jumpData)) {
                GotoManager.getInstance().toJumpData(activity, entity.jumpData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initState() {
        // initHeader, the click handlers and addChildFragment all use viewModel, so they depend on
        // this having run first.
        viewModel = new ViewModelProvider(this).get(TaskGameModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The model observes this lifecycle until onDestroy removes it.
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    /**
     * 加载浮窗广告
     */
    public final void loadFloatAd() {
        // The callback passed here leads to scheduleAdRetry, which either reloads at once or
        // queues message 1003.
        FloatAdManager.getInstance().load(activity, binding.ivTop, () -> {
            scheduleAdRetry();
        });
    }

    private void scheduleAdRetry() {
        // The first callback reloads immediately. The second resets the counter and retries after
        // 1000 ms, so from retryCount 0 the steps are 1 (reload now), then 2 (reset, delayed
        // reload). removeMessages keeps at most one delayed retry queued.
        int count = ++retryCount;
        if (count > 1) {
            retryCount = 0;
            handler.removeMessages(1003);
            handler.sendEmptyMessageDelayed(1003, 1000);
        } else {
            loadFloatAd();
        }
    }

    /**
     * Does nothing if initState has not yet created the model.
     */
    public void reloadData() {
        if (viewModel != null) {
            viewModel.reload();
        }
    }

    /**
     * Cycles hotPage 0→1→2→0, then reloads the hot list with true.
     */
    private void onSwitchModeClick(View view) {
        int mode = viewModel.hotPage;
        if (mode == 2) {
            viewModel.hotPage = 0;
        } else {
            int tempMode = mode + 1;
            viewModel.hotPage = tempMode;
        }
        viewModel.loadHotList(true);
    }

    private void onTaskDialogClick(View view) {
        //浮框 任务详情
        GotoManager.getInstance().toTaskDialogActivity(activity);
    }

    private void onAnswerClick(View view) {
        GotoManager.getInstance().toDouDouFunActivity(activity, "新页面即赚即提-答题");
    }

    private void onSearchClick(View view) {
        //搜索
        GotoManager.getInstance().toMoKuSDK(activity, "新页面即赚即提-搜索");
    }

    private void onMyRecordClick(View view) {
        BaseApplication.getInstance().checkLogin("新页面即赚即提-我的记录", () -> {
            onRecordRefresh();
        });
    }

    private void onLoginRefresh() {
        viewModel.openMyRecord();
    }

    private void onRecordRefresh() {
        viewModel.openMyRecord();
    }

    /**
     * Only false acts and stops the swipe spinner; true leaves it as it is.
     */
    private void onRefreshChanged(Boolean isVisible) {
        if (!isVisible) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void onLoadingStateChanged(Boolean isLoading) {
        if (isLoading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void onDialogListChanged(List<TaskEntity> entityList) {
        if (entityList != null && entityList.size() > 0) {
            showTaskDialog(entityList);
        }
    }

    /**
     * An existing dialog is reused. It is shown only while the activity is neither finishing nor
     * destroyed and the dialog is not already showing. setData runs only in that branch, so a
     * dialog that is already showing keeps its old list.
     */
    public final void showTaskDialog(List<TaskEntity> list) {
        if (list != null && list.size() > 0) {
            if (dialog == null) {
                dialog = new TaskListDialog(activity, new DialogCallback() {
                    @Override
                    public void callYes(Object obj) {

                    }

                    @Override
                    public void callNo(Object obj) {

                    }
                });
            }

            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (!dialog.isShowing()) {
                    dialog.show();
                    dialog.setData(list);
                }
            }
            // The dismiss listener is set on every call, and it always clears the dialog field.
            dialog.setOnDismissListener(this::onDialogDismiss);
        }
    }

    private void onConfigListChanged(List<MyEarnAndWithdrawEntity> list) {
        if (list != null && list.size() > 0) {
            configAdapter.setNewInstance(list);
        }
    }

    private void onRecommendListChanged(List<TaskEntity> data) {
        if (data != null && data.size() > 0) {
            recommendAdapter.setNewInstance(data);
        }
    }

    /**
     * The first non-empty list creates the TaskBannerAdapter; later lists go through setData on
     * the same adapter.
     */
    private void onGridListChanged(List list) {
        if (list != null && list.size() > 0) {
            if (horizontalAdapter == null) {
                horizontalAdapter = new TaskBannerAdapter(list);
                binding.verticalBanner.setAdapter(horizontalAdapter);
            } else {
                horizontalAdapter.setData(list);
            }
            if (!listInitialized) {
                listInitialized = true;
                binding.verticalBanner.start();
            }
        }
    }

    private void onHotListChanged(List<TabHomeDoingListEntity> list) {
        if (list != null && list.size() > 0) {
            int offset = viewModel.hotPage;
            // Turns the page into a numbering offset of 4 per page. For example, hotPage 2 gives
            // 8, so the first row is labelled NO.9. Page 0 stays 0, which is the only case that
            // gets the ranked backgrounds.
            hotAdapter.setOffset(offset > 0 ? offset * 4 : offset);
            hotAdapter.setNewInstance(list);
        }
    }

    private void onSdkListChanged(List<MySDKEntity> entityList) {
        if (entityList != null && entityList.size() > 0) {
            sdkAdapter.setNewInstance(entityList);
        }
    }

    /**
     * When show is true, the list holds one entry with localId 1. When it is false, the list stays
     * empty and the banner is set to GONE.
     */
    private void updateFloatBanner(Boolean show) {
        List<BannerEntity> list = new ArrayList<>();
        if (show) {
            BannerEntity entity = new BannerEntity();
            entity.img = R.mipmap.img_jiji_float_new;
            entity.localId = 1;
            list.add(entity);
        }
        if (list.size() > 0) {
            binding.banner.setIndicator(new RoundLinesIndicator(activity));
            // A new adapter and indicator are built on each true update, and the banner restarts.
            binding.banner.setAdapter(new BannerImageAdapter<BannerEntity>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
                    ImageLoader.load(activity, data.img, holder.imageView);
                }
            }).start();
            binding.banner.setOnBannerListener((data, position) -> onFloatBannerClick(data, position));
            binding.banner.setVisibility(View.VISIBLE);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * localId 1 opens the withdraw screen. localId 2 logs a stat event and then opens the lantern
     * screen. Any other id does nothing, and updateFloatBanner only creates id 1.
     */
    private void onFloatBannerClick(Object data, int position) {
        BannerEntity entity = (BannerEntity) data;
        switch (entity.localId) {
            case 1:
                GotoManager.getInstance().toNewSuperWithdrawActivity("我的--底部浮标");
                break;
            case 2:
                StatUtils.onEvent(activity, "um_lantern_my_click");
                GotoManager.getInstance().toLanternActivity("");
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    /**
     * Releases the ad manager if one was created, and detaches the model that initState attached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adManager != null) {
            adManager.destroy();
        }
        getLifecycle().removeObserver(viewModel);
    }

    /**
     * Starts the first data load with true.
     */
    @Override
    public void addChildFragment() {
        viewModel.loadData(true);
    }
}
