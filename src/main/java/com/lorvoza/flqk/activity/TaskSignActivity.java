/*
 * Shows a sign-in page where the user must finish a target number of tasks before claiming a
 * sign-in reward, with a grid of finished and locked slots and one recommended task card. On
 * creation it reads the sign type and sign entity from the intent, builds the views, prepares a
 * reward video controller and starts two loads: sign progress and a task list. The progress result
 * sets signedCount, which gates the action button. Below targetCount the button sends the user off
 * to do tasks; at or above it, the button opens a sign dialog whose configured times decide how
 * many verified ad closures advanceSign needs before requesting the sign money. Pausing marks the
 * page so that it reloads in full on resume.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskSignAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityTaskSignBinding;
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

import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.TaskActionManager;

import ad.RewardVideoController;

import api.ApiResponseHandler;

import app.task.DialogManager;
import task.PageNavigator;
import app.task.TaskManager;

import statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class TaskSignActivity extends BaseActivity<ActivityTaskSignBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Set in onPause and consumed in onResume, so that every return to this page reloads progress
     * and tasks.
     */
    public boolean needRefresh;

    public NestedScrollView scrollView;
    public RelativeLayout taskLayout;
    public LinearLayout rewardLayout, nextLayout;
    public TextView rewardText, emptyText;
    public ImageView bgImage, logoImage;
    public TextView titleText, commentText, actionButton, progressText, richTextView, finishText;
    public RecyclerView recyclerView;

    public String signType;
    public TaskSignAdapter adapter;
    public List<TaskNoFinishEntity> noFinishList = new ArrayList<>();

    /**
     * signTimes counts verified reward-ad closures; totalTimes is how many are needed before the
     * sign money is requested, taken from the "times" config or 1 when that config is absent.
     */
    public int signTimes = 0,totalTimes = 1;//次数
    /**
     * Number of tasks the server reports as finished; compared with targetCount to choose the
     * button text and the click action.
     */
    public int signedCount;
    /**
     * Defaults to 3 unless the intent's sign entity carries a positive costTask; it also sets the
     * grid span count, so there is one row of slots.
     */
    public int targetCount = 3;

    public GridLayoutManager layoutManager;

    public DialogManager signManager;
    public SignHongbaoEntity signEntity;//签到实体

    public List<TaskEntity> taskList;
    public TaskEntity currentTask;
    /**
     * Position in taskList of the task card being shown; wraps to 0 when "next" passes the end.
     */
    public int taskIndex;
    /**
     * Set when the user opens the current task, so that onResume reloads the task list.
     */
    public boolean returnFromAd;

    /**
     * Set by onVerified and cleared in onClosed, so each verified ad counts once toward signTimes,
     * and a closed ad without verification counts not at all.
     */
    public boolean adShown;
    public TitleView titleView;
    /**
     * Tracks whether the opaque title style is applied, so scrolling further down does not restyle
     * the bar on every event.
     */
    public boolean titleDark;

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this).transparent().setLightMode(false,0.5f).setFullScreen(false)
                .navigationBarColor(com.kwad.sdk.R.color.white).apply();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_sign;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        signType = getIntent().getStringExtra("com.belnelin.ttqw.key_sign_type");
        SignHongbaoEntity entity = (SignHongbaoEntity) getIntent().getSerializableExtra("com.belnelin.ttqw.key_data");
        signEntity = entity;
        // A costTask of zero or less, or a missing entity, keeps the default of 3.
        if (signEntity != null && signEntity.costTask > 0) {
            targetCount = signEntity.costTask;
        }
        signManager = new DialogManager(activity);
        // Must run after targetCount is resolved, because initViews uses it for the finish label
        // and the grid span.
        initViews();
        loadSignAd();
        // Starts the first load directly; the refresh spinner is already switched on in initViews.
        onRefresh();
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void initData2() {

    }

    @Override
    public void initListener() {

    }

    @SuppressLint("SetTextI18n")
    public void initViews() {
        finishText = findViewById(R.id.finish_text);
        finishText.setText("完成"+targetCount+"个任务");
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_one, R.color.refresh_scheme_two);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setRefreshing(true);
        titleView = findViewById(R.id.title_view);

        titleView.setColorAlpha(0,true,R.mipmap.ic_taskjulu_white);
        titleView.setTransStyle();

        titleView.setTitle(signType);
        titleView.setBackListener(v -> onBackClick(v));
        titleView.setImgRightClickListener(v -> onRightClick(v));

        bgImage = findViewById(com.yj.zbsdk.R.id.img_bg);
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        // Keeps the background at a 375:216 aspect ratio; for example, a 1080 px wide screen gives
        // 1080 * 216 / 375 = 622 px of height after integer division.
        ScreenUtils.setViewSize(activity, bgImage, screenWidth, screenWidth * 216 / 375);
        ImageLoader.loadImage(activity, "http://static.cdn.example/img/system/bg_qiandao_three.png", bgImage);

        richTextView = findViewById(R.id.rich_textview);
        richTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // The first string of the "signTipsV4" config is rendered as rich text; links in it are
        // routed through onUrlClick.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"signTipsV4"}, this::showRichText);
        progressText = findViewById(R.id.progress_textview);
        TaskManager.getInstance().applyRobotoFont(activity, progressText);
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new TaskSignAdapter(activity);
        layoutManager = new GridLayoutManager(activity, targetCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        actionButton = findViewById(R.id.action_textview);
        actionButton.setSelected(true);
        actionButton.setOnClickListener(this);

        nextLayout = findViewById(R.id.next_layout);
        nextLayout.setOnClickListener(this);

        rewardLayout = findViewById(R.id.reward_layout);
        rewardLayout.setOnClickListener(this);
        rewardText = findViewById(R.id.reward_textview);
        emptyText = findViewById(R.id.empty_text);

        taskLayout = findViewById(R.id.task_layout);
        logoImage = findViewById(R.id.img_logo);
        titleText = findViewById(R.id.title_textview);
        commentText = findViewById(R.id.comment_textview);
        scrollView = findViewById(R.id.scroll_view);

        // 滚动超过状态栏高度后标题栏切换为不透明样式
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Above statusBarHeight the title stays transparent with white icons and is
                // re-applied on each scroll event. Past that height, the opaque style is applied
                // once, guarded by titleDark.
                if(scrollY <statusBarHeight){
                    int i = scrollY * 255 /statusBarHeight;
                    titleDark = false;
                    titleView.setColorAlpha(0,true,R.mipmap.ic_taskjulu_white);
                    StatusBarHelper.with(activity).transparent().statusBarColor(com.kwad.sdk.R.color.white)
                            .navigationBarColor(com.kwad.sdk.R.color.white).apply();
                }else if(!titleDark){
                    titleDark = true;
                    titleView.setColorAlpha(255,false,R.mipmap.ic_taskjulu_hui);
                    StatusBarHelper.with(activity).transparent().setLightMode(true,0.5f)
                            .statusBarColor(com.kwad.sdk.R.color.black)
                            .navigationBarColor(com.kwad.sdk.R.color.white).apply();
                }

            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.action_textview) {
            // With enough tasks done and a sign entity present, the extra-condition config is
            // fetched and opens the sign dialog. If signEntity is null, the click does nothing.
            // With too few tasks, the default dialog is shown unless the "is_cpl" preference
            // equals 1.
            if (signedCount >= targetCount) {
                if(signEntity != null){
                    TaskManager.getInstance().fetchConfigList(activity, new String[]{"sign_extraCondition_switch"},
                            this::onSignConditionLoaded);
                }
            } else if (SpUtils.getInstance().getInt("is_cpl",0) != 1){
                PageNavigator.getInstance().showDialogDefault(activity,null);
            }
        } else if (id == R.id.reward_layout) {
            if (currentTask != null) {
                returnFromAd = true;
                PageNavigator.getInstance().dispatchJumpString(activity, ((BaseEntity) currentTask).jumpData);
            }
        } else if (id == R.id.next_layout) {
            // Cycles through the loaded tasks; for example, with 3 tasks and taskIndex 2, the
            // index becomes 3, which exceeds 2, so it wraps to 0.
            if (taskList != null && taskList.size() > 0) {
                taskIndex += 1;
                if (taskIndex > taskList.size() - 1) {
                    taskIndex = 0;
                }
                bindTask(taskList.get(taskIndex));
            }
        }
    }

    public final void loadSignProgress() {
        HttpRequestHelper.sendPlatformRequest(new RGetSignTaskFinishRequest(), new ApiResponseHandler(activity, SignTaskStringResult.class) {
            @Override
            public void onFinished() {
                // Runs whatever the result, so this load always reports completion to
                // finishLoading. A failed or unsuccessful result leaves the grid and signedCount
                // unchanged.
                finishLoading();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResultParsed(BaseResult result) {
                SignTaskStringResult r = (SignTaskStringResult) result;
                if (r != null && r.isSuccess()) {
                    getNoFinishList().clear();
                    // With targetCount 3 and 2 finished tasks, progress reads "2/3" and the grid
                    // gets 2 finished slots and 1 locked slot. With 5 finished tasks, it reads
                    // "5/3", only the first 3 are added, and no locked slots follow.
                    if (r.data.size() > 0) {
                        signedCount = r.data.size();
                        if (signedCount >= targetCount) {
                            getActionButton().setText("领取签到奖励");
                        } else {
                            getActionButton().setText("未满足条件，去做任务");
                        }
                        getProgressText().setText(signedCount + "/" + getTargetCount());
                        for (int k = 0; k < signedCount; k++) {
                            if (k < getTargetCount()) {
                                getNoFinishList().add(new TaskNoFinishEntity(r.data.get(k), 1));
                            }
                        }
                        if (getTargetCount() - signedCount > 0) {
                            for (int j = 0; j < getTargetCount() - signedCount; j++) {
                                getNoFinishList().add(new TaskNoFinishEntity("http://static.cdn.example/biquge/img/recom/img_locked.png", 2));
                            }
                        }
                    } else {
                        // No finished tasks: every one of the targetCount slots is locked and
                        // progress shows "0/" plus the target.
                        signedCount = 0;
                        getActionButton().setText("未满足条件，去做任务");
                        for (int j = 0; j < getTargetCount(); j++) {
                            getNoFinishList().add(new TaskNoFinishEntity("http://static.cdn.example/biquge/img/recom/img_locked.png", 2));
                        }
                        getProgressText().setText("0/" + getTargetCount());
                    }
                    getAdapter().replaceData(getNoFinishList());
                }
            }
        });
    }

    public final void loadTaskList() {
        // Requests up to 20 recommended tasks; the result arrives in onTaskListLoaded.
        TaskActionManager.requestTuiList(activity, null, false, 20, this::onTaskListLoaded);
    }


    private void onTaskListLoaded(List result) {
        // Called before the null check, so a failed list still counts as this load finishing. A
        // null result leaves the task card hidden or unchanged.
        finishLoading();
        if (result != null) {
            taskLayout.setVisibility(View.VISIBLE);
            taskList = result;
            // Always shows the first task here, while taskIndex keeps its old value; the "next"
            // button continues from that stored index.
            bindTask(taskList.get(0));
        }
    }

    @SuppressLint("SetTextI18n")
    public void bindTask(TaskEntity entity) {
        currentTask = entity;
        emptyText.setVisibility(View.GONE);
        // Reads currentTask.step without a check, so every bound task needs a step. Blank logo,
        // title or comment values leave the previous task's values on screen.
        rewardText.setText("任务奖励" + currentTask.step.reward + "元");
        if (StringUtils.isNotBlank(currentTask.logo)) {
            ImageLoader.loadRoundedImage(activity, currentTask.logo, logoImage, 5.0f);
        }
        if (StringUtils.isNotBlank(currentTask.title)) {
            titleText.setText(currentTask.title);
        }
        if (StringUtils.isNotBlank(currentTask.step.comment)) {
            commentText.setText(currentTask.step.comment);
        }
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRightClick(View view) {
        PageNavigator.getInstance().openTaskRecordAsync(activity);
    }

    private void showRichText(List<String> data) {
        if (data != null && data.size() > 0 && StringUtils.isNotBlank(data.get(0))) {
            RichText.from(data.get(0)).urlClick(s -> onUrlClick(s)).into(richTextView);
        }
    }

    private boolean onUrlClick(String url) {
        PageNavigator.getInstance().dispatchJumpString(activity, url);
        // Returning true marks the link click as handled, after it has been dispatched as a jump
        // string.
        return true;
    }

    public void loadSignAd() {
        // The controller is built only once; business info is applied on every call.
        if (worker == null) {
            worker = new RewardVideoController(activity, "任务签到", "YOUR_AD_APP_ID", "YOUR_REWARD_AD_ID", "YOUR_GDT_REWARD_AD_ID",
                    new RewardVideoController.RewardListener() {
                        @Override
                        public void onClosed() {
                            // Only a closure that follows onVerified advances the sign count;
                            // adShown is cleared first so that a later unverified closure does not
                            // count.
                            super.onClosed();
                            if (adShown) {
                                adShown = false;
                                advanceSign();
                            }
                        }

                        @Override
                        public void onVerified(AdUploadEntity uploadEntity, boolean playComplete) {
                            adShown = true;
                        }
                    });
        }
        worker.setBusinessInfo(16, 60);
    }

    private TextView getActionButton() {
        return actionButton;
    }

    private TextView getProgressText() {
        return progressText;
    }

    private int getTargetCount() {
        return targetCount;
    }

    private List getNoFinishList() {
        return noFinishList;
    }

    private TaskSignAdapter getAdapter() {
        return adapter;
    }

    private void onSignAdLoaded(Object result) {
        // Both this callback and onSignAdError show the reward video; they are passed to the
        // dialog depending on whether the extra-condition config was present.
        if (worker != null) {
            worker.showReward();
        }
    }

    private void onSignAdError(Object result) {
        if (worker != null) {
            worker.showReward();
        }
    }

    // 按额外条件配置的次数打开签到弹窗
    private void onSignConditionLoaded(List result) {
        if (result != null && result.size() > 0 && StringUtils.isNotBlank((String) result.get(0))) {
            // The first config string is parsed as JSON, and its "times" field must be an integer
            // string, or Integer.parseInt throws. The whole config list is then passed on to the
            // dialog.
            JSONObject entity = JSON.parseObject((String) result.get(0));
            //次数
            totalTimes = Integer.parseInt(entity.getString("times"));
            signManager.showSignDialog(signEntity, 2, signTimes,result, this::onSignAdLoaded);
        } else {
            // Without the config, one verified ad is enough to request the sign money.
            totalTimes = 1;
            signManager.showSignDialog(signEntity, 2, signTimes,null, this::onSignAdError);
        }
    }

    //签到次数处理
    public final void advanceSign() {
        signTimes++;
        // For example, with totalTimes 3, the first two verified closures only update the watched
        // count in the open result dialog, and the third requests the sign money.
        if(signTimes >= totalTimes){//可领取红包
            if (signEntity != null) {
                signManager.requestSignMoney(signEntity, 2, true);
            }
        }else {
            LogUtils.error("taskSign","=="+signManager.signResultDialog);
            if(signManager.signResultDialog != null){
                signManager.signResultDialog.setWatchedCount(signTimes);
                LogUtils.error("打印次数签到22",signTimes+"");
            }
        }
    }

    @Override
    public void onRefresh() {
        // Two loads run in parallel, and each calls finishLoading once when it ends, matching this
        // count.
        loadingCount = 2;
        loadSignProgress();
        loadTaskList();
    }

    @Override
    public void onPause() {
        super.onPause();
        needRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A normal pause and resume reloads both progress and tasks. After opening a task,
        // returnFromAd also triggers a second task-list request on the same resume.
        if (needRefresh) {
            needRefresh = false;
            onRefresh();
        }
        if (returnFromAd) {
            returnFromAd = false;
            loadTaskList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
