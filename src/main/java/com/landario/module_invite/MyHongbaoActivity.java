/*
 * Shows the user's red packets as a paged list, with a claim on tapping an item and a claim-all
 * action in the title bar. The activity only renders: MyHongbaoModle does the loading and claiming
 * and drives the screen through its refreshing, loadingVisible, loadState and fetchedList
 * LiveData. initObserver maps these to the refresh layout, the loading indicator, the adapter's
 * load-more and empty states, and the list contents. viewModel is created in initViewModel, and
 * the observer and data methods read it, so it has to be set up first.
 */
package com.landario.module_invite;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.HongbaoEntity;

import e.l.a.g_2;
import app.invite.module.HongbaoAdapter;
import app.invite.module.databinding.ActivityMyHongbaoBinding;
import app.common.core.databinding.ErrorViewBinding;
import app.common.core.view.EmptyViewUtil;

import java.util.List;

/**
 * 紅包列表
 */
@Route(path = "/my_hongbao/activity")
public class MyHongbaoActivity extends BaseActivity<ActivityMyHongbaoBinding>
{
    public MyHongbaoModle viewModel;
    public HongbaoAdapter adapter;

    @Override
    public void initStatusBar()
    {
        g_2 im = g_2.o0(this);
        im.T();
        im.e0(R.color.white);
        im.k0(true, 0.5f);
        im.k(true);
        im.q(R.color.black);
        im.G();
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_my_hongbao;
    }

    @Override
    public void initObserver()
    {
        viewModel.refreshing.observe(this, refreshing -> updateRefreshing(refreshing));
        viewModel.loadingVisible.observe(this, visible -> updateLoading(visible));
        viewModel.loadState.observe(this, state -> updateLoadMoreState(state));
        viewModel.fetchedList.observe(this, list -> updateList(list));
    }

    @Override
    public void initView()
    {
        binding.titleBar.setBackOnClick(v -> onBackClick(v));
        binding.titleBar.setRightTitle("一键领取", v -> onOpenAllClick(v));

        adapter = new HongbaoAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public void initData()
    {
        viewModel.loadData(true);
    }

    @Override
    public void initViewModel()
    {
        viewModel = new ViewModelProvider(this).get(MyHongbaoModle.class);
        // updateList applies a list only when updating is non-null and false, so the flag is set
        // to false here; left null, no fetched page would ever reach the adapter.
        viewModel.clearUpdating();
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Registers the model to receive this activity's lifecycle events.
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void initListener()
    {

    }
    
    private void updateRefreshing(Boolean refreshing)
    {
        // Only the end of a refresh is mirrored; a true value leaves the refresh spinner as the
        // layout set it.
        if (!refreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }
    
    private void updateLoading(Boolean visible)
    {
        if (visible) {
            showLoading();
        } else {
            hideLoading();
        }
    }
    
    private void updateLoadMoreState(Integer state)
    {
        // Codes come from MyHongbaoModle.loadHongbaoPage: 1 after a full page, 2 when a later page
        // fails, 3 when a page comes back short or a later page empty, 4 when the first page is
        // empty, 5 when the first page fails.
        if (state == 1) {
            adapter.getLoadMoreModule().p();
        } else if (state == 2) {
            adapter.getLoadMoreModule().t();
        } else if (state == 3) {
            adapter.getLoadMoreModule().q();
        } else if (state == 4) {
            // An empty first page replaces the list area with an empty view carrying this message.
            ViewDataBinding emptyBinding = EmptyViewUtil.getInstance().getEmptyView(context, "您还没有收到红包");
            adapter.setEmptyView(emptyBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else if (state == 5) {
            ErrorViewBinding emptyBinding = EmptyViewUtil.getInstance().getErrorView(context);
            adapter.setEmptyView(emptyBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            // Retry reloads from the first page.
            emptyBinding.setOnRetryClick(v -> onEmptyRetryClick(v));
        }
    }
    
    private void updateList(List<HongbaoEntity> list)
    {
        // Skipped while the model has updating raised around its own re-post of fetchedList in
        // claimHongbao, so a claimed item's page is not added to the adapter a second time.
        if (viewModel.updating.getValue() != null) {
            if (!viewModel.updating.getValue()) {
                // The model posts fetchedList before incrementing page, so when the value is
                // delivered at once, page still names the page just fetched: page 1 replaces the
                // adapter contents and later pages are appended.
                if (viewModel.page == 1) {
                    adapter.setList(list);
                } else {
                    adapter.addData(list);
                }
            }
        }
    }
    
    private void onBackClick(View v)
    {
        onBackPressed();
    }
    
    private void onOpenAllClick(View v)
    {
        viewModel.claimAllHongbao();
    }
    
    private void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // Uses the activity's adapter field rather than the listener's parameter; position is used
        // by the model as an index into its accumulated hongbaoList.
        viewModel.claimHongbao(this.adapter, position);
    }
    
    private void onEmptyRetryClick(View v)
    {
        viewModel.loadData(true);
    }
}
