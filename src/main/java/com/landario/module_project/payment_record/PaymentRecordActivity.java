/*
 * Shows the payment record screen: a list with a summary header, paged records, a notice and user
 * info, all fed by PaymentRecordModel through the LiveData observers registered in observeData.
 * The model does the loading, while the activity renders values, maps load-more codes to adapter
 * states and opens dialogs. Paging depends on the model's shared pageNum: setListData reads it to
 * choose between replacing and appending. Both dialogs are built lazily and dropped on dismiss, so
 * a later call builds a fresh one.
 */
package com.landario.module_project.payment_record;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.module_project.R;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.UserEntity;

import app.common.core.callback.ChoiceCallback;
import app.common.core.databinding.EmptyHeaderBinding;
import app.common.core.databinding.ErrorViewBinding;
import app.common.core.helper.EmptyViewUtil;
import app.common.core.helper.ImageLoader;
import app.common.core.helper.StatisticsUtil;
import app.common.core.util.StringUtil;
import app.project.module.adapter.PaymentRecordAdapter;
import app.project.module.databinding.ActivityPaymentRecordBinding;
import app.project.module.databinding.ItemPaymentHeadBinding;
import app.project.module.dialog.BindDialog;
import app.project.module.dialog.TipDialog;
import e.l.a.g_2;

import java.util.List;

@Route(path = "/paymentRecord/activity")
public class PaymentRecordActivity extends BaseActivity<ActivityPaymentRecordBinding> {

    /**
     * observeData, loadData and every callback dereference this, so initViewModel has to have run
     * before any of them.
     */
    public PaymentRecordModel viewModel;
    public PaymentRecordAdapter adapter;
    /**
     * Header holding the totals, notice and user info; updateSummary, setNoticeText and
     * updateUserInfo write into it, so it must exist before those observers fire.
     */
    public ItemPaymentHeadBinding headBinding;
    /**
     * Set only when the empty-list state 4 adds a placeholder header; kept so handleLoadMoreState
     * can remove it on the next state change.
     */
    public EmptyHeaderBinding emptyHeaderBinding;

    /**
     * Both dialogs are built on first use and reset to null by their dismiss listeners.
     */
    public TipDialog tipDialog;
    public BindDialog bindDialog;

    @Override
    public void setStatusBar() {
        g_2 mImmersionBar = g_2.o0(this);
        mImmersionBar.T();
        mImmersionBar.e0(R.color.white);
        mImmersionBar.k0(true, 0.5f);
        mImmersionBar.k(true);
        mImmersionBar.q(R.color.black);
        mImmersionBar.G();
    }

    @Override
    public void loadData() {
        // Each call is a refresh from page one with loading shown; later pages come through
        // loadNextPage instead.
        viewModel.onRefreshData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_record;
    }

    @Override
    public void observeData() {
        viewModel.refreshState.observe(this, this::handleRefreshState);
        viewModel.loadingState.observe(this, this::handleLoadingState);
        viewModel.loadMoreState.observe(this, this::handleLoadMoreState);
        viewModel.listLiveData.observe(this, this::setListData);
        viewModel.recordLiveData.observe(this, this::updateSummary);
        viewModel.tipLiveData.observe(this, this::setNoticeText);
        viewModel.userLiveData.observe(this, this::updateUserInfo);
    }

