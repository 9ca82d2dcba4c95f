/*
 * Shows the invite reward summary as a list header above a paged reward list that loads more as
 * the user scrolls. onPreInit creates the view model and registers it as a lifecycle observer.
 * initView builds the adapter, onPostInit subscribes to the view model's LiveData, and initData3
 * starts the load. Each summary result rebuilds the header. Each reward page goes through
 * onRewardsLoaded, which replaces or appends rows or shows the empty view or the end footer, and
 * advances viewModel.pageIndex only after a full page.
 */
package com.lorvoza.flqk.invite.totalreward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentTotalRewardBinding;
import com.lorvoza.flqk.databinding.ItemTotalRewardHeadBinding;
import com.lorvoza.flqk.databinding.ItemTotalRewardNoDataBinding;
import com.lorvoza.flqk.invite.entity.InviteRecomEntity;

import java.util.List;

public class TotalRewardFragment extends BaseFragment<FragmentTotalRewardBinding> {

    public TotalRewardViewModel viewModel;
    public TotalRewardAdapter adapter;

    /**
     * Used by the empty view's button; it closes the hosting activity.
     */
    private void onBackClick(View view) {
        activity.finish();
    }

    private void loadRewardList() {
        viewModel.loadRewardList();
    }

    private void onLoadingChanged(Boolean value) {
        if (value) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Only a false value acts here, stopping the pull-to-refresh spinner; a true value is ignored.
     */
    private void onRefreshChanged(Boolean value) {
        if (!value) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onRewardsLoaded(List<TotalRewardEntity> targets) {
        // Cleared first so that at most one end footer exists, whichever branch below adds one.
        adapter.removeAllFooterView();
        if (targets == null || targets.isEmpty()) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            // On a first load pageIndex is still 1, because it advances only after a full page. An
            // empty first page therefore shows the empty view, while an empty later page ends
            // paging.
            if (viewModel.pageIndex == 1) {
                addNoDataView();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.addFooterView(createFooterView());
            }
            return;
        }
        if (viewModel.pageIndex == 1) {
            adapter.setList(targets);
        } else {
            adapter.addData(targets);
        }
        //小于分页数代表加载完成
        if (targets.size() < viewModel.pageSize) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
            adapter.getLoadMoreModule().loadMoreEnd();
            adapter.addFooterView(createFooterView());
        } else {
            // Example with pageSize 20: page 1 returns 20 rows, so pageIndex becomes 2 and the
            // next scroll asks for page 2. If that page returns 12 rows, the branch above ends
            // paging and adds the footer.
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().loadMoreComplete();
            viewModel.pageIndex++;
        }
    }

    public final void addNoDataView() {
        ItemTotalRewardNoDataBinding dataBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_total_reward_no_data, null));
        if (dataBinding != null) {
            // After a failed summary request the value is null, and the view keeps its layout
            // defaults.
            if (viewModel.inviteLiveData.getValue() != null) {
                dataBinding.setInviteEntity(viewModel.inviteLiveData.getValue());
            }
            dataBinding.setClickHandler(view -> {
                onBackClick(view);
            });
            if (adapter != null) {
                adapter.setEmptyView(dataBinding.getRoot());
            }
        }
    }

    public final View createFooterView() {
        return LayoutInflater.from(activity).inflate(R.layout.item_list_foot_60, null);
    }

    /**
     * Runs on every inviteLiveData change, including the null posted on failure, so the header
     * appears even without data. An existing header is replaced rather than a second one added.
     */
    public final void addHeaderView(InviteRecomEntity inviteEntity) {
        ItemTotalRewardHeadBinding dataBinding = DataBindingUtil.bind(LayoutInflater.from(activity).inflate(R.layout.item_total_reward_head, null));
        if (dataBinding != null) {
            if (inviteEntity != null) {
                dataBinding.setInviteEntity(inviteEntity);
            }
            if (adapter != null) {
                if (adapter.hasHeaderLayout()) {
                    adapter.setHeaderView(dataBinding.getRoot());
                } else {
                    adapter.addHeaderView(dataBinding.getRoot());
                }
            }
        }
    }

    public final void initRecyclerView() {
        adapter = new TotalRewardAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadRewardList();
        });
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, load-more is not triggered while the rows do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_reward;
    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle bundle) {

    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        initRecyclerView();
        initListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in onPreInit, so the view model stops receiving this fragment's
        // lifecycle events.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onPostInit() {
        // refreshLive drives the loading dialog, and loadingLive stops the refresh spinner.
        viewModel.refreshLive.observe(this, this::onLoadingChanged);
        viewModel.loadingLive.observe(this, this::onRefreshChanged);
        viewModel.inviteLiveData.observe(this, this::addHeaderView);
        viewModel.rewardsLiveData.observe(this, this::onRewardsLoaded);
    }

    @Override
    public void onPreInit() {
        // Must run before onPostInit and every callback, because all of them dereference
        // viewModel.
        viewModel = new ViewModelProvider(this).get(TotalRewardViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.loadInitialData();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData3() {
        // Starts the chain: the summary request runs first, and when it finishes it loads reward
        // page 1.
        viewModel.onLoadResult(true);
    }

}
