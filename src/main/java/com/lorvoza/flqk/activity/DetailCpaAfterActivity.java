/*
 * Shows the detail of one task, whose id is read from the launching intent, plus an entry for the
 * first item returned by a separate task-list request. A refresh, at start or from the pull
 * gesture, resets the step counters and starts the detail and list requests together. The detail
 * result fills the header and then starts one asynchronous money lookup for each step whose status
 * is 1 or 2. Each lookup callback bumps doneCount, and the one that brings it level with stepCount
 * triggers the finish-data request that marks today's done steps before the adapter is filled.
 * Scrolling past the status-bar height swaps the transparent title bar for an opaque one with the
 * task title, and a main-thread event with a matching key reloads the detail and shows a dialog.
 */
package com.lorvoza.flqk.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskProgressAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityDetailAfterBinding;
import com.lorvoza.flqk.dialog.TaskFinishDialog;
import com.lorvoza.flqk.entity.CardTomorrowEntity;
import com.lorvoza.flqk.http.request.RGetTaskCpaDetailRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskCpaDetailResult;
import com.belnelin.common_dear.bean.TaskCpaFinishEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.event.PairEvent;
import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.TaskActionManager;
import app.callback.TaskCpaCallback;
import app.callback.TicketListCallback;
import app.task.JumpNavigator;
import app.task.TaskManager;

import api.ApiResponseHandler;

