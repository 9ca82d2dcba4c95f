/*
 * Runs the launch sequence. loadData may show a privacy dialog, then requestPermissions starts
 * analytics and device-ID reading and asks for three permissions. The permission callbacks call
 * prefetchPhoneNumber, which starts the splash ad, and the ad's skip, time-over, error and timeout
 * callbacks end in checkConfigAndNavigate. That method opens either the tabs screen or the login
 * screen and finishes this activity. Steps pass state to each other through SpHelper keys, such as
 * the privacy acceptance flag.
 */
package com.landario.module_project.splash;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import com.gyf.immersionbar.BarHide;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.landario.module_project.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.ut.device.UTDevice;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;

import e.g.a.a_2;
import e.l.a.g_2;
import app.module.ad.manager.AdManager;
import app.module.project.databinding.ActivitySplashBinding;
import app.module.project.dialog.PrivacyDialog;
import app.base.core.OaidHelper;
import app.base.core.callback.ChoiceCallback;
import app.base.core.util.LogUtil;
import app.base.core.util.FenroNiaHelper;
import app.base.core.util.SpHelper;
import app.base.core.util.StringUtil;
import e.m.a.c_2;
import e.m.a.i_2;

import java.util.List;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Kept so the dismiss listener can clear it. It stays null when no dialog was needed.
     */
    public PrivacyDialog privacyDialog;
    /**
     * Read and cleared in onResume. When it is true there and needConfigCheck is also true,
     * navigation is run again.
     */
    public boolean waitingAdReturn = false;

    @Override
    public void initStatusBar() {
        // A splash started on top of an existing task finishes at once, so the screens already
        // running are kept. The early return skips bar setup for the closing activity.
        if (!isTaskRoot()) {
            LogUtil.log("SplashActivity_isTaskRoot", "isTaskRoot");
            finish();
            return;
        }
        g_2 mImmersionBar = g_2.o0(this);
        mImmersionBar.T();
        mImmersionBar.F(BarHide.FLAG_HIDE_STATUS_BAR);
        mImmersionBar.G();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initObservers() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void loadData() {
        // The package-list config is fetched only for a logged-in user. Only its first entry is
        // stored, and a null or empty result leaves the stored value as it was.
        if (BaseApplication.getInstance().isLogin()) {
            String[] strings = new String[1];
            strings[0] = "packageList";
            CommonConfigUtil.getInstance().getConfigByKeyData(strings, lifecycleOwner, array -> {
                if (array != null && array.size() > 0) {
                    SpHelper.getInstance().putString("com.belnelin.ttqwsp_install_packagename", array.get(0));
                }
            });
        }
        // The privacy dialog appears only when the market flag is set and the user has not
        // accepted before. Every other case goes straight to requestPermissions, so the dialog's
        // Yes path and both else branches reach the same step.
        if (SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_is_market", false)) {
            if (!SpHelper.getInstance().getBoolean("sp_key_splash_user_si", false)) {
                privacyDialog = new PrivacyDialog(activity, new ChoiceCallback() {
                    @Override
                    public void callNo(Object o) {
                        // Declining closes the splash without requesting permissions or loading
                        // the ad.
                        finish();
                    }

                    @Override
                    public void callYes(Object o) {
                        // Acceptance is saved before continuing, so later launches skip the
                        // dialog.
                        SpHelper.getInstance().putBoolean("sp_key_splash_user_si", true);
                        requestPermissions();
                    }
                });
                // The guard keeps the dialog from being shown on a finishing activity or shown
                // twice. The dismiss listener is attached after show.
                if (!activity.isFinishing() && !privacyDialog.isShowing()) {
                    privacyDialog.show();
                }
                privacyDialog.setOnDismissListener(v -> onPrivacyDialogDismiss(v));
            } else {
                requestPermissions();
            }
        } else {
            requestPermissions();
        }
    }

    private void onPrivacyDialogDismiss(DialogInterface dialog) {
        privacyDialog = null;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initViews() {
        // Resets a group of per-launch flags and the banner counter each time the splash is
        // created, so values from the previous run do not carry over. account_version_check
        // becomes an empty string.
        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_game_bounty_home_tryout_vip", false);
        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_new_super_dialog", false);
        SpHelper.getInstance().putString("account_version_check", "");
        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_is_majiabao_to_home", false);
        SpHelper.getInstance().putBoolean("com.belnelin.ttqw.sp_home_everyday_dialog_show", false);
        SpHelper.getInstance().putBoolean("com.belnelin.ttqw.today_task", false);
        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_logout_login", false);
        SpHelper.getInstance().putInt("com.belnelin.ttqwsp_yl_video_banner", 0);
        LogUtil.log("yl_banner_times", "初始化为0次");
    }

    /**
     * Called from the permission callbacks. When i_2.d returns true for READ_PHONE_STATE,
     * a_2.b().c gets a callback that stores the code and message FenroNiaHelper takes from its
     * result. loadSplashAd is called right after, whatever i_2.d returned.
     */
    public final void prefetchPhoneNumber() {
        Context context = activity;
        if (i_2.d(context, "android.permission.READ_PHONE_STATE")) {
            a_2.b().c((code, result) -> {
                SpHelper.getInstance().putInt("com.belnelin.ttqwsp_fenronia_other_error_code", FenroNiaHelper.getInstance().getCode(result));
                SpHelper.getInstance().putString("com.belnelin.ttqwsp_fenronia_other_error_msg", FenroNiaHelper.getInstance().getMessage(result));
                LogUtil.log("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
            });
        }
        loadSplashAd();
    }

    /**
     * Initializes AdManager, loads the splash into adContainer with 3000 as the last argument,
     * then registers the listener. Skip, time over, error and timeout all lead to
     * checkConfigAndNavigate, while show and click do nothing, so leaving the splash waits for one
     * of those four.
     */
    public final void loadSplashAd() {
        AdManager.getInstance().init();
        AdManager.getInstance().loadSplash(binding.adContainer, 3000);
        AdManager.getInstance().setSplashListener(new AdManager.AdCallback() {
            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdSkip() {
                LogUtil.log("splash======onAdSkip", "onAdSkip");
                checkConfigAndNavigate();
            }

            @Override
            public void onAdTimeOver() {
                LogUtil.log("splash======onAdTimeOver", "onAdTimeOver");
                checkConfigAndNavigate();
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.log("splash======onError", "onError" + code);
                checkConfigAndNavigate();
            }

            @Override
            public void onTimeout() {
                LogUtil.log("splash======onTimeout", "onTimeout");
                checkConfigAndNavigate();
            }
        });
    }

    /**
     * Read only in onResume, together with waitingAdReturn, to decide whether to run navigation
     * again.
     */
    public boolean needConfigCheck;

    /**
     * A logged-out user goes straight to login. For a logged-in user the hide-module config is
     * fetched first. A result stores true under the tab flag only when getHideTabAd() is 0 (1
     * stores false), a null result stores false, and a failure stores nothing. Navigation happens
     * in onFinish: tabs when sp_is_fenronia is false or missing, login when it is true, and every
     * branch finishes the splash.
     */
    public final void checkConfigAndNavigate() {
        if (BaseApplication.getInstance().isLogin()) {
            CommonRequestUtil.getInstance().getSDKAndCplIsShowData(new BaseObserver<ConfigHideModuleEntity>(lifecycleOwner) {
                @Override
                public void onSuccess(ConfigHideModuleEntity result, String tag) {
                    if (result != null) {
                        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_tab_game_iashow", result.getHideTabAd() == 0);
                    } else {
                        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_tab_game_iashow", false);
                    }
                }

                @Override
                public void onFailed(String msg, int errCode) {
                }

                @Override
                public void onFinish() {
                    if (!SpHelper.getInstance().getBoolean("sp_is_fenronia", false)) {
                        GotoManager.getInstance().toTabsActivity(false);
                        finish();
                    } else {
                        GotoManager.getInstance().toLoginActivity();
                        finish();
                    }
                }
            });
        } else {
            GotoManager.getInstance().toLoginActivity();
            finish();
        }
    }

    /**
     * Turns on UMConfigure logging and automatic page collection. On Android Q and above, it sets
     * up OaidHelper with a certificate file name and stores any non-empty OAID it reports. It then
     * asks i_2 for phone-state, manage-storage and fine-location permissions, and both callbacks
     * move the flow on.
     */
    public final void requestPermissions() {
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(SplashActivity.this, 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            OaidHelper.initCert(SplashActivity.this, "com.lorvoza.flqk.cert.pem");
            OaidHelper oaidHelper = new OaidHelper(oaid -> {
                if (StringUtil.isNotEmpty(oaid)) {
                    SpHelper.getInstance().putString("com.belnelin.ttqwsp_oaid", oaid);
                    LogUtil.log("androidImei====", SpHelper.getInstance().getString("com.belnelin.ttqwsp_oaid"));
                }
            });
            oaidHelper.getDeviceIds(SplashActivity.this);
        }
        i_2 permissionHelper = i_2.l(activity);
        permissionHelper.g(
                "android.permission.READ_PHONE_STATE",
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION
        );
        permissionHelper.h(new c_2() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                LogUtil.log("xx====splash", "hasPermission");
                // Here prefetchPhoneNumber runs only when every requested permission was granted.
                // A partial grant does nothing in this callback.
                if (all) {
                    prefetchPhoneNumber();
                }
            }

            @Override
            public void onDenied(List<String> deniedForever, boolean hasForeverDenied) {
                LogUtil.log("xx====splash", "noPermission");
                // Denial still moves on, so refused permissions do not block the ad or navigation.
                prefetchPhoneNumber();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the ad views out of the container. The null check covers a destroy before the
        // binding was set.
        if (binding != null) {
            binding.adContainer.removeAllViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The UTDID is read on each resume and stored only when non-empty. Any exception is
        // printed and ignored, so the resume check below still runs.
        try {
            String utdid = UTDevice.getUtdid(activity);
            LogUtil.log("utdid===", "" + utdid);
            if (StringUtil.isNotEmpty(utdid)) {
                SpHelper.getInstance().putString("com.belnelin.ttqwsp_utdid", utdid);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (waitingAdReturn) {
            // The flag is cleared before the check, so each time it is set causes at most one
            // rerun.
            waitingAdReturn = false;
            if (needConfigCheck) {
                LogUtil.log("开屏广告onResume", "onResume");
                checkConfigAndNavigate();
            }
        }
    }
}
