/*
 * Shows the payment record screen: a paged list of records, a summary of amounts, the user's
 * avatar and id, and a header that leads into identity, signing and account-binding steps.
 * PaymentRecordModel does the loading. afterInit subscribes to its LiveData, and each observer
 * updates one part of the UI, so initParams must create the model before afterInit runs. Clicking
 * the header starts CashCheckManager's ID check. The EventBus handlers pick up the tagged result
 * events and go on to signing or account binding, ending with a reload of bind info. Both dialogs
 * are built on first use and their fields are cleared on dismiss.
 */
package com.lorvoza.flqk.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import ad.GroMoreBannerManager;

import analytics.EmptyViewInflater;
import analytics.ImageLoader;
import analytics.StatEvents;

import app.callback.AbstractTaskCallback;
import app.event.AlipayBindEvent;
import app.event.LabelEvent;
import app.http.RichTextHelper;
import callback.DialogCallback;
import app.task.CashCheckManager;
import app.task.JumpNavigator;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.PaymentRecordAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityPaymentRecordBinding;
import com.lorvoza.flqk.dialog.AuthDialog;
import com.lorvoza.flqk.dialog.AuthSuccessDialog;
import com.lorvoza.flqk.entity.BindInfoEntity;
import com.lorvoza.flqk.entity.PaymentRecordEntity;
import com.lorvoza.flqk.model.PaymentRecordModel;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.databinding.ItemViewErrorBinding;
import com.belnelin.common_dear.databinding.PaymentItemViewNothingBinding;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class PaymentRecordActivity extends BaseActivity<ActivityPaymentRecordBinding> {

    public PaymentRecordModel model;
    public AuthSuccessDialog infoDialog;
    public AuthDialog bindIdCardDialog;
    public PaymentRecordAdapter adapter;
    public PaymentItemViewNothingBinding emptyBinding;
    public GroMoreBannerManager adLoader;

    /**
     * These four fields are copied from the latest BindInfoEntity in onBindInfoChanged. They
     * decide whether the header is shown and clickable, and which step follows a check. dataType
     * is passed unchanged to checkIdAuth and checkSignStatus.
     */
    public boolean showBindIdCard;
    public boolean needSign;
    public boolean showAlipay;
    public int dataType;
    /**
     * Created on first use by initAuthHelper and then kept for the life of the activity.
     */
    public CashCheckManager mCashCheckManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_record;
    }

    @Override
    public void initListener() {
        binding.rightImage.setOnClickListener(this::scrollToTop);
        binding.titleView.setBackListener(this::onBackClick);
        binding.leftImage.setOnClickListener(this::onShareClick);
        binding.headerLayout.setOnClickListener(this::onBindClick);
    }

    @Override
    public void initView() {
        binding.titleView.setTitle("任务记录");
        StatEvents.onEventOncePerDay(activity, "um_payment_in");

        adapter = new PaymentRecordAdapter();
        binding.recordList.setAdapter(adapter);
        // Each load-more request asks the model for the next page; the model reports the outcome
        // back through countLive states 1 to 3.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);

        // The banner loader is created once and released in onDestroy.
        if (adLoader == null) {
            adLoader = new GroMoreBannerManager(activity);
        }
        int width = ScreenUtils.getWidth(activity);
        adLoader.showBanner(binding.frameContainer, "YOUR_AD_SLOT_ID", width, 0);

        // Created here ahead of time. startVerification and the ID event handler call this again,
        // which keeps the same manager and only replaces its listener.
        initAuthHelper();
    }

    @Override
    public void initData2() {
        // Starts the first load; onRetryClick repeats this same call after an error.
        model.onLoadResult(true);
    }

    @Override
    public void initParams() {
        // ViewModelProvider scopes the model to this activity. The lifecycle observer added below
        // is removed again in onDestroy.
        model = new ViewModelProvider(this).get(PaymentRecordModel.class);
        model.loadUserInfo();
        model.attach(activity);
        // Lets the layout's data bindings follow the model's LiveData while this activity is
        // active.
        binding.setLifecycleOwner(this);
        binding.setModel(model);
        getLifecycle().addObserver(model);
    }

    @Override
    public void afterInit() {
        // A LiveData that already holds a value delivers it at subscription, and it delivers only
        // while the activity is at least started.
        model.loadingLive.observe(this, this::onRefreshing);
        model.refreshLive.observe(this, this::onLoadingChanged);
        model.countLive.observe(this, this::onStateChanged);
        model.pageListLiveData.observe(this, this::onRecordsLoaded);
        model.recordLiveData.observe(this, this::onSummaryChanged);
        model.tipLiveData.observe(this, this::onBannerChanged);
        model.userLiveData.observe(this, this::onUserChanged);
        model.bindInfoLiveData.observe(this, this::onBindInfoChanged);
    }

    /**
     * Only false is acted on: it stops the swipe spinner. A true value leaves the spinner as it
     * is.
     */
    private void onRefreshing(Boolean visible) {
        if (!visible) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean visible) {
        if (visible) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onRetryClick(View view) {
        model.onLoadResult(true);
    }

    // 1-3: load-more states, 4: empty list, 5: load error
    private void onStateChanged(Integer state) {
        if (state == 1) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else if (state == 2) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else if (state == 3) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else if (state == 4) {
            // Every state-4 value inflates a fresh empty view, which replaces any earlier empty or
            // error view.
            emptyBinding = EmptyViewInflater.getInstance().paymentNothingView(activity, "暂无打款记录～");
            adapter.setEmptyView(emptyBinding.getRoot());
            if (adapter.getEmptyLayout() != null) {
                adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }
        } else if (state == 5) {
            ItemViewErrorBinding errorBinding = EmptyViewInflater.getInstance().errorView(activity);
            adapter.setEmptyView(errorBinding.getRoot());
            if (adapter.getEmptyLayout() != null) {
                adapter.getEmptyLayout().setVisibility(View.VISIBLE);
            }
            // Retry calls onRetryClick, which reloads from the first page the same way initData2
            // does.
            errorBinding.setClickListener(this::onRetryClick);
        }
    }

    private void onRecordsLoaded(List entities) {
        // Page 1 goes through setNewData and reveals the scroll-to-top button. Later pages are
        // added after it. The model's startPage is still the page just loaded.
        if (model.startPage == 1) {
            adapter.setNewData(entities);
            binding.rightImage.setVisibility(View.VISIBLE);
        } else {
            adapter.addData(entities);
        }
    }

    private void onSummaryChanged(PaymentRecordEntity entity) {
        if (entity != null) {
            binding.balanceText.setText(String.format("%s", entity.getWaitMoney()));
            binding.amountText.setText(String.format("%s", entity.getAllSum()));
            binding.totalText.setText(String.format("%s", entity.getWaitPassExSum()));

            // Needs two or more unprocessed cash-outs and no bound ID. Example: a count of 2 with
            // isBindIdCard false opens the dialog; a count of 1, or a bound ID, does not.
            if (entity.getNoExCashCount() >= 2 && !entity.isBindIdCard()) {
                showBindIdCardDialog();
            }
        } else {
            // A null summary resets all three amounts to "0" instead of keeping stale values.
            binding.amountText.setText("0");
            binding.balanceText.setText("0");
            binding.totalText.setText("0");
        }
    }

    private void onBannerChanged(String html) {
        if (html != null) {
            RichTextHelper.loadRichText(activity, binding.bannerText, html);
        }
    }

    private void onUserChanged(UserEntity entity) {
        if (entity != null) {
            if (StringUtils.isNotBlank(entity.faceUrl)) {
                ImageLoader.loadImage(activity, entity.faceUrl, binding.avatarImage);
            }
            if (StringUtils.isNotBlank(entity.nickName)) {
                binding.nickText.setText(entity.nickName);
            }
            binding.titleView.setSubTitle(getResources().getString(R.string.iid_text) + ": " + entity.userId);
        }
    }

    private void onBindInfoChanged(BindInfoEntity entity) {
        if (entity != null) {
            showBindIdCard = entity.isShowBindIdCard();
            needSign = entity.isNeedSign();
            showAlipay = entity.isShowAlipay();
            String info = entity.getTips();
            dataType = entity.getDataType();
            // The header appears when any one of the three steps is pending. The tip line is shown
            // only when the text is not blank.
            if (showBindIdCard || needSign || showAlipay) {
                binding.headerLayout.setVisibility(View.VISIBLE);
                if (StringUtils.isNotBlank(info)) {
                    binding.statusText.setVisibility(View.VISIBLE);
                    binding.statusText.setText(info);
                } else {
                    binding.statusText.setVisibility(View.GONE);
                }
            } else {
                binding.headerLayout.setVisibility(View.GONE);
                binding.statusText.setVisibility(View.GONE);
            }
        } else {
            // With no bind info, the header and tip stay hidden, and onBindClick does nothing
            // because the flags keep their last values.
            binding.headerLayout.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
        }
    }

    private void onLoadMore() {
        model.loadRecords();
    }

    private void scrollToTop(View view) {
        LinearLayoutManager manager = (LinearLayoutManager) binding.recordList.getLayoutManager();
        if (manager != null) {
            manager.scrollToPositionWithOffset(0, 0);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onShareClick(View view) {
        JumpNavigator.getInstance().jumpToParticipatedTasks(activity, "新页面即赚即提-我参与的");
    }

    private void onBindClick(View view) {
        // Same condition that made the header visible, so a click does nothing once every step is
        // done.
        if (showBindIdCard || needSign || showAlipay) {
            startVerification();
        }
    }

    public final void startVerification() {
        initAuthHelper();
        // The "key_payment_record" tag is what getIdCardSuccessEvent matches, so only this
        // screen's results continue here.
        mCashCheckManager.checkIdAuth(dataType, "key_payment_record");
    }

    public final void initAuthHelper() {
        if (mCashCheckManager == null) {
            mCashCheckManager = new CashCheckManager(activity);
        }
        // Success and failure take the same route: go to the bind page if that step is pending,
        // otherwise reload bind info.
        mCashCheckManager.setListener(new AbstractTaskCallback() {
            @Override
            public void onSuccess() {
                if (showAlipay) {
                    openAlipayBind();
                } else {
                    reloadRecords();
                }
            }

            @Override
            public void onFailure() {
                if (showAlipay) {
                    openAlipayBind();
                } else {
                    reloadRecords();
                }
            }
        });
    }

    public final void reloadRecords() {
        // Reloads bind info only, not the record list. The new value reaches onBindInfoChanged,
        // which can hide the header once nothing is pending.
        model.loadBindInfo();
    }

    public final void openAlipayBind() {
        JumpNavigator.getInstance().jumpToAlipayBind(activity, "key_payment_record");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIdCardSuccessEvent(LabelEvent event) {
        // Events with another tag belong to other screens and are ignored. Remaining steps run in
        // this order: signing, then account binding, then a final reload.
        if (event != null && "key_payment_record".equals(event.getText())) {
            if (needSign) {
                initAuthHelper();
                mCashCheckManager.checkSignStatus(dataType);
            } else if (showAlipay) {
                openAlipayBind();
            } else {
                reloadRecords();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAlipayBindSuccessEvent(AlipayBindEvent event) {
        // Failed or null bind events leave the header as it is.
        if (event != null && event.success) {
            reloadRecords();
        }
    }

    public void showBindIdCardDialog() {
        if (bindIdCardDialog == null) {
            bindIdCardDialog = new AuthDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm(Object obj) {
                    // Marks the summary as bound and posts it again. onSummaryChanged then runs,
                    // sees isBindIdCard true, and does not reopen this dialog. After that the info
                    // dialog is shown.
                    PaymentRecordEntity entity = model.recordLiveData.getValue();
                    if (entity != null) {
                        entity.setBindIdCard(true);
                        model.recordLiveData.setValue(entity);
                        showInfoDialog();
                    }
                }

                // Cancel changes nothing, so the next summary with a count of 2 or more opens the
                // dialog again.
                @Override
                public void onCancel(Object obj) {

                }
            });
        }
        // A finishing activity cannot host a new dialog window, and the isShowing check stops a
        // second show while the summary keeps triggering this.
        if (!activity.isFinishing() && !bindIdCardDialog.isShowing()) {
            bindIdCardDialog.show();
        }

        // Set on every call. Clearing the field on dismiss makes the next call build a new dialog.
        bindIdCardDialog.setOnDismissListener(this::onBindDialogDismiss);
    }

    private void onBindDialogDismiss(DialogInterface dialog) {
        bindIdCardDialog = null;
    }

    public final void showInfoDialog() {
        if (infoDialog == null) {
            infoDialog = new AuthSuccessDialog(activity, null);
        }
        if (!activity.isFinishing() && !infoDialog.isShowing()) {
            infoDialog.show();
        }

        // As with the bind dialog, dismissing clears the field so a later confirmation builds a
        // new instance.
        infoDialog.setOnDismissListener(this::onInfoDialogDismiss);
    }

    private void onInfoDialogDismiss(DialogInterface dialog) {
        infoDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (adLoader != null) {
            // Releases the banner created in initView.
            adLoader.destroyExpressAd();
        }

        getLifecycle().removeObserver(model);
    }
}
