/*
 * Runs the launch screen. It resets a set of stored per-launch values and fetches protocol config.
 * It holds startup behind a consent dialog until agreement is stored. After consent it may
 * prefetch phone info, arms a timeout message (101) and shows the splash ad. Whichever comes first
 * calls navigateNext: the ad closing, the timeout, or a return from a clicked ad (message 102).
 * The navigated flag lets that call act only once. Logged-in users are checked and then handed to
 * HideModuleCallback; everyone else goes to login.
 */
package com.lorvoza.flqk.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Message;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.gyf.immersionbar.BarHide;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivitySplashBinding;
import com.lorvoza.flqk.dialog.UserPermissionDialog;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import ad.SplashAdLoader;

import java.util.List;

import statusbar.StatusBarHelper;

import app.http.ConfigLoader;
import app.task.JumpNavigator;
import app.task.LoginChecker;
import app.task.SdkInitializer;
import app.task.TaskManager;

import api.UserService;

import callback.DialogCallback;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> implements WeakHandler.MessageListener {
    //广告超时时间
    public int timeoutMillis = 6000;
    /**
     * startPhoneAuth and onResume use this handler, so it must be created in initView before they
     * run.
     */
    public WeakHandler handler;
    public UserPermissionDialog permissionDialog2;
    public SplashAdLoader splashAdLoader;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        handler = new WeakHandler(this);
        // Every splash start overwrites these stored values. The banner counter goes back to 0, as
        // the log line below records.
        SpUtils.getInstance().putBoolean("com.belnelin.ttqwsp_game_bounty_home_tryout_vip", false);
        SpUtils.getInstance().putBoolean("com.belnelin.ttqwsp_new_super_dialog", false);
        SpUtils.getInstance().putString("account_version_check", "");
        SpUtils.getInstance().putBoolean("com.belnelin.ttqw.sp_home_everyday_dialog_show", false);
        SpUtils.getInstance().putBoolean("com.belnelin.ttqw.today_task", false);
        SpUtils.getInstance().putBoolean("com.belnelin.ttqwsp_logout_login", false);
        SpUtils.getInstance().putInt("com.belnelin.ttqwsp_yl_video_banner", 0);
        LogUtils.error("yl_banner_times", "初始化为0次");
    }

    @Override
    public void initStatusBar() {
        LogUtils.error("GroMore开屏广告页面进入时间=" , System.currentTimeMillis()+"");
        //保证此Activity在任务栈根部
        if (!isTaskRoot()) {
            LogUtils.error("SplashActivity_isTaskRoot", "isTaskRoot");
            finish();
            return;
        } else {
            StatusBarHelper.with(this).transparentBar().hideFlags(BarHide.FLAG_HIDE_STATUS_BAR).apply();
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void afterInit() {

    }

    @Override
    public void initData2() {
        //协议配置拉取
        ConfigLoader.getInstance().loadConfigs(new String[]{"packageList", "protocol", "privateProtocol"}, disposables, result ->
                saveProtocolConfig(result));

        // Once agreement is stored, the dialog is skipped on every later launch. Until then,
        // confirming it starts the SDKs and the auth/ad flow, and cancelling closes the splash.
        if (!SpUtils.getInstance().getBoolean("sp_splash_agree", false)) {
            permissionDialog2 = new UserPermissionDialog(activity, new DialogCallback() {
                @Override
                public void onCancel(Object result) {
                    finish();
                }

                @Override
                public void onConfirm(Object result) {
                    // Agreement is stored before the SDKs start, so a crash during init still
                    // skips the dialog next time.
                    SpUtils.getInstance().putBoolean("sp_splash_agree", true);
                    //SDK批量初始化
                    SdkInitializer.getInstance().initSdks(getApplication());
                    //获取手机号信息
                    startPhoneAuthFlow(SplashActivity.this);
                }
            });
            // This avoids showing a dialog over an activity that is already finishing.
            if (!activity.isFinishing() && !permissionDialog2.isShowing()) {
                permissionDialog2.show();
            }
            // Clearing the reference on dismiss means the field is null whenever no dialog is on
            // screen.
            permissionDialog2.setOnDismissListener(dialog -> onPermissionDialogDismiss(dialog));
        } else {
            startPhoneAuthFlow(SplashActivity.this);

        }
    }

    public static void startPhoneAuthFlow(SplashActivity splashActivity) {
        splashActivity.startPhoneAuth();
    }

    /**
     * Expects three strings in the same order as the requested keys: package list, protocol, then
     * private protocol. A null list or one with fewer than three items is ignored, and extra items
     * are not read.
     */
    public static void saveProtocolConfig(List result) {
        if (result == null || result.size() < 3) return;
        SpUtils.getInstance().putString("com.belnelin.ttqwsp_install_packagename", (String) result.get(0));
        SpUtils.getInstance().putString("com.belnelin.ttqwsp_key_protocol", (String) result.get(1));
        SpUtils.getInstance().putString("com.belnelin.ttqwsp_key_privacy", (String) result.get(2));
    }

    private void onPermissionDialogDismiss(DialogInterface dialog) {
        permissionDialog2 = null;
    }

    public final void startPhoneAuth() {
        // The phone-info prefetch only runs if READ_PHONE_STATE is granted. Either way the timeout
        // is armed and the ad is shown.
        if (PermissionsManager.getInstance().isAllGranted(activity, Manifest.permission.READ_PHONE_STATE)) {
            OneKeyLoginManager.getInstance().getPhoneInfo((code, result) ->
                    onPhoneInfoResult(code, result));
        }

        // Removing first means repeated calls leave exactly one pending timeout, due timeoutMillis
        // (6000 ms) from the latest call.
        handler.removeMessages(101);
        handler.sendEmptyMessageDelayed(101, timeoutMillis);
        showSplashAd();
    }

    public static void onPhoneInfoResult(int code, String result) {
        // For any code other than 1022, the inner code and description parsed from result are
        // stored.
        if (code != 1022) {
            SpUtils.getInstance().putInt("com.belnelin.ttqwsp_fenronia_other_error_code", TaskManager.getInstance().parseInnerCode(result));
            SpUtils.getInstance().putString("com.belnelin.ttqwsp_fenronia_other_error_msg", TaskManager.getInstance().parseInnerDesc(result));
        }
        LogUtils.error("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
    }

    public final void showSplashAd() {
        // This label goes to SplashAdLoader and is prefixed with the login state, for example
        // "已登录-启动应用开屏".
        String isLoggedIn = "启动应用开屏";
        if (BaseApplication.getInstance().isLoggedIn()) {
            isLoggedIn = "已登录-" +isLoggedIn;
        }else {
            isLoggedIn = "未登录-" +isLoggedIn;
        }

        // The loader is built once and reused if this method runs again.
        if (null == splashAdLoader) {
            splashAdLoader = new SplashAdLoader(activity, isLoggedIn);
        }
        splashAdLoader.show("YOUR_SPLASH_AD_ID", binding.frameContainer, new SplashAdLoader.SplashListener() {
            @Override
            public void onSplashClosed() {
                // The pending timeout is cancelled before navigating, so only this path runs
                // navigateNext.
                getHandler(SplashActivity.this).removeMessages(101);
                LogUtils.error("开屏页面==", "超时，失败，倒计时结束");
                onAdTimeoutJump(SplashActivity.this);
            }

            @Override
            public void onAdClicked() {
                LogUtils.error("开屏页面==", "广告点击了");
                // onResume reads this flag when the user comes back from the ad's target and then
                // schedules message 102.
                setAdClicked(SplashActivity.this, true);
            }

            @Override
            public void onShow() {
                LogUtils.error("开屏页面==", "广告已经展示了");
                // Once the ad is on screen the timeout is dropped. Navigation then waits for the
                // ad to close or for a return after a click.
                getHandler(SplashActivity.this).removeMessages(101);

            }
        });
    }


    @Override
    public void handleMsg(Message msg) {
        // Both messages lead to navigateNext; any other value is ignored.
        switch (msg.what) {
            case 102:
                LogUtils.error("开屏页面==", "102消息触发");
                navigateNext();
                break;
            case 101://广告超时
                LogUtils.error("开屏页面==", "101消息触发");
                navigateNext();
                break;
        }
    }

    public static void onAdTimeoutJump(SplashActivity splashActivity) {
        splashActivity.navigateNext();
    }

    public boolean navigated;

    public final void navigateNext() {
        // Example: the timeout fires at 6 s and the ad closes later; the second call returns here
        // without opening another page.
        if (navigated) return;
        navigated = true;
        //有登陆凭证 校验登录后进入主页
        if (BaseApplication.getInstance().isLoggedIn()) {
            LoginChecker.getInstance().checkLogin(activity, isLogin ->
                    onLoginCheckResult(isLogin));
        }
        //没有登陆凭证 进入登录页面
        else {
            JumpNavigator.getInstance().openLogin(activity);
            finish();
        }
    }

    /**
     * On success, HideModuleCallback does the navigation and closes the splash once the request
     * finishes.
     */
    private void onLoginCheckResult(boolean isLogin) {
        if (isLogin) {
            UserService.getInstance().requestHideModule(new HideModuleCallback(this, disposables));
        } else {
            JumpNavigator.getInstance().openLogin(activity);
            finish();
        }
    }

    public boolean adClicked = false;

    /**
     * Returns the value just assigned.
     */
    public static boolean setAdClicked(SplashActivity splashActivity, boolean b) {
        return splashActivity.adClicked = b;
    }

    public static WeakHandler getHandler(SplashActivity splashActivity) {
        return splashActivity.handler;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped so navigateNext cannot fire after destruction. The null
        // check covers a destroy that happens before initView ran.
        if (handler != null) {
            handler.removeMessages(101);
            handler.removeMessages(102);
        }
        if (binding != null) {
            binding.frameContainer.removeAllViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is one-shot: the flag is cleared and any pending timeout is replaced by a single
        // 102 message one second later.
        if (adClicked) {
            adClicked = false;
            handler.removeMessages(101);
            handler.removeMessages(102);
            handler.sendEmptyMessageDelayed(102, 1000);
        }
    }
}