import statusbar.StatusBarHelper;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class DetailCpaAfterActivity extends BaseActivity<ActivityDetailAfterBinding> implements SwipeRefreshLayout.OnRefreshListener {
    public String tag = "DetailCpaAfterActivity";

    /**
     * Read from the intent extra in initView and sent unchanged in the detail request; it is 0
     * when the extra is absent.
     */
    public int taskId;
    /**
     * Number of steps with status 1 or 2 in the current detail pass; the lookup callbacks compare
     * doneCount against it, and onRefresh resets both to 0.
     */
    public int stepCount = 0;
    public int doneCount = 0;

    public TaskEntity task;
    /**
     * First element of the list request's result; its jumpData is dispatched when the entry row is
     * tapped, and it stays null until a non-empty list arrives.
     */
    public TaskEntity listedTask;

    /**
     * Scroll distance in pixels at which the title bar turns opaque; setupViews sets it to the
     * status-bar height.
     */
    public int scrollThreshold;
    /**
     * Latches the opaque state so the title and status-bar restyle above the threshold run once
     * per crossing rather than on every scroll event.
     */
    public boolean titleShown;
    /**
     * Index of the last step with status 2 in the latest detail result; unchanged when no step has
     * that status.
     */
    public int pendingStepIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_after;
    }

    @Override
    public void initView() {
        taskId = getIntent().getIntExtra("com.belnelin.ttqw.key_data", 0);
        LogUtils.error(tag, "CpaAfter广告ID=" + taskId);
        // The binding is inflated and set as content here, before setupViews touches any of its
        // views.
        binding = ActivityDetailAfterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
        // The first load goes through the same path as pull-to-refresh, so the counters are reset
        // the same way.
        onRefresh();
    }

    public void setupViews() {
        binding.titleView.setTitle("");
        binding.titleView.setBackListener(this::onBackClicked);
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_one, R.color.refresh_scheme_two);
        refreshLayout.setOnRefreshListener(this);
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Header and cover keep a 375:135 ratio to the screen width; a 1080 px screen gives
        // 1080*135/375 = 388 px after integer division.
        ScreenUtils.setViewSize(activity, binding.headerImage, screenWidth, screenWidth * 135 / 375);
        ScreenUtils.setViewSize(activity, binding.coverImage, screenWidth, screenWidth * 135 / 375);
        scrollThreshold = statusBarHeight;
        // Top padding puts the header content below the status bar plus 22 dp, since the title bar
        // starts transparent over it.
        binding.headerContainer.setPadding(0, scrollThreshold + ScreenUtils.dpToPx(activity, 22), 0, 0);
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);
        progressAdapter = new TaskProgressAdapter(DetailCpaAfterActivity.this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(DetailCpaAfterActivity.this));
        binding.recyclerView.setAdapter(progressAdapter);
        binding.jumpLayout.setOnClickListener(this::onJumpClicked);
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2() {

    }

    @Override
    public void afterInit() {

    }

    @Override
    public void onRefresh() {
        loadingCount = 1;
        // Counters restart from zero so the new detail pass counts its own step callbacks.
        stepCount = 0;
        doneCount = 0;
        loadTaskDetail();
        loadTaskList();
    }

    public final void loadTaskList() {
        TaskActionManager.requestTuiList(activity, 1, false, 1, this::onTaskListLoaded);
    }

    private void onTaskListLoaded(List<TaskEntity> data) {
        if (data != null && data.size() > 0) {
            binding.jumpLayout.setVisibility(View.VISIBLE);
            listedTask = data.get(0);
            ImageLoader.loadRoundedImage(activity, listedTask.logo, binding.logoImage, 5.0F);
            binding.titleText.setText(listedTask.title + listedTask.issueNO + "期");
            binding.subtitleText.setText(listedTask.subTitle);
            binding.tagText.setText("超级简单");
            String income = StringUtils.formatNumberWithCommas(listedTask.incomeAll, 2);
            // Only long strings lose their decimals: "12,345.67" (9 chars) becomes "12,345", while
            // "123.45" (6 chars) is kept.
            if (income.length() > 6 && income.contains(".")) {
                income = income.substring(0, income.lastIndexOf("."));
            }
            TaskManager.getInstance().applyRobotoFont(activity, binding.incomeText);
            binding.incomeText.setText("+" + income);
        } else {
            // A null or empty list hides the entry row.
            binding.jumpLayout.setVisibility(View.GONE);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < scrollThreshold) {
            // Alpha grows linearly with scroll; with a threshold of 72 and scrollY of 36 it is
            // 36*255/72 = 127.
            int p = scrollY * 255 / scrollThreshold;
            titleShown = false;
            binding.titleView.setColorAlpha(p, true);
            binding.titleView.setTitle("");
            // Below the threshold this reapplies the white status bar on every scroll event.
            StatusBarHelper.with(activity)
                    .transparent()
                    .statusBarColor(com.kwad.sdk.R.color.white)
                    .statusBarDarkFont(true)
                    .navigationBarColor(com.kwad.sdk.R.color.white)
                    .init();
        } else {
            if (!titleShown) {
                titleShown = true;
                binding.titleView.setColorAlpha(255, false);
                // Scrolling can happen before the detail response has set task.
                if (task != null) {
                    binding.titleView.setTitle(task.title);
                }
                StatusBarHelper.with(activity)
                        .transparent()
                        .statusBarAlpha(true, 0.5f)
                        .statusBarColor(com.kwad.sdk.R.color.black)
                        .statusBarDarkFont(true)
                        .navigationBarColor(com.kwad.sdk.R.color.white)
                        .init();
            }
        }
    }

    private void onJumpClicked(View view) {
        if (listedTask != null) {
            JumpNavigator.getInstance().dispatchJumpString(activity, listedTask.jumpData);
        }
    }

    public final void loadTaskDetail() {
        // On success the handler fills the header and summary and dispatches the step lookups;
        // onFinished ends the loading state started by onRefresh.
        HttpRequestHelper.sendPlatformRequest(new RGetTaskCpaDetailRequest(taskId), new ApiResponseHandler(activity, TaskCpaDetailResult.class) {
            @Override
            public void onErrorFinished() {
                UiUtils.showLongToast("操作失败.");
            }

            @Override
            public void onResultParsed(BaseResult response) {
                TaskCpaDetailResult result = (TaskCpaDetailResult) response;
                if (result != null && result.isSuccess() && result.data != null) {
                    task = result.data;

                    //顶部图片
                    ImageLoader.loadCroppedImage(activity, task.logo, binding.headerImage, 25);
                    //当前收益
                    String income = StringUtils.formatNumberWithCommas(task.incomeAll, 2);
                    // Same truncation rule as the list entry: decimals are dropped only when the
                    // string is longer than 6 characters.
                    if (income.length() > 6 && income.contains(".")) {
                        income = income.substring(0, income.lastIndexOf("."));
                    }
                    binding.summary.incomeText.setText("+" + income);
                    // 标题
                    LogUtils.error("图片地址", DetailCpaAfterActivity.this.task.logo);
                    ImageLoader.loadRoundedImage(activity, DetailCpaAfterActivity.this.task.logo, binding.logoBlurImage, 10.0F);
                    binding.summary.titleText.setText(DetailCpaAfterActivity.this.task.title);
                    //任务步骤
                    if (task.adSteps != null && task.adSteps.size() > 0) {
                        // Steps with any other status are neither counted nor looked up, but they
                        // are still handed to the adapter later.
                        for (int i = 0; i < DetailCpaAfterActivity.this.task.adSteps.size(); i++) {
                            if (DetailCpaAfterActivity.this.task.adSteps.get(i).status == 2) {
                                // When several steps have status 2, the last one wins.
                                pendingStepIndex = i;
                            }
                            if (DetailCpaAfterActivity.this.task.adSteps.get(i).status == 1 || DetailCpaAfterActivity.this.task.adSteps.get(i).status == 2) {
                                stepCount++;
                                processStep(i);
                            }
                        }
                    } else {
                        UiUtils.showLongToast("暂无任务");
                    }
                } else {
                    UiUtils.showLongToast("操作失败");
                }
            }

            @Override
            public void onFinished() {
                finishLoading();
            }
        });
    }

    /**
     * A status 1 step takes its money from the next-day card lookup (data.num), and a status 2
     * step takes the card price for its step type. Both paths count one completion, and the
     * completion that reaches stepCount loads the finish data. With statuses [1, 2, 0], stepCount
     * is 2, so loadTaskProgress runs after the second callback, whichever arrives first.
     */
    public final void processStep(int stepIndex) {
        TaskUploadStepEntity step = task.adSteps.get(stepIndex);
        if (step.status == 1) {
            TaskManager.getInstance().fetchTomorrowCards(activity, step.stepId, false, null, new TicketListCallback() {
                @Override
                public void onResult(boolean success, List<TicketEntity> list, boolean need, CardTomorrowEntity data) {
                    doneCount++;
                    // cardMoney is left unchanged when no card data comes back, but the step still
                    // counts as done.
                    if (data != null) {
                        step.cardMoney = data.num;
                    }

                    if (doneCount >= stepCount) {
                        loadTaskProgress();
                    }
                }
            });
        } else {
            TaskManager.getInstance().fetchCardPrice(activity, step.stepType, (success, value) -> onStepRewarded(step, success, value));
        }
    }

    private void onStepRewarded(TaskUploadStepEntity step, boolean success, float value) {
        doneCount++;
        // The value is stored whether or not success is true.
        step.cardMoney = value;
        if (doneCount >= stepCount) {
            loadTaskProgress();
        }
    }

    /**
     * Requests finish records for the task's adId and aimType, marks the steps done today, adds
     * the configured prize to their reward and then hands the full step list to the adapter.
     */
    public final void loadTaskProgress() {
        TaskManager.getInstance().fetchCpaFinishData(activity, new TaskCpaCallback() {
            @Override
            public void onResult(boolean success, List<TaskCpaFinishEntity> list) {
                if (list != null) {
                    // Steps are matched by stepId; a step missing from the list gets 0 and is left
                    // untouched.
                    for (int i = 0; i < task.adSteps.size(); i++) {
                        int done = getTodayTaskDone(task.adSteps.get(i).stepId, list);
                        if (done == 1) {
                            task.adSteps.get(i).todayTaskDone = 1;
                            // The prize is added to the existing reward each time this runs on the
                            // same task object.
                            task.adSteps.get(i).mediaUserReward += TaskManager.getInstance().getTodayTaskConfigPrize();
                        }
                    }
                } else {
                    // Without a list, every step is marked done only when the task has more than
                    // one step; a single-step task is shown unmarked.
                    if (task.adSteps.size() > 1) {
                        for (int i = 0; i < task.adSteps.size(); i++) {
                            task.adSteps.get(i).todayTaskDone = 1;
                            task.adSteps.get(i).mediaUserReward += TaskManager.getInstance().getTodayTaskConfigPrize();
                        }
                    }
                }
                progressAdapter.setTask(task);
                progressAdapter.replaceData(task.adSteps);
            }

            @Override
            public void onFinish() {

            }
        }, task.adId, task.aimType);
    }

    /**
     * Returns todayTaskDone from the first record with a matching stepId, so duplicates after it
     * are ignored, and returns 0 when none matches.
     */
    public int getTodayTaskDone(int stepId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity taskCpaFinishEntity : list) {
            if (taskCpaFinishEntity.stepId == stepId) {
                return taskCpaFinishEntity.todayTaskDone;
            }
        }
        return 0;
    }


    /**
     * Dialog for the progress event; the dismiss listener clears it, so the next event builds a
     * new one with its own text.
     */
    public TaskFinishDialog loadingDialog2;

    public void showLoadingDialog(String res) {
        // An open dialog is reused, so a second call while it is showing keeps the first text.
        if (loadingDialog2 == null) {
            loadingDialog2 = new TaskFinishDialog(activity, res, null);
        }

        // Showing is skipped when the activity is finishing or the dialog is already up.
        if (!activity.isFinishing() && !loadingDialog2.isShowing()) {
            loadingDialog2.show();
        }
        loadingDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                loadingDialog2 = null;
            }
        });
    }

    /**
     * Runs on the main thread; only the progress-list key reloads the detail and opens the dialog
     * with the event's value as its text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCpaListEvent(PairEvent event) {
        if ("cpa进度列表".equals(event.key)) {
            loadTaskDetail();
            showLoadingDialog(event.value);
        }
    }

    /**
     * Created in setupViews and filled by loadTaskProgress once every counted step has reported.
     */
    public TaskProgressAdapter progressAdapter;

    @Override
    public void initStatusBar() {
        // Starts with only a transparent bar; the scroll handler applies the white or dimmed
        // styles later.
        StatusBarHelper.with(activity).transparent().init();
    }
}
