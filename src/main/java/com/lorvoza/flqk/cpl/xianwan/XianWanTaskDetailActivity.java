/*
 * Shows the detail page of one reward task, chosen by the integer extra read in initView. Each
 * refresh issues three requests: a ranking image config, the task record and a navigation list.
 * bindDetail then writes the record into header text, up to three tab fragments and a bottom
 * action button. The button launches the installed app, opens an external link, or downloads an
 * APK into the app's download directory and hands it to an installer. onPause marks the page stale
 * so onResume reloads it, and onDestroy releases the device receiver and pauses the download id.
 */
package com.lorvoza.flqk.cpl.xianwan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.cpl.xianwan.entity.ActBean;
import com.lorvoza.flqk.cpl.xianwan.entity.XianwanActList;
import com.lorvoza.flqk.cpl.xianwan.entity.XianwanBaseResult;
import com.lorvoza.flqk.cpl.xianwan.entity.XianwanDownUrlResult;
import com.lorvoza.flqk.databinding.XianwanDetailActivityBinding;
import com.lorvoza.flqk.widget.AppBarStateChangeListener;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.FileUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.zzhoujay.richtext.RichText;

import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.LinkClickableSpan;
import app.http.TaskActionManager;
import app.http.UrlBuilder;

import ad.GroMoreBannerManager;

import app.callback.StringListListener;

import app.task.DeviceRecordManager;
import app.task.JumpNavigator;
import app.task.TaskManager;

import analytics.BuildVersion;
import analytics.StatEvents;

import statusbar.StatusBarHelper;

import download.DownloadListener;
import download.DownloadTask;
import download.Downloader;

import permission.PermissionCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.RequestCallback;
import net.TypedRequestCallback;

