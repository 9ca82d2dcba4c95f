/*
 * Shows a sign-in page that unlocks a reward once five tasks are done. loadSignStatus fills a
 * three-column grid and a two-column grid with finished and locked slots, while loadTaskList shows
 * one recommended task at a time, which the user can cycle through or open. Both loads run from
 * onRefresh on pull-to-refresh, at start and on each resume after a pause, and each one ends by
 * calling finishLoading. With five or more tasks finished, the action button fetches a config that
 * sets how many reward videos must be watched (signTimes); each verified and closed video advances
 * signIndex through nextSignStep until the sign money is requested. Scrolling past the status bar
 * height switches the title bar and status bar between a transparent look and an opaque one.
 */
package com.lorvoza.flqk.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskSignAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityTaskFiveSignBinding;
import com.lorvoza.flqk.entity.SignHongbaoEntity;
import com.lorvoza.flqk.entity.TaskNoFinishEntity;
import com.lorvoza.flqk.http.request.RGetSignTaskFinishRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.SignTaskStringResult;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.widget.TitleView;
import com.zzhoujay.richtext.RichText;

import ad.RewardVideoController;

import api.ApiResponseHandler;

import app.callback.TaskListCallback;

import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.TaskActionManager;

import app.task.DialogManager;
import app.task.JumpNavigator;
import app.task.TaskManager;

import statusbar.StatusBarHelper;

import callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class TaskSignFiveActivity extends BaseActivity<ActivityTaskFiveSignBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    public TitleView titleView;
    public TextView richTextView;
    public DialogManager signPresenter;
    public ImageView bgImage;
    public TextView tipsText;
    public RecyclerView topRecyclerView;
    public RecyclerView bottomRecyclerView;
    public TaskSignAdapter topAdapter;
    public TaskSignAdapter bottomAdapter;
    public GridLayoutManager topLayoutManager;
    public GridLayoutManager bottomLayoutManager;
    public TextView actionButton;
    public LinearLayout switchTaskLayout;
    public LinearLayout jumpLayout;
    public TextView rewardText;
    public TextView tipView;
    public RelativeLayout taskContainer;
    public ImageView logoImage;
    public TextView titleText;
    public TextView commentText;
    /**
     * Set in onPause and cleared in onResume, so a refresh happens only on returning to the page,
     * not on the first resume right after initView has already refreshed.
     */
    public boolean paused;
    public NestedScrollView scrollView;
    public List<TaskNoFinishEntity> topItems = new ArrayList<>();
    public List<TaskNoFinishEntity> bottomItems = new ArrayList<>();
    /**
     * Number of finished tasks from the last sign-status reply; at 5 or more the action button
     * starts the reward flow instead of the task prompt.
     */
    public int finishedCount;
    public int totalSignNum;
    public String signType;
    public SignHongbaoEntity hongbaoEntity;
    public List<TaskEntity> taskList;
    public int taskIndex;
    public TaskEntity currentTask;
    /**
     * Set when the current task is opened from the jump row, so the next onResume fetches the task
     * list again.
     */
    public boolean pendingTaskReload;
    /**
     * Set when a reward video is verified and consumed when it closes; a video closed without
     * verification does not advance signIndex.
     */
    public boolean rewardPending;
    /**
     * Reward videos watched so far in this sign flow, compared against signTimes in nextSignStep.
     */
    public int signIndex = 0;
    /**
     * Videos needed before the sign money is requested; taken from the times field of the
     * extra-condition config, or 1 when that config is empty.
     */
    public int signTimes = 1;
    /**
     * Guards the scroll listener so the opaque title and status bar styling is applied once per
     * crossing, not on every scroll event.
     */
    public boolean titleOpaque;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onRightClick(View v) {
        JumpNavigator.getInstance().openTaskRecordAsync(activity);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this).reset().statusBarDarkFont(false, 0.5f).fitsSystemWindows(false).navigationBarColor(com.kwad.sdk.R.color.white).init();
    }

    /**
     * Hands a link tapped inside the rich sign tips to JumpNavigator and returns true so the click
     * counts as handled.
     */
    private boolean openUrl(String str) {
        JumpNavigator.getInstance().dispatchJumpString(activity, str);
        return true;
    }

    /**
     * 签到提示文案
     */
    private void showSignTips(List signTipsV5) {
          // Only the first config value is used; a null or empty list, or a blank first value,
          // leaves the tips view unchanged.
          if (signTipsV5 != null && signTipsV5.size() > 0) {
            String str = (String) signTipsV5.get(0);
            if (!StringUtils.isNotBlank(str)) {
                return;
            }
            RichText.from(str).urlClick(url -> openUrl(url)).into(richTextView);
        }
    }

    /**
     * Both the granted and the denied dialog callbacks start the reward video; the sign money
     * itself is requested only after signTimes verified videos, in nextSignStep.
     */
    private void onSignGranted(Object obj) {
        if (worker != null) {
            worker.showReward();
            return;
        }
    }

    private void onSignDenied(Object obj) {
        if (worker != null) {
            worker.showReward();
            return;
        }
    }

    /**
     * Decides how many videos the sign needs. A nonblank first entry is parsed as JSON and its
     * times field becomes signTimes, e.g. {"times":"3"} gives 3 videos, and the list is passed on
     * to the dialog; otherwise signTimes falls back to 1 and the dialog gets null.
     */
    private void onExtraConditionConfig(List sign_extraCondition_switch) {
        if (sign_extraCondition_switch != null && sign_extraCondition_switch.size() > 0) {
            String conditionJson = (String) sign_extraCondition_switch.get(0);
            if (StringUtils.isNotBlank(conditionJson)) {
                // A missing or non-numeric times value makes parseInt throw a
                // NumberFormatException.
                signTimes = Integer.parseInt(com.alibaba.fastjson.JSON.parseObject(conditionJson).getString("times"));
                if (signPresenter != null) {
                    signPresenter.showSignDialog(hongbaoEntity, 3, signIndex,sign_extraCondition_switch, obj -> onSignGranted(obj));
                }
                return;
            }
        }
        signTimes = 1;
        if (signPresenter != null) {
            signPresenter.showSignDialog(hongbaoEntity, 3, signIndex,null, obj -> onSignDenied(obj));
        }
    }

    /**
     * Looks up and wires every view. It puts signType into the title, so signType must be set
     * before this runs, as initView does.
     */
    public void bindViews() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(R.color.color_text_red_another, R.color.color_text_yellow);
        refreshLayout.setOnRefreshListener(this);
        // Shows the spinner from the start, because initView calls onRefresh right after binding.
        refreshLayout.setRefreshing(true);
        titleView = (TitleView) findViewById(R.id.title);
        titleView.setColorAlpha(0, true, R.mipmap.ic_taskjulu_white);
        titleView.setTransStyle();
        titleView.setTitle(this.signType);
        titleView.setBackListener(v -> onBackClick(v));
        titleView.setImgRightClickListener(v -> onRightClick(v));
        bgImage = (ImageView) findViewById(com.yj.zbsdk.R.id.img_bg);
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Keeps the header at a 375:216 aspect ratio with integer math, e.g. a 1080 px wide screen
        // gives 1080 * 216 / 375 = 622 px high.
        ScreenUtils.setViewSize(activity, bgImage, screenWidth, screenWidth * 216 / 375);
        ImageLoader.loadImage(activity, "http://static.cdn.example/img/system/bg_qiandao_five.png", bgImage);
        richTextView = (TextView) findViewById(R.id.text_sign_tips);
        richTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The tips text comes from remote config and is filled in later by showSignTips.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"signTipsV5"},
                 list -> showSignTips(list));
        tipsText = (TextView) findViewById(R.id.text_tips);
        TaskManager.getInstance().applyRobotoFont(activity, tipsText);
        topRecyclerView = findViewById(R.id.rv_task_top);
        topAdapter = new TaskSignAdapter(activity);
        // Three slots on top and two below make up the five slots that loadSignStatus fills.
        topLayoutManager = new GridLayoutManager(activity, 3);
        topRecyclerView.setLayoutManager(topLayoutManager);
        topRecyclerView.setAdapter(topAdapter);
        bottomRecyclerView = findViewById(R.id.rv_task_bottom);
        bottomAdapter = new TaskSignAdapter(activity);
        bottomLayoutManager = new GridLayoutManager(activity, 2);
        bottomRecyclerView.setLayoutManager(bottomLayoutManager);
        bottomRecyclerView.setAdapter(bottomAdapter);
        actionButton = (TextView) findViewById(R.id.text_do);
        actionButton.setSelected(true);
        // The action button, the switch row and the jump row all go to onClick, which tells them
        // apart by view id.
        actionButton.setOnClickListener(this);
        switchTaskLayout = (LinearLayout) findViewById(R.id.ll_switch);
        switchTaskLayout.setOnClickListener(this);
        jumpLayout = (LinearLayout) findViewById(R.id.layout_jump);
        jumpLayout.setOnClickListener(this);
        rewardText = (TextView) findViewById(R.id.text_reward);
        tipView = (TextView) findViewById(R.id.text_tip);
        taskContainer = (RelativeLayout) findViewById(R.id.task_container);
        logoImage = (ImageView) findViewById(R.id.img_logo);
        titleText = (TextView) findViewById(R.id.text_title);
        commentText = (TextView) findViewById(R.id.text_comment);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The status bar height is the switch point, e.g. with a height of 72 px, scrollY
                // 80 makes the title opaque and scrollY 40 makes it transparent again.
                int threshold = statusBarHeight;
                if (scrollY >= threshold) {
                    // Only the first crossing restyles; later scroll events past the threshold do
                    // nothing until the view scrolls back.
                    if (!titleOpaque) {
                        titleOpaque = true;
                        titleView.setColorAlpha(255, false, R.mipmap.ic_taskjulu_hui);
                        StatusBarHelper.with(activity).reset().statusBarDarkFont(true, 0.5f).statusBarColor(com.kwad.sdk.R.color.black).navigationBarColor(com.kwad.sdk.R.color.white).init();
                    }
                } else {
                    int alpha = (scrollY * 255) / threshold;
                    // Below the threshold the transparent style and white status bar are reapplied
                    // on every scroll event, and titleOpaque is cleared so the next crossing
                    // restyles again.
                    titleOpaque = false;
                    titleView.setColorAlpha(0, true, R.mipmap.ic_taskjulu_white);
                    StatusBarHelper.with(activity).reset().statusBarColor(com.kwad.sdk.R.color.white).navigationBarColor(com.kwad.sdk.R.color.white).init();
                }
            }
        });
    }

    @Override
    public void initParams() {
    }


    public void initBundle() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_five_sign;
    }


    @SuppressLint("SetTextI18n")
    public void showTask(TaskEntity taskEntity) {
        currentTask = taskEntity;
        tipView.setVisibility(View.GONE);
        rewardText.setText("任务奖励" + currentTask.step.reward + "元");
        if (StringUtils.isNotBlank(currentTask.logo)) {
            ImageLoader.loadRoundedImage(activity, currentTask.logo, logoImage, 5.0F);
        }
        if (StringUtils.isNotBlank(currentTask.title)) {
            titleText.setText(currentTask.title);
        }
        if (StringUtils.isNotBlank(currentTask.step.comment)) {
            commentText.setText(currentTask.step.comment);
        }
    }

    /**
     * Called after each verified and closed reward video. With signTimes 3, the first two calls
     * set the dialog's watched count to 1 and 2, and the third reaches signIndex 3 and requests
     * the sign money; with signTimes 1, the first call requests it directly.
     */
    public final void nextSignStep() {
        signIndex++;
        if (signIndex >= signTimes) {
            if (hongbaoEntity != null && signPresenter != null) {
                signPresenter.requestSignMoney(hongbaoEntity, 2, true);
            }
        } else {
            if (signPresenter != null && signPresenter.signResultDialog != null) {
                signPresenter.signResultDialog.setWatchedCount(signIndex);
                LogUtils.debug("打印次数签到22", "" + signIndex);
            }
        }
    }

    /**
     * Requests the recommended task list and shows its first entry. finishLoading runs whether or
     * not a list came back; on null the task container keeps its current visibility.
     */
    public final void loadTaskList() {
        TaskActionManager.requestTuiList(activity, null, false, 20, new TaskListCallback() {
            @Override
            public void callBack(List<TaskEntity> entityList) {
                finishLoading();
                if (entityList != null) {
                    taskContainer.setVisibility(View.VISIBLE);
                    taskList = entityList;
                    showTask(taskList.get(0));
                }
            }
        });
    }

    /**
     * Fetches the finished tasks and rebuilds both grids. Finished entries (type 1, built from the
     * returned value) fill the slots in order, and the remaining slots get the locked image (type
     * 2), always three on top and two below. For example, 2 finished entries give top = done,
     * done, locked and bottom = locked, locked, with 2/5 shown.
     */
    public final void loadSignStatus() {
        HttpRequestHelper.sendPlatformRequest(new RGetSignTaskFinishRequest(), new ApiResponseHandler(activity, SignTaskStringResult.class) {
            @Override
            public void onResultParsed(BaseResult baseResult) {
                SignTaskStringResult result = (SignTaskStringResult) baseResult;
                // A failed reply or one with null data leaves the grids, count and button as they
                // were.
                if (result != null && result.isSuccess() && result.data != null) {
                    // Both lists are cleared first, so a refresh replaces the slots instead of
                    // appending to them.
                    topItems.clear();
                    bottomItems.clear();
                    if (result.data.size() > 0) {
                        finishedCount = result.data.size();
                        // Five or more finished entries switch the button to claiming the sign
                        // reward; fewer keep the prompt to go and do tasks.
                        if (finishedCount >= 5) {
                            actionButton.setText("领取签到奖励");
                        } else {
                            actionButton.setText("未满足条件，去做任务");
                        }
                        tipsText.setText(finishedCount + "/5");
                        switch (finishedCount) {
                            case 1:
                                topItems.add(new TaskNoFinishEntity(result.data.get(0), 1));
                                topItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                                topItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                                bottomItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                                bottomItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                                break;
                            case 2:
                                topItems.add(new TaskNoFinishEntity(result.data.get(0), 1));
                                topItems.add(new TaskNoFinishEntity(result.data.get(1), 1));
                                topItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                                bottomItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                                bottomItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                                break;
                            case 3:
                                topItems.add(new TaskNoFinishEntity(result.data.get(0), 1));
                                topItems.add(new TaskNoFinishEntity(result.data.get(1), 1));
                                topItems.add(new TaskNoFinishEntity(result.data.get(2), 1));
                                bottomItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                                bottomItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                                break;
                            case 4:
                                topItems.add(new TaskNoFinishEntity(result.data.get(0), 1));
                                topItems.add(new TaskNoFinishEntity(result.data.get(1), 1));
                                topItems.add(new TaskNoFinishEntity(result.data.get(2), 1));
                                bottomItems.add(new TaskNoFinishEntity(result.data.get(3), 1));
                                bottomItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                                break;
                            // Covers 5 or more; entries beyond the fifth are not shown, though
                            // finishedCount keeps the full count.
                            default:
                                topItems.add(new TaskNoFinishEntity(result.data.get(0), 1));
                                topItems.add(new TaskNoFinishEntity(result.data.get(1), 1));
                                topItems.add(new TaskNoFinishEntity(result.data.get(2), 1));
                                bottomItems.add(new TaskNoFinishEntity(result.data.get(3), 1));
                                bottomItems.add(new TaskNoFinishEntity(result.data.get(4), 1));
                                break;
                        }
                    } else {
                        // An empty list means nothing is finished: the count is 0 and all five
                        // slots are locked.
                        finishedCount = 0;
                        actionButton.setText("未满足条件，去做任务");
                        topItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                        topItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                        topItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                        bottomItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                        bottomItems.add(new TaskNoFinishEntity("http://static.cdn.example/img/recom/img_locked.png", 2));
                        tipsText.setText("0/5");
                    }
                    topAdapter.replaceData(topItems);
                    bottomAdapter.replaceData(bottomItems);
                }
            }

            @Override
            public void onFinished() {
                // Runs whatever the result, matching the finishLoading call in loadTaskList.
                finishLoading();
            }
        });
    }

    @Override
    public void initData2() {

    }

    @Override
    public void initView() {
        // Extras are read before bindViews, which puts signType into the title; if hongbaoEntity
        // is null, the action button does nothing even with five tasks finished.
        signType = getIntent().getStringExtra("com.belnelin.ttqw.key_sign_type");
        hongbaoEntity = (SignHongbaoEntity) getIntent().getSerializableExtra("com.belnelin.ttqw.key_data");
        totalSignNum = 5;
        // The dialog manager is created before the reward listener or the config callbacks can use
        // it; those callers still check it for null.
        signPresenter = new DialogManager(activity);
        bindViews();
        initAdDialog();
        onRefresh();
    }
    /**
     * Creates the reward video controller only once and reuses it, while the business info is set
     * again on each call. A video counts toward the sign only when onVerified fires before
     * onClosed.
     */
    public void initAdDialog() {
        if (worker == null){
            worker = new RewardVideoController(activity, "5个任务补签", "YOUR_AD_ID_1", "YOUR_AD_ID_2", "YOUR_AD_ID_3"
                    , new ad.RewardVideoController.RewardListener() {
                        @Override
                        public void onClosed() {
                            super.onClosed();
                            if (rewardPending){
                                rewardPending = false;
                                nextSignStep();
                            }
                        }

                        @Override
                        public void onVerified(AdUploadEntity adUploadEntity, boolean verify) {
                            rewardPending = true;
                        }

                    });
        }
        worker.setBusinessInfo(16,59);
    }


    @Override
    public void initListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_do:
                // With five finished tasks and a sign entity, the extra-condition config decides
                // the video count before the sign dialog shows; without the entity the click is
                // ignored.
                if (finishedCount >= 5) {
                    if (hongbaoEntity != null) {
                        TaskManager.getInstance().fetchConfigList(activity, new String[]{"sign_extraCondition_switch"},
                                 list -> onExtraConditionConfig(list));
                        return;
                    }
                    return;
                } else if (SpUtils.getInstance().getInt("is_cpl", 0) == 1) {
                    return;
                } else {
                    JumpNavigator.getInstance().showDialogDefault(activity, new DialogCallback() {
                        @Override
                        public void onConfirm(Object obj) {
                        }

                        @Override
                        public void onCancel(Object obj) {
                        }
                    });
                    return;
                }
            case R.id.layout_jump:
                if (currentTask != null) {
                    // Flagged before leaving the page so onResume fetches the task list again on
                    // return.
                    pendingTaskReload = true;
                    JumpNavigator.getInstance().dispatchJumpString(activity, ((BaseEntity) currentTask).jumpData);
                    return;
                }
                return;
            case R.id.ll_switch:
                if (taskList != null && taskList.size() > 0) {
                    // Cycles through the list and wraps to the start, e.g. with 3 tasks, index 2
                    // moves to 3, which is past the end, so it resets to 0.
                    taskIndex++;
                    if (taskIndex > taskList.size() - 1) {
                        taskIndex = 0;
                    }
                    showTask(taskList.get(taskIndex));
                    return;
                }
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onRefresh() {
        // Two requests follow and each ends with one finishLoading call, so the count starts at 2.
        this.loadingCount = 2;
        loadSignStatus();
        loadTaskList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when coming back from a pause; the first resume after initView skips this
        // because initView has already refreshed.
        if (this.paused) {
            this.paused = false;
            onRefresh();
        }
        // Opening a task from the jump row sets this flag, so returning fetches the task list
        // again.
        if(pendingTaskReload) {
            pendingTaskReload = false;
            loadTaskList();
        }
    }

}
