/*
 * Runs the withdraw page: it lists withdraw options from CashModel, shows the account, identity
 * and notice state, and walks a chosen option through identity, agreement, tax and device checks
 * before the withdraw request. initParams registers the device helper, builds the withdraw helper
 * and creates viewModel. initView creates cashAdapter, and afterInit and initListener then bind
 * the LiveData observers and click handlers to them, so initParams and initView must run first.
 * initData2 asks for phone-state permission on pre-Q devices, then starts phone-number prefetch
 * and the bind or one-key login check, which ends loading through viewModel.onLoadResult. Results
 * from other screens come back as EventBus events. State is shared through viewModel's LiveData
 * and through dialog fields that are cached until their dismiss listener clears them.
 */
package com.lorvoza.flqk.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.CashAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityCashBinding;
import com.lorvoza.flqk.dialog.PrivilegeBannerDialog;
import com.lorvoza.flqk.entity.CashEntity;
import com.lorvoza.flqk.entity.NeedShowAgreementEntity;
import com.lorvoza.flqk.entity.NoticeEntity;
import com.lorvoza.flqk.entity.UserIdCardEntity;
import com.lorvoza.flqk.model.CashModel;
import com.belnelin.common_dear.bean.AlipayEntity;
import com.belnelin.common_dear.bean.BindPhoneEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.ActivityStack;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import ad.GroMoreBannerManager;

import analytics.BuildVersion;
import analytics.StatEvents;

import api.UserService;

import app.callback.AbstractTaskCallback;
import app.callback.AgreementCallback;

import app.dialog2.CashSuccessDialog;
import app.dialog2.SimpleDialog;

import app.event.AlipayBindEvent;
import app.event.CodeEvent;
import app.event.EventPoster;
import app.event.LabelEvent;
import app.event.NameEvent;
import app.event.ReplyEvent;

import app.http.ConfigLoader;
import app.http.SpannableTextHelper;
import app.http.TaskActionManager;

import app.net.observer.ResultObserver;

import app.fenronia.FenroNiaLoginHelper;

import app.task.CashCheckManager;
import app.task.DeviceRecordManager;
import app.task.JumpNavigator;
import app.task.TaskManager;

import banner.CashBannerAdapter;

import dialog.CannotWithdrawDialog;

import com.gyf.immersionbar.ImmersionBar;

import callback.BindPhoneCallback;
import callback.DeviceInsertCallback;
import callback.DialogCallback;
import callback.ResultCallback;

import permission.PermissionCallback;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * The binding, activity, loader, adHelper, disposables, screenWidth, statusBarHeight and stopped
 * members used below come from BaseActivity.
 */
public class CashActivity extends BaseActivity<ActivityCashBinding> {
    /**
     * Requested at runtime only on devices before Android Q, in initData2.
     */
    private static final String PERMISSION_KEY = "android.permission.READ_PHONE_STATE";
    /**
     * These keys are stored in pendingAction and handed to withdrawHelper as the action tag;
     * getIdCardSuccessEvent compares LabelEvent text against KEY_CASH and KEY_BIND_ALIPAY.
     */
    private static final String KEY_CASH = "key_cash";
    private static final String KEY_NO_AUTH = "key_no_auth";
    private static final String KEY_BIND_ALIPAY = "key_bind_alipay";

    public CashModel viewModel;
    public CashAdapter cashAdapter;
    public DeviceRecordManager fenroNiaHelper;
    public CashCheckManager withdrawHelper;
    public CashSuccessDialog cashTipDialog;
    public SimpleDialog confirmDialog;
    public CannotWithdrawDialog cantCashDialog;
    public FenroNiaLoginHelper idCardDialog;
    public PrivilegeBannerDialog teQuanDialog;
    public CashBannerAdapter bannerAdapter;

