/*
 * Runs the login screen: a one-tap button that leads to WeChat authorization, and an
 * account/password form. Both are gated by an agreement flag kept in SpHelper. WeChat login is a
 * chain. startWxLogin fetches the app id from remote config and sends a SendAuth request. The
 * returned code arrives as a WxLoginEvent on EventBus and is written to viewModel.wxToken. Its
 * observer then calls fetchPackageList, which logs in through LoginViewModel and continues into
 * checkPermissionsAndBindPhone. Password login skips the bind-phone step, and the successful paths
 * all end in fetchSdkConfigAndNavigate, which opens the tabs screen and finishes this activity.
 */
package com.landario.module_project.login;

import android.Manifest;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.conmon_request.utils.BusinessUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.landario.module_project.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.BindPhoneEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;

import app.base.common.agreement.AgreementManager;
import app.base.common.callback.BindPhoneCallback;
import app.base.common.callback.ChoiceCallback;
import app.base.common.callback.OnRequestCallback;
import app.base.common.event.AdManager;
import app.base.common.event.FenroniaEvent;
import app.base.common.event.WxLoginEvent;
import app.base.common.util.AppConfigUtil;
import app.base.common.util.LogUtil;
import app.base.common.util.SimUtil;
import app.base.common.util.SpHelper;
import app.base.common.util.StringUtil;
import app.base.common.util.ViewUtil;
import app.base.common.util.ToastUtil;
import app.base.widget.FenroniaDialog;
import app.module.main.databinding.ActivityLoginBinding;
import app.module.main.dialog.TipDialog;
import e.g.a.a_2;
import e.l.a.g_2;
import e.m.a.c_2;
import e.m.a.i_2;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录界面
 */
