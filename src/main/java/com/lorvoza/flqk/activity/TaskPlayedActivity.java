/*
 * Shows a paged list of played tasks loaded by TaskPlayedViewModel, and fades in the title bar as
 * the page scrolls. afterInit observes three LiveData values: one drives the loading dialog, one
 * ends the pull-to-refresh spinner, and one delivers list pages. The list handler uses
 * viewModel.page3 to choose between replacing and appending. It advances page3 only when a full
 * page of pageSize4 items arrives, and load-more then asks the view model for the next page.
 * Tapping an item dispatches its jump string.
 */
package com.lorvoza.flqk.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kwad.sdk.R;
import com.lorvoza.flqk.adapter.TaskMyPlayedAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityTaskPlayedBinding;
import com.lorvoza.flqk.model.TaskPlayedViewModel;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.utils.ScreenUtil;

import java.util.List;

import statusbar.StatusBarHelper;

import app.task.JumpNavigator;

public class TaskPlayedActivity extends BaseActivity<ActivityTaskPlayedBinding> {
    public TaskMyPlayedAdapter adapter;
    public TaskPlayedViewModel viewModel;

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_task_played;
    }

    @Override
    public void initParams() {
        // The view model is bound to the layout and added as a lifecycle observer; onDestroy
        // removes that observer.
        viewModel = new ViewModelProvider(this).get(TaskPlayedViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.clear();
    }

    @Override
    public void initView() {
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
        // The header height scales with screen width at 130/375. For example, 1080 px wide gives
        // 1080 * 130 / 375 = 374 px after integer division.
        ScreenUtil.setImageSize(activity, binding.backImage, screenWidth, screenWidth * 130 / 375);
        initAdapter();
    }

    public final void initAdapter() {
        adapter = new TaskMyPlayedAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::reloadData);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more fires automatically near the end of the list, but not when the first page is
        // too short to fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void reloadData() {
        viewModel.loadPlayed();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This reads the field adapter, not the parameter of the same name; null entries are
        // skipped.
        TaskNotDoneEntity entity = this.adapter.getData().get(position);
        if (entity != null) {
            JumpNavigator.getInstance().dispatchJumpString(activity, entity.jumpData);
        }
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this).transparentBar().statusBarDarkFont(false, 0.5f).apply();
    }

    @Override
    public void initListener() {
        // Fading finishes after scrolling one status-bar height. With a threshold of 0, the fading
        // branch never runs for non-negative scroll values.
        scrollThreshold = statusBarHeight;
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);
        binding.closeImage.setOnClickListener(this::scrollToTop);
    }

    //按滚动距离渐变标题栏透明度
    private void onScrollChanged(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < scrollThreshold) {
            // Example: with a threshold of 60 and scrollY of 30, alpha is 255 * 30 / 60 = 127.
            int alpha = 255 * scrollY / scrollThreshold;
            titleShown = false;
            binding.titleView.setColorAlpha(alpha, true);
            StatusBarHelper.with(activity).transparentBar().navigationBarColor(R.color.white).navigationBarDarkFont(true).apply();
        } else {
            // The opaque style is applied once per crossing below the threshold; scrolling back
            // above it resets titleShown.
            if (!titleShown) {
                titleShown = true;
                binding.titleView.setColorAlpha(255, false);
                StatusBarHelper.with(activity).transparentBar().statusBarDarkFont(true, 0.5f).navigationBarColor(R.color.black).navigationBarDarkFont(true).apply();
            }
        }
    }

    public int scrollThreshold;
    public boolean titleShown;

    private void scrollToTop(View view) {
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void initData2() {
        viewModel.onLoadResult(true);
    }

    @Override
    public void afterInit() {
        // refreshLive shows or hides the loading dialog, and a false value on loadingLive stops
        // the refresh spinner.
        viewModel.refreshLive.observe(this, this::onLoadingStateChange);

        viewModel.loadingLive.observe(this, this::onRefreshFinished);

        viewModel.playedList.observe(this, this::onListLoaded);
    }

    private void onLoadingStateChange(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onRefreshFinished(Boolean refreshing) {
        if (!refreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    //首页数据覆盖列表，后续页数据追加
    private void onListLoaded(List<TaskNotDoneEntity> list) {
        // page3 of 1 means the first page, which replaces the list. Example with pageSize4 of 20:
        // 20 items enables load-more and moves page3 to 2, while 7 items ends loading.
        if (viewModel.page3 == 1) {
            if (list != null && list.size() > 0) {
                adapter.setList(list);

                // The scroll-to-top button appears once the list holds 10 or more items.
                binding.closeImage.setVisibility(adapter.getData().size() >= 10 ? View.VISIBLE : View.GONE);
                if (list.size() < viewModel.pageSize4) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    viewModel.page3++;
                }
            } else {
                // An empty first page shows the empty layout and turns off load-more.
                adapter.setEmptyView(com.lorvoza.flqk.R.layout.layout_empty_played);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if (list != null && list.size() > 0) {
                adapter.addData(list);

                binding.closeImage.setVisibility(adapter.getData().size() >= 10 ? View.VISIBLE : View.GONE);
                if (list.size() < viewModel.pageSize4) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreComplete();
                    viewModel.page3++;
                }
            } else {
                // An empty later page means nothing more remains, so load-more stops.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This matches the addObserver call in initParams.
        getLifecycle().removeObserver(viewModel);
    }
}
