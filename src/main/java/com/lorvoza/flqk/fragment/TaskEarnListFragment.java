/*
 * Shows a list of earning entries under a banner ad, with pull-to-refresh, a load-more end state
 * and an empty view. onPreInit obtains the view model and registers it as a lifecycle observer.
 * onPostInit feeds its LiveData into the adapter and refresh views, and initData3 starts the load
 * with true. Tapping an entry that has a jumpData string hands it to PageNavigator.
 */
package com.lorvoza.flqk.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskEarnListAdapter;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentTaskEarnListBinding;
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.lorvoza.flqk.model.TaskEarnListModel;
import com.belnelin.common_dear.utils.StringUtil;

import ad.GroMoreBannerManager;

import java.util.ArrayList;
import java.util.List;

import task.PageNavigator;

import analytics.EmptyViewInflater;

public class TaskEarnListFragment extends BaseFragment<FragmentTaskEarnListBinding> {
    public TaskEarnListModel viewModel;
    public TaskEarnListAdapter earnListAdapter;
    /**
     * Created once in initView and reused if the view is rebuilt; its ad is destroyed in
     * onDestroy.
     */
    public GroMoreBannerManager bannerAd;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_earn_list;
    }


    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        initAdapter();
        if (bannerAd == null) {
            bannerAd = new GroMoreBannerManager(activity);
        }
        // The banner width is the screen width minus 24, and the last argument passed is 0.
        bannerAd.showBanner(binding.rootFrame, "YOUR_BANNER_AD_ID", screenWidth - 24, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroyExpressAd();
        }
        // Removes the observer added in onPreInit.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onPostInit() {
        viewModel.loadingLive.observe(this, this::onRefreshFinished);
        viewModel.refreshLive.observe(this, this::onLoadingChanged);
        viewModel.earnList.observe(this, this::onListChanged);
        viewModel.countLive.observe(this, this::onStateChanged);
    }

    @Override
    public void onPreInit() {
        viewModel = new ViewModelProvider(this).get(TaskEarnListModel.class);
        viewModel.clear();
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void initData3() {
        viewModel.onLoadResult(true);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle savedInstanceState) {

    }

    public final void initAdapter() {
        earnListAdapter = new TaskEarnListAdapter();
        binding.recyclerView.setAdapter(earnListAdapter);
        earnListAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only items with a nonblank jumpData navigate.
        MyEarnAndWithdrawEntity itemData = earnListAdapter.getData().get(position);
        if (itemData != null && StringUtil.isNotBlank(itemData.jumpData)) {
            PageNavigator.getInstance().dispatchJumpString(activity, itemData.jumpData);
        }
    }

    private void onRefreshFinished(Boolean loading) {
        if (!loading) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onListChanged(List<MyEarnAndWithdrawEntity> items) {
        // A null list is ignored; otherwise the filtered list replaces the adapter data, even when
        // it is empty.
        if (items == null) {
            return;
        }
        // On the CPL channel, drop the mogu_sdk entries
        if (MyApplication.getInstance2().isCpl4Channel()){
            // Matching entries are collected first and removed afterwards so the index loop does
            // not skip any; this edits the list the LiveData holds.
            List<MyEarnAndWithdrawEntity> removeList = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                MyEarnAndWithdrawEntity e = items.get(i);
                if ("mogu_sdk".equals(e.getAim())) {
                    removeList.add(e);
                }
            }
            if(!removeList.isEmpty()) items.removeAll(removeList);
        }
        earnListAdapter.setList(items);
    }

    private void onStateChanged(Integer status) {
        // countLive 2 ends load-more and 4 shows the empty view; null and other values change
        // nothing.
        if (status == null) {
            return;
        }

        if (status == 2) {
            earnListAdapter.getLoadMoreModule().loadMoreEnd();
        } else if (status == 4) {
            ViewDataBinding emptyBinding = EmptyViewInflater.getInstance().nothingView(activity, "还没有此类任务");
            earnListAdapter.setEmptyView(emptyBinding.getRoot());
            earnListAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
        }
    }
}
