/*
 * Shows the earnings list with a banner ad above it, driven by TaskEarnListModel. initState
 * creates the view-model and binds it to the layout, initHeader subscribes to its LiveData, and
 * addChildFragment starts the first load through refresh(true). Results come back as a new list
 * for the adapter, a page status that switches to the empty view or a load-more failure, and
 * loading flags that toggle the dialog and the swipe spinner. onDestroy releases the banner and
 * detaches the view-model from the lifecycle.
 */
package com.cyrilia.module_task.taskearn;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrilia.module_task.R;
import com.cyrilia.module_task.databinding.FragmentTaskEarnListBinding;
import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.base.BaseFragment;

import shared.ad.csj.banner.CsjBannerAd;
import shared.common.core.ui.EmptyViewFactory;
import shared.common.core.util.DimenUtils;
import shared.common.core.util.StringUtils;

import java.util.List;

public class TaskEarnListFragment extends BaseFragment<FragmentTaskEarnListBinding> {

    public TaskEarnListAdapter adapter;

    public TaskEarnListModel viewModel;

    public CsjBannerAd adBanner;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_earn_list;
    }

    @Override
    public void initView() {
        initAdapter();

        // 加载广告
        if (adBanner == null) {
            adBanner = new CsjBannerAd(activity);
        }
        // The ad width leaves 24 dp of margin; for example, a 360 dp wide screen loads a 336 dp
        // banner.
        int dWidth = DimenUtils.getScreenWidthDp(activity);
        adBanner.load(binding.csjBanner, "YOUR_CSJ_BANNER_CODE_ID", dWidth - 24, 0);
    }

    @Override
    public void initHeader() {
        // Needs initState to have run first, since viewModel is null until then and observe would
        // throw.
        viewModel.isRefreshing.observe(this, this::handleRefreshing);

        viewModel.isLoading.observe(this, this::handleLoading);

        viewModel.earnList.observe(this, this::updateList);

        viewModel.pageStatus.observe(this, this::handleStatus);
    }

    @Override
    public void initState() {
        viewModel = new ViewModelProvider(this).get(TaskEarnListModel.class);
        viewModel.initData();
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Lets the view-model receive lifecycle events; the observer is removed again in
        // onDestroy.
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void addChildFragment() {
        viewModel.refresh(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adBanner != null) {
            adBanner.destroy();
        }
        // Pairs with the addObserver call in initState.
        getLifecycle().removeObserver(viewModel);
    }

    public final void initAdapter() {
        adapter = new TaskEarnListAdapter();
        binding.rvData.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void updateList(List<MyEarnAndWithdrawEntity> list) {
        // A null list is ignored, leaving the rows already shown.
        if (list != null) {
            adapter.setNewInstance(list);
        }
    }

    private void handleStatus(Integer status) {
        if (status != null) {
            if (status == 2) {//加载更多失败
                adapter.getLoadMoreModule().t();
            } else if (status == 4) {//空布局
                // Reached when the model gets a null or empty result and posts status 4; the empty
                // layout is forced visible after the view is set.
                ViewDataBinding binding = EmptyViewFactory.getInstance().createEmptyView(activity, "还没有此类任务");
                adapter.setEmptyView(binding.getRoot());
                FrameLayout layout = adapter.getEmptyLayout();
                layout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handleLoading(Boolean load) {
        // The Boolean is unboxed directly, so this LiveData must hold true or false, never null.
        if (load) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void handleRefreshing(Boolean load) {
        // Only false changes the view, stopping the swipe spinner once a load ends; true leaves
        // the spinner untouched.
        if (!load) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    // Item点击事件
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter rather than the parameter; entries without jumpData do
        // nothing on tap.
        MyEarnAndWithdrawEntity item = this.adapter.getData().get(position);
        if (item != null && StringUtils.isNotEmpty(item.jumpData)) {
            GotoManager.getInstance().toJumpData(activity, item.jumpData);
        }

    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void createContentView(View root, ViewGroup container, Bundle savedInstanceState) {

    }
}
