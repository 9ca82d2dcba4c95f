/*
 * Displays the details screen for one CPL task. On every resume it asks the presenter to load the
 * task whose id came in the launching intent, and the public show and update methods fill the
 * header, screenshots, reward tabs, rank lists and feedback entry from the loaded task data;
 * several of them read presenter.data.bean directly. The reward tabs share state: showHighRewards
 * and showNormalRewards set currentRewards and isHighReward before refreshing the adapter, which
 * is built with this activity, and showMiddleHint reads isHighReward. The activity registers with
 * DownloadManager in onResume and removes itself in onDestroy, and it posts download state changes
 * to the host handler. A two-step overlay guide on the PartTransparentLayout is shown only while a
 * shared-preference flag is unset.
 */
package com.obrevel.sdk.cpl_task;

import lib.core.app.runtime.AppHost;
import lib.core.app.runtime.AppRuntime;
import lib.core.app.base.BaseActivity2;
import lib.core.app.cpl.CplTaskPresenter;
import lib.core.app.cpl.DialogConfirmListener;
import lib.core.app.cpl.DialogCloseListener;
import lib.core.app.cpl.DismissListener;
import lib.core.app.cpl.DownloadStateListener;
import lib.core.app.cpl.FeedbackClickListener;
import lib.core.app.cpl.FirstGuideListener;
import lib.core.app.cpl.HideFeedbackHintRunnable;
import lib.core.app.cpl.LongClickBlocker;
import lib.core.app.cpl.RankListAdapter;
import lib.core.app.cpl.RankMoreListener;
import lib.core.app.cpl.RefreshConfirmListener;
import lib.core.app.cpl.ReRewardClickListener;
import lib.core.app.cpl.SecondGuideListener;
import lib.core.app.cpl.ShowGuideRunnable;
import lib.core.app.cpl.TaskFetchTask;
import lib.core.app.cpl.TaskUpdateRunnable;
import lib.core.app.dialog.MessageDialog;
import lib.core.app.dialog.RewardDialog;
import lib.core.app.download.DownloadClickHandler;
import lib.core.app.download.DownloadManager;
import lib.core.app.download.DownloadTask;
import lib.core.app.image.ImageLoader;
import lib.core.app.util.DisplayUtils;
import lib.core.app.util.StringUtil;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevel.sdk.R;
import com.obrevel.sdk.customer_view.PartTransparentLayout;
import com.obrevel.sdk.home_page.SDKHomeActivity;
import com.obrevel.sdk.webview.MyWebview;

import java.util.List;

/**
 * Acts as its own click listener for the header, retry and tab buttons, and as the DownloadManager
 * callback and task-state listener while it is registered.
 */
public class CPLTaskDetailsActivity extends BaseActivity2 implements View.OnClickListener, DownloadManager.DownloadCallback, DownloadManager.OnTaskStateListener {
    /**
     * start writes the task id under this key and getTaskId reads it back, so the two must always
     * use this same constant.
     */
    private static final String EXTRA_TASK_ID = "";

    /**
     * Created lazily by the first showLoadingDialog call and reused after that. It stays null
     * until that first call, and getLoadingDialog can return that null.
     */
    public AlertDialog loadingDialog = null;
    public View loadingView;
    public View netErrorLayout;
    public ScrollView successLayout;
    public View failButton;


    public TextView titleText;
    public TextView rewardsText;
    public ImageView iconImage;
    public ImageView screenshotImage1;
    public ImageView screenshotImage2;
    public TextView nameText;
    public TextView taskRemainText;
    public View taskRemainLayout;
    public View screenshotLayout;
    public TextView accountDetailText;
    public RecyclerView rewardRecyclerView;
    public View oneTabLayout;
    public View threeTabLayout;
    public View feedbackLayout;
    public View feedbackButton;
    public View feedbackHintView;
    public View rankRewardLayout;
    public ViewGroup rankRewardContainer;
    public View middleHintLayout;
    public TextView middleHintText;
    public View middleHintButton;
    public TextView taskHintText;
    public View highLightLayout;
    public PartTransparentLayout guideLayout;

    /**
     * Both fields are replaced on each bindDownloadTask call, and the controller is also the
     * download button's click listener.
     */
    public DownloadClickHandler downloadController;
    public DownloadTask downloadTask;
    public TextView downloadButton;
    public TextView operationText;
    public ProgressBar downloadProgress;
    /**
     * Holds the reward list of the selected tab. It is assigned before notifyDataSetChanged so
     * that the adapter refresh sees the new list.
     */
    public List<ScreenshotTaskCplBean> currentRewards;
    public CplTaskPresenter presenter;
    /**
     * Set to true by showHighRewards and to false by showNormalRewards. showMiddleHint uses it to
     * choose between the normal and the high reward hint.
     */
    public boolean isHighReward;
    public RecyclerView.Adapter rewardAdapter;
    public View highRewardButton;
    public View normalRewardButton;
    public View rankRewardButton;
    public View blankLayout2;
    public View blankLayout3;
    public View expiredView;
    public TextView syncStateText;
    public View accountDetailLayout;
    public View headRightButton;

