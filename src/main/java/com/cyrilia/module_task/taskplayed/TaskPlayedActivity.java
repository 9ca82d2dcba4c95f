/*
 * Shows a paged list of played tasks on a scrolling screen whose title bar fades in as the user
 * scrolls. initViewModel creates the view model and ties it to this activity's lifecycle.
 * observeData sends its loading, refresh and list LiveData to this screen, and loadData starts the
 * first fetch. Each page goes through showList, which replaces or appends the adapter data.
 * showList moves the view model's pageIndex forward only after a full page, so the load-more
 * callback then asks for the next page. Item clicks pass the entity's jumpData to GotoManager.
 */
package com.cyrilia.module_task.taskplayed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrilia.module_task.R;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;

import e.l.a.g_2;
import lib.common.base.util.ViewUtil;
import lib.task.module.adapter.TaskNotDoneAdapter;
import lib.task.module.databinding.ActivityTaskPlayedBinding;

import java.util.List;

@Route(path = "/taskPlayed/activity")
public class TaskPlayedActivity extends BaseActivity<ActivityTaskPlayedBinding> {

    /**
     * Set in initViewModel. loadData, observeData, showList and the click callbacks all use it, so
     * they rely on initViewModel having run first.
     */
    public TaskPlayedViewModel viewModel;

    /**
     * Scroll distance over which the title bar goes from transparent to opaque. initListener sets
     * it to titleBarHeight.
     */
    public int scrollRange;
    /**
     * True once the opaque style has been applied. It makes the opaque branch of onScrollChanged
     * restyle the status bar only on the first event past scrollRange, not on every later one.
     */
    public boolean statusBarDark;

    public TaskNotDoneAdapter adapter;

    @Override
    public void initImmersionBar() {
        g_2 bar = g_2.o0(this);
        bar.T();
        bar.k0(false, 0.5F);
        bar.G();
    }

    @Override
    public void loadData() {
        // Passes true as the refresh flag. The request still uses whatever pageIndex the view
        // model currently holds.
        viewModel.loadData(true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_task_played;
    }

    @Override
    public void observeData() {
        // Loading and refresh values come from the base view model. Only a false refresh value
        // stops the pull-to-refresh spinner.
        viewModel.loadingLiveData.observe(this, aBoolean -> onLoadingChanged(aBoolean));
        viewModel.refreshLiveData.observe(this, aBoolean -> stopRefreshing(aBoolean));
        viewModel.listLiveData.observe(this, list -> showList(list));
    }

    @Override
    public void initView() {
        binding.titleBar.setColorAlpha(true, 0);
        binding.titleBar.setTransStyle();

        // header image keeps a 375:130 ratio of the screen width
        ViewUtil.setViewSize(activity, binding.imgBg, screenWidth, screenWidth * 130 / 375);

        initAdapter();
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(TaskPlayedViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // The view model is added as a lifecycle observer here and removed again in onDestroy.
        getLifecycle().addObserver(viewModel);

        viewModel.init();
    }

    public final void initAdapter() {
        adapter = new TaskNotDoneAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);

        // The load-more callback only calls fetchList, which requests the pageIndex that showList
        // last left in place.
        adapter.getLoadMoreModule().z(this::loadNextPage);
        adapter.getLoadMoreModule().w(true);
        adapter.getLoadMoreModule().y(false);

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public void initListener() {
        scrollRange = titleBarHeight;
        binding.scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        binding.btnTop.setOnClickListener(view -> scrollToTop(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    private void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void stopRefreshing(Boolean aBoolean) {
        if (!aBoolean) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void showList(List list) {
        // A pageIndex of 1 means the first page, whose list replaces the adapter data; later pages
        // are appended. A page of exactly pageSize items bumps pageIndex, and a shorter page ends
        // paging. With 25 items and pageSize 10, pages 1 and 2 each return 10 and move pageIndex
        // to 3, page 3 returns 5, and pageIndex stays at 3.
        if (viewModel.pageIndex == 1) {
            if (list != null) {
                if (list.size() > 0) {
                    adapter.setList(list);
                    // The back-to-top button shows only once the adapter holds at least 10 items
                    // in total, across all pages.
                    binding.btnTop.setVisibility(adapter.getData().size() >= 10 ? View.VISIBLE : View.GONE);
                    if (list.size() < viewModel.pageSize) {
                        adapter.getLoadMoreModule().q();
                        adapter.getLoadMoreModule().x(false);
                    } else {
                        adapter.getLoadMoreModule().p();
                        adapter.getLoadMoreModule().x(true);

                        viewModel.pageIndex++;
                    }
                } else {
                    // An empty first page, like a null one below, shows the empty layout instead
                    // of rows.
                    adapter.setEmptyView(R.layout.item_view_nothing);
                    adapter.getLoadMoreModule().x(false);
                    adapter.getLoadMoreModule().q();
                }
            } else {
                adapter.setEmptyView(R.layout.item_view_nothing);
                adapter.getLoadMoreModule().x(false);
                adapter.getLoadMoreModule().q();
            }
        } else {
            if (list != null) {
                if (list.size() > 0) {
                    adapter.addData(list);
                    binding.btnTop.setVisibility(adapter.getData().size() >= 10 ? View.VISIBLE : View.GONE);
                    if (list.size() < viewModel.pageSize) {
                        adapter.getLoadMoreModule().x(false);
                        adapter.getLoadMoreModule().q();
                    } else {
                        adapter.getLoadMoreModule().x(true);
                        adapter.getLoadMoreModule().p();

                        viewModel.pageIndex++;
                    }
                } else {
                    adapter.getLoadMoreModule().x(false);
                    adapter.getLoadMoreModule().q();
                }
            } else {
                adapter.getLoadMoreModule().x(false);
                adapter.getLoadMoreModule().q();
            }
        }
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < scrollRange) {
            // Integer arithmetic: with scrollRange 200 and scrollY 100, alpha is 25500 / 200 =
            // 127.
            int alpha = 255 * scrollY / scrollRange;

            // Cleared on every event below the range, so scrolling back past the range applies the
            // opaque style again.
            statusBarDark = false;

            binding.titleBar.setColorAlpha(true, alpha);

            g_2 bar = g_2.o0(activity);
            bar.T();
            bar.q(R.color.white);
            bar.r(true);
            bar.G();
        } else {
            if (!statusBarDark) {
                statusBarDark = true;

                binding.titleBar.setColorAlpha(false, 255);

                g_2 bar = g_2.o0(activity);
                bar.T();
                bar.k0(true, 0.5F);
                bar.q(R.color.black);
                bar.r(true);
                bar.G();
            }
        }
    }

    private void scrollToTop(View view) {
        binding.scrollView.scrollTo(0, 0);
    }

    private void loadNextPage() {
        viewModel.fetchList();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks the item up through the field adapter, not the callback parameter of the same
        // name. A null entry is ignored.
        TaskNotDoneEntity entity = this.adapter.getData().get(position);
        if (entity != null) {
            GotoManager.getInstance().toJumpData(activity, entity.jumpData);
        }
    }
}