@Route(path = "/login/activity")
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Shared with the layout through data binding and created in initViewModel; the observers,
     * listeners and callbacks below all reach it through this field.
     */
    public LoginViewModel viewModel;
    /**
     * Shared by both login failure handlers: it is built only while null and reset to null on
     * dismiss, so at most one failure dialog exists at a time.
     */
    public TipDialog dialog; // 登录失败提示弹窗
    /**
     * Created the first time a bind-phone check reports needBindPhone, then reused for later
     * verifications.
     */
    public FenroniaDialog fenroniaDialog;
    /**
     * lastClickTime and clickCount hold the state of the hidden tap counter in onDebugTapClick.
     */
    public long lastClickTime = 0;
    public int clickCount = 0;
    private String wxAppSecret; // 微信密钥只留在内存中，不写入偏好设置

    /**
     * Read only in fetchSdkConfigAndNavigate, where a null or empty value skips
     * AdManager.handleTag.
     */
    @Autowired
    public String sourceTag; // 路由传入的 tag 参数

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initImmersionBar() {
        g_2 bar = g_2.o0(this);
        bar.T();
        bar.j0(false);
        bar.G();
    }

    @Override
    public void initData() {
        // Clears the agreement flag on every creation, so the box must be ticked again on each
        // visit before either login button proceeds; onAgreementToggle is the only code here that
        // sets it back to true.
        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_is_agree_user", false);
    }

    @Override
    public void initObserver() {
        // wxToken's observer is the link between the EventBus callback in getWxLoginData and the
        // actual login request in fetchPackageList.
        viewModel.loading.observe(this, this::onLoadingChanged);
        viewModel.wxToken.observe(this, this::onWxLoginTokenReceived);
    }

    @Override
    public void initView() {
        // Needed so getWxLoginData and getFenroniaSuccessEvent receive their events; without it
        // the WeChat chain stops after the authorization request.
        registerEventBus();

        // Clears any stored user JSON; LoginViewModel writes it again only after a successful
        // login.
        SpHelper.getInstance().putString("sp_user_info", "");

        // Posting defers the call until the decor view's queue runs, after this method has
        // returned; the value it sets replaces the 10000 that resetState puts in loginType.
        getWindow().getDecorView().post(this::loadCaptcha);
        ViewUtil.setStatusBarHeight(context, binding.topView);
    }

    @Override
    public void initViewModel() {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // 添加生命周期管理
        getLifecycle().addObserver(viewModel);

        // Starts with passwordVisibility at 0 and loginType at 10000 until loadCaptcha overwrites
        // it.
        viewModel.resetState();
    }

    @Override
    public void initListener() {
        binding.loginButton.setOnClickListener(this::onLoginClick);
        binding.agreementText.setOnClickListener(v -> GotoManager.getInstance().toCommonWebViewActivity(AppConfigUtil.getInstance().getUrl(1, "http://api.app.example/html/protocol"), "用户协议", true, false, false));
        binding.privacyText.setOnClickListener(v -> GotoManager.getInstance().toCommonWebViewActivity("https://static.app.example/html/privacyPolicy.html", "隐私协议", true, false, false));
        binding.agreeImage.setOnClickListener(this::onAgreementToggle);
        binding.passwordToggle.setOnClickListener(this::onPasswordToggleClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.passwordLoginButton.setOnClickListener(this::onPhoneLoginClick);
        binding.secretView.setOnClickListener(this::onDebugTapClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addObserver from initViewModel.
        getLifecycle().removeObserver(viewModel);
    }

    /**
     * Counts taps that each come within 2000 ms of the last recorded one; a slower tap resets the
     * count to 0. Because lastClickTime starts at 0, the first tap always resets. Taps 2 to 12
     * then raise the count to 11, and the 12th tap crosses the threshold.
     */
    private void onDebugTapClick(View v) {
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 2000) {
            ++clickCount;
        } else {
            clickCount = 0;
        }

        // Past the threshold, lastClickTime is no longer updated, and each further quick tap sets
        // the flag again. The account_SIM_OUT flag lets startWxLogin go on without a SIM card.
        if (clickCount > 10) {
            SpHelper.getInstance().putBoolean("account_SIM_OUT", true);
            ToastUtil.show("sim_out");
        } else {
            lastClickTime = currentTime;
        }
    }

    private void onLoginClick(View v) {
        // onPhoneLoginClick checks the same flag, so neither path proceeds without the agreement.
        if (SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_is_agree_user", false)) {
            loginWithOneTap();
        } else {
            ToastUtil.show("请先查看并勾选《用户服务协议》哦～");
            AgreementManager.getInstance().showAgreementTip(context, binding.agreementLayout);
        }
    }

    private void onAgreementToggle(View v) {
        // Flips the flag and the checkbox icon together, so the icon always reflects the stored
        // value.
        if (SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_is_agree_user", false)) {
            binding.agreeImage.setImageResource(R.mipmap.ic_login_select_nor);
            SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_is_agree_user", false);
        } else {
            binding.agreeImage.setImageResource(R.mipmap.ic_login_select_selected);
            SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_is_agree_user", true);
        }
    }

    private void onPasswordToggleClick(View v) {
        // A null value is treated like 1: it switches to 0. Only an explicit 0 switches to 1.
        if (viewModel.passwordVisibility.getValue() != null && viewModel.passwordVisibility.getValue() == 0) {
            viewModel.passwordVisibility.setValue(1);
        } else {
            viewModel.passwordVisibility.setValue(0);
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onPhoneLoginClick(View v) {
        // Trimming makes whitespace-only input count as empty for the checks below.
        String account = binding.accountEdit.getText().toString().trim();
        String pwd = binding.passwordEdit.getText().toString().trim();

        if (!StringUtil.isNotEmpty(account)) {
            ToastUtil.show("请输入账号");
        } else if (!StringUtil.isNotEmpty(pwd)) {
            ToastUtil.show("请输入密码");
        } else {
            if (SpHelper.getInstance().getBoolean("com.belnelin.ttqwsp_is_agree_user", false)) {
                loginWithPassword(account, pwd);
            } else {
                ToastUtil.show("请先查看并勾选《用户服务协议》哦～");
                AgreementManager.getInstance().showAgreementTip(context, binding.agreementLayout);
            }
        }
    }

    private void onLoadingChanged(Boolean b) {
        if (b) {
            showLoading();
        } else {
            hideLoading();
        }
    }


    /**
     * 微信登录回调
     */
    private void onWxLoginTokenReceived(String accessToken) {
        // Turns loading on before the request; the view model's onFinish for the WeChat login
        // turns it off.
        viewModel.loading.setValue(true);
        fetchPackageList();
    }

    private void loadCaptcha() {
        // Supplies the loginType that loginWithWxToken later sends along with the WeChat code.
        viewModel.loginType.setValue(ViewUtil.getLoginType(context));
    }

    // 账号密码登录
    public final void loginWithPassword(final String account, final String pwd) {
        viewModel.loginWithPassword(account, pwd, new OnRequestCallback() {
            @Override
            public void onSuccess() {
                // Password login goes straight to navigation after reporting device details, so it
                // never passes through checkPermissionsAndBindPhone.
                BusinessUtil.getInstance().setDevice(context, deviceImei, deviceImsi, deviceMac, deviceSerial, deviceModel, rxManager, null);

                fetchSdkConfigAndNavigate();
            }

            @Override
            public void onFailed(String errorMessage, int code) {
                // TipDialog receives type 1 for error code 10025 and 0 for every other code.
                int type = 0;
                if (code == 10025) {
                    type = 1;
                }

                // While a dialog is still open, a second failure reuses it; only the toast below
                // carries the new message.
                if (dialog == null) {
                    dialog = new TipDialog(context, type, errorMessage, new ChoiceCallback() {
                        @Override
                        public void callYes(Object formData) {
                        }

                        @Override
                        public void callNo(Object formData) {
                        }
                    });
                }

                // Showing a dialog on a finishing or destroyed activity would fail, so it is shown
                // only while the activity is alive and the dialog is not already up.
                if (!context.isFinishing() && !context.isDestroyed() && !dialog.isShowing()) {
                    dialog.show();
                }

                // Clearing the field on dismiss lets the next failure build a fresh dialog with
                // its own message and type.
                dialog.setOnDismissListener(d -> {
                    dialog = null;
                });

                ToastUtil.show(errorMessage);
            }
        });
    }

    public final void checkPermissionsAndBindPhone() {
        String permission = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
        String permission1 = Manifest.permission.READ_PHONE_STATE;

        // When i_2.d returns true for these two permission names, BusinessUtil asks whether a
        // phone must be bound. Otherwise it navigates straight away.
        if (i_2.d(context, permission, permission1)) {
            BusinessUtil.getInstance().hasBindPhone(context, deviceImei, deviceImsi, deviceMac, deviceSerial, deviceModel, rxManager, new BindPhoneCallback() {
                @Override
                public void onResult(BindPhoneEntity bindPhoneEntity) {
                    // The dialog tag is the same one getFenroniaSuccessEvent matches, so a
                    // FenroniaEvent carrying it also leads to navigation.
                    if (bindPhoneEntity.needBindPhone) { // 需要绑定手机
                        if (fenroniaDialog == null) {
                            fenroniaDialog = new FenroniaDialog(context, "登陆成功页面闪验", rxManager);
                        }

                        fenroniaDialog.startVerify(this::onFenroniaDialogResult);
                    } else {
                        // Both the no-bind branch and the failure branch record sp_is_fenronia as
                        // false before navigating.
                        SpHelper.getInstance().putBoolean("sp_is_fenronia", false);
                        fetchSdkConfigAndNavigate();
                    }
                }

                @Override
                public void onFailed() {
                    SpHelper.getInstance().putBoolean("sp_is_fenronia", false);
                    fetchSdkConfigAndNavigate();
                }

                // Navigates whatever status and message the verification reports.
                private void onFenroniaDialogResult(int status, String msg, String output) {
                    fetchSdkConfigAndNavigate();
                }
            });
        } else {
            fetchSdkConfigAndNavigate();
        }
    }

    /**
     * 一键登录处理
     */
    public final void loginWithOneTap() {
        if (i_2.d(context, Manifest.permission.READ_PHONE_STATE, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            // The callback stores an error code and message derived from result in SpHelper and
            // logs them. startWxLogin runs right after and does not wait for it.
            a_2.b().c((code, result) -> {
                SpHelper.getInstance().putInt("com.belnelin.ttqwsp_fenronia_other_error_code", AppConfigUtil.getInstance().getErrorCode(result));
                SpHelper.getInstance().putString("com.belnelin.ttqwsp_fenronia_other_error_msg", AppConfigUtil.getInstance().getErrorMessage(result));
                LogUtil.log("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
            });
            startWxLogin();
        } else {
            // When i_2.d returns false, the permission request below decides whether startWxLogin
            // runs.
            requestPhonePermissions();
        }
    }

    // 请求电话和存储权限
    public void requestPhonePermissions() {
        i_2 helper = i_2.l(context);

        helper.g(Manifest.permission.READ_PHONE_STATE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // onDenied still calls startWxLogin. onGranted calls it only when its boolean is true and
        // otherwise does nothing, so no login starts in that case.
        helper.h(new c_2() {
            @Override
            public void onGranted(List<String> list, boolean b) {
                if (b) {
                    a_2.b().c((code, result) -> {
                        SpHelper.getInstance().putInt("com.belnelin.ttqwsp_fenronia_other_error_code", AppConfigUtil.getInstance().getErrorCode(result));
                        SpHelper.getInstance().putString("com.belnelin.ttqwsp_fenronia_other_error_msg", AppConfigUtil.getInstance().getErrorMessage(result));
                        LogUtil.log("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
                    });

                    startWxLogin();
                }
            }

            @Override
            public void onDenied(List<String> list, boolean b) {
                startWxLogin();
            }
        });
    }

    /**
     * 拉取配置后跳转首页
     * */
    public final void fetchSdkConfigAndNavigate() {
        // Navigation sits in onFinish, and onFailed is empty, so a failed config request only
        // leaves the stored tab flag unchanged.
        CommonRequestUtil.getInstance().getSDKAndCplIsShowData(new BaseObserver<ConfigHideModuleEntity>(rxManager) {
            @Override
            public void onSuccess(ConfigHideModuleEntity data, String msg) {
                // Stores true only for non-null data with getHideTabAd() == 0; a value of 1, or
                // null data, stores false.
                SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_tab_game_iashow", data != null && data.getHideTabAd() == 0);
            }

            @Override
            public void onFailed(String msg, int code) {
            }

            @Override
            public void onFinish() {
                if(StringUtil.isNotEmpty(sourceTag)){
                    AdManager.getInstance().handleTag(sourceTag);
                }
                // isNew comes from the UserEntity that LoginViewModel posted to userInfo before
                // calling this chain's onSuccess.
                GotoManager.getInstance().toTabsActivity(viewModel.userInfo.getValue().isNew);
                finish();
            }
        });
    }

    // 微信授权码登录并获取包列表
    public final void fetchPackageList() {
        viewModel.loginWithWxToken(new OnRequestCallback() {
            @Override
            public void onSuccess() {
                // Only the first entry of packageList is stored; a null or empty result keeps
                // whatever value was stored before.
                CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"packageList"}, rxManager, data -> {
                    if (data != null && data.size() > 0) {
                        SpHelper.getInstance().putString("com.belnelin.ttqwsp_install_packagename", data.get(0));
                    }
                    // Unlike the password path, this passes null instead of rxManager to
                    // setDevice; the bind-phone check then runs whatever the config result was.
                    BusinessUtil.getInstance().setDevice(LoginActivity.this.context, LoginActivity.this.deviceImei, LoginActivity.this.deviceImsi, LoginActivity.this.deviceMac, LoginActivity.this.deviceSerial, LoginActivity.this.deviceModel, null, null);

                    checkPermissionsAndBindPhone();
                });
            }

            @Override
            public void onFailed(String errorMessage, int code) {
                int type = 0;
                if (code == 10025) {
                    type = 1;
                }

                if (dialog == null) {
                    dialog = new TipDialog(context, type, errorMessage, new ChoiceCallback() {
                        @Override
                        public void callYes(Object formData) {

                        }

                        @Override
                        public void callNo(Object formData) {

                        }
                    });
                }

                if (!context.isFinishing() && !context.isDestroyed() && !dialog.isShowing()) {
                    dialog.show();
                }

                dialog.setOnDismissListener(d -> {
                    dialog = null;
                });

                ToastUtil.show(errorMessage);
            }
        });
    }

    // 微信登录
    public final void startWxLogin() {
        // The toast appears only when there is no SIM card, the SIM is not ready and
        // account_SIM_OUT is unset. If any one of these does not hold, the login goes on.
        if (!SimUtil.hasSimCard(context) && !SimUtil.isSimReady(context) && !SpHelper.getInstance().getBoolean("account_SIM_OUT", false)) {
            ToastUtil.show("请插入SIM卡后再登录");
        } else {
            if (AppConfigUtil.getInstance().isWxInstalled(context)) {
                // onWxConfigReceived relies on this key order: index 0 is the app id and index 1
                // the secret.
                CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"wxLoginAppId_flqk", "wxLoginSecret_flqk"}, rxManager, this::onWxConfigReceived);
            } else {
                ToastUtil.show("请先安装微信");
            }
        }
    }

    /**
     * The empty body never calls super, so the back key leaves the screen open; closeButton is the
     * way out.
     */
    @Override
    public void onBackPressed() {
    }

    // 获取微信配置后发起授权
    private void onWxConfigReceived(java.util.List<String> list) {
        // With fewer than two entries, nothing is stored, and the app id falls back to the value
        // saved by an earlier run or to the default below.
        if (list != null && list.size() > 1) {
            SpHelper.getInstance().putString("com.belnelin.ttqwsp_wx_appid", list.get(0));
            wxAppSecret = list.get(1);
        }

        final String appId = SpHelper.getInstance().getString("com.belnelin.ttqwsp_wx_appid", "YOUR_WX_APP_ID");

        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state value travels with the authorization request and back with the response.
        req.state = "flqk";

        // The API is created and registered with the same app id before sendReq, so the request is
        // tied to that id.
        final IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), appId);
        api.registerApp(appId);
        api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxLoginData(WxLoginEvent event) {
        // Events whose tag differs from "微信登陆" are ignored. Writing the code to wxToken fires
        // onWxLoginTokenReceived through the LiveData observer.
        if (event == null) {
            return;
        }
        if ("微信登陆".equals(event.tag)) {
            viewModel.wxToken.setValue(event.code);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFenroniaSuccessEvent(FenroniaEvent event) {
        // Only the tag given to fenroniaDialog in checkPermissionsAndBindPhone triggers
        // navigation.
        if ("登陆成功页面闪验".equals(event.tag)) {
            fetchSdkConfigAndNavigate();
        }
    }
}
