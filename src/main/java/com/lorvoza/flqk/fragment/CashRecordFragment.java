/*
 * Shows withdrawal records through a ViewModel instead of direct requests. onPreInit creates the
 * fragment-scoped model, starts its refresh and binds it; initView then reads the account type and
 * sets up an adapter whose load-more hook calls back into the model. The model feeds four LiveData
 * streams (refresh spinner, loading dialog, list state code, page data), and onPostInit subscribes
 * to them. The model is added as a lifecycle observer and removed in onDestroy.
 */
package com.lorvoza.flqk.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import analytics.EmptyViewInflater;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.CashRecordAdapter;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragCashRecordBinding;
import com.lorvoza.flqk.model.CashRecordModel;
import com.belnelin.common_dear.databinding.ItemViewErrorBinding;
import com.belnelin.common_dear.utils.ScreenUtils;

import java.util.List;

public class CashRecordFragment extends BaseFragment<FragCashRecordBinding> {
    /**
     * Must be created in onPreInit before initView, initData3 or onPostInit use it.
     */
    public CashRecordModel viewModel;
    public CashRecordAdapter adapter;
    public int type;

    @Override
    public void initParams() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_cash_record;
    }

    @Override
    public void onPreInit() {
        viewModel = new ViewModelProvider(this).get(CashRecordModel.class);
        viewModel.onRefresh();
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);
        getLifecycle().addObserver(viewModel);

    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Without a default, a missing key yields 0.
            type = getArguments().getInt("com.belnelin.ttqw.key_type");
        }
        // accountId is set before any paging, so later loads use the chosen type.
        viewModel.accountId.setValue(type);
        adapter = new CashRecordAdapter(type);
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // With auto loading off, loadMore runs only when the load-more module triggers it.
        adapter.getLoadMoreModule().setAutoLoadMore(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);

        // Same 375:756 width-to-height ratio as the other record screens, e.g. 750 px wide gives
        // 1512 px.
        ScreenUtils.setViewSize(activity, binding.emptyImage,
                screenWidth, screenWidth * 756 / 375);

    }


    @Override
    public void initData3() {
        // Passes true, the same argument used by the retry button.
        viewModel.onLoadResult(true);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in onPreInit.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onPostInit() {
        // loadingLive stops the pull-to-refresh spinner, refreshLive toggles the loading dialog,
        // countLive drives the load-more and empty states, and pageRecordList delivers each page.
        viewModel.loadingLive.observe(this, this::hideRefreshing);
        viewModel.refreshLive.observe(this, this::handleLoadingState);
        viewModel.countLive.observe(this, this::onStateChanged);
        viewModel.pageRecordList.observe(this, this::onDataChanged);
    }

    private void hideRefreshing(Boolean loading) {
        // Only a false value acts; true leaves the spinner as it is.
        if (!loading) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void handleLoadingState(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }


    // 1: loading, 2: load failed, 3: no more, 4: empty, 5: error
    private void onStateChanged(Integer state) {
        // Codes outside 1 to 5 are ignored; 4 and 5 inflate a new empty view each time they
        // arrive.
        if (state == 1) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (state == 2) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (state == 3) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (state == 4) {
            ViewDataBinding viewDataBinding = EmptyViewInflater.getInstance().nothingView(activity, "您还没有提现流水");
            adapter.setEmptyView(viewDataBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else if (state == 5) {
            ItemViewErrorBinding viewErrorBinding = EmptyViewInflater.getInstance().errorView(activity);
            adapter.setEmptyView(viewErrorBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            // Retry on the error view reloads through the model.
            viewErrorBinding.setClickListener(this::onRetryClick);
        }
    }

    private void onRetryClick(View v) {
        viewModel.onLoadResult(true);
    }


    private void onDataChanged(List baseAdapterEntities) {
        // Relies on the model having set startPage before it posts the list: page 1 replaces the
        // rows, later pages are appended.
        if (viewModel.startPage == 1) {
            adapter.setList(baseAdapterEntities);
        } else {
            adapter.addData(baseAdapterEntities);
        }
    }

    private void loadMore() {
        // Results come back through pageRecordList and countLive, not through a return value.
        viewModel.loadRecords();
    }


}
