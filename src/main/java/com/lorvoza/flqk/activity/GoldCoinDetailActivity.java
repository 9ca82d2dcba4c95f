/*
 * Shows a paged list of gold-coin detail records fed by GoldCoinDetailModel, with a banner ad
 * under it. initParams creates the model and registers it as a lifecycle observer, and afterInit
 * routes four of its LiveData streams to the handlers here. initData2 and the retry button ask the
 * model for a fresh first load, while reaching the end of the list asks it for the next page. A
 * status code on countLive drives the adapter's load-more footer and its empty or error view.
 */
package com.lorvoza.flqk.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.kwad.sdk.R;
import com.lorvoza.flqk.adapter.GoldCoinDetailAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityGoldCoinBinding;
import com.lorvoza.flqk.model.GoldCoinDetailModel;
import com.belnelin.common_dear.databinding.ItemViewErrorBinding;
import com.belnelin.common_dear.utils.ScreenUtil;

import ad.GroMoreBannerManager;

import java.util.List;

import statusbar.StatusBarHelper;

import analytics.EmptyViewInflater;

public class GoldCoinDetailActivity extends BaseActivity<ActivityGoldCoinBinding> {
    public GoldCoinDetailModel model;
    public GoldCoinDetailAdapter adapter;
    public GroMoreBannerManager adHelper2;

    /**
     * Bound to loadingLive: a false value stops the pull-to-refresh spinner, and a true value
     * leaves it as it is.
     */
    private void hideRefresh(Boolean aBoolean) {
        if (!aBoolean) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Bound to refreshLive: true shows the blocking loading indicator and false dismisses it.
     */
    private void setLoading(Boolean aBoolean) {
        if (aBoolean) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onRetryClick(View view) {
        model.onLoadResult(true);
    }

    /**
     * Maps countLive codes onto the list: 1, 2 and 3 finish, fail or end the load-more footer, 4
     * shows the no-records view and 5 shows the error view with a retry button; any other value
     * changes nothing.
     */
    private void onStateChanged(Integer count) {
        if (count == 1) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (count == 2) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (count == 3) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (count == 4) {
            ViewDataBinding binding = EmptyViewInflater.getInstance().nothingView(activity, "暂无金币明细～");
            adapter.setEmptyView(binding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else if (count == 5) {
            ItemViewErrorBinding errorBinding = EmptyViewInflater.getInstance().errorView(activity);
            adapter.setEmptyView(errorBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            errorBinding.setClickListener(this::onRetryClick);
        }
    }


    /**
     * A batch for startPage 1 replaces the list, so a refresh drops the old rows; any later page
     * is appended below them.
     */
    private void onListLoaded(List tVoList) {
        if (model.startPage == 1) {
            adapter.setNewData(tVoList);
        } else {
            adapter.addData(tVoList);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void loadMore() {
        model.loadDetails();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        binding.titleView.setTitle("金币明细");
        binding.titleView.setBackListener(this::onBackClick);
        adapter = new GoldCoinDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);


        // The manager is made only once, so a repeated initView reuses it instead of creating a
        // second one.
        if (adHelper2 == null) {
            adHelper2 = new GroMoreBannerManager(activity);
        }
        // 按屏幕宽度展示横幅广告
        int width = ScreenUtil.getScreenWidth(activity);
        adHelper2.showBanner(binding.frameLayout, "102356172", width, 0);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void initData2() {
        model.onLoadResult(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adHelper2 != null) {
            adHelper2.destroyExpressAd();
        }
        // Pairs with the addObserver call in initParams, so the model stops receiving this
        // activity's lifecycle events.
        getLifecycle().removeObserver(model);
    }

    @Override
    public void afterInit() {
        model.loadingLive.observe(this, this::hideRefresh);
        model.refreshLive.observe(this, this::setLoading);
        model.countLive.observe(this, this::onStateChanged);
        model.pageDetailList.observe(this, this::onListLoaded);
    }

    @Override
    public void initParams() {
        // Every other method that touches model needs this to have run first; onRefresh is called
        // before the binding and the lifecycle observer are attached.
        model = new ViewModelProvider(this).get(GoldCoinDetailModel.class);
        model.onRefresh();

        binding.setLifecycleOwner(this);
        binding.setModel(model);
        getLifecycle().addObserver(model);
    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_gold_coin;
    }
}