    /**
     * Only the task id is put in the intent. onCreate also reads a "title" extra, so when the
     * screen is started this way the header keeps the text from the layout.
     */
    public static void start(Context context, String taskId) {
        Intent intent = new Intent(context, CPLTaskDetailsActivity.class);
        intent.putExtra(EXTRA_TASK_ID, taskId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onCreate only binds views and listeners. Task data is loaded in onResume, so the task is
        // fetched again each time the screen comes back to the foreground.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obrevel_activity_cpl_task_details);
        StringUtil.setStatusBarColor(this, R.color.pale_white);
        StringUtil.setLightStatusBar(this, true);
        loadingView = findViewById(R.id.loading_progressBar);
        netErrorLayout = findViewById(R.id.net_err_lay);
        successLayout = findViewById(R.id.success_lay);
        failButton = findViewById(R.id.fail_btn);
        // The failure button in the network-error layout and the refresh button both go through
        // onClick, which reloads the task.
        failButton.setOnClickListener(this);

        TextView headTitleText = findViewById(R.id.maintab_activity_head_middle);
        // Optional title extra. When it is missing or empty, the header keeps its default text.
        String appName = getIntent().getStringExtra("title");
        if (!StringUtil.isEmpty(appName)) headTitleText.setText(appName);
        headRightButton = findViewById(R.id.btn_head_layout_right);
        SDKHomeActivity.initCustomerService(headRightButton);
        findViewById(R.id.btn_refresh).setOnClickListener(this);
        operationText = findViewById(R.id.operation_request_tv);
        downloadButton = findViewById(R.id.download_btn);
        taskRemainLayout = findViewById(R.id.layout_task_remain);
        screenshotLayout = findViewById(R.id.layout_app_screenshot);
        downloadProgress = findViewById(R.id.download_progress);
        iconImage = findViewById(R.id.icon_iv);
        screenshotImage1 = findViewById(R.id.appshot_iv1);
        screenshotImage2 = findViewById(R.id.appshot_iv2);
        rankRewardLayout = findViewById(R.id.layout_rank_reward);
        highLightLayout = findViewById(R.id.layout_high_light);
        guideLayout = findViewById(R.id.layout_part_transparent);
        accountDetailText = findViewById(R.id.tv_account_detail);
        taskHintText = findViewById(R.id.tv_task_hint);
        middleHintLayout = findViewById(R.id.layout_middle_hint);
        middleHintText = findViewById(R.id.tv_middle_hint);
        middleHintButton = findViewById(R.id.btn_middle_hint);
        syncStateText = findViewById(R.id.tv_synchronization_state);
        accountDetailLayout = findViewById(R.id.layout_account_detail);

        rewardRecyclerView = findViewById(R.id.rv);
        // Nested scrolling is turned off so the reward list moves with the outer ScrollView
        // instead of scrolling inside it.
        rewardRecyclerView.setNestedScrollingEnabled(false);
        highRewardButton = findViewById(R.id.btn_high_reward);
        rankRewardContainer = findViewById(R.id.container_rank_reward);
        highRewardButton.setOnClickListener(this);
        normalRewardButton = findViewById(R.id.btn_normal_reward);
        rankRewardButton = findViewById(R.id.btn_rank_reward);
        rankRewardButton.setOnClickListener(this);
        blankLayout2 = findViewById(R.id.layout_blank2);
        blankLayout3 = findViewById(R.id.layout_blank3);
        normalRewardButton.setOnClickListener(this);
        nameText = findViewById(R.id.name_tv);
        TextView rewardTitleText = findViewById(R.id.tv_reward);
        titleText = findViewById(R.id.title_tv);
        rewardsText = findViewById(R.id.rewards_tv);
        taskRemainText = findViewById(R.id.task_remain_tv);
        oneTabLayout = findViewById(R.id.layout_1tab);
        threeTabLayout = findViewById(R.id.layout_3tab);
        feedbackLayout = findViewById(R.id.layout_feed_back);
        feedbackButton = findViewById(R.id.btn_feed_back);
        feedbackHintView = findViewById(R.id.feed_back_hint);
        expiredView = findViewById(R.id.view_expired);
        findViewById(R.id.maintab_activity_head_left_btn).setOnClickListener(this);
        // The list is vertical and not reversed, and focus is disabled so the outer scroll view
        // does not jump to the list when it lays out.
        rewardRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rewardRecyclerView.setFocusable(false);
        rewardAdapter = new RankListAdapter(this);
        rewardRecyclerView.setAdapter(rewardAdapter);

        // The presenter is created after every view field is assigned. onResume and the tab
        // handlers rely on it being non-null.
        presenter = new CplTaskPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one right after onCreate, so returning to
        // the screen always refreshes the task.
        presenter.loadTask(getTaskId());
        // Both registrations use the local class name as the key, and onDestroy removes that same
        // key from both.
        DownloadManager.getInstance().callbacks.put(getLocalClassName(), this);
        DownloadManager.getInstance().stateListeners.put(getLocalClassName(), this);
        String id = ((AppHost) AppRuntime.instance).getOaid();
        // The id counts as invalid only on Android Q and above, and only when it is empty,
        // contains a run of twelve zeros, or equals "0". For example "0000000000000000" contains
        // twelve zeros and opens the dialog. Below Q the check is always false.
        boolean error = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                (TextUtils.isEmpty(id) || id.contains("000000000000") || id.equals("0"));
        if (error) {
            // oaid无效
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            // The dialog cannot be canceled with back or by touching outside, so closing it is
            // left to the confirm button's DialogConfirmListener. Because this runs in onResume,
            // the dialog appears again on each resume while the id stays invalid.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // The dialog is shown before setContentView, the same order showLoadingDialog uses, so
            // the custom view replaces the content of a window that already exists.
            dialog.show();
            View view = View.inflate(this, R.layout.obrevel_oaid_invalid_dialog, null);
            TextView tvSubTitle = view.findViewById(R.id.tv_subtitle);
            String subTitle = "" +
                    "\u518d\u5173\u95edAPP\u91cd\u65b0\u8fdb\u5165\u672c\u9875\u9762\u5373\u53ef\u3002";
            SpannableString spannableString1 = new SpannableString(subTitle);
            spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("")),
                    49, spannableString1.length()
                    , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvSubTitle.setText(spannableString1);
            View btnCommit = view.findViewById(R.id.btn_commit);
            btnCommit.setOnClickListener(new DialogConfirmListener(dialog, this));
            view.findViewById(R.id.tv_title).setOnLongClickListener(new LongClickBlocker());
            dialog.setContentView(view);
        }
    }

