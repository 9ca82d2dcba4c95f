/*
 * Runs the withdraw screen. It binds a CashModel whose LiveData drive the cash-option list, the
 * selected option, the withdraw button, the banner and the loading state, and it sends item clicks
 * to other pages or to dialogs. A three-step chain shows one self-run ad: requestAdList fetches
 * the ads, requestOurAdDoneInfo fetches progress, and showNextAd picks an unfinished ad for
 * AdDialog, whose choices AdClickCallback handles. Flags such as returnFromShanhu,
 * returnedFromMoKu, pendingPermissionCheck and launchPending are set before the user leaves the
 * screen and are read in onResume. Dialogs are built lazily and shown only while the activity is
 * alive, and most clear their field on dismiss.
 */
package com.landario.module_project.cash;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.cyrilia.module_new_super_withdraw.entity.NSWOurAdEntity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.landario.common_conmon.BindAlipayDialog;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.conmon_request.utils.BusinessUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.landario.module_project.R;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.BindPhoneEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;

import app.common.core.callback.AdRequestCallback;
import app.common.core.callback.BindPhoneCallback;
import app.common.core.callback.ChoiceCallback;
import app.common.core.callback.ConfirmCallback;
import app.common.core.dialog.MessageDialog;
import app.common.core.event.AfterJumpLoginEvent;
import app.common.core.event.BindAliPayEvent;
import app.common.core.event.ShanyanSuccessEvent;
import app.common.core.event.TabGameManager;
import app.common.core.helper.PermissionHelper;
import app.common.core.helper.StatisticsUtil;
import app.common.core.util.AppHelper;
import app.common.core.util.FileUtil;
import app.common.core.util.LogUtil;
import app.common.core.util.SpHelper;
import app.common.core.util.StringUtil;
import app.common.core.util.ToastUtil;
import app.common.core.util.ViewUtil;
import app.common.login.ShanYanHelper;
import app.project.TequanDialog;
import app.project.ad.manager.AdManager;
import app.project.cash.adapter.AdAdapter;
import app.project.cash.adapter.CashAdapter;
import app.project.cash.databinding.CashBinding;
import app.project.cash.dialog.AdDialog;
import app.project.cash.dialog.NewUserDialog;
import app.project.cash.dialog.ShanhuDialog;
import app.project.cash.dialog.WaitDialog;
import app.tips.ui.dialog.CashTipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提现界面
 */
@Route(path = "/cash/activity")
public class CashActivity extends BaseActivity<CashBinding> {
    /**
     * Created in initData; the observers and click handlers below read it, so it must be set
     * before they run.
     */
    public CashModel viewModel;
    public CashAdapter cashAdapter;
    //自己的广告列表
    public List<NSWOurAdEntity> ourAdList;
    @Autowired()
    public int payWay = 2;
    @Autowired(name = "isClickOurAd")
    public boolean clickOurAd = false;
    public PermissionHelper permissionHelper;
    public BindAlipayDialog bindAlipayDialog;
    public ShanYanHelper fenroNiaHelper;
    /**
     * Tip text for non-withdrawable gold, fetched from config once and reused.
     */
    public String cantCashTip;
    public MessageDialog downloadDialog;
    /**
     * Set before opening the MoKu SDK page; onResume reloads cash data once and clears it.
     */
    public boolean returnedFromMoKu;
    public boolean returnFromShanhu = false;
    /**
     * Set when the user goes to settings from the denial dialog; onResume then checks the two
     * permissions again.
     */
    public boolean pendingPermissionCheck;
    /**
     * Set after a self-run ad's app is launched; onResume shows the submit result and reloads cash
     * data.
     */
    public boolean launchPending;
    public CashTipDialog cashTipDialog;
    public ShanhuDialog shanhuDialog;
    public AdDialog adDialog;
    public WaitDialog waitDialog;
    public NewUserDialog newUserDialog;
    public TequanDialog tequanDialog;
    public AdAdapter adAdapter;
    /**
     * Becomes true on the first non-empty banner list so binding.banner.l() is called only once.
     */
    public boolean listLoaded;

    @Override
    public void initStatusBar() {
        ImmersionBar immersionBar = ImmersionBar.with(activity);
        immersionBar.T();
        immersionBar.j0(false);
        immersionBar.q(R.color.white);
        immersionBar.G();
    }

