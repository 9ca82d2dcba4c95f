/*
 * Shows the gold coin account history as a paged list. initViewModel builds GoldCoinDetailModel
 * and ties it to the activity lifecycle, initView sets up the adapter and its load-more hook,
 * initObserver wires the model's LiveData to the view, and initData requests the first page. Each
 * page arrives through pageRecords and is drawn by showList, while finalResId drives the load-more
 * footer and the empty or error view. The load-more hook calls loadRecords for the next page, and
 * the retry button restarts from page one.
 */
package com.landario.module_project.goldcoindetail;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.module_project.R;
import com.belnelin.common_dear.base.BaseActivity;

import e.l.a.ImmersionBar;
import e.q.m.f.ActivityGoldCoinDetailBinding;
import e.q.m.i.AccountRecordAdapter;
import e.x.a.h.EmptyRetryBinding;
import e.x.a.k.EmptyViewUtil;

import java.util.List;

@Route(path = "/gold_coin/activity")
public class GoldCoinDetailActivity extends BaseActivity<ActivityGoldCoinDetailBinding> {

    public GoldCoinDetailModel viewModel;
    public AccountRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_coin;
    }

    @Override
    public void initViewModel() {
        // reload is empty in the model, so this call loads nothing; the first request comes from
        // initData.
        viewModel = new ViewModelProvider(this).get(GoldCoinDetailModel.class);
        viewModel.reload();
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Registered so the model follows this lifecycle; it is removed again in onDestroy.
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void initView() {
        adapter = new AccountRecordAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().z(this::loadMore);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initObserver() {
        viewModel.refreshing.observe(this, this::onRefreshChanged);
        viewModel.loading.observe(this, this::onLoadingChanged);
        viewModel.finalResId.observe(this, this::onLoadMoreStateChanged);
        viewModel.pageRecords.observe(this, this::showList);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar mImmersionBar = ImmersionBar.o0(this);
        mImmersionBar.T();
        mImmersionBar.e0(R.color.white);
        mImmersionBar.k0(true, 0.5f);
        mImmersionBar.k(true);
        mImmersionBar.q(R.color.black);
        mImmersionBar.G();
    }

    @Override
    public void initData() {
        viewModel.refresh(true);
    }

    private void onRefreshChanged(Boolean bool) {
        // Only the end of a refresh is handled, by stopping the swipe spinner.
        if (!bool) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean bool) {
        if (bool) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    // 1: page loaded, 2: load failed, 3: no more data, 4: empty list, 5: error with retry
    private void onLoadMoreStateChanged(Integer type) {
        if (type == 1) {
            adapter.getLoadMoreModule().p();
        } else if (type == 2) {
            adapter.getLoadMoreModule().t();
        } else if (type == 3) {
            adapter.getLoadMoreModule().q();
        } else if (type == 4) {
            // Code 4 means the first page came back empty, so the list shows a placeholder with
            // text instead of rows.
            ViewDataBinding viewDataBinding = EmptyViewUtil.getInstance().getEmptyView(context, "暂无金币明细～");
            adapter.setEmptyView(viewDataBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else if (type == 5) {
            EmptyRetryBinding viewDataBinding = EmptyViewUtil.getInstance().getErrorView(context);
            adapter.setEmptyView(viewDataBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            // Retry restarts from page one and shows the loading indicator.
            viewDataBinding.setRetryClick(this::refresh);
        }
    }

    private void showList(List<AccountRecordEntity> datas) {
        // Relies on setValue notifying observers before the model increments page, so page still
        // names the page just loaded: 1 replaces the list, and higher pages append to it.
        if (viewModel.page == 1) {
            adapter.setList(datas);
        } else {
            adapter.addData(datas);
        }
    }

    private void loadMore() {
        viewModel.loadRecords();
    }

    private void refresh(View view) {
        viewModel.refresh(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }
}