    /**
     * The loading dialog is shown on the calling thread before TaskFetchTask is handed to the host
     * executor. Dismissing the dialog is left to dismissLoadingDialog or to callers that use
     * getLoadingDialog.
     */
    public void fetchTask() {
        showLoadingDialog();
        ((AppHost) AppRuntime.instance).getExecutor().execute(new TaskFetchTask(this));
    }

    public void bindDownloadTask(ScreenshotTaskBean task) {
        // A new DownloadTask is created from the bean's downloadTaskBean each time this is called,
        // and its tag is reset to the literal that updateFeedback later compares against.
        downloadTask = DownloadManager.createTask(task.downloadTaskBean, "screenshot_cpl_task");
        downloadTask.tag = "";
        downloadController = new DownloadClickHandler(downloadTask, downloadButton, downloadProgress, "screenshot_cpl_task");
        downloadButton.setOnClickListener(downloadController);
        // For tasks where needRob is true, the progress bar is forced to 100 so the button looks
        // complete, and the label depends on whether the task has timed out. For other tasks the
        // controller's own label is left in place.
        if (task.needRob()) {
            downloadProgress.setProgress(100);
            if (task.isTimeoutStatus()) {
                downloadButton.setText("\u91cd\u65b0\u5f00\u59cb\u4efb\u52a1");
            } else {
                downloadButton.setText("");
            }
        }
        // The state listener is attached only after the controller exists. It receives the
        // activity together with the task bean that was bound here.
        downloadController.listener = new DownloadStateListener(this, task);
    }

    /**
     * Confirming the dialog goes to RefreshConfirmListener. The data argument is not read inside
     * this method.
     */
    public final void showReinstallDialog(ScreenshotTaskBean data) {
        MessageDialog dialog = new MessageDialog(this);
        dialog.messageView.setText(Html.fromHtml("\u672c\u4efb\u52a1\u7279\u83b7\u4e00\u6b21\u91cd\u65b0\u4e0b\u8f7d\u7279\u6743\\n\u662f\u5426\u91cd\u65b0\u5b89\u88c5\u4ee5\u83b7\u53d6\u540e\u7eed\u5956\u52b1?"));
        dialog.setConfirmMode().setButton("", new RefreshConfirmListener(this)).show();
    }

    /**
     * Static bridge so that helper classes holding only an activity reference can open the
     * reinstall dialog.
     */
    public static void triggerReinstallDialog(CPLTaskDetailsActivity activity, ScreenshotTaskBean data) {
        activity.showReinstallDialog(data);
    }