    @Override
    public void requestPermissions() {
        //获取权限
        if (XXPermissions.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
            //预取号
            OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
                SpHelper.getInstance().putInt("com.belnelin.ttqwsp_fenronia_other_error_code", AppHelper.getInstance().parseCode(result));
                SpHelper.getInstance().putString("com.belnelin.ttqwsp_fenronia_other_error_msg", AppHelper.getInstance().parseMessage(result));
                LogUtil.d("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
            });
            // isLogin is set only after both permissions are held; the phone-binding check then
            // reloads cash data.
            viewModel.isLogin.setValue(true);
            checkBindPhone();
        } else {
            // Both branches do the same number pre-fetch, login flag and phone check; only a fresh
            // grant adds a success toast.
            XXPermissions manager = XXPermissions.with(activity);
            manager.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
            manager.request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> p, boolean all) {
                    // A partial grant does nothing here; the denial path handles permissions that
                    // are missing.
                    if (all) {
                        //预取号
                        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
                            SpHelper.getInstance().putInt("com.belnelin.ttqwsp_fenronia_other_error_code", AppHelper.getInstance().parseCode(result));
                            SpHelper.getInstance().putString("com.belnelin.ttqwsp_fenronia_other_error_msg", AppHelper.getInstance().parseMessage(result));
                            LogUtil.d("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
                        });
                        viewModel.isLogin.setValue(true);
                        ToastUtil.show("获取权限成功");
                        checkBindPhone();
                    }
                }

                @Override
                public void onDenied(List<String> p, boolean all) {
                    if (permissionHelper != null) {
                        permissionHelper.showSettingDialog(p, new ConfirmCallback() {
                            @Override
                            public void callYes(Object bean) {
                                // onResume reads this flag and checks the permissions again when
                                // the user comes back from settings.
                                pendingPermissionCheck = true;
                            }

                            @Override
                            public void callNo(Object bean) {

                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    public void initViewModelObserve() {
        // Only a false value stops the pull-to-refresh spinner; true is ignored.
        viewModel.refreshFinished.observe(this, (Boolean finished) -> {
            //刷新
            if (!finished) binding.refreshLayout.setRefreshing(false);
        });
        viewModel.loading.observe(this, (Boolean loading) -> {
            //加载框
            if (loading) {
                showLoading();
            } else {
                hideLoading();
            }
        });
        viewModel.cashList.observe(this, cashList -> {
            LogUtil.d("ddddd", "========");
            //提现列表
            cashAdapter.setList(cashList);
            if (clickOurAd) {
                clickOurAd = false;
                if (cashList != null) {
                    for (int i = 0; i < cashList.size(); i++) {
                        // Items are cast to CashEntity, and only the first one with id 20 is
                        // handled before the loop stops.
                        if (((CashEntity) cashList.get(i)).getId() == 20) {
                            handleCashEntity(((CashEntity) cashList.get(i)), i);
                            break;
                        }
                    }
                }
            }
        });
        // Maps the selected option's status to the button: -3 (not enough check-in days), -2
        // (balance too low) and -1 (already withdrawn today) show a selected state with that text.
        // Status 1 and -4 show 去提现 unselected, and any other status leaves the button unchanged.
        viewModel.selectedCash.observe(this, (CashEntity cashEntity) -> {
            if (cashEntity != null) {
                int status = cashEntity.getStatus();

                if (status == -3) {
                    binding.tvCash.setSelected(true);
                    binding.tvCash.setText("打卡天数不足");
                } else if (status == -2) {
                    binding.tvCash.setSelected(true);
                    binding.tvCash.setText("余额不足");
                } else if (status == -1) {
                    binding.tvCash.setSelected(true);
                    binding.tvCash.setText("今日已提现");
                } else if (status == 1 || status == -4) {
                    binding.tvCash.setSelected(false);
                    binding.tvCash.setText("去提现");
                }
            }
        });
        // Null or empty banner lists are ignored; the adapter is created on the first list and
        // given each later list.
        viewModel.rollBanners.observe(this, banners -> {
            if (banners != null && banners.size() > 0) {
                if (adAdapter == null) {
                    adAdapter = new AdAdapter(banners);
                    binding.banner.setAdapter(adAdapter);
                } else {
                    adAdapter.e(banners);
                }
                if (!listLoaded) {
                    //滚动
                    listLoaded = true;
                    binding.banner.l();
                }
            }
        });
        viewModel.hideModuleData.observe(this, (ConfigHideModuleEntity configHideModuleEntity) -> {
            //进来请求下游sdk和cpl配置列表获取是否显示tab赚钱ICON
            if (configHideModuleEntity != null) {
                // A hideTabAd of 0 turns the earning tab on only once, since the stored flag stays
                // true; listeners are notified, and the Tequan dialog opens unless it is already
                // recorded as shown.
                if (configHideModuleEntity.getHideTabAd() == 0) {
                    if (!SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false)) {
                        //本地存储显示赚钱
                        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_tab_game_iashow", true);
                        //设置数据
                        TabGameManager.getInstance().notifyTabChanged();
                        if (!SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_cash_tequan_dialog_show", false)) {
                            showTequanDialog();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        AdManager.getInstance().loadBannerAd(activity, binding.adContainer, "YOUR_AD_SLOT_ID", 335, 0);
        initCommon();
        ViewUtil.setStatusBarView(activity, binding.titleBar);
        // Top padding equal to the status bar height keeps the title content below the status bar.
        binding.titleContent.setPadding(0, ViewUtil.getStatusBarHeight(activity), 0, 0);

        // Starts in the white-icon style with alpha 0, so the title bar background is fully
        // transparent.
        setTitleBarStyle(true, 0);

        cashAdapter = new CashAdapter();
        binding.recyclerView.setAdapter(cashAdapter);
        // Used by the denial paths here and in AdPermissionCallback, which skip their dialog while
        // this is null.
        permissionHelper = new PermissionHelper(activity);
        //轮播图比例
        ViewUtil.setViewSize(activity, binding.bannerLayout, screenWidth, 140 * screenWidth / 375);
        // Starts the ad chain with an empty list instead of null.
        resetAdList();
    }

    @Override
    public void initListener() {
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // maxY comes from the base class; below it the title background fades in with
                // scroll, e.g. maxY 300 and scrollY 150 give 150*255/300 = 127.
                if (scrollY < maxY) {
                    int alpha = scrollY * 255 / maxY;
                    //maxY就是我修改的距离顶部的最大距离，
                    //scrollY就是ScrollView滚动的实时距离
                    //255就是不透明度最大的情况啦，
                    //我们要做的就是在滚动过程中不断地改变透明度，所以透明度的变化范围应该在0-255之间嘛，记住0代表完全透明。别搞错了~
                    titleDark = false;
                    binding.topBg.setVisibility(View.VISIBLE);
                    setTitleBarStyle(true, alpha);
                    ImmersionBar immersionBar = ImmersionBar.with(activity);
                    immersionBar.T();
                    immersionBar.j0(false);
                    immersionBar.q(R.color.white);
                    immersionBar.G();
                } else if (!titleDark) {
                    binding.topBg.setVisibility(View.GONE);
                    titleDark = true;
                    setTitleBarStyle(false, 255);
                    ImmersionBar immersionBar = ImmersionBar.with(activity);
                    immersionBar.T();
                    immersionBar.k0(true, 0.5f);
                    immersionBar.q(R.color.black);
                    immersionBar.G();
                }
            }
        });
        binding.ivBack.setOnClickListener((View v) -> {
            //返回
            finish();
        });

        binding.walletLayout.setOnClickListener((View v) -> {
            //我的钱包
            viewModel.withdrawType.setValue(2);
        });
        binding.alipayLayout.setOnClickListener((View v) -> {
            //支付宝
            if (viewModel.alipayData.getValue() != null) {
                viewModel.withdrawType.setValue(1);
            } else {
                showBindAlipayDialog();
            }
        });
        binding.tvRecord.setOnClickListener((View v) -> {
            //提现记录
            GotoManager.getInstance().toCashRecordActivity("提现-记录");
        });
        binding.tvCash.setOnClickListener((View v) -> {
            //去提现
            CashEntity cashEntity = viewModel.selectedCash.getValue();
            if (cashEntity != null) {
                int status = cashEntity.getStatus();
                // Uses the same status codes as the selectedCash observer. Only status 1 goes on
                // to the device check, which continues in VerifyCallback. Status -4 opens the
                // Shanhu page and marks the return so onResume reloads data; other codes only show
                // their message.
                switch (status) {
                    case -1:
                        ToastUtil.show("今日已提现");
                        break;
                    case -2:
                        ToastUtil.show("余额不足");
                        break;
                    case -3:
                        ToastUtil.show("打卡天数不足");
                        break;
                    case 1:
                        BusinessUtil.getInstance().setDevice(activity, loginDialog, bindPhoneDialog, bindWxDialog, realNameDialog, deviceDialog, compositeDisposable, new VerifyCallback(CashActivity.this, cashEntity));
                        break;
                    case -4:
                        returnFromShanhu = true;
                        GotoManager.getInstance().toShanhuActivity("提现-珊瑚");
                }
            }
        });
        cashAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Checks the position against the adapter's data, so a stale position after a list
            // change does nothing.
            if (viewModel.cashList.getValue() != null && cashAdapter.getData().size() > position) {
                //点击item
                CashEntity item = cashAdapter.getData().get(position);
                if (item != null) {
                    // Negative ids open other pages, id 20 goes through handleCashEntity, and
                    // every other id becomes the selected option.
                    if (item.getId() == -1) {
                        returnedFromMoKu = true;
                        GotoManager.getInstance().toMoKuSDK(activity, "提现-蘑菇");
                    } else if (item.getId() == -2) {
                        StatisticsUtil.onEvent(activity, "um_lantern_cash_click");
                        GotoManager.getInstance().toLanternActivity("提现-88灯笼");
                    } else if (item.getId() == -3) {
                        GotoManager.getInstance().toNewSuperWithdrawActivity("提现-新人5天超级提现");
                    } else if (item.getId() == -4) {
                        GotoManager.getInstance().toGameBountyActivity("提现-游戏赏金");
                    } else if (item.getId() == 20) {
                        handleCashEntity(item, position);
                    } else {
                        // Marks only the clicked item as selected and pushes the same list back,
                        // so the adapter redraws and the cashList observer runs again.
                        List<CashEntity> cashEntities = viewModel.cashList.getValue();
                        for (int i = 0; i < cashEntities.size(); i++) {
                            if (i == position) {
                                cashEntities.get(i).isSelect = true;
                                ((MutableLiveData<CashEntity>) viewModel.selectedCash).setValue(cashEntities.get(i));
                            } else {
                                cashEntities.get(i).isSelect = false;
                            }
                        }
                        viewModel.cashList.setValue(cashEntities);
                    }
                }
            }
        });

        // A second selectedCash observer, separate from the one that styles the button, that only
        // updates the selected title.
        viewModel.selectedCash.observe(this, (CashEntity cashEntity) -> {
            //当前选择
            if (cashEntity != null) {
                binding.tvSelectTitle.setText(cashEntity.getTitle());
            }
        });

        // Opens the same page as item id -3.
        binding.newSuperWithdraw.setOnClickListener((View v) -> GotoManager.getInstance().toNewSuperWithdrawActivity("提现-新人5天超级提现"));
        binding.canNotWithdraw.setOnClickListener((View v) -> {
            //可提现
            if (viewModel.canNotWithdrawData.getValue() != null && viewModel.canNotWithdrawData.getValue().gold > 0) {
                if (StringUtil.isNotEmpty(cantCashTip)) {
                    showCashTipDialog(cantCashTip);
                } else {
                    viewModel.loading.setValue(true);
                    // The first use loads the tip from config behind the loading dialog; only the
                    // first value is used, and an empty result just hides loading.
                    CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"newActivityCantCashTip"}, compositeDisposable, list -> {
                        viewModel.loading.setValue(false);
                        if (list != null && list.size() > 0) {
                            cantCashTip = list.get(0);
                            showCashTipDialog(cantCashTip);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initData() {
        // Scoped to this activity and added as a lifecycle observer; onDestroy removes it.
        viewModel = new ViewModelProvider(this).get(CashModel.class);
        viewModel.init();
        binding.setViewModel(viewModel);
        getLifecycle().addObserver(viewModel);
        // Gives the binding this lifecycle owner so layout expressions follow the view model's
        // LiveData.
        binding.setLifecycleOwner(this);
        viewModel.withdrawType.setValue(payWay);
    }

    // 根据类型跳转到不同的操作界面
    public final void handleCashEntity(CashEntity item, int position) {
        // For id-20 items the status picks the action. -4 restarts the self-run ad chain, -2
        // selects the item like a normal click, -1 shows the wait dialog, 0 shows the new-user
        // dialog, and 1 shows the Shanhu dialog; any other status does nothing.
        switch (item.getStatus()) {
            case -4:
                // Clearing currentAd before refetching stops onResume from checking the previous
                // ad.
                currentAd = null;
                requestAdList();
                break;
            case -2:
                // Reads cashList without a null check; callers reach this from its observer or a
                // click on its data.
                List<CashEntity> myCashList = viewModel.cashList.getValue();
                for (int i = 0; i < myCashList.size(); i++) {
                    if (i == position) {
                        myCashList.get(i).isSelect = true;
                        ((MutableLiveData<CashEntity>) viewModel.selectedCash).setValue(myCashList.get(i));
                    } else {
                        myCashList.get(i).isSelect = false;
                    }
                }
                viewModel.cashList.setValue(myCashList);
                break;
            case -1:
                //今日已提现
                showWaitDialog(item.getOneDayAllowTime());
                break;
            case 0:
                //新人专享
                showNewUserDialog();
                break;
            case 1:
                //珊瑚弹框
                showShanhuDialog(item.getCommonShanhuCount(), position);
                break;
            default:
                break;
        }
    }

    //--------------- 我们自己的广告 ---------------
    public NSWOurAdEntity currentAd;

    /**
     * 我们自己的广告新20角的接口 -- 第一步 获取广告
     */
    public final void requestAdList() {
        // The list object is reused, so it is emptied before each fetch to keep old and new ads
        // from mixing.
        if (ourAdList == null) {
            ourAdList = new ArrayList<>();
        }
        if (ourAdList.size() > 0) {
            ourAdList.clear();
        }
        // Loading is shown here and hidden on every path of the callback below, including an empty
        // or null list.
        viewModel.loading.setValue(true);
        viewModel.requestOurAdList(new AdRequestCallback() {
            @Override
            public void a(String msg) {
                viewModel.loading.setValue(false);
                ToastUtil.show("参与人数太多了，请稍后再试～");
            }

            @Override
            public void b() {
                if (viewModel.ourAdList.getValue() != null) {
                    if (viewModel.ourAdList.getValue().size() > 0) {
                        // Copies the view model's list into the activity's own list, which
                        // showNextAd then filters.
                        ourAdList.addAll(viewModel.ourAdList.getValue());
                        viewModel.loading.setValue(false);
                        // Progress is requested only after a non-empty ad list arrives.
                        requestOurAdDoneInfo();
                    } else {
                        viewModel.loading.setValue(false);
                        ToastUtil.show("参与人数太多了，请稍后再试～");
                    }
                } else {
                    viewModel.loading.setValue(false);
                    ToastUtil.show("参与人数太多了，请稍后再试～");
                }
            }
        });
    }

    /**
     * 我们自己的广告新20角的接口 -- 第二步 获取广告已完成列表
     */
    private void requestOurAdDoneInfo() {
        //获取广告完成情况
        viewModel.requestOurAdDoneInfo(new AdRequestCallback() {
            @Override
            public void a(String msg) {
                ToastUtil.show("参与人数太多了，请稍后再试～");
            }

            @Override
            public void b() {
                if (viewModel.ourAdDoneInfo.getValue() != null) {
                    // doneNum and needNum are passed on as the ad dialog's progress values.
                    showNextAd(viewModel.ourAdDoneInfo.getValue().doneNum, viewModel.ourAdDoneInfo.getValue().needNum);
                } else {
                    ToastUtil.show("参与人数太多了，请稍后再试～");
                }
            }
        });
    }

    public final void showNextAd(int doneNum, int needNum) {
        // Does nothing when there are no ads or no progress info.
        if (ourAdList != null && ourAdList.size() > 0) {
            if (viewModel.ourAdDoneInfo.getValue() != null) {
                //还没完成的广告
                List<NSWOurAdEntity> noDoneAdList = new ArrayList<>();
                //过滤后的广告
                List<NSWOurAdEntity> afterFilterList = new ArrayList<>();
                //原始的广告
                List<NSWOurAdEntity> originList = new ArrayList<>(ourAdList);

                // Ads whose id is in twoAdList are left out of the unfinished list, e.g. ads 5, 6
                // and 7 with twoAdList [6] leave 5 and 7.
                if (viewModel.ourAdDoneInfo.getValue().twoAdList != null && viewModel.ourAdDoneInfo.getValue().twoAdList.size() > 0) {
                    //如果对应的有完成的两秒的广告id列表，则将其保留其他的要干掉（做完的广告）
                    for (int j = 0; j < ourAdList.size(); j++) {
                        for (int k = 0; k < viewModel.ourAdDoneInfo.getValue().twoAdList.size(); k++) {
                            if (ourAdList.get(j).getAdId() == viewModel.ourAdDoneInfo.getValue().twoAdList.get(k)) {
                                afterFilterList.add(ourAdList.get(j));
                            }
                        }
                    }
                    // originList is a copy, so ourAdList itself keeps every fetched ad.
                    originList.removeAll(afterFilterList);
                    noDoneAdList.addAll(originList);
                } else {
                    //如果对应的有完成的两秒的广告id列表为空，则直接不用去过滤
                    noDoneAdList.addAll(ourAdList);
                }
                LogUtil.d("自己的广告===noDoneAdList", new Gson().toJson(noDoneAdList));
                //找到其中未完成的一个广告-做第一步（安装并且激活/下载）
                if (noDoneAdList.size() > 0) {
                    //代表是否提示
                    int popUpTimes = noDoneAdList.size();
                    for (int i = 0; i < noDoneAdList.size(); i++) {
                        boolean moreThanTwo = false;
                        // moreThanTwo becomes true when the ad's id is in oneAdList; it picks
                        // dialog type 0 instead of 1.
                        if (viewModel.ourAdDoneInfo.getValue().oneAdList != null && viewModel.ourAdDoneInfo.getValue().oneAdList.size() > 0) {
                            for (int z = 0; z < viewModel.ourAdDoneInfo.getValue().oneAdList.size(); z++) {
                                if (viewModel.ourAdDoneInfo.getValue().oneAdList.get(z) == noDoneAdList.get(i).getAdId()) {
                                    moreThanTwo = true;
                                    break;
                                }
                            }
                        }

                        //判断这个ad是否需要手应用宝，或者已经安装，或者只是下载apk
                        if (!AppHelper.getInstance().isInstalled(activity, noDoneAdList.get(i).getPackageName())) {
                            //未安装

                            if (moreThanTwo) {
                                //如果是两秒的话，显示安装按钮
                                currentAd = noDoneAdList.get(i);
                                // A not-installed ad always ends the search: type 0 if its id is
                                // in oneAdList, otherwise type 1, both with hasApp false.
                                showAdDialog(noDoneAdList.get(i), false, 0, doneNum, needNum);
                            } else {
                                //一秒的话，显示激活按钮
                                currentAd = noDoneAdList.get(i);
                                showAdDialog(noDoneAdList.get(i), false, 1, doneNum, needNum);
                            }
                            break;
                        } else {
                            //已经安装
                            if (moreThanTwo) {
                                currentAd = noDoneAdList.get(i);
                                showAdDialog(noDoneAdList.get(i), true, 0, doneNum, needNum);
                                break;
                            } else {
                                if (noDoneAdList.get(i).getAdId() == 2961) {
                                    currentAd = noDoneAdList.get(i);
                                    showAdDialog(noDoneAdList.get(i), false, 1, doneNum, needNum);
                                    break;
                                } else {
                                    popUpTimes--;
                                    // E.g. two unfinished ads, both installed and neither
                                    // matching: the count goes 2, 1, 0, and the toast shows on the
                                    // second.
                                    if (i == noDoneAdList.size() - 1 && popUpTimes <= 0) {
                                        ToastUtil.show("参与人数太多了，请稍后再试～");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    ToastUtil.show("参与人数太多了，请稍后再试～");
                }
            }
        }
    }

    //标题栏是否为深色样式
    public boolean titleDark;

    /**
     * true gives a white back icon and white texts with the banner visible; false gives black ones
     * and hides the banner but keeps its space. The title bar is reset to white on each call
     * before its alpha is set.
     */
    public void setTitleBarStyle(boolean isChangeAlpha, int alpha) {
        binding.titleBar.setBackgroundColor(Color.parseColor("#ffffff"));
        if (isChangeAlpha) {
            binding.ivBack.setImageResource(R.mipmap.back_white);
            binding.tvRecord.setTextColor(getResources().getColor(R.color.white));
            binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
            binding.banner.setVisibility(View.VISIBLE);
        } else {
            binding.ivBack.setImageResource(R.mipmap.back_black);
            binding.tvRecord.setTextColor(getResources().getColor(R.color.black));
            binding.tvTitle.setTextColor(getResources().getColor(R.color.black));
            binding.banner.setVisibility(View.INVISIBLE);
        }
        setBackgroundAlpha(binding.titleBar, alpha);
    }

    /**
     * 给 view 的背景设置透明度
     *
     * @param alpha 0-255 此值越大越不透明
     */
    public void setBackgroundAlpha(View view, int alpha) {
        if (view == null) {
            return;
        }
        Drawable b = view.getBackground();
        if (b != null) {
            // mutate keeps the alpha change from reaching other views that share the same drawable
            // state.
            b.mutate().setAlpha(alpha);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver call in initData.
        getLifecycle().removeObserver(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only one return flag is handled per resume; if both are set, the MoKu flag waits for the
        // next resume.
        if (returnFromShanhu) {
            returnFromShanhu = false;
            viewModel.reloadCashData(true);
        } else if (returnedFromMoKu) {
            returnedFromMoKu = false;
            viewModel.reloadCashData(true);
        }

        if (pendingPermissionCheck) {
            pendingPermissionCheck = false;
            // Only sets isLogin; unlike requestPermissions it does no number pre-fetch and no
            // phone check.
            if (XXPermissions.isGranted(activity, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)) {
                viewModel.isLogin.setValue(true);
            }
        }

        if (currentAd != null) {
            // For ad 2961, finding its app not installed on return stores a flag in shared
            // preferences.
            if (currentAd.getAdId() == 2961) {
                if (!AppHelper.getInstance().isInstalled(activity, currentAd.getPackageName())) {
                    SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_new_super_withdraw_is_taote_uninstall", true);
                }
            }
        }

        if (adDialog != null && adDialog.isShowing()) {
            // Calls refreshState on an ad dialog that is still open each time the screen resumes.
            adDialog.refreshState();
        }

        if (launchPending) {
            launchPending = false;
            // Shows the message that submitSelfAd left in submitResult, if it is not empty, and
            // then reloads cash data.
            if (viewModel.submitResult.getValue() != null) {
                if (StringUtil.isNotEmpty(viewModel.submitResult.getValue())) {
                    ToastUtil.show(viewModel.submitResult.getValue());
                }
            }
            viewModel.reloadCashData(true);
        }
    }

    /**
     * True from the start of downloadAd until the completed or error callback; while true, no new
     * download starts.
     */
    public boolean downloading;
    /**
     * Kept so AdClickCallback can reuse its target path when choice 4 installs the apk.
     */
    public BaseDownloadTask downloadTask;
    public int downloadProgress = 0;

    public final void downloadAd(NSWOurAdEntity ad) {
        if (downloading) return;
        // An open ad dialog is switched to state 5 before the download starts, unless the activity
        // is going away.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (adDialog != null && adDialog.isShowing()) {
                adDialog.setState(5);
            }
        }
        // Set before the task is created, so a call made during setup returns at the top.
        downloading = true;
        String url = ad.getDownUrl();
        // The last url segment becomes the file name; without a .apk ending a name of <millis>.apk
        // is used instead.
        String loadName = url.substring(url.lastIndexOf("/") + 1);
        if (!loadName.endsWith(".apk")) {
            loadName = System.currentTimeMillis() + ".apk";
        }
        // The package name and ad id come first, so ads whose urls end in the same file name get
        // different files.
        String path = FileUtil.getDownloadPath(activity) + ad.getPackageName() + ad.getAdId() + loadName;
        downloadTask = FileDownloader.getImpl().create(url).setPath(path).setListener(new FileDownloadListener() {
            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Percent as an int, e.g. 512 of 2048 bytes gives 25; the hint toast shows only on
                // a report that lands exactly on 1.
                downloadProgress = (int) (soFarBytes * 100.0F / totalBytes);
                if (downloadProgress == 1) {
                    ToastUtil.show("正在下载，完成后将自动安装，请等待～");
                }
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void completed(BaseDownloadTask task) {
                // downloading is cleared only when a target path exists; otherwise it stays true.
                if (task != null && !TextUtils.isEmpty(task.getTargetFilePath())) {
                    downloading = false;
                    ToastUtil.show("安装，并打开试玩一会儿～");
                    AppHelper.getInstance().installApk(activity, task.getTargetFilePath());
                }
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                e.printStackTrace();
                // Clears the flag so the user can start the download again.
                downloading = false;
                ToastUtil.show("下载失败，请稍后再试");
            }

            @Override
            public void warn(BaseDownloadTask task) {

            }

            @Override
            public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {

            }

            @Override
            public void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {

            }

            @Override
            public void blockComplete(BaseDownloadTask task) {

            }
        });
        downloadTask.start();
    }

    /**
     * Resumes the navigation that was waiting for login by matching the tag each entry point
     * passed; the MoKu branch also sets returnedFromMoKu, just as the item click does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(AfterJumpLoginEvent event) {
        //登录成功跳转页面
        if (event != null) {
            if ("提现-记录".equals(event.a)) {
                GotoManager.getInstance().toCashRecordActivity("提现-记录");
            } else if ("提现-珊瑚".equals(event.a)) {
                GotoManager.getInstance().toShanhuActivity("提现-珊瑚");
            } else if ("提现-蘑菇".equals(event.a)) {
                returnedFromMoKu = true;
                GotoManager.getInstance().toMoKuSDK(activity, "提现-蘑菇");
            } else if ("提现-88灯笼".equals(event.a)) {
                GotoManager.getInstance().toLanternActivity("提现-88灯笼");
            } else if ("提现-新人5天超级提现".equals(event.a)) {
                GotoManager.getInstance().toNewSuperWithdrawActivity("提现-新人5天超级提现");
            } else if ("提现-游戏赏金".equals(event.a)) {
                GotoManager.getInstance().toGameBountyActivity("提现-游戏赏金");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBindAliPayEvent(BindAliPayEvent event) {
        if (event != null) {
            // Reloads Alipay data only for the bind-success tag, so the Alipay option becomes
            // selectable.
            if ("支付宝绑定成功".equals(event.a)) {
                viewModel.loadAlipayInfo();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFenroniaSuccessEvent(ShanyanSuccessEvent event) {
        // Reacts only to this screen's own tag, which checkBindPhone passes to ShanYanHelper.
        if ("提现页面闪验".equals(event.a)) {
            viewModel.reloadCashData(true);
        }
    }

    /**
     * Every outcome ends in reloadCashData(true): directly when no binding is needed, in the other
     * callback, or after the one-key login reports back.
     */
    public final void checkBindPhone() {
        //检测绑定手机号
        BusinessUtil.getInstance().hasBindPhone(activity, loginDialog, bindPhoneDialog, bindWxDialog, realNameDialog, deviceDialog, compositeDisposable, new BindPhoneCallback() {
            @Override
            public void b(BindPhoneEntity response) {
                if (response.needBindPhone) {
                    // The helper is created once and reused on later checks.
                    if (fenroNiaHelper == null) {
                        fenroNiaHelper = new ShanYanHelper(activity, "提现页面闪验", compositeDisposable);
                    }
                    fenroNiaHelper.openLoginAuth((code, result, message) -> {

                        viewModel.reloadCashData(true);
                    });
                } else {
                    viewModel.reloadCashData(true);
                }
            }

            @Override
            public void a() {
                // Stores false under sp_is_fenronia before reloading.
                SpHelper.getInstance().putBoolean("sp_is_fenronia", false);
                viewModel.reloadCashData(true);
            }
        });
    }


    public final void showBindAlipayDialog() {
        if (bindAlipayDialog == null) {
            bindAlipayDialog = new BindAlipayDialog(activity, null);
        }
        if (!activity.isFinishing() && !bindAlipayDialog.isShowing()) {
            bindAlipayDialog.show();
        }
        // Clearing the field on dismiss lets the next call build a fresh dialog.
        bindAlipayDialog.setOnDismissListener((DialogInterface dialog) -> {
            bindAlipayDialog = null;
        });
    }

    public void showDownloadDialog(String content, boolean isVip, int days) {
        if (downloadDialog == null) {
            downloadDialog = new MessageDialog(activity, content, isVip, days, null);
        }
        if (!activity.isFinishing() && !downloadDialog.isShowing()) {
            downloadDialog.show();
        }
        downloadDialog.setOnDismissListener((DialogInterface dialog) -> {
            downloadDialog = null;
            // After dismissal, ids 20 and 21 request the tab config, but only while neither the
            // earning tab nor the Tequan dialog is recorded as shown.
            if (viewModel.selectedCash.getValue() != null && (viewModel.selectedCash.getValue().getId() == 20 || viewModel.selectedCash.getValue().getId() == 21)) {
                if (!SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_tab_game_iashow", false)) {
                    if (!SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_cash_tequan_dialog_show", false)) {
                        //去请求下游SDK配置数据获取是否显示tab赚钱ICON
                        requestTabGameAd();
                    }

                }
            }
        });
    }

    public final void requestTabGameAd() {
        // Unlike the hideModuleData observer, success shows the Tequan dialog without checking its
        // stored flag; failures are ignored.
        CommonRequestUtil.getInstance().getSDKAndCplIsShowData(new BaseObserver<ConfigHideModuleEntity>(compositeDisposable) {
            @Override
            public void onSuccess(ConfigHideModuleEntity getConfigCommonTipEntity, String msg) {
                if (getConfigCommonTipEntity != null) {
                    //获取数据之后不是隐藏ICON
                    if (getConfigCommonTipEntity.getHideTabAd() == 0) {
                        //本地存储显示赚钱
                        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_tab_game_iashow", true);
                        //设置数据
                        TabGameManager.getInstance().notifyTabChanged();
                        showTequanDialog();
                    }
                }
            }

            @Override
            public void onFailed(String msg, int code) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public final void resetAdList() {
        // Replaces the list with a new empty one instead of clearing it.
        ourAdList = new ArrayList<>();
    }


    public final void showCashTipDialog(String content) {
        if (cashTipDialog == null) {
            // Both choices are ignored; the dialog only shows the tip text.
            cashTipDialog = new CashTipDialog(activity, content, new ChoiceCallback() {
                @Override
                public void callYes(Object bean) {

                }

                @Override
                public void callNo(Object bean) {

                }
            });
        }
        // Shows the dialog only while the activity is alive and the dialog is not already showing.
        if (!activity.isFinishing() && !activity.isDestroyed() && !cashTipDialog.isShowing()) {
            cashTipDialog.show();
        }
        cashTipDialog.setOnDismissListener((DialogInterface dialog) -> {
            cashTipDialog = null;
        });
    }

    public final void showWaitDialog(int needGameNum) {
        if (waitDialog == null) {
            waitDialog = new WaitDialog(activity, needGameNum, new ChoiceCallback() {
                @Override
                public void callYes(Object bean) {

                }

                @Override
                public void callNo(Object bean) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !waitDialog.isShowing()) {
            waitDialog.show();
        }
        waitDialog.setOnDismissListener((DialogInterface dialog) -> {
            waitDialog = null;
        });
    }

    public final void showShanhuDialog(int needShanhu, int position) {
        if (shanhuDialog == null) {
            // Built only while the field is null, so a dialog that is still open keeps the count
            // and position from its first call; choice 1 selects that item like a list click.
            shanhuDialog = new ShanhuDialog(activity, needShanhu, new ChoiceCallback() {
                @Override
                public void callYes(Object bean) {
                    if (((Integer) bean).intValue() == 1) {
                        List<CashEntity> myCashList = viewModel.cashList.getValue();
                        for (int i = 0; i < myCashList.size(); i++) {
                            if (i == position) {
                                myCashList.get(i).isSelect = true;
                                ((MutableLiveData<CashEntity>) viewModel.selectedCash).setValue(myCashList.get(i));
                            } else {
                                myCashList.get(i).isSelect = false;
                            }
                        }
                        viewModel.cashList.setValue(myCashList);
                    }
                }

                @Override
                public void callNo(Object bean) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !shanhuDialog.isShowing()) {
            shanhuDialog.show();
        }
        shanhuDialog.setOnDismissListener((DialogInterface dialog) -> {
            shanhuDialog = null;
        });
    }

    public final void showNewUserDialog() {
        if (newUserDialog == null) {
            newUserDialog = new NewUserDialog(activity, new ChoiceCallback() {
                @Override
                public void callYes(Object bean) {
                    // Only choice 1 opens the new-user super withdraw page.
                    if (((Integer) bean).intValue() == 1) {
                        GotoManager.getInstance().toNewSuperWithdrawActivity("提现--新人超级提现");
                    }
                }

                @Override
                public void callNo(Object bean) {

                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !newUserDialog.isShowing()) {
            newUserDialog.show();
        }
        newUserDialog.setOnDismissListener((DialogInterface dialog) -> {
            newUserDialog = null;
        });
    }

    //广告弹框
    public final void showAdDialog(NSWOurAdEntity entity, boolean hasApp, int type, int priority, int totalLevel) {
        if (adDialog == null) {
            // The dialog and its AdClickCallback are built with this call's entity and type only
            // when none exists; a call made while one stays open keeps the first ad.
            adDialog = new AdDialog(activity, entity, hasApp, priority, totalLevel, new AdClickCallback(CashActivity.this, entity, type));
        }
        if (!activity.isFinishing() && !activity.isDestroyed() && !adDialog.isShowing()) {
            adDialog.show();
        }
        adDialog.setOnDismissListener((DialogInterface dialog) -> {
            adDialog = null;
        });
    }

    public final void showTequanDialog() {
        if (tequanDialog == null) {
            tequanDialog = new TequanDialog(activity, null);
        }
        // The shown flag is saved as soon as the dialog opens, and banners are passed only when
        // the view model already has a non-empty list; unlike the other dialogs, its field is not
        // cleared on dismiss.
        if (!activity.isFinishing() && !tequanDialog.isShowing()) {
            tequanDialog.show();
            SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_cash_tequan_dialog_show", true);
            if (viewModel != null && viewModel.rollBanners.getValue() != null && viewModel.rollBanners.getValue().size() > 0) {
                tequanDialog.setData(viewModel.rollBanners.getValue());
            }
        }
    }
}
