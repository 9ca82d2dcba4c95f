/*
 * Shows a grid of submittable tasks filtered by one of four tabs, a horizontal strip of
 * in-progress tasks, and an optional promotional header image. A refresh can come from initParams,
 * pull-to-refresh, a tab change, an error retry or a successful reward dialog. Each refresh starts
 * up to three independent chains. The today-task config feeds the horizontal strip, and only for
 * logged-in users. The CPA video request always goes on to load the upload list. A config lookup
 * fills the header. The video result is stored in cpaVideoEntity before refreshUploadList runs, so
 * the ad can be spliced into the grid. listType is shared state that picks both the request filter
 * and whether the ad is inserted.
 */
package com.lorvoza.flqk.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskDoingTopAdapter;
import com.lorvoza.flqk.adapter.TaskUploadAdapter;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentTaskUploadBinding;
import com.lorvoza.flqk.entity.CpaListVideoEntity;
import com.lorvoza.flqk.http.request.RCpaListVideoRequest;
import com.lorvoza.flqk.http.request.RGetTaskDoingListByTypeRequest;
import com.lorvoza.flqk.http.request.RGetTaskUploadListRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.CpaListVideoResult;
import com.lorvoza.flqk.http.result.TaskDoingListResult;
import com.lorvoza.flqk.http.result.TaskUploadListResult;
import com.lorvoza.flqk.widget.ListInitView;
import com.lorvoza.flqk.widget.SpaceItemDecoration;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.utils.ViewAnimationUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.ScreenUtils;

import analytics.StatEvents;
import api.ApiResponseHandler;
import app.callback.TaskTopCallback;
import app.http.HttpRequestHelper;
import app.incentive.IncentiveController;
import app.task.JumpNavigator;
import app.task.TaskManager;

import java.util.ArrayList;
import java.util.List;