    /**
     * Hides the reward list and the middle hint, then rebuilds the rank rules from
     * presenter.data.bean.rank each time, so the task must already be loaded when this runs.
     */
    public void showRankTab() {
        rankRewardButton.setSelected(true);
        highRewardButton.setSelected(false);
        normalRewardButton.setSelected(false);
        rewardRecyclerView.setVisibility(View.GONE);
        middleHintLayout.setVisibility(View.GONE);
        rankRewardLayout.setVisibility(View.VISIBLE);
        showRankRules(this.presenter.data.bean.rank);
    }

    /**
     * Static accessor for helper classes. It returns null until showLoadingDialog has run at least
     * once.
     */
    public static AlertDialog getLoadingDialog(CPLTaskDetailsActivity activity) {
        return activity.loadingDialog;
    }

    public void showLoadingDialog() {
        // The first call builds and shows the dialog. Later calls reuse it and call show only when
        // it is not already showing, so repeated fetches do not stack dialogs.
        if (loadingDialog == null) {
            View view = View.inflate(this, R.layout.obrevel_task_fetching_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            loadingDialog = builder.create();
            // A transparent window background means only the fetching layout's own drawing is
            // visible.
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            loadingDialog.setContentView(view);
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        // Does nothing when the dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * showNetError, showSuccess and showLoading each make exactly one of the three state views
     * visible.
     */
    public void showNetError() {
        loadingView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
    }

    public void showSuccess() {
        loadingView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
        // Scrolls back to the top on every successful load, so a reload does not keep the old
        // scroll position.
        successLayout.smoothScrollTo(0, 0);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
    }

    /**
     * Returns null when the extra is absent.
     */
    public String getTaskId() {
        return getIntent().getStringExtra(EXTRA_TASK_ID);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Retry and refresh reload with the same id that onResume uses.
        if (id == R.id.btn_refresh || id == R.id.fail_btn) {
            presenter.loadTask(getTaskId());
        } else if (id == R.id.maintab_activity_head_left_btn) {
            finish();
        } else if (id == R.id.btn_strategy) {
            // Any exception, including one from presenter.data not being set yet, is printed and
            // ignored, so the screen stays where it is.
            try {
                Intent webView = MyWebview.createIntent(this, presenter.data.bean.strategyUrl, "normaltype");
                startActivity(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.btn_high_reward) {
            showHighRewards(presenter.data.bean.high_reward);
        } else if (id == R.id.btn_normal_reward) {
            showNormalRewards(presenter.data.bean.normal_reward);
        } else if (id == R.id.btn_rank_reward) {
            showRankTab();
        }
    }

    public void showTaskName(String appName) {
        nameText.setText(appName);
    }

    public void showRemainTime(ScreenshotTaskBean data) {
        // An expired task sets the remaining-time layout to INVISIBLE, which keeps its space, and
        // shows the expired marker.
        if (data.expired) {
            taskRemainLayout.setVisibility(View.INVISIBLE);
            expiredView.setVisibility(View.VISIBLE);
        } else {
            taskRemainLayout.setVisibility(View.VISIBLE);
            // task_time_remain is appended between two literal pieces, so any value type is turned
            // into text through StringBuilder.append.
            taskRemainText.setText(new StringBuilder("").append(data.task_time_remain).append("").toString());
        }
    }

    public void showRewards(String rewards) {
        // Prefixes the reward with a plus sign, for example "5" becomes "+5".
        rewardsText.setText("+" + rewards);
    }

    public void showTitle(String title) {
        titleText.setText(title);
    }

    public void showOperationText(String operatingGuide) {
        // Empty or missing guide text leaves whatever text was shown before.
        if (!StringUtil.isEmpty(operatingGuide)) operationText.setText(Html.fromHtml(operatingGuide));
    }

    public void showScreenshots(List<String> privilegeImages) {
        // A null or empty list hides the whole screenshot block and returns early.
        if (privilegeImages == null || privilegeImages.size() <= 0) {
            screenshotLayout.setVisibility(View.GONE);
            return;
        }
        screenshotLayout.setVisibility(View.VISIBLE);
        // Only the first two entries are loaded. Entries from index 2 onward fall to the default
        // branch and are ignored.
        for (int i = 0; i < privilegeImages.size(); i++) {
            switch (i) {
                case 0:
                    ImageLoader.getInstance().load(ImageLoader.buildUrl(privilegeImages.get(i)),
                            screenshotImage1, ImageLoader.screenshotSize, ImageLoader.screenshotSize, false);
                    break;
                case 1:
                    screenshotImage2.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().load(ImageLoader.buildUrl(privilegeImages.get(i)),
                            screenshotImage2, ImageLoader.screenshotSize, ImageLoader.screenshotSize, false);
                    break;
                default:
                    break;
            }
        }
        // With a single image, the second slot is set to INVISIBLE rather than GONE, so the first
        // image keeps the same width as in the two-image layout.
        if (privilegeImages.size() == 1) {
            screenshotImage2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null rank shows only a toast. Otherwise every rank item is listed, unlike showRankRules,
     * which shows at most three per rule.
     */
    public void showFullRankDialog(ScreenshotTaskCplRankBean rank) {
        if (rank != null) {
            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            alertDialog.show();
            // rankRewardContainer is passed only to supply layout params, since attach is false,
            // and the view becomes the dialog content after the rows are added.
            View view = LayoutInflater.from(this).inflate(R.layout.obrevel_cpl_full_rank_dialog, rankRewardContainer, false);
            view.findViewById(R.id.btn_close).setOnClickListener(new DialogCloseListener(this, alertDialog));
            TextView textView = view.findViewById(R.id.tv_title);
            ViewGroup container = view.findViewById(R.id.container);
            textView.setText(rank.title2);
            if (rank.rankItems != null) {

                for (int i = 0; i < rank.rankItems.size(); i++) {
                    ScreenshotTaskCplRankBean.RankItem rankItem = rank.rankItems.get(i);
                    View rankView = LayoutInflater.from(this).inflate(R.layout.obrevel_cpl_rank_reward_rank_detail_item, container, false);
                    TextView serialText = rankView.findViewById(R.id.tv_rank_number);
                    TextView rankTitleText = rankView.findViewById(R.id.tv_rank_account);
                    TextView rankSubTitleText = rankView.findViewById(R.id.tv_achieve_time);
                    TextView rankRewardText = rankView.findViewById(R.id.tv_reward);
                    View layoutRankItem = rankView.findViewById(R.id.layout_rank_detail_item);

                    // Positions 1 to 3 get medal backgrounds and no number text. Later positions
                    // get the gray background and their number, for example i = 4 shows "5".
                    switch (i + 1) {
                        case 3:
                            serialText.setBackgroundResource(R.mipmap.game_cpl_leveling_no3_icon);
                            break;
                        case 2:
                            serialText.setBackgroundResource(R.mipmap.game_cpl_leveling_no2_icon);
                            break;
                        case 1:
                            serialText.setBackgroundResource(R.mipmap.game_cpl_leveling_no1_icon);
                            break;
                        default:
                            serialText.setBackgroundResource(R.mipmap.game_cpl_leveling_no_gray_icon);
                            serialText.setText((i + 1) + "");
                            break;
                    }
                    rankTitleText.setText(rankItem.account);
                    rankSubTitleText.setText(rankItem.achieve_time);
                    rankRewardText.setText(rankItem.reward);
                    if (rankItem.is_me) {
                        rankView.findViewById(R.id.symbol_is_me).setVisibility(View.VISIBLE);
                    }
                    // An even index is an odd-numbered position. Rows alternate white and yellow,
                    // and the last row uses the bottom variant. With three items: i=0 is white
                    // middle, i=1 is yellow middle, i=2 is white bottom.
                    if (i % 2 == 0) {//odd-numbered
                        if (i == rank.rankItems.size() - 1) {
                            layoutRankItem.setBackgroundResource(R.drawable.game_cpl_ranking_over_bottom_white);
                        } else {
                            layoutRankItem.setBackgroundResource(R.drawable.game_cpl_ranking_over_con_white);
                        }
                    } else {
                        if (i == rank.rankItems.size() - 1) {
                            layoutRankItem.setBackgroundResource(R.drawable.game_cpl_ranking_over_bottom_yellow);
                        } else {
                            layoutRankItem.setBackgroundResource(R.drawable.game_cpl_ranking_over_con_yellow);
                        }
                    }
                    container.addView(rankView);
                }
            }
            // The content is set after show, as in the other dialogs here.
            alertDialog.setContentView(view);
        } else {
            AppRuntime.showToast("", Toast.LENGTH_LONG);
        }
    }

    /**
     * Holds the views of one rank row. The constructor stores the holder as the item view's tag,
     * so getTag on that view returns it.
     */
    public class RankItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View rootLayout;
        public TextView serialText;
        public TextView rankTitleText;
        public TextView rankSubTitleText;
        public TextView rankRewardText;

        public RankItemHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.layout_root);
            serialText = itemView.findViewById(R.id.tv_serial_number);
            rankTitleText = itemView.findViewById(R.id.tv_title);
            rankSubTitleText = itemView.findViewById(R.id.tv_sub_title);
            rankRewardText = itemView.findViewById(R.id.tv_reward);
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }

    public void updateFeedback(ScreenshotTaskBean data) {
        // The feedback entry is shown only when the download button text equals the literal
        // compared here. bindDownloadTask sets that same literal for rob tasks that have not timed
        // out.
        if ("".equals(downloadButton.getText().toString())) {
            feedbackLayout.setVisibility(View.VISIBLE);
            feedbackHintView.setVisibility(View.GONE);
            feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
            // The states are checked in order: pending, replied, invalid, and otherwise the start
            // state with a hint.
            if (data.isPendingStateFeedback()) {
                feedbackButton.setBackgroundResource(R.mipmap.cpl_feedback_icon_ing);
            } else if (data.isRepliedStateFeedback()) {
                feedbackButton.setBackgroundResource(R.mipmap.cpl_feedback_icon_ed);
            } else if (data.isInvalidStateFeedback()) {
                // invalid feedback hides the feedback entry
                feedbackLayout.setVisibility(View.GONE);
            } else {
                feedbackButton.setBackgroundResource(R.mipmap.cpl_feedback_icon_start);
                feedbackHintView.setVisibility(View.VISIBLE);
                // The hint is shown, and HideFeedbackHintRunnable is posted on the hint view to
                // run after 5,000 ms.
                feedbackHintView.postDelayed(new HideFeedbackHintRunnable(this), 5_000);
            }
        } else {
            feedbackLayout.setVisibility(View.GONE);
        }
    }

    /**
     * isHighReward is set before showMiddleHint because that method reads it. currentRewards is
     * set before notifyDataSetChanged so the adapter refresh sees the new list.
     */
    public void showHighRewards(List<ScreenshotTaskCplBean> high_reward) {
        highRewardButton.setSelected(true);
        normalRewardButton.setSelected(false);
        rankRewardButton.setSelected(false);
        currentRewards = high_reward;
        isHighReward = true;
        showMiddleHint(presenter.data.bean);
        rewardRecyclerView.setVisibility(View.VISIBLE);
        rankRewardLayout.setVisibility(View.GONE);
        rewardAdapter.notifyDataSetChanged();
    }

    public void showRankRules(List<ScreenshotTaskCplRankBean> rank) {
        // The container is cleared first, so choosing the rank tab again rebuilds the rules
        // instead of adding them a second time.
        rankRewardContainer.removeAllViews();
        if (rank != null) {
            for (int j = 0; j < rank.size(); j++) {
                ScreenshotTaskCplRankBean rankItem = rank.get(j);
                View layoutRankRule = LayoutInflater.from(this).inflate(R.layout.obrevel_cpl_rank_reward_rule_item_lay, rankRewardContainer, false);
                TextView ruleTitleText = layoutRankRule.findViewById(R.id.tv_title);
                TextView serialNumberText = layoutRankRule.findViewById(R.id.symbol_number);
                ViewGroup container = layoutRankRule.findViewById(R.id.container);
                View btnMore = layoutRankRule.findViewById(R.id.btn_more);
                btnMore.setOnClickListener(new RankMoreListener(this, rankItem));
                // If parsing the title as HTML throws, the raw title text is shown instead.
                try {
                    ruleTitleText.setText(Html.fromHtml(rankItem.title));
                } catch (Exception e) {
                    ruleTitleText.setText(rankItem.title);
                }
                serialNumberText.setText((j + 1) + "");
                if (rankItem.rankItems != null) {

                    for (int i = 0; i < rankItem.rankItems.size(); i++) {
                        // At most three rows are shown per rule. The more button's
                        // RankMoreListener receives the full rule bean.
                        if (i >= 3) break;
                        ScreenshotTaskCplRankBean.RankItem rankItem1 = rankItem.rankItems.get(i);
                        View rankView = LayoutInflater.from(this).inflate(R.layout.obrevel_cpl_rank_reward_rank_simple_item, container, false);
                        TextView serialText = rankView.findViewById(R.id.tv_rank_number);
                        TextView rankAccount = rankView.findViewById(R.id.tv_rank_account);
                        TextView rewardText = rankView.findViewById(R.id.tv_reward);
                        // Since i stops below 3, only the three medal cases are reached here.
                        switch (i + 1) {
                            case 1:
                                serialText.setBackgroundResource(R.mipmap.game_cpl_leveling_no1_icon);
                                break;
                            case 2:
                                serialText.setBackgroundResource(R.mipmap.game_cpl_leveling_no2_icon);
                                break;
                            case 3:
                                serialText.setBackgroundResource(R.mipmap.game_cpl_leveling_no3_icon);
                                break;
                            default:
                                serialText.setBackgroundResource(R.mipmap.game_cpl_leveling_no_gray_icon);
                                serialText.setText((i + 1) + "");
                                break;
                        }
                        rankAccount.setText(Html.fromHtml(rankItem1.account));
                        // Concatenating with a string turns the reward into text whatever its type
                        // is.
                        rewardText.setText("" + rankItem1.reward);
                        if (rankItem1.is_me) {
                            rankView.findViewById(R.id.symbol_is_me).setVisibility(View.VISIBLE);
                        }
                        container.addView(rankView);
                    }
                }
                rankRewardContainer.addView(layoutRankRule);
            }
        }
    }

    /**
     * A null reward shows nothing.
     */
    public void showRewardDialog(CplRewardBean reward) {
        if (reward != null) {
            RewardDialog.show(this, true, R.mipmap.public_pop_top_money_icon,
                    "\u606d\u559c\u83b7\u5f97\u9ad8\u989d\u5956\u52b1", reward.reward, "\u8bd5\u73a9\u66f4\u591a\u6863\u83b7\u5f97\u66f4\u591a\u5956\u52b1\u54e6",
                    null, true, false, null, "", null, true, null, null);
        }
    }

    @Override
    public void onDownloadStateChanged(final DownloadTask task) {
        ((AppHost) AppRuntime.instance).getHandler().post(new TaskUpdateRunnable(this, task));
    }

    public void showMiddleHint(ScreenshotTaskBean data) {
        // The hint starts hidden. It stays hidden when account data has not been synced or when
        // haveFirstTopUp is true.
        middleHintLayout.setVisibility(View.GONE);
        if (!data.cpl_data_synchronized || data.haveFirstTopUp()) {
            return;
        }
        ReRewardClickListener listener = null;
        // On the normal tab, a hint shows the button and gets a ReRewardClickListener. On the high
        // tab the hint is text only, and the null listener clears any listener left over from the
        // normal tab.
        if (!StringUtil.isEmpty(data.normal_reward_hint) && !isHighReward) {
            middleHintLayout.setVisibility(View.VISIBLE);
            middleHintText.setText(data.normal_reward_hint);
            middleHintButton.setVisibility(View.VISIBLE);
            listener = new ReRewardClickListener(this);
        } else if (!StringUtil.isEmpty(data.high_reward_hint) && isHighReward) {
            middleHintLayout.setVisibility(View.VISIBLE);
            middleHintText.setText(data.high_reward_hint);
            middleHintButton.setVisibility(View.GONE);
        } else {
            // When the current tab has no hint, the method returns with the layout hidden and its
            // previous click listener unchanged.
            return;
        }
        middleHintLayout.setOnClickListener(listener);
    }

    public void loadIcon(String iconId) {
        ImageLoader.getInstance().load(ImageLoader.buildUrl(iconId), iconImage,
                ImageLoader.iconSize, ImageLoader.iconSize, false);
    }

    /**
     * This mirrors showHighRewards with isHighReward set to false, so the middle hint switches to
     * the normal variant.
     */
    public void showNormalRewards(List<ScreenshotTaskCplBean> normal_reward) {
        normalRewardButton.setSelected(true);
        highRewardButton.setSelected(false);
        rankRewardButton.setSelected(false);
        currentRewards = normal_reward;
        isHighReward = false;
        showMiddleHint(presenter.data.bean);
        rewardRecyclerView.setVisibility(View.VISIBLE);
        rankRewardLayout.setVisibility(View.GONE);
        rewardAdapter.notifyDataSetChanged();
    }

    public void showAccountDetail(String accountDetails) {
        // Empty or missing details leave the previous text in place.
        if (!StringUtil.isEmpty(accountDetails)) accountDetailText.setText(Html.fromHtml(accountDetails));
    }

    public void showTaskInfo(ScreenshotTaskBean data) {
        // task_hint is always parsed as HTML. Account details are shown only once
        // cpl_data_synchronized is true.
        taskHintText.setText(Html.fromHtml(data.task_hint));
        if (data.cpl_data_synchronized) {
            syncStateText.setText("\u5df2\u540c\u6b65\u8d26\u53f7\u4fe1\u606f");
            accountDetailLayout.setVisibility(View.VISIBLE);
            showAccountDetail(data.account_details);
        } else {
            accountDetailLayout.setVisibility(View.GONE);
            syncStateText.setText("");
        }
    }

    /**
     * The layout changes only in two cases. No rank and no high reward gives the one-tab layout.
     * Rank without high reward gives the three-tab layout with the high button and its spacer
     * hidden. Every other combination leaves the current visibility unchanged.
     */
    public void updateTabLayouts(ScreenshotTaskBean data) {
        List<ScreenshotTaskCplRankBean> rank = data.rank;
        List<ScreenshotTaskCplBean> highReward = data.high_reward;
        if (rank == null) {
            if (highReward != null) return;
            threeTabLayout.setVisibility(View.GONE);
            oneTabLayout.setVisibility(View.VISIBLE);
        } else if (highReward == null) {
            threeTabLayout.setVisibility(View.VISIBLE);
            oneTabLayout.setVisibility(View.GONE);
            highRewardButton.setVisibility(View.GONE);
            blankLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * The rank tab button and its spacer are shown only when a rank list exists.
     */
    public void updateRankVisibility(ScreenshotTaskBean data) {
        if (data.rank != null) {
            blankLayout3.setVisibility(View.VISIBLE);
            rankRewardButton.setVisibility(View.VISIBLE);
        } else {
            blankLayout3.setVisibility(View.GONE);
            rankRewardButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same keys that onResume registered, so DownloadManager stops calling back
        // into the destroyed activity.
        DownloadManager.getInstance().callbacks.remove(this.getLocalClassName());
        DownloadManager.getInstance().stateListeners.remove(this.getLocalClassName());
    }

    @Override
    public void onBackPressed() {
        // When the guide overlay is visible, back only hides it and does not close the screen.
        if (guideLayout.getVisibility() == View.VISIBLE){
            guideLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    public void showHtmlDialog(String content) {
        MessageDialog dialog = new MessageDialog(this);
        dialog.messageView.setText(Html.fromHtml(content));
        dialog.setButton("", new DismissListener(this)).show();
    }

    /**
     * ShowGuideRunnable is posted to the host handler with a 500 ms delay, and only while
     * shouldShowGuide returns true.
     */
    public void showGuideIfNeeded() {
        if (shouldShowGuide()) {
            ((AppHost) AppRuntime.instance).getHandler().postDelayed(new ShowGuideRunnable(this), 500);
        }
    }

    public boolean shouldShowGuide() {
        // Returns true until the preference flag is stored as true. A missing flag counts as
        // false.
        return !PreferenceManager.getDefaultSharedPreferences(this).getBoolean("cpl_task_details_activity_guide", false);
    }

    public void showFirstGuide() {
        // The rect has left and right at 0 and top and bottom both at 250dp. It is used as the
        // clip rect and as the anchor of the first part.
        RectF rect = new RectF(0, DisplayUtils.getInstance().dp(250), 0, DisplayUtils.getInstance().dp(250));
        guideLayout.clearParts();
        guideLayout.setClipRect(rect);
        PartTransparentLayout.Part part1 = new PartTransparentLayout.Part(BitmapFactory.decodeResource(getResources(), R.mipmap.guide_cpl_02),
                DisplayUtils.getInstance().dp(280), DisplayUtils.getInstance().dp(176));
        part1.rect = rect;
        part1.gravity = Gravity.CENTER_HORIZONTAL;
        // Centers the part horizontally with (screen width − part width) / 2. For example, on a
        // 1080 px screen an 840 px part gets a left of 120.
        part1.left = (DisplayUtils.getInstance().getMetrics().widthPixels - part1.width) / 2;
        guideLayout.addPart(part1);
        PartTransparentLayout.Part part2 = new PartTransparentLayout.Part(BitmapFactory.decodeResource(getResources(), R.mipmap.guide_cpl_02_2),
                DisplayUtils.getInstance().dp(340), DisplayUtils.getInstance().dp(240));
        // The second part is anchored to the first part's vertical span and placed 15dp below it.
        part2.rect = new RectF(0, part1.getTop(), 0, part1.getBottom());
        part2.gravity = Gravity.LEFT;
        part2.left = (DisplayUtils.getInstance().getMetrics().widthPixels - part2.width) / 2;
        part2.topMargin = DisplayUtils.getInstance().dp(15);
        guideLayout.addPart(part2);
        // The hotspot covers the first part's bounds, and tapping it goes to FirstGuideListener.
        guideLayout.addHotspot(new PartTransparentLayout.Hotspot(part1.getLeft(), part1.getTop(), part1.getRight(), part1.getBottom(), new FirstGuideListener(this)));
        guideLayout.setVisibility(View.VISIBLE);
        guideLayout.invalidate();
    }

    public void showSecondGuide() {
        guideLayout.clearParts();
        // The second step clears the first step's parts, highlights highLightLayout and attaches
        // its image to that view.
        guideLayout.highlightView(highLightLayout, true);
        PartTransparentLayout.Part part3 = new PartTransparentLayout.Part(BitmapFactory.decodeResource(
                getResources(), R.mipmap.guide_cpl_03),
                DisplayUtils.getInstance().dp(280), DisplayUtils.getInstance().dp(170));
        part3.attachTo(highLightLayout, true);
        part3.gravity = Gravity.LEFT;
        part3.left = (DisplayUtils.getInstance().getMetrics().widthPixels - part3.width) / 2;
        part3.topMargin = DisplayUtils.getInstance().dp(20);
        guideLayout.addPart(part3);
        // The hotspot covers the third part's bounds, and tapping it goes to SecondGuideListener.
        guideLayout.addHotspot(new PartTransparentLayout.Hotspot(part3.getLeft(), part3.getTop(), part3.getRight(), part3.getBottom(), new SecondGuideListener(this)));
        guideLayout.setVisibility(View.VISIBLE);
        guideLayout.invalidate();
    }

    @Override
    public void onTaskStatusChanged(String taskId, String status) {
        // Status changes for other task ids are ignored. taskId must not be null because equals is
        // called on it.
        if (taskId.equals(getTaskId())) {
            presenter.updateStatus(status);
        }
    }
}
