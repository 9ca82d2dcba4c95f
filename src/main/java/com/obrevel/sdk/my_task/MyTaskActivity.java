/*
 * Shows the current user's task list, an optional second task list behind two tab buttons, and a
 * grid of recommended items. onCreate wires the views and creates a MyTaskPresenter with this
 * activity as its view. Each onResume asks the presenter to load, and renderTasks fills both
 * adapters from a MyTaskModelBean. The selected state of the two tab buttons is the only record of
 * which list is on screen. Tab clicks read their lists back from the presenter's model.
 */
package com.obrevel.sdk.my_task;

import lib.sdk.core.base.BaseActivity2;
import lib.sdk.core.base.BaseView;
import lib.sdk.core.recommend.RecommendAdapter;
import lib.sdk.core.user.UserInfo;
import lib.sdk.core.mytask.MyTaskAdapter;
import lib.sdk.core.mytask.MyTaskPresenter;
import lib.util.text.builder.TextBuilderFactory;
import lib.sdk.core.util.StringUtil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrevel.sdk.R;

public class MyTaskActivity extends BaseActivity2 implements View.OnClickListener, BaseView {
    public View loadingView;
    public View netErrLayout;
    public View successLayout;
    public View failButton;
    public View emptyView;
    public View tabsLayout;
    public View answerTaskButton;
    public View cplTaskButton;
    public View recommendLayout;
    public TextView headRightText;
    public RecyclerView taskRecyclerView;
    public RecyclerView recommendRecyclerView;
    public MyTaskAdapter taskAdapter = new MyTaskAdapter();
    public RecommendAdapter recommendAdapter = new RecommendAdapter();
    public MyTaskPresenter presenter;
    /**
     * True until the first onResume has run, so only the first load and fail-button retries pass
     * true to the presenter.
     */
    public boolean firstResume = true;

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, MyTaskActivity.class);
        activity.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obrevel_activity_my_task);
        StringUtil.setStatusBarColor(this, R.color.pale_white);
        StringUtil.setLightStatusBar(this, true);
        findViewById(R.id.maintab_activity_head_left_btn).setOnClickListener(this);

        loadingView = findViewById(R.id.loading_progressBar);
        netErrLayout = findViewById(R.id.net_err_lay);
        successLayout = findViewById(R.id.success_lay);
        failButton = findViewById(R.id.fail_btn);
        failButton.setOnClickListener(this);
        emptyView = findViewById(R.id.empty_view);

        tabsLayout = findViewById(R.id.layout_tabs);
        answerTaskButton = findViewById(R.id.btn_answer_task);
        recommendLayout = findViewById(R.id.layout_recommend);
        cplTaskButton = findViewById(R.id.btn_cpl_task);
        // The answer tab starts selected, so when both lists exist renderTasks shows task_list
        // until the other tab is picked.
        answerTaskButton.setSelected(true);
        headRightText = (TextView) findViewById(R.id.tv_head_right);

        recommendRecyclerView = (RecyclerView) findViewById(R.id.rv_recommend);
        // Four recommended items per grid row.
        recommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recommendRecyclerView.setAdapter(recommendAdapter);

        taskRecyclerView = (RecyclerView) findViewById(R.id.rv);
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        taskRecyclerView.setAdapter(taskAdapter);
        // Hands the empty view to the task adapter; this activity never changes its visibility
        // itself.
        taskAdapter.emptyView = emptyView;

        headRightText.setText(TextBuilderFactory.create("").append(UserInfo.getUserId()).toString());
        presenter = new MyTaskPresenter(this);
    }

    /**
     * Each of the three state methods leaves exactly one of the loading, error and content panels
     * visible.
     */
    public void showError() {
        loadingView.setVisibility(View.GONE);
        netErrLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        netErrLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
    }

    public void showSuccess() {
        loadingView.setVisibility(View.GONE);
        netErrLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Tabs appear only when both lists are present, and then the selected tab decides which list
     * is shown. Otherwise the list that is present is shown. With no cpl tasks, task_list is used,
     * even if it is also empty; in every other case cpl_list is used. E.g. haveCplTask true and
     * haveAnswerTask false hides the tabs and shows cpl_list.
     */
    public void renderTasks(MyTaskModelBean modelBean) {
        if (modelBean.haveCplTask() && modelBean.haveAnswerTask()) {
            tabsLayout.setVisibility(View.VISIBLE);
            if (!cplTaskButton.isSelected()) {
                taskAdapter.setData(modelBean.task_list);
            } else {
                taskAdapter.setData(modelBean.cpl_list);
            }
        } else {
            tabsLayout.setVisibility(View.GONE);
            if (!modelBean.haveCplTask()) {
                taskAdapter.setData(modelBean.task_list);
            } else {
                taskAdapter.setData(modelBean.cpl_list);
            }
        }

        if (modelBean.haveRecommendTask()) {
            recommendLayout.setVisibility(View.VISIBLE);
            // Assigning the field directly does not notify the RecyclerView, so the explicit
            // notifyDataSetChanged is needed for the grid to redraw.
            recommendAdapter.data = modelBean.recommend_list;
            recommendAdapter.notifyDataSetChanged();
        } else {
            recommendLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.maintab_activity_head_left_btn) {
            finish();
        } else if (id == R.id.fail_btn) {
            presenter.load(true);
        } else if (id == R.id.btn_answer_task) {
            // Returning when the tab is already selected avoids resetting the adapter with the
            // same list.
            if (answerTaskButton.isSelected()) {
                return;
            }
            // Reads the list from the presenter's cached model, so switching tabs needs no new
            // load.
            taskAdapter.setData(presenter.model.data.task_list);
            answerTaskButton.setSelected(true);
            cplTaskButton.setSelected(false);
        } else if (id == R.id.btn_cpl_task) {
            if (cplTaskButton.isSelected()) {
                return;
            }
            taskAdapter.setData(presenter.model.data.cpl_list);
            cplTaskButton.setSelected(true);
            answerTaskButton.setSelected(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads; the flag is cleared after the first call, so later resumes pass
        // false.
        presenter.load(firstResume);
        firstResume = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the task adapter each time the activity stops; the adapter object itself is
        // kept for the next resume.
        taskAdapter.release();
    }

}