//提交任务
public class TaskUploadFragment extends BaseFragment<FragmentTaskUploadBinding> implements SwipeRefreshLayout.OnRefreshListener, TaskUploadAdapter.TabListener, TaskUploadAdapter.ItemClickListener, View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_upload;
    }

    /**
     * Result listener for the reward dialog: a reload happens only when the dialog reports
     * success; false leaves the lists as they are.
     */
    private void refreshIfVisible(boolean isOk) {
        if (isOk) {
            onRefresh();
        }
    }

    /**
     * Created lazily on the first click of an item with adId -5, then reused for later clicks.
     */
    public IncentiveController rewardDialog;
    /**
     * Uses the first config value as JSON jump data. A non-blank aimIcon shows the header and
     * loads the first comma-separated entry; for example "a.gif,b.png" loads a.gif as an animated
     * image. A null, empty or blank list hides the header. A parse failure is only printed, so the
     * header keeps whatever visibility it had.
     */
    private void handleActivityEntry(List<String> responses) {
        if (responses != null && responses.size() > 0 && StringUtils.isNotBlank(responses.get(0))) {
            // Stored before parsing, so the header click dispatches this raw string even when
            // aimIcon is blank.
            jumpUrl = responses.get(0);
            try {
                JumpDataEntity jumpDataEntity = JSON.parseObject(jumpUrl, JumpDataEntity.class);
                if (jumpDataEntity != null && StringUtils.isNotBlank(jumpDataEntity.aimIcon)) {
                    String[] split = jumpDataEntity.aimIcon.split(",");
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    if (!split[0].endsWith(".gif")) {
                        Glide.with(activity).load(split[0]).into((binding.backImage));
                    } else {
                        Glide.with(activity).asGif().load(split[0]).into((binding.backImage));
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            hideViews(binding.headerLayout);
        }
    }

    public GridLayoutManager gridLayoutManager;
    public TaskUploadAdapter uploadAdapter;
    /**
     * Set from the second today-task config value; it defaults to 1 when that value is absent or
     * blank.
     */
    public int pageIndex2 = 1;

    @Override
    public void onItemClick(TaskEntity task, String taskPos) {
        // Items with adId -5 open the incentive flow instead of the normal jump. The result
        // listener is set again on every click, so the reused dialog always calls back into this
        // fragment.
        if (task.adId == -5) {
            if (rewardDialog == null) {
                rewardDialog = new IncentiveController(activity);
            }
            rewardDialog.setResultListener(isOk -> refreshIfVisible(isOk));
            rewardDialog.requestActivityDetail(true);
        } else {
            JumpNavigator.getInstance().dispatchTaskEntityCheck(activity, task);
        }
    }

    @Override
    public void onTabSelected(int type, String name) {
        // Reselecting the current tab returns early, which avoids a redundant reload and a
        // duplicate stat event.
        if (type == listType) {
            return;
        }
        listType = type;
        // A type outside 0..3 logs no event but still changes listType and reloads.
        switch (listType) {
            case 0:
                StatEvents.onEvent(activity, "um_task_cpa_list_type_all");
                break;
            case 1:
                StatEvents.onEvent(activity, "um_task_cpa_list_type_new");
                break;
            case 2:
                StatEvents.onEvent(activity, "um_task_cpa_list_type_mianshen");
                break;
            case 3:
                StatEvents.onEvent(activity, "um_task_cpa_list_type_highprice");
                break;
        }
        // The loading indicator shown here is dismissed in refreshUploadList's onFinished.
        showLoading();
        onRefresh();
    }


    /**
     * Values 0..3 map to the all, new, free and high-price tabs, in the same order that onClick
     * passes them.
     */
    public int listType = 0;
    public String jumpUrl;
    /**
     * Created in initParams. It is cleared and refilled on each successful load rather than
     * replaced, and is then handed to the adapter.
     */
    public List<TaskEntity> dataList;
    public CpaListVideoEntity cpaVideoEntity;

    /**
     * onFinished runs whether the video request succeeds or fails, so the grid always loads next.
     * On failure, cpaVideoEntity keeps its previous value.
     */
    public final void loadCpaVideos() {
        HttpRequestHelper.sendRequest(new RCpaListVideoRequest(), new ApiResponseHandler(activity, CpaListVideoResult.class) {

            @Override
            public void onResultParsed(BaseResult parsed) {
                super.onResultParsed(parsed);
                if (parsed.success) {
                    CpaListVideoResult parsed1 = (CpaListVideoResult) parsed;
                    cpaVideoEntity = parsed1.data;
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                refreshUploadList();
            }
        });
    }

    /**
     * Fetches tasks for the current listType; the response decides between grid, empty state and
     * error state.
     */
    public final void refreshUploadList() {
        HttpRequestHelper.sendPlatformRequest(new RGetTaskUploadListRequest(listType), new ApiResponseHandler(getContext(), TaskUploadListResult.class) {


            @Override
            public void onErrorFinished() {
                // A transport error shows the error view but leaves the grid's visibility
                // untouched.
                binding.listView.showState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinished() {
                // Stops the pull-to-refresh spinner and the loading dialog after either outcome.
                finishRefresh();
                dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult parsed) {
                TaskUploadListResult parsed1 = (TaskUploadListResult) parsed;
                if (parsed1 != null && parsed1.isSuccess()) {
                    if (parsed1.data != null && parsed1.data.size() > 0) {
                        showViews(binding.firstList);
                        binding.listView.hide();
                        dataList.clear();
                        dataList.addAll(parsed1.data);
                        //如果有视频广告
                        if (cpaVideoEntity != null && cpaVideoEntity.canIn && (listType == 0 || listType == 2)) {
                            // posIndex is 1-based and falls back to 3 when non-positive. With 10
                            // tasks and posIndex 3, the ad is inserted at index 2 and becomes the
                            // third cell. With posIndex 15 it is appended at the end.
                            int posIndex = cpaVideoEntity.posIndex;
                            TaskEntity adTask = cpaVideoEntity.ad;
                            if (posIndex <= 0) {
                                posIndex = 3;
                            }
                            if (dataList.size() >= posIndex) {
                                dataList.add(posIndex - 1, adTask);
                            } else {
                                dataList.add(adTask);
                            }
                        }
                        uploadAdapter.replaceData(dataList);
                    } else {
                        // An empty result hides the grid and shows the "nothing" state, whose text
                        // is set in initView.
                        hideViews(binding.firstList);
                        binding.listView.showState(ListInitView.STATE_NOTHING);
                    }
                } else {
                    // A parsed but unsuccessful result also lands on the error state, and its
                    // retry click calls onRefresh again.
                    hideViews(binding.firstList);
                    binding.listView.showState(ListInitView.STATE_ERROR);
                }
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // The header only navigates when handleActivityEntry has stored a non-blank jump string.
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotBlank(jumpUrl)) {
                    JumpNavigator.getInstance().dispatchJumpString(activity, jumpUrl);
                }
            }
        });

        refreshLayout = binding.refreshLayout;
        binding.refreshLayout.setColorSchemeResources(R.color.color_ff1170ff, R.color.color_ff44de88);
        binding.refreshLayout.setOnRefreshListener(this);
        // The refresh layout's pre-intercept delegate gets the app bar state, so a partly
        // collapsed app bar is reported to it before pull handling.
        binding.refreshLayout.setOnPreInterceptTouchEventDelegate(ev -> {
            return isHeaderScrolledUp(ev);
        });
        binding.shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();
            }
        });

        // Three fixed columns, with horizontal scrolling disabled and vertical scrolling always
        // allowed.
        gridLayoutManager = new GridLayoutManager(activity, 3) {

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        binding.firstList.setLayoutManager(gridLayoutManager);
        uploadAdapter = new TaskUploadAdapter(activity);
        binding.firstList.setAdapter(uploadAdapter);
        // A 6dp gap between cells without edge spacing; the span count is given so the decoration
        // matches the 3-column grid.
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(ScreenUtils.dpToPx(activity, 6), 0, 0, 0);
        itemDecoration.setIncludeEdge(false);
        itemDecoration.setSpanCount(3);
        binding.firstList.addItemDecoration(itemDecoration);
        binding.firstList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The header slides back in when scrolling settles and slides out when a drag
                // starts while scrolling is false.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = false;
                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager windowManager = activity.getWindowManager();
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    defaultDisplay.getMetrics(metrics);
                    binding.headerLayout.getRight();
                    ViewAnimationUtils.getInstance().slideInFromRight(activity, binding.headerLayout);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !scrolling) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager windowManager = activity.getWindowManager();
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    defaultDisplay.getMetrics(metrics);
                    binding.headerLayout.getRight();
                    ViewAnimationUtils.getInstance().slideOutToRight(activity, binding.headerLayout);
                }
            }
        });
        uploadAdapter.setTabListener(this);
        uploadAdapter.setItemClickListener(this);
        binding.listView.setNothingText("还没有此类任务");
        // Retry from the error view shows the loading state first, then reruns the full refresh.
        binding.listView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.listView.showState(ListInitView.STATE_LOADING);
                onRefresh();
            }
        });
        // Starts in the loading state with the in-progress strip hidden; DoingListCallback reveals
        // the strip once it has data.
        binding.listView.showState(ListInitView.STATE_LOADING);
        hideViews(binding.contentLayout);
        // The in-progress strip scrolls horizontally and uses the same 6dp spacing without edges.
        binding.secondList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(ScreenUtils.dpToPx(activity, 6), 0, 0, 0);
        spaceItemDecoration.setIncludeEdge(false);
        binding.secondList.addItemDecoration(spaceItemDecoration);
        topAdapter = new TaskDoingTopAdapter(activity);
        binding.secondList.setAdapter(topAdapter);
        // Touching the strip disables pull-to-refresh, so horizontal swipes are not taken as a
        // pull.
        binding.secondList.setOnTouchListener((v, event) -> onListTouch(v, event));
        binding.topLayout.cbAll.setOnClickListener(this);
        binding.topLayout.cbNew.setOnClickListener(this);
        binding.topLayout.cbFree.setOnClickListener(this);
        binding.topLayout.cbHigh.setOnClickListener(this);
        // The All tab starts selected, matching the initial listType of 0.
        binding.topLayout.cbAll.setSelected(true);
        binding.topLayout.cbNew.setSelected(false);
        binding.topLayout.cbFree.setSelected(false);
        binding.topLayout.cbHigh.setSelected(false);
    }


    /**
     * The app bar's top goes negative once it is collapsed upward, so true means at least partly
     * collapsed and false means fully expanded.
     */
    private boolean isHeaderScrolledUp(MotionEvent ev) {
        int scrollY = binding.appBar.getTop();
        if (scrollY < 0) {
            return true;
        }
        return false;
    }

    /**
     * ACTION_UP re-enables refresh and DOWN/MOVE disable it. Returning false lets the strip still
     * handle the touch itself.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.refreshLayout.setEnabled(true);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            binding.refreshLayout.setEnabled(false);
        }
        return false;
    }

    /**
     * 点击回到顶部 按钮 跳转第一个item
     */
    public void scrollToTop() {
        // Guarded because the layout manager only exists after initView. The method moves the grid
        // to its first item and resets the app bar offset to 0, expanding it fully.
        if (gridLayoutManager != null) {
            gridLayoutManager.scrollToPositionWithOffset(0, 0);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
                int topAndBottomOffset = appBarBehavior.getTopAndBottomOffset();
                if (topAndBottomOffset != 0) {
                    appBarBehavior.setTopAndBottomOffset(0);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The list must exist before the first refresh, because refreshUploadList's result handler
     * clears it.
     */
    @Override
    public void initParams() {
        dataList = new ArrayList<>();
        onRefresh();
    }


    @Override
    public void initData3() {

    }

    @Override
    public void initRootView(View v, ViewGroup c, Bundle b) {

    }

    @Override
    public void initListener() {

    }


    @Override
    public void onRefresh() {
        loadingCount = 1;
        // Guests skip the today-task chain, so the in-progress strip stays hidden after its
        // initial hide in initView.
        if (BaseApplication.getInstance().isLoggedIn()) {
            loadTodayTask();
        }
        loadCpaVideos();
        // A separate config lookup that decides the header image and its jump target.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"page_yingyong_activity"}, this::handleActivityEntry);
    }

    /**
     * The first value is the reward text passed to the top-task load, and a blank first value
     * skips that load entirely. A null or empty list still loads with "0". A non-blank second
     * value overrides pageIndex2.
     */
    private void handleTodayParams(List<String> result) {
        if (result != null && result.size() > 0) {
            if (StringUtils.isNotBlank(result.get(0))) {
                loadTodayTopTask(result.get(0));
            }
            if (result.size() > 1) {
                if (StringUtils.isNotBlank(result.get(1))) {
                    pageIndex2 = Integer.valueOf(result.get(1));
                }
            }
        } else {
            loadTodayTopTask("0");
        }
    }

    /**
     * The prize text travels inside the callback, so it is available when the in-progress list
     * response arrives.
     */
    public final void loadTodayTopTask(String todayPrize) {
        TaskManager.getInstance().fetchTaskTopToday(activity, new TopTodayCallback(this, todayPrize));
    }

    public void loadTodayTask() {
        // Both config keys are fetched in one call, and their values arrive in the same order in
        // handleTodayParams.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"todayTask_stepOne_reward", "todayTask_popupWindow_time"}, result -> handleTodayParams(result));
    }

    public TaskDoingTopAdapter topAdapter;
    public boolean scrolling;

    /**
     * First link of the today-task chain: it stores the top-today entity on the fragment, then
     * requests the in-progress list with type 2.
     */
    private static class TopTodayCallback implements TaskTopCallback {
        private final TaskUploadFragment fragment;
        private final String todayPrize;

        public TopTodayCallback(TaskUploadFragment fragment, String todayPrize) {
            this.fragment = fragment;
            this.todayPrize = todayPrize;
        }

        @Override
        public void onResult(TaskTopTodayEntity topToday) {
            fragment.topTodayEntity = topToday;
            // The fragment's entity is assigned before the request is sent, so DoingListCallback
            // reads the current value.
            HttpRequestHelper.sendPlatformRequest(new RGetTaskDoingListByTypeRequest(2), new DoingListCallback(this, fragment.getContext(), TaskDoingListResult.class));
        }
    }

    public TaskTopTodayEntity topTodayEntity;
    /**
     * Second link: it builds the strip's contents from the in-progress list and reaches the
     * fragment through the TopTodayCallback it was given.
     */
    private static class DoingListCallback extends ApiResponseHandler {
        private final TopTodayCallback callback;

        public DoingListCallback(TopTodayCallback callback, Context context, Class<? extends BaseResult> cls) {
            super(context, cls);
            this.callback = callback;
        }

        @Override
        public void onResultParsed(BaseResult b) {
            TaskDoingListResult result = (TaskDoingListResult) b;
            if (result != null && result.isSuccess()) {
                TaskTopTodayEntity te = callback.fragment.topTodayEntity;
                //今日任务
                if (te != null && te.type == 1 && !te.getReward) {
                    // A synthetic entry with viewType 22 carries the prize text; it is added only
                    // when the entity's type is 1 and its reward has not been taken.
                    TaskEntity taskEntity = new TaskEntity();
                    taskEntity.todayTaskPrize = callback.todayPrize;
                    taskEntity.viewType = 22;
                    // Creates the list when the response has none, so the synthetic entry alone
                    // can still make the strip visible.
                    if (result.data == null) {
                        result.data = new ArrayList<>();
                    }
                    //插入0 位置
                    result.data.add(0, taskEntity);
                }
                // An empty result hides the strip instead of showing an empty horizontal list.
                if (result.data != null && result.data.size() > 0) {
                    callback.fragment.showViews(callback.fragment.binding.contentLayout);
                    callback.fragment.topAdapter.replaceData(result.data);
                } else {
                    callback.fragment.hideViews(callback.fragment.binding.contentLayout);
                }
            } else {
                callback.fragment.hideViews(callback.fragment.binding.contentLayout);
            }
        }

        @Override
        public void onErrorFinished() {
            callback.fragment.hideViews(callback.fragment.binding.contentLayout);
        }

        /**
         * Overridden with an empty body, so the base handler's onFinished is not invoked for this
         * request.
         */
        @Override
        public void onFinished() {
        }
    }

    /**
     * Each tab selects itself, deselects the other three, then hands its type to onTabSelected,
     * which skips work when that type is already active.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.cb_all: {
                binding.topLayout.cbAll.setSelected(true);
                binding.topLayout.cbNew.setSelected(false);
                binding.topLayout.cbFree.setSelected(false);
                binding.topLayout.cbHigh.setSelected(false);
                onTabSelected(0, getResources().getString(R.string.task_all));
            }
            break;
            case R.id.cb_new:
                binding.topLayout.cbAll.setSelected(false);
                binding.topLayout.cbNew.setSelected(true);
                binding.topLayout.cbFree.setSelected(false);
                binding.topLayout.cbHigh.setSelected(false);
                onTabSelected(1, getResources().getString(R.string.task_new));
                break;
            case R.id.cb_free:
                binding.topLayout.cbAll.setSelected(false);
                binding.topLayout.cbNew.setSelected(false);
                binding.topLayout.cbFree.setSelected(true);
                binding.topLayout.cbHigh.setSelected(false);
                onTabSelected(2, getResources().getString(R.string.task_free));
                break;
            case R.id.cb_high:
                binding.topLayout.cbAll.setSelected(false);
                binding.topLayout.cbNew.setSelected(false);
                binding.topLayout.cbFree.setSelected(false);
                binding.topLayout.cbHigh.setSelected(true);
                onTabSelected(3, getResources().getString(R.string.task_high_money));
                break;
        }
    }
}
