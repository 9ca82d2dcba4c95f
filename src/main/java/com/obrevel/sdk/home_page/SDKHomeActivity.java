/*
 * Runs the SDK home screen, which shows answer tasks and cpl tasks in two switchable views, a
 * horizontal strip of the user's own tasks, optional float and slide entry images, and a novice
 * reward dialog. onCreate binds the views and adapters, creates a HomePresenter and then starts a
 * PermissionHelper request. onResume calls presenter.load only while shouldLoadOnResume is true,
 * and it passes isFirstResume so that only the first such load gets true. The presenter-facing
 * methods switch among the loading, error and success layouts and push data into the adapters. The
 * static createIntent stores the oaid and user, then builds the launch intent with the toMyTask
 * flag that autoClickMyTask consumes once.
 */
package com.obrevel.sdk.home_page;

import sdk.support.core.base.ActivityCallback;
import sdk.support.core.base.BaseActivity2;
import sdk.support.core.cpl.CplTaskAdapter;
import sdk.support.core.home.CategoryClickListener;
import sdk.support.core.home.CategoryScrollListener;
import sdk.support.core.home.CustomerServiceClickListener;
import sdk.support.core.home.FloatEntryClickListener;
import sdk.support.core.home.HomeDataHolder;
import sdk.support.core.home.HomePresenter;
import sdk.support.core.home.MyTaskAdapter;
import sdk.support.core.home.NoviceDismissListener;
import sdk.support.core.home.NoviceExchangeListener;
import sdk.support.core.home.NoviceReceiveListener;
import sdk.support.core.home.NoviceRewardListener;
import sdk.support.core.home.NoviceTitleImageGetter;
import sdk.support.core.home.PermissionCallback;
import sdk.support.core.home.ShowDailySignRunnable;
import sdk.support.core.home.ShowDefaultRunnable;
import sdk.support.core.home.ShowEveryday88Runnable;
import sdk.support.core.home.ShowSignInRunnable;
import sdk.support.core.home.SlideAnimationListener;
import sdk.support.core.home.SlideEntryClickListener;
import sdk.support.core.home.TaskAdapter;
import sdk.support.core.image.ImageLoader;
import sdk.support.core.permission.PermissionHelper;
import sdk.support.core.runtime.AppHost;
import sdk.support.core.runtime.AppRuntime;
import sdk.support.core.util.StringUtil;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevel.sdk.R;
import com.obrevel.sdk.cpl_search.SearchCPLActivity;
import com.obrevel.sdk.cpl_task.CplTaskBean;
import com.obrevel.sdk.cpl_task.CplTaskCategoryButton;
import com.obrevel.sdk.customer_view.PartTransparentLayout;
import com.obrevel.sdk.gif.GifView2;
import com.obrevel.sdk.my_task.MyTaskActivity;
import com.obrevel.sdk.user.UserInfo;
import com.obrevel.sdk.utils.HomeEntryBean;

import java.util.ArrayList;
import java.util.List;