    @Override
    public void initView() {
        StatisticsUtil.onEvent(context, "um_payment_in");
        adapter = new PaymentRecordAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Inflated without a parent and attached as an adapter header, so it is the header
        // layout's only child until a placeholder is added; handleLoadMoreState checks that count.
        headBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.item_payment_head, null));
        adapter.addHeaderView(headBinding.getRoot());
        adapter.getLoadMoreModule().z(this::loadNextPage);
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(PaymentRecordModel.class);
        // LiveData keeps the posted user, so an observer attached after this call still receives
        // it.
        viewModel.loadUserInfo();
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        // Registers the model as a lifecycle observer; onDestroy removes it again.
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public void initListener() {
        binding.topButton.setOnClickListener(this::scrollToTop);
    }

    private void scrollToTop(View view) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    private void handleRefreshState(Boolean refreshing) {
        // Only false is acted on, stopping the pull-to-refresh spinner; true is ignored.
        if (!refreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void handleLoadingState(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    // 1: more pages, 2: later page failed, 3: no more data, 4: empty list, 5: first page failed
    private void handleLoadMoreState(Integer state) {
        // Any placeholder from an earlier empty state is removed first, so a later state never
        // leaves it sitting above real rows.
        if (emptyHeaderBinding != null) {
            adapter.removeHeaderView(emptyHeaderBinding.getRoot());
        }
        if (state == 1) {
            adapter.getLoadMoreModule().p();
        } else if (state == 2) {
            adapter.getLoadMoreModule().t();
        } else if (state == 3) {
            adapter.getLoadMoreModule().q();
        } else if (state == 4) {
            // The placeholder is added only when the summary header is the header layout's single
            // child, so it cannot be added twice.
            if (adapter.hasHeaderLayout() && adapter.getHeaderLayout().getChildCount() == 1) {
                emptyHeaderBinding = EmptyViewUtil.getInstance().createEmptyHeader(context, "暂无打款记录～");
                adapter.addHeaderView(emptyHeaderBinding.getRoot());
            }
        } else if (state == 5) {
            // On a first-page failure, a fresh error view becomes the empty view and is forced
            // visible; its retry runs a full refresh through onRetryClick.
            ErrorViewBinding emptyBinding = EmptyViewUtil.getInstance().createErrorView(context);
            adapter.setEmptyView(emptyBinding.getRoot());
            adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            emptyBinding.setRetryClick(this::onRetryClick);
        }
    }

    private void setListData(List list) {
        // The model increments pageNum only after posting the list, so it still reads 1 while the
        // first page is dispatched; page one replaces the rows and shows the top button, and later
        // pages append.
        if (viewModel.pageNum == 1) {
            adapter.setList(list);
            binding.topButton.setVisibility(View.VISIBLE);
        } else {
            adapter.addData(list);
        }
    }

    private void updateSummary(PaymentRecordEntity entity) {
        // A null summary zeroes both totals and returns before the bind check and the title
        // update, so the title keeps its previous text.
        if (entity != null) {
            headBinding.waitMoneyText.setText(String.format("%s", entity.getWaitMoney()));
            headBinding.allSumText.setText(String.format("%s", entity.getAllSum()));
        } else {
            headBinding.allSumText.setText("0");
            headBinding.waitMoneyText.setText("0");
            return;
        }

        // For example, noExCashCount 2 with bindIdCard false opens the dialog, while 1, or a bound
        // card, does not. Once the yes path re-posts the entity with bindIdCard true, this check
        // fails and the dialog does not reopen.
        if (entity.getNoExCashCount() >= 2 && !entity.isBindIdCard()) {
            showBindDialog();
        }

        // The title is a fixed prefix with exCashCount appended directly, with no separator.
        binding.titleBar.setTitle("打款记录" + entity.getExCashCount());
    }

    private void setNoticeText(String text) {
        // A null value falls back to the built-in notice text; the model itself posts only
        // non-empty strings.
        if (text != null) {
            headBinding.noticeText.setText(text);
        } else {
            headBinding.noticeText.setText("注意：余额超过0.3元自动打款，若不足0.3元，需合并到下次任务完成后一起打款，若当日打款次数超过限制，剩余金额会在第二天上午8点左右合并打款。");
        }
    }

    private void updateUserInfo(UserEntity entity) {
        if (entity != null) {
            // Avatar and nickname are left unchanged when empty; whenever the entity is non-null,
            // the subtitle is rewritten with userId.
            if (StringUtil.isNotEmpty(entity.faceUrl)) {
                ImageLoader.loadImage(context, entity.faceUrl, headBinding.avatarImage);
            }
            if (StringUtil.isNotEmpty(entity.nickName)) {
                headBinding.nickNameText.setText(entity.nickName);
            }
            binding.titleBar.setSubTitle("云果ID: " + entity.userId);
        }
    }

    /**
     * Requests the page at the model's current pageNum, which the model advanced after the last
     * non-empty page.
     */
    private void loadNextPage() {
        viewModel.fetchRecordPage();
    }

    private void onRetryClick(View it) {
        viewModel.onRefreshData(true);
    }

    public final void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new TipDialog(context, null);
        }
        // Shown only if the activity is not finishing and the dialog is not already up; the
        // dismiss listener is set on every call regardless.
        if (!context.isFinishing() && !tipDialog.isShowing()) {
            tipDialog.show();
        }
        // Clearing the field on dismiss makes the next call construct a new dialog.
        tipDialog.setOnDismissListener(PaymentRecordActivity.this::clearTipDialog);
    }

    public void showBindDialog() {
        if (bindDialog == null) {
            bindDialog = new BindDialog(context, new ChoiceCallback() {
                @Override
                public void callYes(Object result) {
                    // Confirming marks the current summary as bound and re-posts it, which re-runs
                    // updateSummary, then opens the tip dialog; if no summary has arrived yet,
                    // nothing happens.
                    PaymentRecordEntity entity = viewModel.recordLiveData.getValue();
                    if (entity != null) {
                        entity.setBindIdCard(true);
                        viewModel.recordLiveData.setValue(entity);
                        showTipDialog();
                    }
                }

                @Override
                public void callNo(Object result) {

                }
            });
        }
        if (!context.isFinishing() && !bindDialog.isShowing()) {
            bindDialog.show();
        }
        bindDialog.setOnDismissListener(PaymentRecordActivity.this::clearBindDialog);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the addObserver call made in initViewModel.
        getLifecycle().removeObserver(viewModel);
    }

    private void clearTipDialog(DialogInterface dialog) {
        tipDialog = null;
    }

    private void clearBindDialog(DialogInterface dialog) {
        bindDialog = null;
    }


}
