/*
 * Shows the total disciple list: it creates the view model, observes its loading, refreshing and
 * list LiveData, and turns each delivered page into adapter rows tagged by viewType.
 * Pull-to-refresh and addChildFragment both go through reload, which resets the keyword provider
 * and asks the view model to refresh; load-more and keyword picks call loadDiscipleList directly.
 * The view model's page counter is shared: keyword picks set it to 1, and handleDiscipleList
 * advances it only after a full page. An item action opens a confirm dialog whose callbacks reach
 * back through the static accessors to update the flag and redraw the row.
 */
package com.landario.module_invite.discipledetail.totaldisciple;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.landario.module_invite.R;
import com.landario.module_invite.databinding.FragmentTotalDiscipleBinding;
import com.belnelin.common_dear.base.BaseFragment;

import app.shared.invite.ui.widget.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class TotalDiscipleFragment extends BaseFragment<FragmentTotalDiscipleBinding> {
    public TotalDiscipleViewModel viewModel;
    public TotalDiscipleAdapter adapter;
    public ConfirmDialog confirmDialog;

    /**
     * Used by ConfirmCallback and ConfirmResultCallback to reach this fragment's view model and
     * adapter.
     */
    public static TotalDiscipleViewModel getViewModel(TotalDiscipleFragment fragment) {
        return fragment.viewModel;
    }

    public static TotalDiscipleAdapter getAdapter(TotalDiscipleFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public void createContentView(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_total_disciple;
    }

    @Override
    public void initView() {
        initAdapter();
        initListener();
    }

    @Override
    public void initListener() {
        binding.setRefreshListener(this::onRefresh);
    }

    @Override
    public void initHeader() {
        // Dereferences viewModel, so initState must already have created it; using this fragment
        // as owner ties each observer to its lifecycle.
        viewModel.showLoading.observe(this, this::handleLoading);
        viewModel.refreshing.observe(this, this::handleRefreshing);
        viewModel.discipleList.observe(this, this::handleDiscipleList);
    }

    @Override
    public void initState() {
        viewModel = new ViewModelProvider(this).get(TotalDiscipleViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.loadInitialData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the view model that initState added, so the lifecycle stops calling into it.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void addChildFragment() {
        reload(true);
    }

    /**
     * The footer is reset before the refresh request; withLoading is true from addChildFragment
     * and false from pull-to-refresh.
     */
    public final void reload(boolean withLoading) {
        if (null != adapter) {
            adapter.resetFooter();
        }
        viewModel.refresh(withLoading);
    }

    public final void initAdapter() {
        adapter = new TotalDiscipleAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setActionListener(new TotalDiscipleAdapter.DiscipleActionListener() {
            @Override
            public void onKeywordSelected(String keyword) {
                // Resetting page to 1 makes the next delivery count as a first page, so the list
                // is rebuilt, including the empty-search layout.
                viewModel.searching = true;
                viewModel.keyword = keyword;
                viewModel.page = 1;
                viewModel.loadDiscipleList();
            }

            @Override
            public void onItemClick(int position, TotalDiscipleEntity entity) {
                showConfirmDialog(entity, position);
            }
        });
        // The page the next load uses is the one handleDiscipleList advanced after the last full
        // page.
        adapter.getLoadMoreModule().z(this::onLoadMore);
        adapter.getLoadMoreModule().w(true);
        adapter.getLoadMoreModule().y(false);
    }

    private void onLoadMore() {
        viewModel.loadDiscipleList();
    }

    private void onRefresh() {
        reload(false);
    }

    private void handleLoading(Boolean loading) {
        if (loading) {
            showLoadingDialog();
        } else {
            dismissLoadingDialog();
        }
    }

    private void handleRefreshing(Boolean refreshing) {
        // Only false is acted on, stopping the swipe spinner; true leaves the view as it is.
        if (!refreshing) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * On the first page the fixed rows use viewType 4, 6 and then 2 or 3, fetched rows use 5, and
     * a viewType 1 row is appended after a short page.
     */
    private void handleDiscipleList(List<TotalDiscipleEntity> data) {
        // The first page rebuilds the whole list with its fixed leading rows
        if (viewModel.page == 1) {
            if (data != null) {
                if (data.size() > 0) {
                    for (TotalDiscipleEntity d : data) {
                        // Fetched rows are forced to item type 5 whatever they carried.
                        d.viewType = 5;
                    }
                    TotalDiscipleEntity entity = new TotalDiscipleEntity();
                    entity.viewType = 4;
                    // Counted before any fixed rows are inserted, so the page-size tests compare
                    // fetched rows only.
                    int fetched = data.size();
                    // The header row carries the summary's validNumAll, or 0 when the summary has
                    // no value yet.
                    entity.validNumAll = (viewModel.summary.getValue() != null) ? viewModel.summary.getValue().validNumAll : 0;
                    // Inserting at indexes 0, 1 and 2 shifts the fetched rows down by three within
                    // the delivered list itself.
                    data.add(0, entity);

                    entity = new TotalDiscipleEntity();
                    entity.viewType = 6;
                    data.add(1, entity);
                    entity = new TotalDiscipleEntity();
                    entity.viewType = 2;
                    data.add(2, entity);
                    // With pageSize 20, 7 fetched rows give 4, 6, 2, seven rows of 5 and a
                    // trailing 1, eleven rows in all, and page stays at 1; 20 fetched rows give 23
                    // rows with no trailing row and page becomes 2.
                    if (fetched < viewModel.pageSize) {
                        entity = new TotalDiscipleEntity();
                        entity.viewType = 1;
                        data.add(entity);
                    }
                    adapter.setNewInstance(data);
                    if (fetched < viewModel.pageSize) {
                        adapter.getLoadMoreModule().q();
                        adapter.getLoadMoreModule().x(false);
                    } else {
                        adapter.getLoadMoreModule().p();
                        adapter.getLoadMoreModule().x(true);
                        viewModel.page++;
                    }
                } else {
                    TotalDiscipleEntity entity = new TotalDiscipleEntity();
                    entity.viewType = 4;
                    entity.validNumAll = (viewModel.summary.getValue() != null) ? viewModel.summary.getValue().validNumAll : 0;
                    data.add(0, entity);

                    entity = new TotalDiscipleEntity();
                    entity.viewType = 6;
                    data.add(1, entity);

                    // An empty first page gives 4, 6, 2, 1 in search mode and 4, 6, 3 outside a
                    // search.
                    if (viewModel.searching) {
                        entity = new TotalDiscipleEntity();
                        entity.viewType = 2;
                        data.add(2, entity);
                        entity = new TotalDiscipleEntity();
                        entity.viewType = 1;
                        data.add(entity);
                    } else {
                        entity = new TotalDiscipleEntity();
                        entity.viewType = 3;
                        data.add(2, entity);
                    }
                    adapter.setNewInstance(data);
                    adapter.getLoadMoreModule().x(false);
                    adapter.getLoadMoreModule().q();
                }
            } else {
                // A null first page is handled like an empty one, but the rows go into a new list
                // since there is none to insert into.
                List<TotalDiscipleEntity> list = new ArrayList<>();
                TotalDiscipleEntity entity = new TotalDiscipleEntity();
                entity.viewType = 4;
                entity.validNumAll = (viewModel.summary.getValue() != null) ? viewModel.summary.getValue().validNumAll : 0;
                list.add(0, entity);

                entity = new TotalDiscipleEntity();
                entity.viewType = 6;
                list.add(1, entity);

                if (viewModel.searching) {
                    entity = new TotalDiscipleEntity();
                    entity.viewType = 2;
                    list.add(2, entity);
                    entity = new TotalDiscipleEntity();
                    entity.viewType = 1;
                    list.add(entity);
                } else {
                    entity = new TotalDiscipleEntity();
                    entity.viewType = 3;
                    list.add(2, entity);
                }

                adapter.setNewInstance(list);
                adapter.getLoadMoreModule().x(false);
                adapter.getLoadMoreModule().q();
            }
        } else {
            // Later pages append to the existing rows; no fixed leading rows are added here.
            if (data != null) {
                if (data.size() > 0) {
                    for (TotalDiscipleEntity d : data) {
                        d.viewType = 5;
                    }
                    int fetched = data.size();
                    // With pageSize 20, a later page of 20 rows appends 20 and moves page on by
                    // one, while 5 rows append 5 plus a trailing 1 and leave page unchanged.
                    if (fetched < viewModel.pageSize) {
                        TotalDiscipleEntity entity = new TotalDiscipleEntity();
                        entity.viewType = 1;
                        data.add(entity);
                    }
                    adapter.addData(data);
                    if (fetched < viewModel.pageSize) {
                        adapter.getLoadMoreModule().x(false);
                        adapter.getLoadMoreModule().q();
                    } else {
                        adapter.getLoadMoreModule().x(true);
                        adapter.getLoadMoreModule().p();
                        viewModel.page++;
                    }
                } else {
                    // An empty later page appends only the trailing viewType 1 row.
                    TotalDiscipleEntity entity = new TotalDiscipleEntity();
                    entity.viewType = 1;
                    data.add(entity);
                    adapter.addData(data);
                    adapter.getLoadMoreModule().x(false);
                    adapter.getLoadMoreModule().q();
                }
            } else {
                // A null later page does the same with a fresh list.
                List<TotalDiscipleEntity> list = new ArrayList<>();
                TotalDiscipleEntity entity = new TotalDiscipleEntity();
                entity.viewType = 1;
                list.add(entity);
                adapter.addData(list);
                adapter.getLoadMoreModule().x(false);
                adapter.getLoadMoreModule().q();
            }
        }
    }

    public final void showConfirmDialog(TotalDiscipleEntity entity, int position) {
        // A dialog is built only when none exists, so its ConfirmCallback is bound to this call's
        // entity and position; a call made while an earlier dialog is still held keeps the earlier
        // row.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activity, new ConfirmCallback(this, entity, position));
        }
        if (!activity.isFinishing() && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
        // Set on every call, after showing; dismissal clears the field so the next item action
        // builds a new dialog for its own row.
        confirmDialog.setOnDismissListener(this::onConfirmDismissed);
    }

    private void onConfirmDismissed(DialogInterface dialog) {
        confirmDialog = null;
    }
}