public class SDKHomeActivity extends BaseActivity2 implements View.OnClickListener,
        ActivityCallback {
    /**
     * At any time showLoading, showNetError and showSuccess leave exactly one of loadingView,
     * netErrorLayout and successLayout visible.
     */
    public View loadingView, netErrorLayout, successLayout, failButton, headRightButton, emptyView;
    /**
     * Read from the "toMyTask" intent extra in onCreate, and cleared by autoClickMyTask after one
     * use.
     */
    public boolean toMyTask;
    public View tabsLayout;
    /**
     * Whichever of these buttons is selected marks the current tab, and bindTaskList reads
     * cplTaskButton's state to keep that tab across reloads.
     */
    public View answerTaskButton, cplTaskButton;
    public View cplLayout;
    public View myTaskButton;
    public ViewGroup categoryContainer;
    public ListView categoryListView;
    public RecyclerView answerTaskRecycler, myTaskRecycler;
    /**
     * The adapters are built with the instance, so they already exist when onCreate attaches them
     * to their lists.
     */
    public CplTaskAdapter cplTaskAdapter = new CplTaskAdapter();
    public TaskAdapter taskAdapter = new TaskAdapter();
    public MyTaskAdapter myTaskAdapter = new MyTaskAdapter();
    public GifView2 floatView;
    public View slideView;
    /**
     * shouldLoadOnResume starts false, so onResume loads nothing until it is set; isFirstResume is
     * true only for the first load it triggers.
     */
    public boolean isFirstResume = true, shouldLoadOnResume;
    public int pendingCount = 0, retryCount = 0;
    public HomePresenter presenter;
    public PartTransparentLayout partTransparentLayout;
    public PermissionHelper permissionHelper;
    public float scale;

    /**
     * Removing the old buttons first stops repeated binds from stacking duplicates; each category
     * gets one button, in list order, and the scroll listener is replaced on every call.
     */
    public void bindCategoryButtons(List<CplTaskBean> categories) {
        categoryContainer.removeAllViews();
        for (final CplTaskBean category : categories) {
            final CplTaskCategoryButton button = new CplTaskCategoryButton(this, category);
            button.setOnClickListener(new CategoryClickListener(this, category, button));
            categoryContainer.addView(button);
        }
        categoryListView.setOnScrollListener(new CategoryScrollListener(this));
    }

    /**
     * A null entry hides the float view; otherwise the view is shown, its image is loaded from the
     * entry url and its click goes to FloatEntryClickListener.
     */
    public void bindFloatEntry(HomeEntryBean floatEntry) {
        if (floatEntry == null) {
            floatView.setVisibility(View.GONE);
            return;
        }
        floatView.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().load(floatEntry.url, floatView);
        floatView.setOnClickListener(new FloatEntryClickListener(this, floatEntry));
    }

    /**
     * A null entry hides the slide view; otherwise it is shown, and a 0-to-1 animator running 500
     * ms feeds SlideAnimationListener, which gets the animator itself.
     */
    public void bindSlideEntry(HomeEntryBean slideEntry) {
        if (slideEntry == null) {
            slideView.setVisibility(View.GONE);
            return;
        }
        slideView.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().load(slideEntry.url, slideView);
        slideView.setOnClickListener(new SlideEntryClickListener(this, slideEntry));
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.addUpdateListener(new SlideAnimationListener(this, valueAnimator));
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * When both kinds of task exist, the tabs show and the selected tab is kept. When only one
     * kind exists, the tabs hide and that kind is shown: for example, cpl tasks with no answer
     * tasks show the cpl layout. With neither kind, answer tasks show, and the adapter's emptyView
     * is left to cover the empty list. The single-kind branch leaves the button selection states
     * unchanged.
     */
    public void bindTaskList(SdkHomeModelBean modelBean) {
        taskAdapter.setTasks(modelBean.task_list);
        if (modelBean.haveCplTask() && modelBean.haveAnswerTask()) {
            tabsLayout.setVisibility(View.VISIBLE);
            if (cplTaskButton.isSelected()) {
                showCplTasks();
            } else {
                showAnswerTasks();
            }
        } else {
            tabsLayout.setVisibility(View.GONE);
            if (modelBean.haveCplTask()) {
                showCplTasks();
            } else {
                showAnswerTasks();
            }
        }
    }

    /**
     * The cast holds only because bindCategoryButtons adds nothing but CplTaskCategoryButton
     * children to the container.
     */
    public void clearCategorySelection() {
        for (int i = 0; i < categoryContainer.getChildCount(); i++) {
            CplTaskCategoryButton child = (CplTaskCategoryButton) categoryContainer.getChildAt(i);
            child.setSelected(false);
        }
    }

    /**
     * The checks run in a fixed order. First, a slide entry plus a novice dialog not yet shown
     * simulates a slide click. Otherwise, a daily-sign float entry posts the daily sign runnable,
     * an Everyday88 float entry posts the Everyday88 runnable, and a float entry of any other type
     * does nothing. With no float entry at all, the default runnable is posted.
     */
    public void handleFloatEntry(SdkHomeModelBean modelBean) {
        if (modelBean.slideEntry != null && checkNoviceDialog(this)) {
            slideView.performClick();
        } else {
            if (modelBean.floatEntry != null) {
                if (modelBean.floatEntry.isDailySignType()) {
                    showDailySignEntry();
                } else if (modelBean.floatEntry.isEveryday88Type()) {
                    showEveryday88Entry();
                }
            } else {
                showDefaultEntry();
            }
        }
    }

    public void showAnswerTasks() {
        answerTaskRecycler.setVisibility(View.VISIBLE);
        cplLayout.setVisibility(View.GONE);
    }

    public void showCplTasks() {
        answerTaskRecycler.setVisibility(View.GONE);
        cplLayout.setVisibility(View.VISIBLE);
    }

    public static boolean checkNoviceDialog(SDKHomeActivity homeActivity) {
        return homeActivity.shouldShowNoviceDialog();
    }

    /**
     * Each show*Entry method posts its runnable on the host handler with a 500 ms delay, and the
     * runnable receives this activity; AppRuntime.host must be an AppHost or the cast throws.
     */
    public void showDailySignEntry() {
        ((AppHost) AppRuntime.host).handler().postDelayed(new ShowDailySignRunnable(this), 500);
    }

    public void showEveryday88Entry() {
        ((AppHost) AppRuntime.host).handler().postDelayed(new ShowEveryday88Runnable(this), 500);
    }

    public void showSignInEntry() {
        ((AppHost) AppRuntime.host).handler().postDelayed(new ShowSignInRunnable(this), 500);
    }

    public void showDefaultEntry() {
        ((AppHost) AppRuntime.host).handler().postDelayed(new ShowDefaultRunnable(this), 500);
    }

    /**
     * The dialog is shown before setContentView because an AlertDialog installs its own content
     * when it is first shown, which would replace a view set earlier.
     */
    public void showNoviceRewardDialog(HomeEntryBean modelBean) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setOnDismissListener(new NoviceDismissListener(this));
        final View contentView = View.inflate(this, R.layout.obrevel_novice_reward_dialog, null);
        final View completeSymbol = contentView.findViewById(R.id.symbol_complete);
        final View confirmButton = contentView.findViewById(R.id.btn_confirm);
        final View exchangeButton = contentView.findViewById(R.id.btn_exchange);
        final TextView appSubtitle = contentView.findViewById((R.id.tv_app_subtitle));
        final TextView appTitle = contentView.findViewById((R.id.tv_app_title));
        final TextView subtitleText = contentView.findViewById(R.id.tv_subtitle);
        final TextView titleText = contentView.findViewById(R.id.tv_title);
        final View logoImage = contentView.findViewById(R.id.iv_app_logo);
        // This must run before the task_id branch and before randomTaskBean is read below, since
        // both depend on the bean it prepares.
        modelBean.initRandomTaskBean();
        // An empty task_id hides the complete symbol and sends the confirm click to
        // NoviceRewardListener. A non-empty task_id shows the symbol and uses
        // NoviceReceiveListener, which is also handed the dialog.
        if (StringUtil.isEmpty(modelBean.task_id)) {
            completeSymbol.setVisibility(View.GONE);
            confirmButton.setBackgroundResource(R.mipmap.pop_newpeople_btn);
            confirmButton.setOnClickListener(new NoviceRewardListener(this, modelBean));
        } else {
            completeSymbol.setVisibility(View.VISIBLE);
            confirmButton.setBackgroundResource(R.mipmap.guide_newpeople_btn_receive);
            confirmButton.setOnClickListener(new NoviceReceiveListener(this, modelBean, dialog));
        }
        exchangeButton.setOnClickListener(new NoviceExchangeListener(this, modelBean, logoImage, appTitle, appSubtitle));
        // The title is parsed as HTML, and any image tags are resolved by NoviceTitleImageGetter.
        titleText.setText(Html.fromHtml(modelBean.title, null, new NoviceTitleImageGetter(this)));
        subtitleText.setText(modelBean.subTitle);
        // With no random task, the logo and app texts keep whatever the layout inflated with.
        if (modelBean.randomTaskBean != null) {
            ImageLoader.getInstance().load(modelBean.randomTaskBean.app_logo, logoImage);
            appTitle.setText(modelBean.randomTaskBean.app_name);
            appSubtitle.setText(modelBean.randomTaskBean.subtitle);
        }
        dialog.setContentView(contentView);
    }

    /**
     * A null HomeDataHolder.bean is treated the same as an empty customer_service value, so the
     * button is hidden.
     */
    public static void initCustomerService(View customerServiceButton) {
        String customerService = HomeDataHolder.bean != null ? HomeDataHolder.bean.customer_service : "";
        if (StringUtil.isEmpty(customerService)) {
            customerServiceButton.setVisibility(View.GONE);
        } else {
            customerServiceButton.setVisibility(View.VISIBLE);
            customerServiceButton.setOnClickListener(new CustomerServiceClickListener());
        }
    }

    /**
     * The flag is cleared after the click, so later calls do nothing until a new intent sets it
     * again.
     */
    public void autoClickMyTask() {
        if (toMyTask) {
            myTaskButton.performClick();
            toMyTask = false;
        }
    }

    /**
     * Stores the oaid, sets up the user and builds the intent for this screen.
     * Returns null when the SDK has not been initialised.
     */
    public static Intent createIntent(Context context, String userId, String oaid, boolean toMyTask) {
        // Any exception while reaching the host or its preferences returns null before the user
        // info is touched. The oaid is stored under "obrevel_sdk_oaid".
        try {
            AppHost host = (AppHost) AppRuntime.host;
            host.oaid = oaid;
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(host.context);
            sharedPreferences.edit().putString("obrevel_sdk_oaid", host.oaid).apply();
        } catch (Exception e) {
            AppRuntime.logError("初始化异常 请确认是否调用init方法");
            return null;
        }
        // The user info is set up only after the oaid write succeeds, because the catch above
        // returns first.
        UserInfo userInfo = new UserInfo();
        userInfo.setUser_id(userId);
        UserInfo.initUserInfo(userInfo);
        Intent intent = new Intent(context, SDKHomeActivity.class);
        // onCreate reads this extra back under the same key, with false as its default.
        intent.putExtra("toMyTask", toMyTask);
        AppRuntime.logInfo("appId:" + ((AppHost) AppRuntime.host).appId() + " userId:" + userId
                + " oaid:" + oaid);
        return intent;
    }

    /**
     * A null or empty cpl list returns at once, leaving the previous buttons and items in place.
     * The adapter items must be set before syncCategorySelection, which reads them.
     */
    public void updateCplTasks(SdkHomeModelBean modelBean) {
        if (modelBean.cpl_task_list == null || modelBean.cpl_task_list.isEmpty()) {
            return;
        }
        bindCategoryButtons(modelBean.getCategory());
        cplTaskAdapter.items = modelBean.cpl_task_list;
        cplTaskAdapter.notifyDataSetChanged();
        syncCategorySelection();
    }

    /**
     * A null or empty list hides the strip and leaves the adapter's old items untouched.
     */
    public void updateMyTasks(ArrayList<TaskBean> tasks) {
        if (tasks == null || tasks.isEmpty()) {
            myTaskRecycler.setVisibility(View.GONE);
        } else {
            myTaskRecycler.setVisibility(View.VISIBLE);
            myTaskAdapter.items = tasks;
            myTaskAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The row used is one above the first visible row, clamped at 0. For example, a first visible
     * position of 3 reads item 2, and 0 gives -1, which becomes 0. A bean with an empty category
     * leaves the current selection alone. Otherwise every button whose category equals the bean's
     * is selected and all others are cleared.
     */
    public void syncCategorySelection() {
        int position = categoryListView.getFirstVisiblePosition() - 1;
        if (position < 0) {
            position = 0;
        }
        CplTaskBean bean = cplTaskAdapter.getItem(position);
        if (StringUtil.isEmpty(bean.category)) {
            return;
        }
        for (int i = 0; i < categoryContainer.getChildCount(); i++) {
            CplTaskCategoryButton child = (CplTaskCategoryButton) categoryContainer.getChildAt(i);
            if (child.bean.category.equals(bean.category)) {
                child.setSelected(true);
            } else {
                child.setSelected(false);
            }
        }
    }

    /**
     * A missing key counts as not shown, so this is true until "obrevel_sdk_novice_dialog_showed"
     * holds true.
     */
    public final boolean shouldShowNoviceDialog() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        return !sharedPreferences.getBoolean("obrevel_sdk_novice_dialog_showed", false);
    }

    /**
     * The permission request comes last, so the views, adapters and presenter all exist before
     * PermissionCallback can be called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obrevel_activity_sdk_home);
        StringUtil.setStatusBarColor(this, R.color.pale_white);
        StringUtil.setLightStatusBar(this, true);
        findViewById(R.id.maintab_activity_head_left_btn).setOnClickListener(this);
        toMyTask = getIntent().getBooleanExtra("toMyTask", false);
        loadingView = findViewById(R.id.loading_progressBar);
        netErrorLayout = findViewById(R.id.net_err_lay);
        successLayout = findViewById(R.id.success_lay);
        failButton = findViewById(R.id.fail_btn);
        failButton.setOnClickListener(this);
        partTransparentLayout = findViewById(R.id.layout_part_transparent);
        TextView titleText = findViewById(R.id.tv_title);
        emptyView = findViewById(R.id.empty_view);
        cplLayout = findViewById(R.id.layout_cpl);
        myTaskButton = findViewById(R.id.btn_my_task);
        categoryContainer = findViewById(R.id.container_category);
        categoryListView = findViewById(R.id.lv);
        categoryListView.setAdapter(cplTaskAdapter);
        headRightButton = findViewById(R.id.btn_head_layout_right);
        floatView = findViewById(R.id.float_view);
        slideView = findViewById(R.id.slide_view);
        myTaskRecycler = findViewById(R.id.rv_my_task);
        // The my-task strip scrolls horizontally, while the answer task list below uses the
        // default vertical layout.
        myTaskRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        myTaskRecycler.setAdapter(myTaskAdapter);
        tabsLayout = findViewById(R.id.layout_tabs);
        answerTaskButton = findViewById(R.id.btn_answer_task);
        cplTaskButton = findViewById(R.id.btn_cpl_task);
        // The answer tab starts selected, so bindTaskList shows answer tasks when both kinds exist
        // until the user switches.
        answerTaskButton.setSelected(true);
        answerTaskRecycler = findViewById(R.id.rv);
        answerTaskRecycler.setLayoutManager(new LinearLayoutManager(this));
        answerTaskRecycler.setAdapter(taskAdapter);
        // TaskAdapter gets the empty view so it can show it when the answer task list is empty.
        taskAdapter.emptyView = emptyView;
        presenter = new HomePresenter(this);
        permissionHelper = new PermissionHelper(this, new PermissionCallback(this));
        permissionHelper.request();
    }

    /**
     * While the part-transparent layout is visible, back only hides it, and a second press leaves
     * as usual.
     */
    @Override
    public void onBackPressed() {
        if (partTransparentLayout.getVisibility() == View.VISIBLE) {
            partTransparentLayout.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.maintab_activity_head_left_btn) {
            finish();
        } else if (id == R.id.fail_btn) {
            // Retrying passes true as the first load argument, the same value the first resume
            // uses.
            presenter.load(true, AppRuntime.userId());
        } else if (id == R.id.layout_search) {
            // the home data is held statically; it is reached through the presenter's holder
            SearchCPLActivity.start(this, presenter.homeData.bean.getAllTask(),
                    presenter.homeData.bean.recommend_list);
        } else if (id == R.id.btn_my_task) {
            MyTaskActivity.start(this);
        } else if (id == R.id.btn_answer_task) {
            // Pressing the tab that is already selected returns early, so the views are not
            // switched again.
            if (answerTaskButton.isSelected()) {
                return;
            }
            showAnswerTasks();
            answerTaskButton.setSelected(true);
            cplTaskButton.setSelected(false);
        } else if (id == R.id.btn_cpl_task) {
            if (cplTaskButton.isSelected()) {
                return;
            }
            showCplTasks();
            cplTaskButton.setSelected(true);
            answerTaskButton.setSelected(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The helper consumes results for its own request; any other result goes to the
        // superclass.
        if (permissionHelper.handleResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The first load passes true; isFirstResume is then cleared, so later resumes pass false.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (shouldLoadOnResume) {
            presenter.load(isFirstResume, AppRuntime.userId());
            isFirstResume = false;
        }
    }

    public void showNetError() {
        loadingView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        netErrorLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
    }

    public void showSuccess() {
        loadingView.setVisibility(View.GONE);
        netErrorLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
    }
}
