/*
 * Shows a paged list of reward entries with a header and an empty-state view, driven by
 * TotalRewardViewModel LiveData. initState creates the view model and starts it, and initHeader
 * subscribes to its loading, refreshing, header and list values. initAdapter wires the list and
 * its load-more module to loadMore. onDataLoaded replaces the list on page 1 and appends on later
 * pages, and it advances the view model's page only when a full page arrives. initHeader needs
 * viewModel and onDataLoaded needs adapter, so initState and initAdapter must run before data
 * comes in.
 */
package com.landario.module_invite.discipledetail.totalreward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landario.module_invite.InviteRecomEntity;
import com.landario.module_invite.R$layout;
import com.landario.module_invite.databinding.FragmentTotalRewardBinding;
import com.landario.module_invite.databinding.ItemTotalRewardHeadBinding;
import com.landario.module_invite.databinding.ItemTotalRewardNoDataBinding;
import com.belnelin.common_dear.base.BaseFragment;

import java.util.List;

public class TotalRewardFragment extends BaseFragment<FragmentTotalRewardBinding> {

    public TotalRewardViewModel viewModel;
    /**
     * Set in initAdapter; showHeader and showEmptyView skip their adapter step while it is still
     * null.
     */
    public TotalRewardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R$layout.fragment_total_reward;
    }

    @Override
    public void initView() {
        initAdapter();
        initListener();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initHeader() {
        // Observing with this fragment as owner means LiveData stops delivering once the fragment
        // is destroyed.
        viewModel.loading.observe(this, this::onLoadingChanged);
        viewModel.refreshing.observe(this, this::onRefreshingChanged);
        viewModel.recomEntity.observe(this, this::showHeader);
        viewModel.rewardList.observe(this, this::onDataLoaded);
    }

    @Override
    public void initState() {
        // A provider scoped to this fragment returns the same view model instance across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(TotalRewardViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Registered here and removed in onDestroy, so the view model follows this fragment's
        // lifecycle events.
        getLifecycle().addObserver(viewModel);
        viewModel.initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void createContentView(View v, ViewGroup container, Bundle savedInstanceState) {

    }

    /**
     * 处理加载中状态改变的逻辑
     *
     * @param isLoading 是否正在加载中
     */
    private void onLoadingChanged(Boolean isLoading) {
        if (isLoading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    /**
     * 处理正在刷新中状态改变的逻辑
     *
     * @param isRefreshing 是否正在刷新中
     */
    private void onRefreshingChanged(Boolean isRefreshing) {
        // Only the end of a refresh is handled; the SwipeRefreshLayout starts its own indicator
        // when the user pulls.
        if (!isRefreshing)
            binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * 数据加载完成逻辑
     *
     * @param entities 数据列表
     */
    private void onDataLoaded(List<TotalRewardEntity> entities) {
        // Example with pageSize 20: page 1 bringing 20 entries replaces the list, calls x(true)
        // and p(), and moves page to 2; a later call bringing 7 entries is appended, gets x(false)
        // and q(), and page stays at 2.
        if (viewModel.page == 1) {
            if (entities != null) {
                if (entities.size() > 0) {
                    adapter.setList(entities);
                    if (entities.size() < viewModel.pageSize) {
                        adapter.getLoadMoreModule().x(false);
                        adapter.getLoadMoreModule().q();
                    } else {
                        adapter.getLoadMoreModule().x(true);
                        adapter.getLoadMoreModule().p();
                        viewModel.page++;
                    }
                } else {
                    // An empty or null first page shows the empty view instead of any rows.
                    adapter.getLoadMoreModule().x(false);
                    showEmptyView();
                }
            } else {
                adapter.getLoadMoreModule().x(false);
                showEmptyView();
            }

        } else {
            // Past page 1, an empty or null result ends with x(false) and q() and leaves the
            // current rows and page as they are.
            if (entities != null) {
                if (entities.size() > 0) {
                    adapter.addData(entities);
                    if (entities.size() < viewModel.pageSize) {
                        adapter.getLoadMoreModule().x(false);
                        adapter.getLoadMoreModule().q();
                    } else {
                        adapter.getLoadMoreModule().x(true);
                        adapter.getLoadMoreModule().p();
                        viewModel.page++;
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

    /**
     * 显示页面头部试图
     */
    public final void showHeader(InviteRecomEntity recomEntity) {
        // A new header view is inflated on every recomEntity value; a null value still installs
        // the header, just without an entity set.
        ItemTotalRewardHeadBinding headBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R$layout.item_total_reward_head, null));
        if (headBinding != null) {
            if (recomEntity != null) {
                headBinding.setRecomEntity(recomEntity);
            }
            if (adapter != null) {
                // Swaps out the existing header rather than stacking another one each time
                // recomEntity changes.
                if (adapter.hasHeaderLayout()) {
                    adapter.setHeaderView(headBinding.getRoot());
                } else {
                    adapter.addHeaderView(headBinding.getRoot());
                }
            }
        }
    }

    /**
     * 显示空白页面
     */
    public final void showEmptyView() {
        ItemTotalRewardNoDataBinding emptyBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R$layout.item_total_reward_no_data, null));
        if (emptyBinding != null) {
            // Takes whatever header entity has arrived so far; later recomEntity values rebuild
            // the header but not this view.
            if (viewModel.recomEntity.getValue() != null) {
                emptyBinding.setRecomEntity(viewModel.recomEntity.getValue());
            }
            emptyBinding.setClickListener(this::onBackClick);
            if (adapter != null) {
                adapter.setEmptyView(emptyBinding.getRoot());
            }
        }
    }

    public final void initAdapter() {
        adapter = new TotalRewardAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // loadMore is handed to the module as a callback; the request it makes relies on the page
        // value that onDataLoaded advances.
        adapter.getLoadMoreModule().z(this::loadMore);
        adapter.getLoadMoreModule().w(true);
        adapter.getLoadMoreModule().y(false);
    }

    /**
     * 加载更多响应逻辑
     */
    private void loadMore() {
        viewModel.loadMore();
    }

    @Override
    public void addChildFragment() {
        // Starts the first load; its result comes back through rewardList to onDataLoaded.
        viewModel.loadData(true);
    }

    @Override
    public void onFragmentShow() {

    }

    /**
     * 空白页面返回按钮响应
     */
    private void onBackClick(View v) {
        // Finishes the whole host activity, not just this fragment.
        activity.finish();
    }
}
