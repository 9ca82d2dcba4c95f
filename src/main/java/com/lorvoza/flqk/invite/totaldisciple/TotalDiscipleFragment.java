/*
 * Shows the user's disciples in a paged list headed by a title, a search box and a header, and
 * lets the user confirm each one through a dialog. A refresh clears the search box and asks the
 * ViewModel to reload the summary, which then loads page 1; searches and load-more call
 * loadDisciples directly. Each page arrives through discipleLiveData in onListChanged, which tags
 * rows with view types, adds the fixed rows on page 1, appends a footer when a page is short, and
 * advances pageIndex only after a full page. A confirmed dialog calls updateConfirmFlag and, on
 * success, flips the row's flag and redraws it.
 */
package com.lorvoza.flqk.invite.totaldisciple;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentTotalDiscipleBinding;

import f8.DiscipleConfirmDialog;

import callback.DialogCallback;
import callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class TotalDiscipleFragment extends BaseFragment<FragmentTotalDiscipleBinding> {

    public TotalDiscipleViewModel viewModel;
    public TotalDiscipleAdapter adapter;

    public DiscipleConfirmDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_disciple;
    }

    @Override
    public void initData3() {
        // Shows the loading indicator only on the first load; pull-to-refresh passes false.
        refresh(true);
    }

    private void reloadList() {
        // Load-more requests the page in viewModel.pageIndex with the current keyword, so search
        // results keep paging under the same keyword.
        viewModel.loadDisciples();
    }

    @Override
    public void initListener() {
        binding.setRefreshListener(this::onRefreshRequested);
    }

    private void onRefreshRequested() {
        refresh(false);
    }

    public final void initAdapter() {
        adapter = new TotalDiscipleAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new TotalDiscipleAdapter.AdapterListener() {
            @Override
            public void onItemClick(int position, TotalDiscipleEntity data) {
                dispatchConfirm(TotalDiscipleFragment.this, data, position);
            }

            @Override
            public void onSearch(String s) {
                // Resetting pageIndex to 1 makes onListChanged rebuild the whole list instead of
                // appending.
                viewModel.isSearch = true;
                viewModel.keyword = s;
                viewModel.pageIndex = 1;
                viewModel.loadDisciples();
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::reloadList);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // Keeps load-more from firing on its own when the rows do not fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    public final void refresh(boolean isShowLoading) { //推荐关注数据信息
        // With no adapter yet, only the search reset is skipped.
        if (adapter != null) {
            // The search text is cleared here because the ViewModel also resets keyword and
            // isSearch on reload.
            adapter.clearSearchInput();
        }
        viewModel.onLoadResult(isShowLoading);
    }

    public final void showConfirmDialog(TotalDiscipleEntity entity, int position) {
        // A dialog is built only when none is held, and the dismiss listener drops it, so each tap
        // after a dismiss gets a dialog for that row's entity and flag.
        if (dialog == null) {
            dialog = new DiscipleConfirmDialog(activity, entity.confirmFlag, new ConfirmCallback(this, entity, position));
        }
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        dialog.setOnDismissListener(dialog -> this.onDialogDismissed(dialog));
    }

    private void onDialogDismissed(DialogInterface dialog) {
        this.dialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addObserver in onPreInit.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onPostInit() {
        // refreshLive drives the loading indicator, while loadingLive only stops the
        // pull-to-refresh spinner when it turns false.
        viewModel.refreshLive.observe(this, b -> onLoadingChanged(b));
        viewModel.loadingLive.observe(this, b -> onRefreshingChanged(b));
        viewModel.discipleLiveData.observe(this, list -> onListChanged(list));
    }

    private void onLoadingChanged(Boolean b) {
        if (b) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onRefreshingChanged(Boolean b) {
        if (!b) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onListChanged(List<TotalDiscipleEntity> value) {
        // pageIndex is still 1 here because it is only incremented after a full page is shown.
        if (viewModel.pageIndex == 1) {
            if (value != null && !value.isEmpty()) {
                for (TotalDiscipleEntity entity : value) {
                    entity.viewType = 5; //徒弟数据布局
                }
                // A page shorter than pageSize2 is the last one: with the default 20, a page of 7
                // yields 3 fixed rows, 7 disciples and a footer, 11 rows, and load-more stops; a
                // page of 20 yields 23 rows and pageIndex becomes 2.
                boolean isEnd = value.size() < viewModel.pageSize2;
                TotalDiscipleEntity entity = new TotalDiscipleEntity();
                entity.viewType = 4; //标题布局
                // The title shows the valid disciple count from the summary, or 0 when the summary
                // request failed and left it null.
                entity.validNumAll = viewModel.recomLiveData.getValue() != null ? viewModel.recomLiveData.getValue().validNumAll : 0;
                // The fixed rows are inserted at indices 0, 1 and 2 of the received list, so that
                // list is modified in place.
                value.add(0, entity);
                entity = new TotalDiscipleEntity();
                entity.viewType = 6; //搜索布局
                value.add(1, entity);
                entity = new TotalDiscipleEntity();
                entity.viewType = 2; //头布局
                value.add(2, entity);
                if (isEnd) {
                    entity = new TotalDiscipleEntity();
                    entity.viewType = 1; //尾巴布局
                    value.add(entity);
                }
                adapter.setNewInstance(value);
                if (isEnd) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    viewModel.pageIndex++;
                }
            } else {
                // With no disciples, a search result shows the footer under the fixed rows, while
                // an unfiltered list shows the empty-state row instead.
                List<TotalDiscipleEntity> list = new ArrayList<>();
                TotalDiscipleEntity entity = new TotalDiscipleEntity();
                entity.viewType = 4; //标题布局
                entity.validNumAll = viewModel.recomLiveData.getValue() != null ? viewModel.recomLiveData.getValue().validNumAll : 0;
                list.add(entity);
                entity = new TotalDiscipleEntity();
                entity.viewType = 6; //搜索布局
                list.add(entity);
                entity = new TotalDiscipleEntity();
                entity.viewType = 2; //头布局
                list.add(entity);
                if (viewModel.isSearch) {
                    entity = new TotalDiscipleEntity();
                    entity.viewType = 1; //尾巴布局
                    list.add(entity);
                } else {
                    entity = new TotalDiscipleEntity();
                    entity.viewType = 3; //空数据布局
                    list.add(entity);
                }
                adapter.setNewInstance(list);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // Later pages are appended after the existing rows, again with a footer when the page
            // is short.
            if (value != null && !value.isEmpty()) {
                for (TotalDiscipleEntity entity : value) {
                    entity.viewType = 5; //徒弟数据布局
                }
                boolean isEnd = value.size() < viewModel.pageSize2;
                if (isEnd) {
                    TotalDiscipleEntity entity = new TotalDiscipleEntity();
                    entity.viewType = 1; //尾巴布局
                    value.add(entity);
                }
                adapter.addData(value);
                if (isEnd) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    adapter.getLoadMoreModule().loadMoreComplete();
                    viewModel.pageIndex++;
                }
            } else {
                // An empty later page means the previous full page was the last, so only the
                // footer is added.
                TotalDiscipleEntity entity = new TotalDiscipleEntity();
                entity.viewType = 1; //尾巴布局
                adapter.addData(entity);
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void onPreInit() {
        // setViewModel and setLifecycleOwner let the layout read the ViewModel's LiveData and
        // update with the fragment's lifecycle.
        viewModel = new ViewModelProvider(this).get(TotalDiscipleViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.init();
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        initAdapter();
        initListener();
    }

    /**
     * Carries the tapped entity and its adapter position from showConfirmDialog to the result
     * callbacks.
     */
    public class ConfirmCallback implements DialogCallback {
        public final TotalDiscipleFragment fragment;
        public final TotalDiscipleEntity entity;
        public final int position;

        public ConfirmCallback(TotalDiscipleFragment fragment, TotalDiscipleEntity entity, int position) {
            this.fragment = fragment;
            this.entity = entity;
            this.position = position;
        }

        @Override
        public void onCancel(Object value) {
        }

        @Override
        public void onConfirm(Object value) {
            // The dialog passes an Integer; 1 is the confirm choice, and any other value does
            // nothing.
            int type = (int) value;
            if (1 == type) { //确认收徒
                if (entity != null) {
                    // The current flag is sent unchanged; the row only changes after the server
                    // reports success.
                    getViewModel(fragment).updateConfirmFlag(entity.sonUserId, entity.confirmFlag, new ConfirmSuccessCallback(this));
                }
            }
        }

        public class ConfirmSuccessCallback implements ResultCallback {
            public final ConfirmCallback confirmCallback;

            public ConfirmSuccessCallback(ConfirmCallback confirmCallback) {
                this.confirmCallback = confirmCallback;
            }

            @Override
            public void onSuccess() {
                if (getAdapter(confirmCallback.fragment) != null) {
                    // Flips the local flag, 1 to 0 or any other value to 1, and redraws the row at
                    // the saved position without reloading the list.
                    confirmCallback.entity.confirmFlag = confirmCallback.entity.confirmFlag == 1 ? 0 : 1;
                    getAdapter(confirmCallback.fragment).notifyItemChanged(confirmCallback.position);
                }
            }

            @Override
            public void onFailure(String errorMsg, int code) {
            }
        }
    }

    public static TotalDiscipleViewModel getViewModel(TotalDiscipleFragment fragment) {
        return fragment.viewModel;
    }

    public static void dispatchConfirm(TotalDiscipleFragment fragment, TotalDiscipleEntity entity, int position) {
        fragment.showConfirmDialog(entity, position);
    }

    public static TotalDiscipleAdapter getAdapter(TotalDiscipleFragment fragment) {
        return fragment.adapter;
    }
}
