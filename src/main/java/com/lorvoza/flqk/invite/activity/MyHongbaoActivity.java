/*
 * Shows the user's hongbao list and lets them open one hongbao or all of them, with the network
 * work done by MyHongbaoModle. initParams creates the model, initData2 starts the first load, and
 * afterInit wires the model's LiveData to the screen. loadingLive ends the pull-to-refresh,
 * refreshLive shows or hides the loading dialog, countLive drives the load-more states and the
 * empty or error views, and allHongbaoList feeds each loaded page into HongbaoAdapter. Item taps
 * and the title bar's right button call back into the model.
 */
package com.lorvoza.flqk.invite.activity;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityMyHongbaoBinding;
import com.lorvoza.flqk.invite.adapter.HongbaoAdapter;
import com.lorvoza.flqk.invite.model.MyHongbaoModle;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.databinding.ItemViewErrorBinding;

import java.util.List;

import statusbar.StatusBarHelper;

import analytics.EmptyViewInflater;

public class MyHongbaoActivity extends BaseActivity<ActivityMyHongbaoBinding> {

    public MyHongbaoModle model;

    public HongbaoAdapter adapter;


    /**
     * Clears the swipe indicator only when the value is false; true leaves it spinning.
     */
    private void stopRefresh(Boolean refresh) {
        if (!refresh) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void handleLoading(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void reload(View view) {
        model.onLoadResult(true);
    }

    /**
     * Maps the codes MyHongbaoModle posts: 1 page loaded and more may follow, 2 a later page
     * failed, 3 no more pages, 4 first page empty (placeholder view), 5 first page failed (error
     * view with retry); any other value changes nothing.
     */
    private void updateListState(Integer state) {
        if (state == 1) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (state == 2) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (state == 3) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (state == 4) {
            ViewDataBinding emptyBinding = EmptyViewInflater.getInstance().nothingView(activity, "您还没有收到红包");
            adapter.setEmptyView(emptyBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else if (state == 5) {
            ItemViewErrorBinding errorBinding = EmptyViewInflater.getInstance().errorView(activity);
            adapter.setEmptyView(errorBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            // Tapping the error view restarts loading from page 1.
            errorBinding.setClickListener(v -> reload(v));
        }
    }

    private void updateList(List<HongbaoEntity> data) {
        // skip list updates caused by marking a single hongbao as opened
        if (model.isOpening.getValue() != null && !model.isOpening.getValue()) {
            // The model increments startPage only after publishing allHongbaoList, so here it
            // still names the page just loaded: page 1 replaces the adapter's list, and page 2 or
            // later is appended.
            if (model.startPage == 1) {
                adapter.setList(data);
            } else {
                adapter.addData(data);
            }
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onReceiveAllClick(View v) {
        model.openAllHongbao();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is looked up in model.hongbaoList, which is built from the same pages in
        // the same order as the adapter's rows.
        model.openHongbao(this.adapter, position);
    }


    @Override
    public void initView() {
        binding.titleView.setBackListener(v -> onBackClick(v));
        binding.titleView.setTitle("我的红包");
        binding.titleView.setTvRight("一键领取", v -> onReceiveAllClick(v));
        adapter = new HongbaoAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a, v, p));
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this).reset()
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
    public void afterInit() {
        model.loadingLive.observe(this, refresh -> stopRefresh(refresh));

        model.refreshLive.observe(this, refresh -> handleLoading(refresh));

        model.countLive.observe(this, state -> updateListState(state));

        model.allHongbaoList.observe(this, data -> updateList(data));
    }

    @Override
    public void initParams() {
        // The model must exist before binding.setModel below and before afterInit observes its
        // LiveData.
        model = new ViewModelProvider(this).get(MyHongbaoModle.class);
        // isOpening starts null, and updateList ignores every list unless it is false, so this
        // must run before the first page arrives.
        model.resetOpening();
        binding.setModel(model);
        // Lets LiveData used in the layout's binding expressions update under this activity's
        // lifecycle.
        binding.setLifecycleOwner(this);
        // Registers the model to receive this activity's lifecycle events.
        getLifecycle().addObserver(model);
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_my_hongbao;
    }
}
