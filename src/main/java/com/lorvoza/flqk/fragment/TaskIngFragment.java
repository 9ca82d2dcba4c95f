/*
 * Shows the user's in-progress task list in a pull-to-refresh RecyclerView, or a login prompt when
 * nobody is logged in. A refresh runs three steps in order, each started from the previous one's
 * callback: a config lookup for a reward string, a fetch of today's top task, then an HTTP request
 * for the task list. When today's task is unclaimed and of type 1 to 4, a card carrying that
 * reward is put at the top of the list. The adapter, refresh layout and state view are shared by
 * all of these steps.
 */
package com.lorvoza.flqk.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kwad.sdk.R;
import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.adapter.TaskDoingAdapter;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentTaskIngBinding;
import com.lorvoza.flqk.http.request.RGetTaskDoingListRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskDoingListResult;
import com.lorvoza.flqk.widget.ListInitView;
import com.lorvoza.flqk.widget.SpaceItemDecoration;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.HttpRequestHelper;

import java.util.List;

import app.task.JumpNavigator;
import app.task.TaskManager;

import analytics.StatEvents;

import api.ApiResponseHandler;

/*进行中*/
public class TaskIngFragment extends BaseFragment<FragmentTaskIngBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in setupViews and filled by loadDoingList; onDestroy checks it for null because it
     * stays null if the fragment is destroyed before initView runs.
     */
    public TaskDoingAdapter taskAdapter;

    @Override
    public void onPreInit() {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.fragment_task_ing;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initRootView(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        viewCreated = true;
        // Views must be set up before onRefresh, because both of its branches and the request
        // callbacks write to binding.listView, refreshLayout and taskAdapter.
        setupViews();
        onRefresh();
    }

    @Override
    public void initData3() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the adapter's running item timers when the fragment goes away.
        if (taskAdapter != null) {
            taskAdapter.cancelAllTimers();
        }
    }

    @Override
    public void onRefresh() {
        // Only a logged-in user starts the request chain; otherwise no request runs, so the
        // spinner has to be stopped here.
        if (BaseApplication.getInstance().isLoggedIn()) {
            loadingCount = 1;
            loadStepOneReward();
        } else {
            // Tapping the no-login state asks for a login and refreshes again afterwards.
            binding.listView.setNoLoginClick(this::onNoLoginClick);
            binding.listView.setBackgroundColor(getResources().getColor(R.color.white));
            binding.listView.showState(ListInitView.STATE_NO_LOGIN);
            finishRefresh();
        }
    }

    public void setupViews() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(com.lorvoza.flqk.R.color.refresh_scheme_one, com.lorvoza.flqk.R.color.refresh_scheme_two);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Items are spaced 10dp apart, passed as the second decoration value, and
        // setIncludeEdge(false) is set on the decoration.
        int verticalSpacing = ScreenUtils.dpToPx(activity, 10);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, verticalSpacing, 0, 0);
        itemDecoration.setIncludeEdge(false);
        binding.recyclerView.addItemDecoration(itemDecoration);

        taskAdapter = new TaskDoingAdapter(activity);
        binding.recyclerView.setAdapter(taskAdapter);

        binding.listView.setNothingText("还没有此类任务");
        binding.listView.setErrClick(this::onErrorRetry);
        // The loading state stays until the first response or the no-login branch replaces it.
        binding.listView.showState(ListInitView.STATE_LOADING);
        binding.nothingLayout.nothingButton.setOnClickListener(this::onEmptyTaskClick);
    }

    public void loadStepOneReward() {
        // Asks for a single config key; the returned list reaches onRewardChecked.
        TaskManager.getInstance().fetchConfigList(activity,
                new String[]{"todayTask_stepOne_reward"},
                this::onRewardChecked);
    }

    private void onRewardChecked(List<String> sl) {
        // Falls back to "0" when the list is null or empty or its first value is blank, so a
        // result of [" "] gives "0".
        if (sl != null && sl.size() > 0 && StringUtils.isNotBlank(sl.get(0))) {
            loadTopToday(sl.get(0));
        } else {
            loadTopToday("0");
        }
    }

    public final void loadTopToday(final String reward) {
        // The reward is captured by the lambda and passed on unchanged with the top-task data,
        // which may be null.
        TaskManager.getInstance().fetchTaskTopToday(activity,
                data -> onTopTodayLoaded(reward, data));
    }

    private void onTopTodayLoaded(String reward, TaskTopTodayEntity data) {
        loadDoingList(data, reward);
    }

    public final void loadDoingList(TaskTopTodayEntity data, String reward) {
        RGetTaskDoingListRequest request = new RGetTaskDoingListRequest();
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(getContext(),
                TaskDoingListResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                TaskDoingListResult res = (TaskDoingListResult) result;
                // A null or unsuccessful result shows the error state and leaves the list as it
                // was.
                if (res != null && res.isSuccess()) {
                    // Prepend the today-task card while its reward is not yet claimed
                    if (res.data != null && data != null && !data.getReward && (data.type == 1 || data.type == 2 ||
                            data.type == 3 || data.type == 4)) {
                        StatEvents.onEventOncePerDay(activity, "um_task_list_canyu_show");
                        // The card goes in at index 0 so it is shown first; it uses view type 23
                        // and copies data.getTimes into todaySize. For example, type 2 with
                        // getReward false adds the card, but type 5, a claimed reward, or null
                        // data adds nothing.
                        TaskEntity entity = new TaskEntity();
                        entity.todayTaskPrize = reward;
                        entity.viewType = 23;
                        entity.todaySize = data.getTimes;
                        res.data.add(0, entity);
                    }
                    // With items, contentLayout is hidden and the adapter's data is replaced; with
                    // none, contentLayout is shown and the adapter keeps the items it had before.
                    if (res.data != null && res.data.size() > 0) {
                        hideViews(binding.contentLayout);
                        binding.listView.hide();
                        taskAdapter.replaceData(res.data);
                    } else {
                        showViews(binding.contentLayout);
                        binding.listView.hide();
                    }
                } else {
                    binding.listView.showState(ListInitView.STATE_ERROR);
                }
            }

            @Override
            public void onErrorFinished() {
                // A failed request hides contentLayout and shows the error state; the retry click
                // comes back through onErrorRetry.
                hideViews(binding.contentLayout);
                binding.listView.showState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinished() {
                // Ends the pull-to-refresh animation for this request.
                finishRefresh();
            }
        });
    }

    // Click Handlers

    private void onErrorRetry(View v) {
        // Shows loading first so the error view does not stay visible while the chain runs again.
        binding.listView.showState(ListInitView.STATE_LOADING);
        onRefresh();
    }

    private void onNoLoginClick(View v) {
        // retryRefresh is handed over as the callback, so the list reloads once login finishes.
        MyApplication.getInstance2().requireLogin("", this::retryRefresh);
    }

    private void retryRefresh() {
        onRefresh();
    }

    private void onEmptyTaskClick(View v) {
        // The empty-state button logs a stat event and then opens the default jump dialog.
        StatEvents.onEventOncePerDay(activity, "sp_task_canyu_nothing");
        JumpNavigator.getInstance().showDialogDefault(activity, null);
    }
}
