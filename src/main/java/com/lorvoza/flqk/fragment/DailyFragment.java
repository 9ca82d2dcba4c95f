/*
 * Shows the day's task list with an optional rich-text header, and lets the user claim a task's
 * reward. initView reads the header text from the arguments, builds the views and calls onRefresh,
 * which fetches the list and shows either rows or a nothing/error state. A task click reaches
 * onTaskClick through the adapter listener; it sends a reward request and, on success, logs an
 * event, shows a completion dialog and reloads the list. Scrolling fades in the title bar
 * background over the first 80 dp. The task tab click assumes the host activity is a
 * TodayTaskActivity.
 */
package com.lorvoza.flqk.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.StatEvents;

import api.ApiResponseHandler;

import app.http.HttpRequestHelper;

import task.PageNavigator;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.activity.TodayTaskActivity;
import com.lorvoza.flqk.adapter.DailyAdapter;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentDailyTaskBinding;
import com.lorvoza.flqk.dialog.TodayTaskFinishDialog;
import com.lorvoza.flqk.entity.TodayDailyEntity;
import com.lorvoza.flqk.http.request.RGetToadayDailyListRequest;
import com.lorvoza.flqk.http.request.RGetToadayDailyRewareRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TodayDailyListResult;
import com.lorvoza.flqk.widget.ListInitView;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class DailyFragment extends BaseFragment<FragmentDailyTaskBinding> implements SwipeRefreshLayout.OnRefreshListener, DailyAdapter.DailyListener, View.OnClickListener {
    public DailyAdapter adapter;
    /**
     * URL-encoded rich text for the header; getTips decodes it, and a blank value hides the
     * header.
     */
    public String dataJson;
    /**
     * The scroll distance in pixels (80 dp) over which the title bar goes from transparent to
     * opaque.
     */
    public int headerOffset;
    /**
     * Lets the full-opacity update run once after the header offset is passed instead of on every
     * scroll event.
     */
    public boolean titleVisible = false;
    /**
     * Kept while shown so repeated successes reuse it; cleared by its dismiss listener.
     */
    public TodayTaskFinishDialog dialog;

    @Override
    public void initParams() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_daily_task;
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataJson = bundle.getString("daily_data");
        }
        setupViews();
        // viewCreated is set after setup and before the first load.
        viewCreated = true;
        onRefresh();
    }

    @Override
    public void initData3() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onPostInit() {

    }

    public void setupViews() {
        // Hidden at first; getTips shows it again only when header text exists.
        binding.headerLayout.setVisibility(View.GONE);
        binding.richTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.titleBar.setTitle("");
        binding.titleBar.setTransStyle();
        // Alpha 0 starts the bar fully transparent over the header image.
        binding.titleBar.setColorAlpha(0,
                true, R.mipmap.ic_task_kefu_white, Color.parseColor("#6351DF"));
        binding.titleBar.setBackListener(v -> onBackClick(v));
        binding.titleBar.setImgRightClickListener(v -> onShareClick(v));
        int headerWidth = ScreenUtils.getScreenWidth(activity);
        headerOffset = ScreenUtils.dp2px(activity, 80);
        // Header image keeps a 375:240 ratio, e.g. width 1080 gives 1080*240/375 = 691 px.
        ScreenUtils.setViewSize(activity, binding.headerImage, headerWidth, headerWidth * 240 / 375);
        binding.taskTab.setOnClickListener(this);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_one, R.color.refresh_scheme_two);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new DailyAdapter(activity);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);

        binding.stateView.setNothingText("暂无任务～");
        binding.stateView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.stateView.showState(ListInitView.STATE_LOADING);
                onRefresh();
            }
        });
        binding.stateView.showState(ListInitView.STATE_LOADING);
        // Fade in the title bar background while scrolling past the header
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY < headerOffset) {
                    // Linear fade, e.g. headerOffset 240 px and scrollY 120 give alpha 120*255/240
                    // = 127.
                    int alpha = scrollY * 255 / headerOffset;
                    titleVisible = false;
                    binding.titleBar.setColorAlpha(alpha,
                            true, R.mipmap.ic_task_kefu_white, Color.parseColor("#6351DF"));
                } else {
                    // Past the offset, opacity is set to 255 once; scrolling back above it resets
                    // titleVisible through the fade branch.
                    if (!titleVisible) {
                        titleVisible = true;
                        binding.titleBar.setColorAlpha(255,
                                true, R.mipmap.ic_task_kefu_white, Color.parseColor("#6351DF"));
                    }
                }
            }
        });
        getTips();
    }

    private void onBackClick(View view) {
        activity.finish();
    }

    private void onShareClick(View v) {
        PageNavigator.getInstance().openHelpFqaList(activity);
    }


    @Override
    public void onRefresh() {
        // loadingCount is reset for this single list request.
        loadingCount = 1;
        HttpRequestHelper.sendPlatformRequest(new RGetToadayDailyListRequest(), new ApiResponseHandler(activity, TodayDailyListResult.class) {
            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                // A request error shows the error state, whose retry click calls onRefresh again.
                binding.stateView.setVisibility(View.VISIBLE);
                binding.stateView.showState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                TodayDailyListResult result = (TodayDailyListResult) baseResult;
                // Rows are shown only for a successful, non-empty result; an unsuccessful result
                // falls into the nothing state, not the error state.
                if (result != null && result.isSuccess() && result.data != null && result.data.size() > 0) {
                    binding.stateView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    adapter.replaceData(result.data);
                } else {
                    binding.stateView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.stateView.showState(ListInitView.STATE_NOTHING);
                    binding.stateView.setNothingText("暂无任务～");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The refresh spinner is stopped in onFinish, not onFinished.
                finishRefresh();
            }
        });
    }

    @Override
    public void onTaskClick(TodayDailyEntity entity) {
        showLoading();
        // The reward request is keyed by the task's type and required count.
        HttpRequestHelper.sendPlatformRequest(new RGetToadayDailyRewareRequest(entity.type, entity.requiretTotalNum), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                if (baseResult != null) {
                    if (baseResult.isSuccess()) {
                        // Event name is built from the task, e.g. type 3 with count 5 gives
                        // daily_3_5.
                        StatEvents.onEvent(activity, "daily_" + entity.type + "_" + entity.requiretTotalNum);
                        // A dialog is built only when none is held, so a dialog still open keeps
                        // the reward it was created with.
                        if (dialog == null) {
                            dialog = new TodayTaskFinishDialog(activity, 17, null, entity.reward, 0, 4);
                        }
                        // Not shown when the activity is finishing or the dialog is already
                        // visible.
                        if (!activity.isFinishing() && !dialog.isShowing()) {
                            dialog.show();
                        }
                        // Clearing the field on dismiss makes the next success build a new dialog
                        // with that task's reward.
                        dialog.setOnDismissListener(dialog1 -> dialog = null);
                        // Reloads the list so the claimed task's new state appears.
                        DailyFragment.this.onRefresh();
                    } else {
                        UiUtils.showLongToast(baseResult.msg);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the loading dialog from showLoading at the start, whatever the result.
                DailyFragment.this.dismissLoading();
            }
        });
    }

    @Override
    public void onTopClick() {
        int[] location = getViewLocation(binding.headerLayout);
        // Scrolls by the header's vertical position as returned by getViewLocation.
        binding.scrollView.smoothScrollBy(0, location[1]);
    }

    public final void getTips() {
        if (StringUtils.isNotBlank(dataJson)) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            // Decoded text is rendered into richTextView; link clicks go to the page navigator,
            // and returning true marks them handled.
            binding.headerLayout.setVisibility(View.VISIBLE);
            RichText.from(StringUtils.urlDecode(dataJson)).urlClick(new OnUrlClickListener() {
                @Override
                public boolean urlClicked(String s) {
                    PageNavigator.getInstance().dispatchJumpString(activity, s);
                    return true;
                }
            }).into(binding.richTextView);
        } else {
            binding.headerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The cast fails unless the host activity is a TodayTaskActivity.
        if (view.getId() == R.id.task_tab) {
            ((TodayTaskActivity) activity).selectTab(0);
        }
    }
}