    /**
     * Seeds cashType in initParams; 2 is the value setCashModeOther writes, and setCashModeAlipay
     * writes 1.
     */
    public int defaultCashMode = 2;
    /**
     * Set by a successful AlipayBindEvent and consumed on the next alipay emission, so only that
     * one reload switches the page to Alipay mode.
     */
    public boolean needRefreshAlipay;
    /**
     * Tracks whether the opaque title style is applied, so onScrollChanged restyles only once when
     * scrolling past the status bar height.
     */
    public boolean titleBarOpaque;
    /**
     * Guards bannerView.start() so later banner updates only swap data without starting the
     * carousel again.
     */
    public boolean bannerStarted;
    /**
     * Mirrors whether viewModel.idCard last held a value; onAuthClick uses it to pick between the
     * agreement check and the identity flow.
     */
    public boolean isIdCardVerified;
    /**
     * Holds the last action key passed to withdrawHelper, which tells the identity flow what
     * started it.
     */
    public String pendingAction;
    /**
     * Cached text from the newActivityCantCashTip config, so onWithdrawClick fetches it only until
     * one non-empty result arrives.
     */
    public String tipText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    public void afterInit() {
        // loadingLive only stops the pull-to-refresh spinner, while refreshLive drives the loading
        // dialog; both toggles are used elsewhere in this class.
        viewModel.loadingLive.observe(this, this::onRefreshChanged);
        viewModel.refreshLive.observe(this, this::onLoadingChanged);
        // selectedCash gets a second observer in initListener that updates the title text.
        viewModel.cashList.observe(this, this::onListLoaded);
        viewModel.selectedCash.observe(this, this::updateWithdrawButton);
        viewModel.bannerList.observe(this, this::setBannerList);
        viewModel.hideModule.observe(this, this::onHideModuleChanged);
        viewModel.notice.observe(this, this::onNoticeChanged);
        viewModel.user.observe(this, this::showNickname);
        viewModel.alipay.observe(this, this::showAlipayInfo);
        viewModel.idCard.observe(this, this::showIdCardInfo);
    }

