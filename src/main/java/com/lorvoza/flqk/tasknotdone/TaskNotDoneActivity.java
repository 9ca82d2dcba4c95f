/*
 * Shows a paged list of unfinished tasks inside a scroll view, with pull-to-refresh and a title
 * bar that fades in as the content scrolls. initView wires the views and ends by calling
 * onRefresh, which sets retryCount to 1 and calls getData. Reaching the bottom of the list
 * increments retryCount and calls getData again, so retryCount serves as the page number sent with
 * each request. The response handler replaces the adapter's data for page 1 and appends it for
 * later pages. onFinished then stops the refresh spinner and clears loadingMore, which had blocked
 * further bottom-reached requests while this one was pending.
 */
package com.lorvoza.flqk.tasknotdone;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.callback.RecycleBottomListener;
import com.lorvoza.flqk.databinding.ActivityTaskNotDoneBinding;
import com.lorvoza.flqk.http.request.RGetTaskNotDoneListRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskNotDoneListResult;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import api.ApiResponseHandler;

import app.http.HttpRequestHelper;

import statusbar.StatusBarHelper;

public class TaskNotDoneActivity extends BaseActivity<ActivityTaskNotDoneBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque;
     * initView sets it to the status bar height.
     */
    public int titleThreshold;
    /**
     * True once the title bar has been given its opaque style, so that style is applied only once
     * each time the scroll position crosses the threshold.
     */
    public boolean titleOpaque;

    public TaskNotDoneAdapter adapter;
    public boolean loadingMore = false;

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_task_not_done;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        StatusBarHelper.with(this).transparentStatusBar().darkFont(false, 0.5f)
                .navigationBarColor(R.color.white).apply();
    }

    @Override
    public void onRefresh() {
        loadingCount = 1;
        // With retryCount at 1, getData asks for the first page and the response replaces the
        // adapter's data instead of appending to it.
        retryCount = 1;
        getData();
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        titleThreshold = statusBarHeight;

        binding.titleView.setBackListener(this::onBackClick);
        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(com.lorvoza.flqk.R.color.refresh_scheme_one, com.lorvoza.flqk.R.color.refresh_scheme_two);
        refreshLayout.setOnRefreshListener(this);

        // The title bar starts fully transparent, which matches a scroll position of 0.
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();

        adapter = new TaskNotDoneAdapter(activity);
        binding.recyclerView.setAdapter(adapter);

        int width = ScreenUtil.getScreenWidth(activity);
        // The header image keeps a 375:130 ratio to the screen width, using integer division; a
        // 1080-pixel-wide screen gives a height of 1080 * 130 / 375 = 374 pixels.
        ScreenUtil.setViewSize(activity, binding.backImage, width, width * 130 / 375);

        // 监听ScrollView的滚动事件
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

        binding.recyclerView.addOnScrollListener(new RecycleBottomListener(refreshLayout) {
            @Override
            public void onReachBottom() {
                // 当滑动到底部触发
                if (!adapter.isNoMore() && !loadingMore) {
                    loadingMore = true;
                    retryCount++;
                    getData();
                }
            }
        });

        binding.shareImage.setOnClickListener(this::onBackToTopClick);

        // Loads the first page as soon as the screen is set up.
        onRefresh();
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

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 根据滚动距离调整标题栏透明度
        if (scrollY < titleThreshold) {
            // Alpha grows linearly with the scroll position; for example, a threshold of 60 and a
            // scrollY of 30 give 30 * 255 / 60 = 127.
            int alpha = scrollY * 255 / titleThreshold;
            titleOpaque = false;
            binding.titleView.setColorAlpha(alpha, true);
            StatusBarHelper.with(activity).transparentStatusBar().statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white).apply();
        } else if (!titleOpaque) {
            // Scrolling back below the threshold resets titleOpaque in the branch above, so this
            // branch runs again on the next crossing.
            titleOpaque = true;
            binding.titleView.setColorAlpha(255, false);
            StatusBarHelper.with(activity).transparentStatusBar().darkFont(true, 0.5f).statusBarColor(R.color.black)
                    .navigationBarColor(R.color.white).apply();
        }
    }

    private void onBackToTopClick(View v) {
        // Returns the outer scroll view to its top, the position at which the title bar is
        // transparent.
        binding.scrollView.scrollTo(0, 0);
    }

    /**
     * 请求数据
     */
    public final void getData() {
        // Asks for page retryCount with the inherited pageSize.
        RGetTaskNotDoneListRequest request = new RGetTaskNotDoneListRequest(retryCount, pageSize);

        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(activity, TaskNotDoneListResult.class) {

            @Override
            public void onFinished() {
                super.onFinished();
                // Runs after both success and failure, so the spinner stops and load-more is
                // re-enabled either way.
                finishLoading();
                loadingMore = false;
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);

                TaskNotDoneListResult result = (TaskNotDoneListResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        // The first page replaces the adapter's data, even when it is empty.
                        // Later pages are appended.
                        if (retryCount == 1) {
                            if (result.data != null && result.data.getList() != null) {
                                adapter.setDataNoMore(result.data.getList(), result.data.isLastPage());
                            }
                        } else {
                            adapter.appendData(result.data.getList(), result.data.isLastPage());
                        }

                        // The back-to-top button appears only once the adapter holds at least 10
                        // items in total.
                        binding.shareImage.setVisibility(adapter.getDatas().size() >= 10 ? View.VISIBLE : View.GONE);
                    } else {
                        // On a failed response the server's message is shown and the adapter's
                        // data is left unchanged.
                        ToastUtil.showLongToast(result.msg);
                    }
                }

            }

        });
    }


}
