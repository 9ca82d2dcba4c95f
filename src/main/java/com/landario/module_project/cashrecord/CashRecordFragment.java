/*
 * Shows a paged list of cash records for one type, read from the fragment arguments. initViewModel
 * creates the model, so initView and initObserver, which both use model, depend on it running
 * first. The model's LiveData drive the screen. refreshing stops the swipe spinner, loading
 * toggles the loading overlay, loadState updates the load-more module or shows an empty or error
 * view, and dataList fills the adapter. Load-more, retry and reloadData each call back into the
 * model.
 */
package com.landario.module_project.cashrecord;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.landario.module_project.R$layout;
import com.landario.module_project.databinding.FragCashRecordBinding;
import com.belnelin.common_dear.base.BaseFragment;
import com.belnelin.common_dear.databinding.ItemViewErrorBinding;

import app.common.core.helper.EmptyViewFactory;
import app.common.core.util.DimenUtils;

import java.util.List;

public class CashRecordFragment extends BaseFragment<FragCashRecordBinding> {
    public int type;
    public CashRecordModel model;
    public CashRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R$layout.frag_cash_record;
    }

    @Override
    public void initContentView(View contentView, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // getInt gives 0 when the key is absent. Without arguments, type keeps its current
            // value, 0 by default.
            type = getArguments().getInt("com.belnelin.ttqw.key_type");
        }
        // The model receives the type before any load is started from this screen.
        model.typeId.setValue(type);
        adapter = new CashRecordAdapter(type);
        binding.rvData.setAdapter(adapter);
        adapter.getLoadMoreModule().w(true);
        adapter.getLoadMoreModule().y(false);
        //加载回调
        adapter.getLoadMoreModule().z(() -> loadNextPage());
        // The height keeps a 375:756 ratio to the width. For example, a screenWidth of 1080 gives
        // 1080*756/375 = 2177 after integer division.
        DimenUtils.setViewSize(activity, binding.ivYin, screenWidth, screenWidth * 756 / 375);
    }

    @Override
    public void initObserver() {
        model.refreshing.observe(this, this::updateRefreshing);
        model.loading.observe(this, this::toggleLoading);
        model.loadState.observe(this, this::updateLoadState);
        model.dataList.observe(this, this::applyData);
    }

    private void updateRefreshing(Boolean isLoading) {
        // Only false acts here, to stop the spinner. true leaves the spinner as it is.
        if (!isLoading)
            binding.swipeRefresh.setRefreshing(false);
    }


    private void toggleLoading(Boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    private void updateLoadState(Integer load) {
        // Codes 1 to 3 go to the load-more module. Code 4 shows an empty view with a message, and
        // code 5 shows an error view with a retry. Any other code does nothing.
        if (load == 1) {
            adapter.getLoadMoreModule().p();
        } else if (load == 2) {
            adapter.getLoadMoreModule().t();
        } else if (load == 3) {
            adapter.getLoadMoreModule().q();
        } else if (load == 4) {
            ViewDataBinding itemViewEmptyBinding = EmptyViewFactory.getInstance().createEmptyView(activity, "您还没有提现流水");
            adapter.setEmptyView(itemViewEmptyBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
        } else if (load == 5) {
            ItemViewErrorBinding itemViewErrorBinding = EmptyViewFactory.getInstance().createErrorView(activity);
            adapter.setEmptyView(itemViewErrorBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            // Retry repeats the same load that reloadData starts.
            itemViewErrorBinding.setRetryListener(this::onRetry);
        }
    }

    private void applyData(List<CashRecordEntity> list) {
        // Page 1 replaces the list, as on a refresh or the first load. Any later page is appended.
        // This relies on model.page already being updated when dataList is emitted.
        if (model.page == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void initViewModel() {
        model = new ViewModelProvider(this).get(CashRecordModel.class);
        model.init();
        binding.setLifecycleOwner(this);
        binding.setModel(model);
        // The model watches this fragment's lifecycle. The observer is removed again in onDestroy.
        getLifecycle().addObserver(model);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(model);
    }

    private void loadNextPage() {
        model.loadMore();
    }


    private void onRetry(View view) {
        model.loadData(true);
    }

    @Override
    public void reloadData() {
        model.loadData(true);
    }

    @Override
    public void loadLazyData() {

    }
}