    @Override
    public void initParams() {
        // The device helper is created here so that checkFenroNiaAuth and doCashRequest find it
        // non-null later.
        initFenroNia();
        initWithdrawHelper();
        viewModel = new ViewModelProvider(this).get(CashModel.class);
        // Clears the refreshing state before the binding reads the model, and doOneKeyLogin sets
        // it again when the auth check starts.
        viewModel.markNotRefreshing();
        binding.setCashModel(viewModel);
        // The view model follows this activity's lifecycle until onDestroy removes it.
        getLifecycle().addObserver(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.cashType.setValue(defaultCashMode);
    }

    @Override
    public void initView() {
        // Reuses a banner loader left by an earlier call and creates one only when none exists.
        if (loader == null) {
            loader = new GroMoreBannerManager(activity);
        }
        // The banner is given the screen width minus 20 as its limit.
        loader.showBanner(binding.rootFrame, "102356172", this.screenWidth - 20, 0);

        ScreenUtils.setStatusBarPadding(activity, binding.bottomLayout);
        // The top padding equals the status bar height, so the layout content sits below the bar.
        binding.pendingLayout.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        // Starts transparent with white icons, the same state onScrollChanged gives at scroll
        // position 0.
        setTitleBarAlpha(true, 0);
        cashAdapter = new CashAdapter();
        binding.recyclerView.setAdapter(cashAdapter);
        // The divider spans the full screen width, and its height is the status bar height plus
        // 110 dp.
        ScreenUtils.setViewSize(activity, binding.divider, this.screenWidth, this.statusBarHeight + ScreenUtils.dp2px(activity, 110));
        String taxNotice = activity.getResources().getString(R.string.agreement_tax_notice);
        String privacyNotice = activity.getResources().getString(R.string.agreement_privacy_notice);
        String title = this.getString(R.string.withdraw_tax_agreement);
        // Without LinkMovementMethod the clickable spans built next would draw as links but ignore
        // taps.
        binding.balanceText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableTextHelper helper = SpannableTextHelper.INSTANCE;
        // The title gets the tax-notice link first, and then the privacy notice is appended as a
        // second link; both links use the same color.
        SpannableString spannable = helper.appendLinkSpan(
                helper.buildLinkSpan(title, taxNotice, this::openTaxAgreement, ContextCompat.getColor(activity, R.color.privacy_link_color), true),
                privacyNotice, this::openPrivacyPolicy, ContextCompat.getColor(activity, R.color.privacy_link_color), true);
        binding.balanceText.setText(spannable);
        setupEmptyState();
    }

    public final void setupEmptyState() {
    }

    @Override
    public void initStatusBar() {
        // White status bar text matches the transparent header shown at the top of the scroll, and
        // onScrollChanged switches it when the header turns opaque.
        ImmersionBar.with(activity)
                .reset()
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    @Override
    public void initData2() {
        // On pre-Q devices the login waits for READ_PHONE_STATE; if it is granted, device info is
        // inserted with the true flag first, and if it is denied, the page closes.
        if (BuildVersion.isBeforeQ()) {
            if (!PermissionsManager.getInstance().isAllGranted(activity, PERMISSION_KEY)) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.text_permission_tip), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (fenroNiaHelper != null) {
                            fenroNiaHelper.insertDeviceInfoIfNeeded(activity, true, null);
                        }
                        doOneKeyLogin();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                }, PERMISSION_KEY);
            } else {
                doOneKeyLogin();
            }
        } else {
            doOneKeyLogin();
        }
    }

    /**
     * Prefetched phone-info errors are saved through saveFenroNiaError. The page is marked
     * refreshing until the auth check calls onLoadResult.
     */
    public final void doOneKeyLogin() {
        // The prefetch result is reported to the static saveFenroNiaError, which does not touch
        // this activity.
        OneKeyLoginManager.getInstance().getPhoneInfo(CashActivity::saveFenroNiaError);
        viewModel.refreshing.setValue(true);
        checkFenroNiaAuth();
    }


    /**
     * Opens the tax rules page in the in-app web view; the Unit return type fits the link-span
     * callback, and the null result is not read here.
     */
    private Unit openTaxAgreement(View view) {
        JumpNavigator.getInstance().openWebViewPage(activity, "https://fgk.chinatax.gov.cn/zcfgk/c100015/c5241475/content.html", true, "");
        return null;
    }

    private Unit openPrivacyPolicy(View view) {
        JumpNavigator.getInstance().openTaxRulesAsync(activity, "");
        return null;
    }

    /**
     * Only false acts here, so a true value leaves the spinner as the refresh layout set it.
     */
    private void onRefreshChanged(Boolean loading) {
        if (!loading) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    private void onListLoaded(List<CashEntity> list) {
        cashAdapter.setList(list);
    }

    /**
     * Maps the selected option's status to the button: -2 and -1 select the button, while -3, 1
     * and -4 unselect it, each with its own text; any other status leaves the button as it was.
     */
    private void updateWithdrawButton(CashEntity entity) {
        if (entity == null) {
            return;
        }
        switch (entity.getStatus()) {
            case -3:
                binding.payButtonText.setSelected(false);
                binding.payButtonText.setText("打卡天数不足,去打卡");
                break;
            case -2:
                binding.payButtonText.setSelected(true);
                binding.payButtonText.setText("余额不足");
                break;
            case -1:
                binding.payButtonText.setSelected(true);
                binding.payButtonText.setText("今日已提现");
                break;
            case 1:
            case -4:
                binding.payButtonText.setSelected(false);
                binding.payButtonText.setText("去提现");
                break;
            default:
                break;
        }
    }

    /**
     * A null or empty list is ignored, so the banner keeps its previous data; the adapter is
     * created on the first non-empty list and updated after that.
     */
    private void setBannerList(List list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (bannerAdapter == null) {
            bannerAdapter = new CashBannerAdapter(list);
            binding.bannerView.setAdapter(bannerAdapter);
        } else {
            bannerAdapter.setData(list);
        }
        if (!bannerStarted) {
            bannerStarted = true;
            binding.bannerView.start();
        }
    }

    /**
     * This acts only when hideTabAd is 0 and the game-tab flag is not yet stored. It stores the
     * flag and posts a refresh, and shows the privilege dialog only if that dialog's own flag is
     * unset, so each step runs once per stored flag.
     */
    private void onHideModuleChanged(ConfigHideModuleEntity entity) {
        if (entity != null && entity.getHideTabAd() == 0) {
            if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false)) {
                SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_tab_game_iashow", true);
                EventPoster.getInstance().postRefresh();
                if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_cash_tequan_dialog_show", false)) {
                    showTeQuanDialog();
                }
            }
        }
    }

    /**
     * The content is URL-decoded and split on '|', and the second part is shown as HTML. For
     * example, "a|<b>x</b>" shows a bold x. With fewer than two parts the layout's visibility is
     * left as it was.
     */
    private void onNoticeChanged(NoticeEntity entity) {
        if (entity != null) {
            if (StringUtils.isNotBlank(entity.getContent())) {
                String[] parts = StringUtils.urlDecode(entity.getContent()).split("\\|");
                if (parts.length >= 2) {
                    showViews(binding.rechargeLayout);
                    binding.nameText.setText(StringUtils.fromHtml(parts[1]));
                    // A marquee scrolls only while the TextView is single-line, selected and
                    // focusable, which is why all of these are set together.
                    binding.nameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    binding.nameText.setSingleLine(true);
                    binding.nameText.setSelected(true);
                    binding.nameText.setFocusable(true);
                    binding.nameText.setFocusableInTouchMode(true);
                }
            } else {
                hideViews(binding.rechargeLayout);
            }
        } else {
            hideViews(binding.rechargeLayout);
        }
    }

    /**
     * A missing user and a blank nickname both clear the text, so no older name stays on screen.
     */
    private void showNickname(UserEntity entity) {
        if (entity != null) {
            if (StringUtils.isNotBlank(entity.nickName)) {
                binding.infoText.setText(entity.nickName);
            } else {
                binding.infoText.setText("");
            }
        } else {
            binding.infoText.setText("");
        }
    }

    /**
     * With no payId the bind hint shows; otherwise the account shows as payId(payName), for
     * example an id "id1" with name "N" shows as id1(N).
     */
    private void showAlipayInfo(AlipayEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getPayId())) {
            binding.accountHintText.setVisibility(View.GONE);
            binding.bindAlipayHint.setVisibility(View.VISIBLE);
            binding.bindAlipayHint.setSelected(true);
        } else {
            binding.accountHintText.setText(String.format("%s(%s)", entity.getPayId(), entity.getPayName()));
            binding.accountHintText.setVisibility(View.VISIBLE);
            binding.bindAlipayHint.setVisibility(View.GONE);
        }
        // The flag is cleared even when entity is null, but the mode switches to Alipay only when
        // an account came back.
        if (needRefreshAlipay) {
            needRefreshAlipay = false;
            if (entity != null) {
                setCashModeAlipay();
            }
        }
    }

    /**
     * A non-null entity counts as verified, and the masked real name is shown in place of the
     * identity prompt.
     */
    private void showIdCardInfo(UserIdCardEntity entity) {
        if (entity != null) {
            isIdCardVerified = true;
            String maskedName = TaskActionManager.maskName(entity.getRealName());
            binding.titleText.setText("已实名(" + maskedName + ")");
            binding.spacer.setVisibility(View.GONE);
        } else {
            isIdCardVerified = false;
            binding.titleText.setText(getResources().getString(R.string.withdraw_id_auth));
            binding.spacer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Below the status bar height the header alpha grows linearly. For example, with
     * statusBarHeight 80 and scrollY 40 the alpha is 255*40/80 = 127 after integer division. Past
     * that height the opaque style is applied once. With a height of 0 the first branch is never
     * taken for non-negative scrolls, so no division by zero happens.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < this.statusBarHeight) {
            int alpha = (255 * scrollY) / this.statusBarHeight;
            titleBarOpaque = false;
            binding.balanceLayout.setVisibility(View.VISIBLE);
            setTitleBarAlpha(true, alpha);
            ImmersionBar.with(activity)
                    .reset()
                    .statusBarDarkFont(false)
                    .flymeOSStatusBarFontColor(R.color.white)
                    .init();
        } else if (!titleBarOpaque) {
            binding.balanceLayout.setVisibility(View.GONE);
            titleBarOpaque = true;
            setTitleBarAlpha(false, 255);
            ImmersionBar.with(activity)
                    .reset()
                    .statusBarDarkFont(true, 0.5f)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        }
    }

    /**
     * Dropping the reference makes the next showConfirmDialog build a new dialog with the current
     * option's text.
     */
    private void clearConfirmDialog(DialogInterface dialog) {
        confirmDialog = null;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAgreeCashClick(View view) {
        setCashModeOther();
    }

    /**
     * If an Alipay account is already loaded, the mode switches straight away; otherwise the
     * identity check runs with type 1 and the bind key.
     */
    private void onBindAlipayClick(View view) {
        if (viewModel.alipay.getValue() != null) {
            setCashModeAlipay();
        } else {
            pendingAction = KEY_BIND_ALIPAY;
            initWithdrawHelper();
            withdrawHelper.checkIdAuth(1, pendingAction);
        }
    }

    private void openCashRecord(View view) {
        JumpNavigator.getInstance().openCashRecordAsync(activity, "提现-记录");
    }

    /**
     * Only status 1 starts the withdraw flow, through the identity check with the current
     * cashType; -1 and -2 only show a toast, and -3 also closes pages down to the tabs and posts
     * progress(1, 0).
     */
    private void onCashButtonClick(View view) {
        CashEntity selectedCash = viewModel.selectedCash.getValue();
        if (selectedCash == null) {
            return;
        }
        switch (selectedCash.getStatus()) {
            case 1:
                if (viewModel.cashType.getValue() != null) {
                    pendingAction = KEY_CASH;
                    initWithdrawHelper();
                    withdrawHelper.checkIdAuth(viewModel.cashType.getValue(), pendingAction);
                }
                break;
            case -1:
                UiUtils.showLongToast("今日已提现");
                break;
            case -2:
                UiUtils.showLongToast("余额不足");
                break;
            case -3:
                UiUtils.showLongToast("打卡天数不足");
                ActivityStack.getInstance().finishAllExceptTabs();
                EventPoster.getInstance().postProgress(1, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Ids -1 to -4 are entry items that open other screens. Any other id is selected in place: for
     * a tap at position 2 in a four-item list, items 0, 1 and 3 get isSelect false, item 2 gets
     * true and becomes selectedCash, and the list is posted again so the adapter redraws. The
     * adapter data and viewModel.cashList are expected to share the same order.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (viewModel.cashList.getValue() == null) {
            return;
        }
        if (cashAdapter.getData().size() > position) {
            CashEntity entity = cashAdapter.getData().get(position);
            if (entity != null) {
                if (entity.getId() == -1) {
                    JumpNavigator.getInstance().openTabSelectAsync(activity, "新页面即赚即提-应用");
                } else if (entity.getId() == -2) {
                    StatEvents.onEventOncePerDay(activity, "um_lantern_cash_click");
                    JumpNavigator.getInstance().openLanternAsync(activity, "提现-88灯笼");
                } else if (entity.getId() == -3) {
                    JumpNavigator.getInstance().openSuperWithdrawAsync(activity, "提现-新人5天超级提现");
                } else if (entity.getId() == -4) {
                    JumpNavigator.getInstance().openGameTabAsync(activity, "提现-游戏赏金");
                } else {
                    List<CashEntity> list = viewModel.cashList.getValue();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == position) {
                            list.get(i).isSelect = true;
                            viewModel.selectedCash.setValue(list.get(i));
                        } else {
                            list.get(i).isSelect = false;
                        }
                    }
                    viewModel.cashList.setValue(list);
                }
            }
        }
    }

    private void showCashTitle(CashEntity entity) {
        if (entity != null) {
            binding.goldText.setText(entity.getTitle());
        }
    }

    private void onNewUserClick(View view) {
        JumpNavigator.getInstance().openSuperWithdrawAsync(activity, "提现-新人5天超级提现");
    }

    /**
     * This acts only when the new-user withdraw holds gold. A cached tip shows at once; otherwise
     * the loading dialog shows while the tip is fetched from config.
     */
    private void onWithdrawClick(View view) {
        if (viewModel.nswWithdraw.getValue() == null) {
            return;
        }
        if (viewModel.nswWithdraw.getValue().gold > 0) {
            if (StringUtils.isNotBlank(this.tipText)) {
                showCantCashDialog(this.tipText);
            } else {
                viewModel.refreshLive.setValue(true);
                ConfigLoader.getInstance().loadConfigs(new String[]{"newActivityCantCashTip"}, disposables, this::onCantCashTipResult);
            }
        }
    }

    /**
     * Loading is hidden first whatever the result; an empty result leaves tipText unset, so the
     * next click fetches it again.
     */
    private void onCantCashTipResult(List<String> results) {
        viewModel.refreshLive.setValue(false);
        if (results != null && !results.isEmpty()) {
            this.tipText = results.get(0);
            showCantCashDialog(this.tipText);
        }
    }

    private void onCloseNoticeClick(View view) {
        hideViews(binding.rechargeLayout);
    }

    /**
     * A verified user gets the agreement check for the current cashType, and the dialog shows only
     * if signing is needed; an unverified user enters the identity flow with type -1 and
     * KEY_NO_AUTH.
     */
    private void onAuthClick(View view) {
        if (isIdCardVerified) {
            if (viewModel.cashType.getValue() != null) {
                viewModel.refreshLive.setValue(true);
                TaskManager.getInstance().checkAgreementNeeded(activity, viewModel.cashType.getValue(), new AgreementCallback() {
                    @Override
                    public void onResult(NeedShowAgreementEntity entity) {
                        viewModel.refreshLive.setValue(false);
                        if (entity != null && entity.isNeedSign()) {
                            showAgreement(entity);
                        }
                    }
                });
            }
        } else {
            pendingAction = KEY_NO_AUTH;
            initWithdrawHelper();
            withdrawHelper.openWithdraw(-1, pendingAction);
        }
    }

    /**
     * The message shows the option title and its needLingqian with comma grouping and two
     * decimals. A cached dialog is reused as it is, and the dismiss listener is set again on each
     * call so that dismissal clears the field; confirming runs doCashRequest, and cancelling does
     * nothing.
     */
    public final void showConfirmDialog() {
        CashEntity selectedCash = viewModel.selectedCash.getValue();
        if (selectedCash != null) {
            if (confirmDialog == null) {
                String content = String.format("你确定要提现%s？将消耗%s零钱！", selectedCash.getTitle(),
                        StringUtils.formatNumberWithCommas(selectedCash.getNeedLingqian(), 2));
                confirmDialog = new SimpleDialog(activity, "提示", content, "取消", "确定",
                        R.color.cash_confirm_text_color, 3,
                        R.color.primary_color, 3, new DialogCallback() {
                    @Override
                    public void onConfirm(Object o) {
                        doCashRequest();
                    }

                    @Override
                    public void onCancel(Object o) {

                    }
                });
            }
            if (!activity.isFinishing() && !confirmDialog.isShowing()) {
                confirmDialog.show();
            }
            confirmDialog.setOnDismissListener(this::clearConfirmDialog);
        }
    }

    /**
     * After the result dialog closes, the privilege config is checked only for option ids 20 or
     * 21, and only while both stored flags are still unset.
     */
    private void onTipDialogDismiss(DialogInterface dialog) {
        cashTipDialog = null;
        if (viewModel.selectedCash.getValue() != null && (viewModel.selectedCash.getValue().getId() == 20 || viewModel.selectedCash.getValue().getId() == 21)) {
            if (!SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false) &&
                    !SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_cash_tequan_dialog_show", false)) {
                checkTeQuanConfig();
            }
        }
    }

    /**
     * While an earlier dialog is still cached, the new message, flag and count are not applied,
     * because the cached instance is shown instead.
     */
    public void showCashResultDialog(String message, boolean firstWithdraw, int cashCount) {
        if (cashTipDialog == null) {
            cashTipDialog = new CashSuccessDialog(activity, message, firstWithdraw, cashCount, null);
        }
        if (!activity.isFinishing() && !cashTipDialog.isShowing()) {
            cashTipDialog.show();
        }
        cashTipDialog.setOnDismissListener(this::onTipDialogDismiss);
    }

    private void onCantCashDismiss(DialogInterface dialog) {
        cantCashDialog = null;
    }

    /**
     * Follows the same cache-and-clear pattern as the other dialogs, and also skips showing once
     * the activity is destroyed.
     */
    public final void showCantCashDialog(String message) {
        if (cantCashDialog == null) {
            cantCashDialog = new CannotWithdrawDialog(activity, message, new DialogCallback() {
                @Override
                public void onConfirm(Object o) {

                }

                @Override
                public void onCancel(Object o) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !cantCashDialog.isShowing()) {
            cantCashDialog.show();
        }
        cantCashDialog.setOnDismissListener(this::onCantCashDismiss);
    }

    /**
     * On confirm, a toast is shown; cancelling does nothing.
     */
    public final void showAgreement(NeedShowAgreementEntity entity) {
        adHelper.showAgreementDialog(entity, getResources().getString(R.string.agreement_signature_title), new DialogCallback() {
            @Override
            public void onConfirm(Object o) {
                UiUtils.showLongToast(getResources().getString(R.string.agreement_signature_toast));
            }

            @Override
            public void onCancel(Object o) {

            }
        });
    }

    /**
     * The shown flag is stored only when the dialog actually opens, which keeps
     * onHideModuleChanged and onTipDialogDismiss from opening it again; the current banners are
     * passed along when any exist.
     */
    public final void showTeQuanDialog() {
        if (teQuanDialog == null) {
            teQuanDialog = new PrivilegeBannerDialog(activity, null);
        }
        if (!activity.isFinishing() && !teQuanDialog.isShowing()) {
            teQuanDialog.show();
            SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_cash_tequan_dialog_show", true);
            if (viewModel != null && viewModel.bannerList.getValue() != null && !viewModel.bannerList.getValue().isEmpty()) {
                teQuanDialog.setBannerList(viewModel.bannerList.getValue());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent event) {
        if (event == null) {
            return;
        }
        if ("提现-记录".equals(event.text)) {
            JumpNavigator.getInstance().openCashRecordAsync(activity, "提现-记录");
        } else if ("提现-cpa列表".equals(event.text)) {
            JumpNavigator.getInstance().launchMoguSdk(activity, "提现-蘑菇");
        } else if ("提现-88灯笼".equals(event.text)) {
            JumpNavigator.getInstance().openLanternAsync(activity, "提现-88灯笼");
        } else if ("提现-新人5天超级提现".equals(event.text)) {
            JumpNavigator.getInstance().openSuperWithdrawAsync(activity, "提现-新人5天超级提现");
        } else if ("提现-游戏赏金".equals(event.text)) {
            JumpNavigator.getInstance().openGameTabAsync(activity, "提现-游戏赏金");
        }
    }

    /**
     * 绑定支付宝成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAlipayBindSuccessEvent(AlipayBindEvent event) {
        if (event == null) {
            return;
        }
        // The flag is set before the reload so that the alipay observer can switch the mode once
        // the new account arrives.
        if (event.success) {
            needRefreshAlipay = true;
            viewModel.loadAlipay();
        }
    }

    /**
     * 支付宝绑定成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBindAliPayEvent(ReplyEvent event) {
        if (event == null) {
            return;
        }
        // This reload only refreshes the account display and does not change cashType.
        if ("支付宝绑定成功".equals(event.key)) {
            viewModel.loadAlipay();
        }
    }

    /**
     * 实名成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIdCardSuccessEvent(LabelEvent event) {
        if (event == null) {
            return;
        }
        // KEY_CASH resumes the withdraw at the sign check, with cashType defaulting to 2 when
        // unset; KEY_BIND_ALIPAY opens the identity-success page.
        if (KEY_CASH.equals(event.getText())) {
            initWithdrawHelper();
            CashEntity selectedCash = viewModel.selectedCash.getValue();
            if (selectedCash != null) {
                withdrawHelper.checkSignStatus(viewModel.cashType.getValue() == null ? 2 : viewModel.cashType.getValue());
            }
        } else if (KEY_BIND_ALIPAY.equals(event.getText())) {
            JumpNavigator.getInstance().openIdAuthSuccessAsync(activity, "");
        }
    }

    /**
     * 闪验登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFenroNiaSuccessEvent(CodeEvent event) {
        // Only the tag that checkFenroNiaAuth gives the login helper ends loading here.
        if ("提现页面闪验".equals(event.text)) {
            viewModel.onLoadResult(true);
        }
    }

    @Override
    public void initListener() {
        // This needs cashAdapter from initView and viewModel from initParams to already exist.
        binding.scrollView.setOnScrollChangeListener(this::onScrollChanged);
        binding.bonusCardLayout.setOnClickListener(this::onBackClick);
        binding.ruleLayout.setOnClickListener(this::onAgreeCashClick);
        binding.summaryLayout.setOnClickListener(this::onBindAlipayClick);
        binding.confirmText.setOnClickListener(this::openCashRecord);
        binding.payButtonText.setOnClickListener(this::onCashButtonClick);
        cashAdapter.setOnItemClickListener(this::onItemClick);
        viewModel.selectedCash.observe(this, this::showCashTitle);
        binding.newUserLayout.setOnClickListener(this::onNewUserClick);
        binding.withdrawLayout.setOnClickListener(this::onWithdrawClick);
        binding.helpIcon.setOnClickListener(this::onCloseNoticeClick);
        binding.cardLayout.setOnClickListener(this::onAuthClick);
    }

    /**
     * The background is reset to white on every call and then faded by alpha; dark mode uses white
     * icons with a visible banner, and light mode uses black icons with the banner invisible but
     * still taking up space.
     */
    public void setTitleBarAlpha(boolean dark, int alpha) {
        binding.bottomLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        if (dark) {
            binding.topIcon.setImageResource(R.mipmap.ic_back_white);
            binding.confirmText.setTextColor(getResources().getColor(R.color.white));
            binding.accountText.setTextColor(getResources().getColor(R.color.white));
            binding.bannerView.setVisibility(View.VISIBLE);
        } else {
            binding.topIcon.setImageResource(R.mipmap.ic_back_black);
            binding.confirmText.setTextColor(getResources().getColor(R.color.black));
            binding.accountText.setTextColor(getResources().getColor(R.color.black));
            binding.bannerView.setVisibility(View.INVISIBLE);
        }
        setBackgroundAlpha(binding.bottomLayout, alpha);
    }

    public void setBackgroundAlpha(View view, int alpha) {
        if (view == null) {
            return;
        }
        Drawable drawable = view.getBackground();
        if (drawable != null) {
            // mutate() keeps the alpha change from reaching other views that share the same
            // drawable state.
            drawable.mutate().setAlpha(alpha);
        }
    }

    /**
     * 初始化提现校验助手并设置回调
     */
    public final void initWithdrawHelper() {
        // The helper is created once, but the listener is installed again on every call; call
        // sites run this before each check so the callbacks are always in place.
        if (withdrawHelper == null) {
            withdrawHelper = new CashCheckManager(activity);
        }
        withdrawHelper.setListener(new AbstractTaskCallback() {
            @Override
            public void onReadyToWithdraw() {
                // The three callbacks send the flow to the withdraw request, the confirm dialog,
                // or a tax request for the selected option's needLingqian.
                super.onReadyToWithdraw();
                doCashRequest();
            }

            @Override
            public void onConfirmWithdraw() {
                showConfirmDialog();
            }

            @Override
            public void onRequireTax() {
                initWithdrawHelper();
                CashEntity selectedCash = viewModel.selectedCash.getValue();
                if (selectedCash != null) {
                    withdrawHelper.requestTax(selectedCash.getNeedLingqian());
                }
            }
        });
    }

    /**
     * 执行提现网络请求（先设备上报，再提现）
     */
    public final void doCashRequest() {
        // The option is captured when the request starts, so the result dialog describes that
        // option even if the selection changes later.
        CashEntity selectedCash = viewModel.selectedCash.getValue();
        if (fenroNiaHelper != null) {
            // Device info is inserted first, and the withdraw request is sent only if that
            // succeeds. If fenroNiaHelper is null or the insert fails, nothing is requested and
            // nothing is shown.
            fenroNiaHelper.insertDeviceInfoIfNeeded(activity, false, new DeviceInsertCallback() {
                @Override
                public void onSuccess() {
                    viewModel.withdraw(new ResultCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailure(String msg, int code) {
                            // The result dialog opens only when the failure callback carries code
                            // 200; it marks the first withdraw for option id 20 and uses the
                            // option's oneDayAllowTime as the count. The success callback shows
                            // nothing.
                            if (code == 200) {
                                showCashResultDialog(msg, selectedCash.getId() == 20, selectedCash.getOneDayAllowTime());
                            }
                        }
                    });
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    /**
     * 初始化设备记录助手（广播+传感器）
     */
    public final void initFenroNia() {
        // Registers the receiver and the sensor listener; onDestroy releases them through
        // release().
        fenroNiaHelper = new DeviceRecordManager();
        fenroNiaHelper.registerReceiver(activity);
        fenroNiaHelper.registerSensorListener(activity);
    }

    /**
     * 检查是否需要闪验登录
     */
    public final void checkFenroNiaAuth() {
        // Every path through the callback ends in onLoadResult(true), except a successful one-key
        // login. That path is reported by the CodeEvent handled in getFenroNiaSuccessEvent.
        if (fenroNiaHelper != null) {
            fenroNiaHelper.bindDeviceInfo(activity, new BindPhoneCallback() {
                @Override
                public void onSkip() {
                    // When the bind step is skipped, the stored flag is set to false and loading
                    // ends.
                    SpUtils.getInstance().putBoolean2("sp_is_fenronia", false);
                    viewModel.onLoadResult(true);
                }

                @Override
                public void onResult(BindPhoneEntity entity) {
                    // needBindPhone starts one-key login with a helper created once and then
                    // reused; otherwise loading ends at once.
                    if (entity.needBindPhone) {
                        if (idCardDialog == null) {
                            // This tag must match the text checked in getFenroNiaSuccessEvent, or a
                            // successful login never ends loading.
                            idCardDialog = new FenroNiaLoginHelper(activity, "提现页面闪验");
                        }
                        idCardDialog.startOneKeyLogin((code, result, response) -> {
                            handleResult(code, result, response);
                        });
                    } else {
                        viewModel.onLoadResult(true);
                    }
                }

                // handleResult ignores code, result and response and ends loading for any outcome
                // the login helper reports.
                public void handleResult(int code, String result, String response) {
                    viewModel.onLoadResult(true);
                }
            });
        }
    }

    /**
     * 保存闪验预取号的错误码和消息
     *
     * @param code   错误码
     * @param result 结果
     */
    public static void saveFenroNiaError(int code, String result) {
        // Code 1022 stores nothing; any other code stores the inner code and description parsed
        // from result. Every call is logged.
        if (code != 1022) {
            SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_fenronia_other_error_code", TaskManager.getInstance().parseInnerCode(result));
            SpUtils.getInstance().putString2("com.belnelin.ttqwsp_fenronia_other_error_msg", TaskManager.getInstance().parseInnerDesc(result));
        }
        LogUtils.error("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
    }

    public final void checkTeQuanConfig() {
        // Failures are ignored; a hideTabAd of 0 stores the game-tab flag, posts a refresh and
        // opens the privilege dialog.
        UserService.getInstance().fetchHideModule(new ResultObserver<ConfigHideModuleEntity>(disposables) {
            @Override
            public void onSuccess(ConfigHideModuleEntity entity, String message) {
                if (entity != null && entity.getHideTabAd() == 0) {
                    SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_tab_game_iashow", true);
                    EventPoster.getInstance().postRefresh();
                    showTeQuanDialog();
                }
            }

            @Override
            public void onFailure(String message, int code) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public final void setCashModeAlipay() {
        // Setting the type before loadCashList gives the reload the new mode.
        viewModel.cashType.setValue(1);
        viewModel.loadCashList();
    }

    public final void setCashModeOther() {
        viewModel.cashType.setValue(2);
        viewModel.loadCashList();
    }

    @Override
    public void onDestroy() {
        // The device helper is released before the base teardown, and the view model observer is
        // removed afterwards.
        if (fenroNiaHelper != null) {
            fenroNiaHelper.release();
        }
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The identity info is reloaded once after each stop, when the page is resumed, so the
        // auth state reflects any change made on another screen.
        if (stopped) {
            stopped = false;
            if (viewModel != null) viewModel.loadIdCard();
        }
    }
}