public class XianWanTaskDetailActivity extends BaseActivity<XianwanDetailActivityBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from the intent in initView and 0 when the extra is absent; every UrlBuilder call and
     * the download-start report use it.
     */
    public int taskId;
    /**
     * Set by onPause and cleared by onResume, so each return to the page reloads once; the first
     * load comes from initData2 instead.
     */
    public boolean needRefresh;
    /**
     * These three fragments are created the first time their data is non-empty and refreshed in
     * place afterwards; their order in fragments is reward, recharge, welfare, and selectTab
     * indexes by that order.
     */
    public XianwanTaskRewardFragment rewardFragment;
    public XianwanTaskChongzhiFragment rechargeFragment;
    public XianwanTaskFuliFragment welfareFragment;
    /**
     * Last successfully parsed task record, null until getData succeeds; a failed or null response
     * keeps the previous record.
     */
    public XianwanBaseResult taskResult;
    /**
     * Created and registered in initReceiver, used again when phone-state permission is granted,
     * and released in onDestroy.
     */
    public DeviceRecordManager networkReceiver;
    /**
     * Makes the collapsed styling in updateToolbarAlpha run once per collapse rather than on every
     * offset callback; the fade band resets it.
     */
    public boolean titleShown;
    public String adName;
    public boolean detailExpanded;
    /**
     * Set asynchronously by loadCommentNotice; switchTab shows the notice row only for tab 3 and
     * only when this is already true.
     */
    public boolean hasNotice;
    /**
     * Captured from the ranking navigation entry and passed to buildDetailUrl; it stays null if no
     * such entry arrives.
     */
    public String navigationLink;
    public DownloadTask downloadTask;
    /**
     * Stays 0 until startDownload runs, and pauseDownload in onDestroy passes it either way.
     */
    public int downloadId = 0;
    public String downloadPath;
    /**
     * Stored before startDownload, which reads the package name and APK URL from it.
     */
    public XianwanDownUrlResult downUrlResult;

    /**
     * Splits the app bar offset into three bands: fully expanded at offset 0 or above, a fade band
     * shorter than the status bar height, and collapsed beyond that.
     */
    private void updateToolbarAlpha(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset >= 0) {
            // Pull-to-refresh on binding.o is enabled only in the fully expanded band, so a pull
            // while the bar is scrolled moves the bar instead of starting a reload.
            binding.o.setEnabled(true);
            titleShown = false;
            binding.q.setColorAlpha(0, true, R.mipmap.ic_task_kefu_white);
            binding.q.setTitle("");
            StatusBarHelper.with(this).transparent()
                    .statusBarColor(R.color.white)
                    .darkFont(false).fitsSystem(true)
                    .navigationBarColor(R.color.white)
                    .init();
        } else {
            binding.o.setEnabled(false);
            int abslVerticalOffset = -verticalOffset;
            if (abslVerticalOffset < statusBarHeight) {
                // Alpha grows linearly across the band with integer division, e.g. statusBarHeight
                // 60 and offset -30 give 30*255/60 = 127.
                int alpha = abslVerticalOffset * 255 / statusBarHeight;
                // Clearing the flag here lets the collapsed branch apply its title and status bar
                // style again the next time the bar collapses.
                titleShown = false;
                binding.q.setTitle("");
                binding.q.setColorAlpha(alpha, true, R.mipmap.ic_task_kefu_white);
                StatusBarHelper.with(this).transparent()
                        .statusBarColor(R.color.white)
                        .darkFont(false).fitsSystem(true)
                        .navigationBarColor(R.color.white)
                        .init();
            } else if (!titleShown) {
                titleShown = true;
                // adName stays null until bindDetail sees a non-blank name, in which case the
                // collapsed title is left empty.
                if (StringUtils.isNotBlank(adName)) {
                    binding.q.setTitle(adName);
                }
                binding.q.setColorAlpha(255, false, R.mipmap.ic_task_kefu_hui);
                StatusBarHelper.with(activity).transparent()
                        .statusBarAlpha(true, 0.5f)
                        .statusBarColor(R.color.black)
                        .fitsSystem(true)
                        .navigationBarColor(R.color.white)
                        .init();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any trip away from the page, such as the launched app, a web page or the installer,
        // makes onResume reload the task.
        needRefresh = true;
    }

    @Override
    public void onDestroy() {
        // The receiver is released before the superclass teardown; the download is paused
        // afterwards using whatever id was recorded.
        if (networkReceiver != null) {
            networkReceiver.release();
        }
        super.onDestroy();
        pauseDownload();
    }

    @Override
    public int getLayoutId() {
        return R.layout.xianwan_detail_activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading so that the loading dialog and requests start once
        // per return.
        if (needRefresh) {
            needRefresh = false;
            showLoading();
            onRefresh();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onHelpClicked(View view) {
        openTaskPage(2);
    }

    @Override
    public void initStatusBar() {
        // Starts with fitsSystem off; updateToolbarAlpha re-applies the status bar with fitsSystem
        // on once the app bar reports an offset.
        StatusBarHelper.with(this).transparent()
                .statusBarAlpha(false, 0.5f)
                .fitsSystem(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void initView() {
        // An absent extra yields task id 0, which is still passed to every request.
        taskId = getIntent().getIntExtra("com.belnelin.ttqw.key_data", 0);
        LogUtils.error("闲玩广告Id==", taskId + "");
        // initUi creates the fragments list that bindDetail appends to, so it must run before any
        // task response is bound.
        initReceiver();
        initUi();
        bindClickListeners();
        loadCommentNotice();
        initAd2();
    }

    @Override
    public void initData2() {
        // Only below Android Q is READ_PHONE_STATE required; from Q on, the page loads without
        // asking.
        if (BuildVersion.isBeforeQ()) {
            if (!PermissionsManager.getInstance().isAllGranted(activity,
                    Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity,
                        getResources().getString(R.string.some_permission_is_denied),
                        new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // After a grant the device info is recorded first, then the same
                                // load as the other branches runs.
                                if (networkReceiver != null) {
                                    networkReceiver.insertDeviceInfoIfNeeded(activity, true, null);
                                }
                                showLoading();
                                onRefresh();
                            }

                            @Override
                            public void onDenied() {
                                // Refusing the permission closes the page, so no request is sent.
                                finish();
                            }
                        }, Manifest.permission.READ_PHONE_STATE);
            } else {
                showLoading();
                onRefresh();
            }
        } else {
            showLoading();
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // loadingCount is reset to 1 before the requests start; getData and loadActivityList each
        // call finishLoading and dismissLoading when they end, and loadRankPic does neither.
        loadingCount = 1;
        loadRankPic();
        getData();
        // The comment notice is not reloaded here; it is fetched once from initView.
        loadActivityList();
    }

    /**
     * TAB切换
     */
    public final void switchTab(int tabType) {
        // Every tab is first reset to unselected with normal weight and the notice row hidden, so
        // only the chosen tab ends up bold and selected. Tab 2 drives the Select3/Text3 views and
        // tab 3 drives Select2/Text2.
        binding.h.taskTabXianwanCplTopSelect1.setSelected(false);
        binding.h.taskTabXianwanCplTopSelect3.setSelected(false);
        binding.h.taskTabXianwanCplTopSelect2.setSelected(false);
        binding.h.taskTabXianwanCplTopText1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.h.taskTabXianwanCplTopText3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.h.taskTabXianwanCplTopText2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.h.taskTabXianwanCplTopLayout.setVisibility(View.GONE);
        if (tabType == 1) {
            binding.h.taskTabXianwanCplTopSelect1.setSelected(true);
            binding.h.taskTabXianwanCplTopText1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (tabType == 2) {
            binding.h.taskTabXianwanCplTopSelect3.setSelected(true);
            binding.h.taskTabXianwanCplTopText3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (tabType == 3) {
            binding.h.taskTabXianwanCplTopSelect2.setSelected(true);
            binding.h.taskTabXianwanCplTopText2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The notice row belongs to tab 3 only, and appears only if the notice text has
            // already arrived.
            if (hasNotice) {
                binding.h.taskTabXianwanCplTopLayout.setVisibility(View.VISIBLE);
            }
        }
        // The fragment switch follows the visual update and chooses its index from the tabs now
        // visible.
        selectTab(tabType);
    }

    /**
     * pageType goes straight into the service URL; the help icon and rich-text links pass 2 and
     * binding.e passes 1. Without a login, the login page opens instead.
     */
    public void openTaskPage(int pageType) {
        if (BaseApplication.getInstance().isLoggedIn()) {
            String url = UrlBuilder.buildServiceUrl(activity, taskId, pageType);
            JumpNavigator.getInstance().openHelpPageWithReturn(activity, url, true);
        } else {
            JumpNavigator.getInstance().openLoginWithTag(activity, "");
        }
    }

    public final void initAd2() {
        // loader is an inherited field; the banner is placed in binding.a with a width of
        // screenWidth - 20 and height 0.
        loader = new GroMoreBannerManager(activity);
        loader.showBanner(binding.a, "102356172", screenWidth - 20, 0);
    }

    private boolean onUrlClicked(String url) {
        // This exact reload link becomes a local refresh instead of navigation; every other link
        // opens the service page with type 2.
        if ("javascript:window.location.reload();".equals(url)) {
            showLoading();
            onRefresh();
        } else {
            openTaskPage(2);
        }
        // Returning true reports each click as handled by this callback.
        return true;
    }

    /**
     * Writes the stored record into the page; nothing happens while taskResult is null, and each
     * nested object is checked before use.
     */
    @SuppressLint("SetTextI18n")
    public final void bindDetail() {
        // The quick-bind row is hidden on every bind and shown again only when the install and
        // registration conditions below still hold.
        binding.g.b.setVisibility(View.GONE);
        if (taskResult != null) {
            if (taskResult.supportAndroidQ) {
                binding.i.taskTabXianwanTopText1.setText("支持安卓10");
            } else {
                binding.i.taskTabXianwanTopText1.setText("暂不支持安卓10");
            }
            UserEntity userEntity = BaseApplication.getInstance().getUserInfo();
            if (userEntity != null) {
                // With no cached user the account line keeps its previous text.
                binding.g.m.setText(getResources().getString(R.string.login_account) + "：" + userEntity.userId);
            }
            binding.g.n.setText("VIP号：" + taskResult.userId);
            if (taskResult.ADInfo != null) {
                if (taskResult.ADInfo.awardName != null && !taskResult.ADInfo.awardName.isEmpty()) {
                    // All three tabs are hidden and then re-shown per non-empty list, so a tab
                    // whose list became empty disappears on refresh.
                    hideViews(binding.h.taskTabXianwanCplTopSelect1, binding.h.taskTabXianwanCplTopSelect3, binding.h.taskTabXianwanCplTopSelect2);
                    if (taskResult.ADInfo.awardList != null) {
                        if (taskResult.ADInfo.awardList.award0 != null && !taskResult.ADInfo.awardList.award0.isEmpty()) {
                            // The first non-empty response creates the fragment with its list as
                            // JSON arguments; later responses refresh the adapter only once its
                            // view exists.
                            if (rewardFragment == null) {
                                rewardFragment = new XianwanTaskRewardFragment();
                                fragments.add(rewardFragment);
                                Bundle bundle = new Bundle();
                                bundle.putString("com.belnelin.ttqw.key_data", new Gson().toJson(taskResult.ADInfo.awardList.award0));
                                rewardFragment.setArguments(bundle);
                            } else if (rewardFragment.isViewCreated()) {
                                rewardFragment.refreshAdapter(taskResult.ADInfo.awardList.award0);
                            }
                            showViews(binding.h.taskTabXianwanCplTopSelect1);
                            // The reward tab, when shown, always takes the first award name.
                            binding.h.taskTabXianwanCplTopText1.setText(taskResult.ADInfo.awardName.get(0));
                        }
                        if (taskResult.ADInfo.awardList.award1 != null && !taskResult.ADInfo.awardList.award1.isEmpty()) {
                            if (rechargeFragment == null) {
                                rechargeFragment = new XianwanTaskChongzhiFragment();
                                fragments.add(rechargeFragment);
                                Bundle arguments = new Bundle();
                                arguments.putString("com.belnelin.ttqw.key_data", new Gson().toJson(taskResult.ADInfo.awardList.award1));
                                rechargeFragment.setArguments(arguments);
                            } else if (rechargeFragment.isViewCreated()) {
                                rechargeFragment.refreshAdapter(taskResult.ADInfo.awardList.award1);
                            }
                            // The recharge tab takes the award name whose index equals the number
                            // of tabs shown before it, e.g. an empty award0 gives it awardName[0].
                            if (binding.h.taskTabXianwanCplTopSelect1.getVisibility() == View.GONE) {
                                binding.h.taskTabXianwanCplTopText3.setText(taskResult.ADInfo.awardName.get(0));
                            } else {
                                binding.h.taskTabXianwanCplTopText3.setText(taskResult.ADInfo.awardName.get(1));
                            }
                            showViews(binding.h.taskTabXianwanCplTopSelect3);
                        }
                    }
                    if (taskResult.activityList != null && !taskResult.activityList.isEmpty()) {
                        if (welfareFragment == null) {
                            welfareFragment = new XianwanTaskFuliFragment();
                            fragments.add(welfareFragment);
                            Bundle arguments = new Bundle();
                            arguments.putString("com.belnelin.ttqw.key_data", new Gson().toJson(taskResult.activityList));
                            welfareFragment.setArguments(arguments);
                        } else if (welfareFragment.isViewCreated()) {
                            welfareFragment.refreshAdapter(taskResult.activityList);
                        }
                        // The welfare tab's name index counts the visible tabs before it: none
                        // gives 0, one gives 1, both give 2.
                        if (binding.h.taskTabXianwanCplTopSelect1.getVisibility() == View.GONE && binding.h.taskTabXianwanCplTopSelect3.getVisibility() == View.GONE) {
                            binding.h.taskTabXianwanCplTopText2.setText(taskResult.ADInfo.awardName.get(0));
                        } else if (binding.h.taskTabXianwanCplTopSelect3.getVisibility() == View.GONE || binding.h.taskTabXianwanCplTopSelect1.getVisibility() == View.GONE) {
                            binding.h.taskTabXianwanCplTopText2.setText(taskResult.ADInfo.awardName.get(1));
                        } else {
                            binding.h.taskTabXianwanCplTopText2.setText(taskResult.ADInfo.awardName.get(2));
                        }
                        showViews(binding.h.taskTabXianwanCplTopSelect2);
                    }
                    // Selects the first visible tab in the order reward, recharge, welfare; when
                    // neither of the first two is visible it falls through to tab 3.
                    if (binding.h.taskTabXianwanCplTopSelect1.getVisibility() == View.VISIBLE) {
                        switchTab(1);
                    } else if (binding.h.taskTabXianwanCplTopSelect3.getVisibility() == View.VISIBLE) {
                        switchTab(2);
                    } else {
                        switchTab(3);
                    }
                }
                if (taskResult.ADInfo.baseInfo != null) {
                    // Both times are required; using the server's nowDate keeps the count
                    // independent of the device clock.
                    if (StringUtils.isNotBlank(taskResult.ADInfo.baseInfo.stopTime) && StringUtils.isNotBlank(taskResult.ADInfo.baseInfo.nowDate)) {
                        long endDate = DateUtils.parseDateTimeToMillis(taskResult.ADInfo.baseInfo.stopTime);
                        long nowDate = DateUtils.parseDateTimeToMillis(taskResult.ADInfo.baseInfo.nowDate);
                        // Whole days truncated toward zero, e.g. a gap of 216,000,000 ms divided
                        // by 86,400,000 is 2.5, shown as 2.
                        int days = (int) ((endDate - nowDate) / (24 * 60 * 60 * 1000));
                        String daysStr;
                        if (days > 0) {
                            daysStr = String.valueOf(days);
                            binding.i.taskTabXianwanTopText2.setText(daysStr + "");
                        } else {
                            // A deadline today or already past shows 0, not a negative count.
                            binding.i.taskTabXianwanTopText2.setText("0");
                        }
                    }
                    if (StringUtils.isNotBlank(taskResult.ADInfo.baseInfo.adName)) {
                        adName = taskResult.ADInfo.baseInfo.adName;
                        binding.i.taskTabXianwanTopText5.setText(adName);
                    }
                    if (StringUtils.isNotBlank(taskResult.ADInfo.baseInfo.imgUrl)) {
                        // The same image URL is loaded twice: cropped with argument 25 into
                        // binding.c, and plain into the top icon.
                        ImageLoader.loadCroppedImage(activity, taskResult.ADInfo.baseInfo.imgUrl, binding.c, 25);
                        ImageLoader.loadImage(activity, taskResult.ADInfo.baseInfo.imgUrl, binding.i.taskTabXianwanTopRiv);
                    }
                    if (StringUtils.isNotBlank(taskResult.ADInfo.baseInfo.appAMoney)) {
                        // The currency character is stripped and a plus sign added, so "3.5元"
                        // shows as "+3.5".
                        binding.i.taskTabXianwanTopText3.setText("+" + taskResult.ADInfo.baseInfo.appAMoney.replace("元", ""));
                    }
                    if (StringUtils.isNotBlank(taskResult.ADInfo.baseInfo.appSize)) {
                        binding.i.taskTabXianwanTopText4.setText(taskResult.ADInfo.baseInfo.appSize);
                    }
                    // Links inside the rendered message go through onUrlClicked instead of opening
                    // directly.
                    RichText.from(taskResult.ADInfo.baseInfo.appShowMsg).urlClick(url -> onUrlClicked(url)).into(binding.g.i);

                    // limit 1 shows the button area in its non-clickable state; limit 0 may enable
                    // it; other values leave it as it was.
                    if (taskResult.ADInfo.baseInfo.limit == 1) {
                        binding.j.setVisibility(View.VISIBLE);
                        setButtonState("您无法体验这个任务", false);
                    } else if (taskResult.ADInfo.baseInfo.limit == 0) {
                        // Quick bind needs the package installed, appReg false and showQuickBind
                        // true.
                        if (TaskManager.getInstance().isPackageInstalled(activity, taskResult.ADInfo.baseInfo.pageName) && !taskResult.ADInfo.baseInfo.appReg
                                && taskResult.ADInfo.baseInfo.showQuickBind) {
                            binding.g.b.setVisibility(View.VISIBLE);
                        }
                        if (taskResult.ADInfo.butInfo != null) {
                            binding.j.setVisibility(View.VISIBLE);
                            // When isLocalAPP is 0, the button is enabled only if a package name
                            // exists; otherwise the button keeps its earlier text.
                            if (taskResult.ADInfo.butInfo.isLocalAPP == 0) {
                                if (StringUtils.isNotBlank(taskResult.ADInfo.baseInfo.pageName)) {
                                    setButtonState("立即试玩", true);
                                }
                            } else {
                                setButtonState("立即试玩", true);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void setButtonState(String buttonText, boolean canClickButton) {
        // Callers reach this only after ADInfo is known non-null; a non-blank server butName
        // overrides the given label in both states.
        if (taskResult.ADInfo.butInfo != null && StringUtils.isNotBlank(taskResult.ADInfo.butInfo.butName)) {
            binding.f.h.setText(taskResult.ADInfo.butInfo.butName);
        } else {
            binding.f.h.setText(buttonText);
        }
        if (canClickButton) {
            binding.f.h.setEnabled(true);
            binding.f.c.setVisibility(View.VISIBLE);
            binding.f.i.setVisibility(View.GONE);

            binding.f.e.setText("请按要求试玩");
            binding.f.d.setText("有角色信息再玩/充值,否则无奖励");
        } else {
            // In the non-clickable state the hint group c is hidden, and i shows the given text
            // even when butName replaced the label.
            binding.f.c.setVisibility(View.GONE);
            binding.f.i.setVisibility(View.VISIBLE);
            binding.f.i.setText(buttonText);
        }
    }

    /**
     * Requires a login. onFinish dismisses the loading dialog that onDetailButtonClicked opened,
     * whatever the outcome.
     */
    public final void loadDownloadUrl() {
        if (BaseApplication.getInstance().isLoggedIn()) {
            String url = UrlBuilder.buildAdClickUrl(activity, taskId);
            HttpRequestHelper.sendUrlRequest(url, new TypedRequestCallback<XianwanDownUrlResult>(activity, XianwanDownUrlResult.class) {

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    dismissLoading();
                }

                @Override
                public void onSuccess(XianwanDownUrlResult urlResult) {
                    super.onSuccess(urlResult);
                    if (urlResult != null) {
                        // Status 0 means success; any other status only shows the server's message
                        // as a toast.
                        if (urlResult.getStatus() == 0) {
                            //进行下载
                            if ("0".equals(urlResult.getDownType())) {
                                downUrlResult = urlResult;
                                startDownload();
                            } else {
                                Uri uri = Uri.parse(urlResult.getAPPUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        } else {
                            UiUtils.showLongToast(urlResult.getMsg());
                        }
                    }
                }
            });
        } else {
            JumpNavigator.getInstance().openLoginWithTag(activity, "");
        }
    }

    /**
     * Reached from the notice link; opens the award page for this task, or the login page when
     * signed out.
     */
    public void loadCommentPage() {
        if (BaseApplication.getInstance().isLoggedIn()) {
            String url = UrlBuilder.buildAwardUrl(activity, taskId);
            JumpNavigator.getInstance().openHelpPageWithReturn(activity, url, true);
        } else {
            JumpNavigator.getInstance().openLoginWithTag(activity, "");
        }
    }

    public final void initUi() {
        // The list is recreated per activity instance; bindDetail and selectTab depend on it being
        // non-null.
        fragments = new ArrayList<>();
        binding.q.setBackListener(v -> onBackClicked(v));
        binding.q.setImgRightClickListener(v -> onHelpClicked(v));
        binding.q.setColorAlpha(0, true);
        binding.q.setTransStyle();

        refreshLayout = binding.o;
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_one, R.color.refresh_scheme_two);
        refreshLayout.setOnRefreshListener(this);

        // The top padding covers the status bar plus a 45dp bar, e.g. 72 px plus 135 px at density
        // 3 is 207 px.
        int topHeight = statusBarHeight + ScreenUtils.dp2px(activity, 45);
        binding.l.setPadding(0, topHeight, 0, 0);
        // Both views get a 375:135 shape, so a 1080 px screen gives 1080*135/375 = 388 px height
        // after truncation.
        ScreenUtils.setViewSize(activity, binding.c, screenWidth, screenWidth * 135 / 375);
        ScreenUtils.setViewSize(activity, binding.r, screenWidth, screenWidth * 135 / 375);
        // Only COLLAPSED turns the tab header white; EXPANDED and every other state use
        // xianwan_top_bg.
        binding.m.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) { //展开状态
                    binding.h.getRoot().setBackgroundColor(getResources().getColor(R.color.xianwan_top_bg));
                } else if (state == State.COLLAPSED) { //折叠状态
                    binding.h.getRoot().setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    binding.h.getRoot().setBackgroundColor(getResources().getColor(R.color.xianwan_top_bg));
                }
            }
        });
        // This second listener receives every offset and drives the title fade and status bar
        // style.
        binding.m.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> updateToolbarAlpha(appBarLayout, verticalOffset));
        SpannableString spannableString = StringUtils.buildImageSpanString(activity, getResources().getString(R.string.xianwan_copy_info), 0, 2, R.mipmap.ic_task_cpl_tip, 0, 0);
        binding.g.j.setText(spannableString);

        SpannableString spannableString2 = StringUtils.underlineText(getResources().getString(R.string.xianwan_service));
        // The underlined service text gets its click handler in bindClickListeners.
        binding.g.l.setText(spannableString2);
    }

    public final void initReceiver() {
        networkReceiver = new DeviceRecordManager();
        // Both registrations are undone by the single release call in onDestroy.
        networkReceiver.registerReceiver(activity);
        networkReceiver.registerSensorListener(activity);
    }

    public final void bindClickListeners() {
        // These two handlers are set here, and the rest are set in initListener.
        binding.k.setOnClickListener(v -> onInviteClicked(v));
        binding.g.l.setOnClickListener(v -> onServiceClicked(v));
    }

    public void startDownload() {
        // The target is the directory, package name and last URL segment joined with no separator,
        // e.g. "/d/", "com.a" and ".../g.apk" give "/d/com.ag.apk".
        String downloadDir = FileUtils.getDownloadDir(activity);
        String targetPath = downloadDir + downUrlResult.getPackageName() + downUrlResult.getAPPUrl().substring(downUrlResult.getAPPUrl().lastIndexOf("/") + 1);
        // A path that resolves outside the download directory is logged and dropped, with no
        // download and no change to the button.
        if (!isInsideDir(downloadDir, targetPath)) {
            Log.d("闲玩下载error", "invalid download path:" + targetPath);
            return;
        }
        downloadPath = targetPath;
        // The id returned by start() is what pauseDownload later passes to the downloader.
        downloadId = (downloadTask = Downloader.getInstance().createTask(downUrlResult.getAPPUrl())
                //设置存储路径
                .setPath(downloadPath, true)
                //设置Header
                .addHeader("User-Agent", DeviceInfoUtils.getUserAgent(activity))
                .setCallbackProgressMinInterval(300)
                .setMinIntervalUpdateSpeed(400)
                .setListener(new DownloadListener() {//设置监听者
                    @Override
                    public void blockComplete(DownloadTask task) {
                        Log.d("闲玩下载blockComplete", "blockComplete taskId:" + task.getId() + ",filePath:" + task.getPath() + ",fileName:" + task.getFilename() + ",speed:" + task.getSpeed() + ",isReuse:" + task.isReuse());
                        if (!TextUtils.isEmpty(task.getTargetFilePath())) {
                            TaskManager.getInstance().installApk(activity, task.getTargetFilePath());
                        }
                        binding.f.h.post(() -> {
                            if (StringUtils.isNotBlank(taskResult.ADInfo.butInfo.butName)) {
                                binding.f.h.setText(taskResult.ADInfo.butInfo.butName);
                            } else {
                                binding.f.h.setText("立即试玩");
                            }
                        });
                    }

                    @Override
                    public void completed(DownloadTask task) {
                        Log.d("闲玩下载completed", "completed taskId:" + task.getId() + ",isReuse:" + task.isReuse());
                    }

                    @Override
                    public void error(DownloadTask task, Throwable e) {
                        Log.d("闲玩下载error", "error taskId:" + task.getId() + ",e:" + e.getLocalizedMessage());
                    }

                    @Override
                    public void paused(DownloadTask task, int soFarBytes, int totalBytes) {
                        Log.d("闲玩下载paused", "paused taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes));
                    }

                    @Override
                    public void pending(DownloadTask task, int soFarBytes, int totalBytes) {
                        Log.d("闲玩下载pending", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes));
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void progress(DownloadTask task, int soFarBytes, int totalBytes) {
                        // Shows the truncated percentage, e.g. 3,000,000 of 12,000,000 bytes gives
                        // 25%.
                        binding.f.h.setText((int) ((soFarBytes * 1.0 / totalBytes) * 100) + "%");
                        Log.d("闲玩下载progress", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + (soFarBytes * 1.0 / totalBytes) + ",speed:" + task.getSpeed());

                    }

                    @Override
                    public void warn(DownloadTask task) {
                        Log.d("闲玩下载warn", "warn taskId:" + task.getId());
                    }
                }))
                .start();

    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. Adding a trailing
     * separator stops a sibling such as "/dl2/x" from matching base "/dl". The directory itself
     * does not match, and an IOException counts as outside.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public final void loadCommentNotice() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"xianwan_welfareActivity_comment"}, new StringListListener() {
            @Override
            public void onResult(List<String> list) {
                // Only the first config entry is used, and only when it is non-blank; otherwise
                // hasNotice stays false.
                if (list != null && !list.isEmpty() && StringUtils.isNotBlank(list.get(0))) {
                    hasNotice = true;
                    String html = list.get(0) + "去查看>";
                    final SpannableString spannableString = new SpannableString(html);
                    // The last four characters are exactly the appended "去查看>", so only that
                    // suffix is clickable and opens the award page.
                    spannableString.setSpan(new LinkClickableSpan(activity, v -> onCommentClicked(v)),
                            spannableString.toString().length() - 4, spannableString.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.h.taskTabXianwanCplTopText4.setText(spannableString);
                    // Without LinkMovementMethod the TextView would not deliver clicks to the
                    // span.
                    binding.h.taskTabXianwanCplTopText4.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        });
    }

    private void onDetailButtonClicked(View view) {
        // The start is reported on every tap, before the package name is checked.
        TaskActionManager.reportDownloadStart(taskId);
        // With no package name, the tap does nothing beyond the report.
        if (taskResult != null && taskResult.ADInfo != null && taskResult.ADInfo.baseInfo != null && StringUtils.isNotBlank(taskResult.ADInfo.baseInfo.pageName)) {
            if (TaskManager.getInstance().isPackageInstalled(activity, taskResult.ADInfo.baseInfo.pageName)) {
                TaskManager.getInstance().launchApp(activity, taskResult.ADInfo.baseInfo.pageName);
            } else {
                showLoading();
                loadDownloadUrl();
            }
        }
    }

    private void onRetryClicked(View view) {
        showLoading();
        onRefresh();
    }

    private void toggleDetail(View view) {
        // The flag drives both the detail view's visibility and the arrow's selected state,
        // keeping them in step.
        if (!detailExpanded) {
            detailExpanded = true;
            binding.g.h.setVisibility(View.VISIBLE);
        } else {
            detailExpanded = false;
            binding.g.h.setVisibility(View.GONE);
        }
        binding.g.c.setSelected(detailExpanded);
    }

    private void onCommentClicked(View view) {
        loadCommentPage();
    }

    private void onCopyInfoClicked(View view) {
        // Copies the displayed texts, each followed by a newline: the name, the rendered message,
        // the VIP line and the account line. Before a load these hold the layout's defaults.
        String needPermissionDesc = binding.i.taskTabXianwanTopText5.getText().toString() + "\n";
        String adviceDesc = binding.g.i.getText().toString() + "\n";
        String vipDesc = binding.g.n.getText().toString() + "\n";
        String phoneDesc = binding.g.m.getText().toString() + "\n";
        String content = needPermissionDesc + adviceDesc + vipDesc + phoneDesc;
        ScreenUtils.copyToClipboard(activity, content);
        UiUtils.showLongToast("已复制到剪贴板");
    }

    private void onRewardTabClicked(View view) {
        switchTab(1);
    }

    /**
     * The Select3 view maps to tab 2, matching switchTab's view mapping.
     */
    private void onRechargeTabClicked(View view) {
        switchTab(2);
    }

    private void onWelfareTabClicked(View view) {
        switchTab(3);
    }

    private void onTopClicked(View view) {
        openTaskPage(1);
    }

    private void onInviteClicked(View view) {
        // binding.k is visible only after navigationLink was captured, so this runs with the link
        // set.
        String url = UrlBuilder.buildDetailUrl(activity, taskId, navigationLink);
        JumpNavigator.getInstance().openWebViewPage(activity, url, true, getResources().getString(R.string.app_tip_title0));
    }

    private void onServiceClicked(View view) {
        String url = UrlBuilder.buildSubmitGameUrl(activity, taskId);
        JumpNavigator.getInstance().openWebViewPage(activity, url, true, getResources().getString(R.string.kefu));
    }

    @Override
    public void initListener() {
        binding.f.h.setOnClickListener(v -> onDetailButtonClicked(v));
        binding.g.g.setOnClickListener(v -> onRetryClicked(v));
        binding.h.taskTabXianwanCplTopSelect1.setOnClickListener(v -> onRewardTabClicked(v));
        binding.h.taskTabXianwanCplTopSelect3.setOnClickListener(v -> onRechargeTabClicked(v));
        binding.h.taskTabXianwanCplTopSelect2.setOnClickListener(v -> onWelfareTabClicked(v));
        // binding.e is bounded by the status bar height above and 100dp below.
        binding.e.setTopOffset(ScreenUtils.getStatusBarHeight(activity));
        binding.e.setBottomOffset(ScreenUtils.dp2px(activity, 100));
        binding.e.setOnClickListener(v -> onTopClicked(v));
        binding.g.e.setOnClickListener(v -> toggleDetail(v));
        binding.g.d.setOnClickListener(v -> onCopyInfoClicked(v));
    }

    public void selectTab(int type) {
        // Indices rely on the append order reward, recharge, welfare, e.g. with only recharge and
        // welfare, type 2 picks 0 and type 3 picks 1.
        if ((fragments != null && !fragments.isEmpty())) {
            if (type == 1) {
                switchFragment(0, R.id.container);
            } else if (type == 2) {
                // Recharge sits at index 1 only when a reward fragment precedes it, which the
                // visible reward tab indicates.
                if (binding.h.taskTabXianwanCplTopSelect1.getVisibility() == View.VISIBLE) {
                    switchFragment(1, R.id.container);
                } else {
                    switchFragment(0, R.id.container);
                }
            } else if (type == 3) {
                // The welfare fragment is always appended last, so type 3 takes the last index.
                switchFragment(fragments.size() - 1, R.id.container);
            }
        }
    }

    public void pauseDownload() {
        Log.d("dltask", "pause_single task:" + downloadId);
        // With no download started this pauses id 0.
        Downloader.getInstance().pause(downloadId);
    }

    public final void loadRankPic() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"daily_rank_pic_gif"}, new StringListListener() {
            @Override
            public void onResult(List<String> list) {
                if (list != null && !list.isEmpty()) {
                    String string = list.get(0);
                    if (!TextUtils.isEmpty(string)) {
                        // The value is read as "url,width,height"; with fewer than three parts no
                        // image is shown.
                        String[] classifyIconString = string.split(",");
                        if (classifyIconString.length > 2) {
                            int width = screenWidth - ScreenUtils.dp2px(activity, 24);
                            // The height keeps the configured ratio at the new width, e.g.
                            // "u,690,200" on a 1080 px screen with 24dp at 72 px gives width 1008
                            // and height 200*1008/690 = 292.
                            int height = Integer.parseInt(classifyIconString[2]) * width / Integer.parseInt(classifyIconString[1]);
                            ScreenUtils.setViewSize(activity, binding.d, width, height);
                            ImageLoader.loadImage(activity, classifyIconString[0], binding.d);
                        }
                    }
                }
            }
        });
    }

    public final void getData() {
        if (BaseApplication.getInstance().isLoggedIn()) {
            String url = UrlBuilder.buildAdInfoUrl(activity, taskId);
            // The raw BaseEntity is cast to XianwanBaseResult, the class passed to the callback.
            HttpRequestHelper.sendUrlRequest(url, new RequestCallback(activity, XianwanBaseResult.class) {

                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Loading state ends on success and on failure alike.
                    finishLoading();
                    dismissLoading();
                }

                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    super.onSuccess(baseEntity);
                    XianwanBaseResult result = (XianwanBaseResult) baseEntity;
                    if (result != null) {
                        // Stored before binding, because bindDetail and setButtonState read the
                        // field rather than a parameter.
                        taskResult = result;
                        bindDetail();
                    }
                }
            });
        } else {
            // Without a login the loading dialog is closed and the login page opens; no request is
            // sent.
            dismissLoading();
            JumpNavigator.getInstance().openLoginWithTag(activity, "");
        }
    }

    public final void loadActivityList() {
        // The login check here uses MyApplication.getInstance2 rather than BaseApplication.
        if (MyApplication.getInstance2().isLoggedIn()) {
            String url = UrlBuilder.buildNavigationUrl(activity, taskId);
            HttpRequestHelper.sendUrlRequest(url, new RequestCallback(activity, XianwanActList.class) {

                @Override
                public void onStart() {
                    super.onStart();
                    // The ranking entry point is hidden while the request runs, so a stale entry
                    // does not remain visible during a refresh.
                    binding.k.setVisibility(View.GONE);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    finishLoading();
                    dismissLoading();
                }

                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    super.onSuccess(baseEntity);
                    if (baseEntity != null) {
                        XianwanActList actList = (XianwanActList) baseEntity;
                        if (actList.navigation != null && !actList.navigation.isEmpty()) {
                            for (int i = 0; i < actList.navigation.size(); i++) {
                                ActBean actBean = actList.navigation.get(i);
                                // Only the first entry with this code counts; the return skips the
                                // hide below.
                                if (actBean != null && "adRankingImmediatelyPlugin".equals(actBean.code)) {
                                    // This event goes through the once-per-day helper, unlike a
                                    // plain event.
                                    StatEvents.onEventOncePerDay(activity, "um_event_cpl_bang_show");
                                    binding.k.setVisibility(View.VISIBLE);
                                    navigationLink = actBean.navigationLink;
                                    return;
                                }
                            }
                        }
                    }
                    // Reached when the list is null or empty or has no matching entry.
                    binding.k.setVisibility(View.GONE);
                }
            });
        } else {
            dismissLoading();
            JumpNavigator.getInstance().openLoginWithTag(activity, "");
        }
    }

}
