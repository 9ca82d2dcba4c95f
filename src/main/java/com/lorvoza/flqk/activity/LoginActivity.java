/*
 * Runs the login screen, which offers a one-key mode that requests phone info and starts WeChat
 * authorization, and a phone-plus-SMS-code mode. Both modes are gated on the agreement checkbox
 * and on a SIM or mobile-network check. A DescriptionEvent keyed "微信登陆" sets the view model's
 * account value, and that value's observer starts account login. After either login succeeds, the
 * flow loads a package list, records device info, runs LoginChecker, and may run an optional
 * phone-binding step; navigateAfterLogin then opens the tabs page and finishes the activity.
 * Shared state includes loginMode, agreementChecked, the loginInProgress guard, and dialogs that
 * are created lazily and set to null on dismiss.
 */
package com.lorvoza.flqk.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.JsonSyntaxException;
import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityLoginBinding;
import com.lorvoza.flqk.dialog.AgreementDialog;
import com.lorvoza.flqk.dialog.LoginErrorDialog;
import com.lorvoza.flqk.http.request.login.GetCodeRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.model.LoginViewModel;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.common_dear.bean.BindPhoneEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.PermissionsManager;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.ConfigLoader;
import app.http.HttpRequestHelper;
import app.task.DeviceRecordManager;
import app.task.JumpNavigator;
import app.task.LoginChecker;
import app.task.TaskManager;
import app.event.CodeEvent;
import app.event.DescriptionEvent;
import app.event.EventPoster;
import app.net.observer.ResultObserver;
import app.fenronia.FenroNiaLoginHelper;
import app.callback.ObjectPairCallback;
import animation.AnimationHelper;
import api.ApiResponseHandler;
import api.UserService;
import analytics.BuildVersion;
import com.gyf.immersionbar.ImmersionBar;
import callback.BindPhoneCallback;
import callback.DialogCallback;
import callback.ResultCallback;
import permission.PermissionCallback;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Objects;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Created in initParams; it must exist before the observers in afterInit and before any login
     * call.
     */
    public LoginViewModel loginViewModel;
    /**
     * Mirrors the checkbox and starts false each launch. Only toggleAgreementChecked and accepting
     * the agreement dialog change it.
     */
    public boolean agreementChecked;

    /**
     * Each dialog is built lazily and reused while it is open. Its dismiss listener sets the field
     * back to null, so the next show builds a fresh one.
     */
    public AgreementDialog agreementDialog;
    public LoginErrorDialog errorDialog;

    /**
     * Tap timing state used by onLogoTapped.
     */
    public long lastLogoClickTime = 0;
    public int clickCount = 0;
    /**
     * Set by updateSimStatus and passed to the tabs page in navigateAfterLogin.
     */
    public boolean simAvailable;

    public FenroNiaLoginHelper fenroniaLoginHelper;
    /**
     * Lets loginWithOneKeyToken run one account login at a time. It is cleared only when
     * refreshLive emits false.
     */
    public boolean loginInProgress;

    /**
     * Created in initStatusBar, created again in onPackageListLoaded if it is null, and released
     * in onDestroy.
     */
    public DeviceRecordManager loginStateHelper;
    /**
     * Intent extra read in initView; when non-blank, navigateAfterLogin posts it as an event name.
     */
    public String tag;
    private String wxAppSecret; // the WeChat secret stays in memory, out of the preferences

    private void onLoginButtonClick(View v) {
        checkAgreementThenLogin();
    }

    private void showUserAgreement(View v) {
        JumpNavigator.getInstance().openWebViewPage(activity, DeviceInfoUtils.getUserProtocolUrl(activity), true, "用户协议");
    }

    private void showPrivacyPolicy(View v) {
        JumpNavigator.getInstance().openWebViewPage(activity, DeviceInfoUtils.getPrivacyPolicyUrl(activity), true, "隐私协议");
    }

    private void toggleAgreementChecked(View v) {
        agreementChecked = !agreementChecked;
        binding.agreeCheckImage.setSelected(agreementChecked);
    }

    private void openHelpPage(View v) {
        JumpNavigator.getInstance().openHelpFqa(activity);
    }

    // More than ten quick taps on the logo allow logging in without a SIM card.
    private void onLogoTapped(View v) {
        // Trace: the first tap sees lastLogoClickTime 0, so the count resets to 0. Each later tap
        // within 2000 ms adds one, so the twelfth quick tap reaches 11 and sets the flag. A gap of
        // 2 s or more restarts the count. Once the count passes ten, lastLogoClickTime stops
        // updating, so later taps are timed against the last tap before that.
        long now = System.currentTimeMillis();
        if (now - lastLogoClickTime < 2000L) {
            clickCount++;
        } else {
            clickCount = 0;
        }
        if (clickCount > 10) {
            SpUtils.getInstance().putBoolean2("account_SIM_OUT", true);
            UiUtils.showLongToast("sim_out");
        } else {
            lastLogoClickTime = now;
        }
    }

    /**
     * Observer of refreshLive: true shows loading, false hides it and clears loginInProgress,
     * which is the only place that guard is released.
     */
    private void onLoginStateChanged(Boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            loginInProgress = false;
            dismissLoading();
        }
    }

    /**
     * Observer of account, which fires when getWxLoginData sets that value; the token parameter is
     * not read. Setting refreshLive to true shows loading before account login starts.
     */
    private void onLoginError(String token) {
        loginViewModel.refreshLive.setValue(true);
        loginWithOneKeyToken();
    }

    /**
     * Calls made while loginInProgress is true are dropped. On success the flow continues with
     * fetchPackageList; on failure the status and message go to showLoginError.
     */
    public final void loginWithOneKeyToken() {
        if (!loginInProgress) {
            loginInProgress = true;
            loginViewModel.loginByAccount(new ResultCallback() {
                @Override
                public void onSuccess() {
                    fetchPackageList();
                }

                @Override
                public void onFailure(String msg, int status) {
                    showLoginError(status, msg);
                }
            });
        }
    }

    /**
     * Observer of canCodeLogin; it shows or hides the entry into the SMS-code mode.
     */
    private void setSecondaryVisible(Boolean visible) {
        if (visible) {
            binding.codeLoginEntry.setVisibility(View.VISIBLE);
        } else {
            binding.codeLoginEntry.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // In code mode, back returns to the one-key layout through switchToPhoneMode.
        if (loginMode == modeCode) {
            switchToPhoneMode();
        }
    }

    private void updateSimStatus() {
        // Any state other than 10000 counts as SIM available; the raw state is also written to
        // codeType.
        int simState = ScreenUtils.getSimState(activity);
        simAvailable = simState != 10000;
        loginViewModel.codeType.setValue(simState);
    }

    /**
     * Reached after a successful login via fetchPackageList. Only the first entry of a non-empty
     * list is stored; a null or empty list skips that step but the flow still continues. The
     * helper is created if it is missing, device info is recorded, and requestAgreementCheck
     * carries the chain on.
     */
    private void onPackageListLoaded(List<String> list) {
        if (list != null && !list.isEmpty()) {
            String pkg = list.get(0);
            SpUtils.getInstance().putString2("com.belnelin.ttqwsp_install_packagename", pkg);
        }
        if (loginStateHelper == null) {
            initLoginStateHelper();
        }
        loginStateHelper.insertDeviceInfoIfNeeded(activity, false, null);
        requestAgreementCheck();
    }

    private void clearAgreementDialog(DialogInterface dialog) {
        agreementDialog = null;
    }

    private void clearErrorDialog(DialogInterface dialog) {
        errorDialog = null;
    }

    /**
     * Only a true result moves on to the phone-binding check; false stops the chain with the
     * activity still open.
     */
    private void onAuthFlowResult(boolean success) {
        if (success) {
            checkFenroniaBindPhone();
        }
    }

    /**
     * Starts as modePhone. Only switchToPasswordMode and switchToPhoneMode write it, and
     * startLogin and onBackPressed branch on it.
     */
    public int loginMode = 1;
    public final int modePhone = 1;
    public final int modeCode = 2;

    private void onPhoneLoginClick(View v) {
        switchToPhoneMode();
    }

    private void onCodeLoginClick(View v) {
        switchToPasswordMode();
    }

    /**
     * Without agreement, the dialog opens with isNeedLogin false, so accepting it also sends the
     * code.
     */
    private void onSendCodeClick(View v) {
        if (agreementChecked) {
            sendVerificationCode();
        } else {
            showAgreementDialog(false);
        }
    }

    private void onLoginButtonClick2(View v) {
        checkAgreementThenLogin();
    }

    /**
     * Sets modeCode, shows the code layout and the back arrow, and hides every one-key view and
     * the code-login entry. switchToPhoneMode reverses each of these visibility changes.
     */
    public final void switchToPasswordMode() {
        loginMode = modeCode;
        binding.backImage.setVisibility(View.VISIBLE);
        binding.codeLoginLayout.setVisibility(View.VISIBLE);
        binding.oneKeyTopLayout.setVisibility(View.GONE);
        binding.oneKeyLoginButton.setVisibility(View.GONE);
        binding.oneKeyBottomLayout.setVisibility(View.GONE);
        binding.codeLoginEntry.setVisibility(View.GONE);
    }

    public final void switchToPhoneMode() {
        loginMode = modePhone;
        binding.backImage.setVisibility(View.GONE);
        binding.codeLoginLayout.setVisibility(View.GONE);
        binding.oneKeyTopLayout.setVisibility(View.VISIBLE);
        binding.oneKeyLoginButton.setVisibility(View.VISIBLE);
        binding.oneKeyBottomLayout.setVisibility(View.VISIBLE);
        binding.codeLoginEntry.setVisibility(View.VISIBLE);
    }

    /**
     * Both login buttons route here. If the box is unchecked, the dialog opens with isNeedLogin
     * true.
     */
    public final void checkAgreementThenLogin() {
        if (agreementChecked) {
            requestPhonePermissionAndLogin();
        } else {
            showAgreementDialog(true);
        }
    }

    /**
     * The permission prompt appears only when isBeforeQ returns true and the app is not in channel
     * group B. Login starts whether the permission is granted or denied, so the prompt never
     * blocks it.
     */
    public final void requestPhonePermissionAndLogin() {
        if (!BuildVersion.isBeforeQ()) {
            startLogin();
            return;
        }
        if (MyApplication.getInstance2().isChannelGroupB()) {
            startLogin();
            return;
        }
        PermissionsManager.getInstance().requestPermissions(
                activity,
                false,
                getResources().getString(R.string.read_phone),
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startLogin();
                    }

                    @Override
                    public void onDenied() {
                        startLogin();
                    }
                },
                0,
                Manifest.permission.READ_PHONE_STATE
        );
    }

    /**
     * Key order matters: startWeChatAuth reads the first value returned as the appId and the
     * second as the secret.
     */
    public final void checkWeChatThenLogin() {
        if (TaskManager.getInstance().isWeChatInstalled(activity)) {
            ConfigLoader.getInstance().loadConfigs(
                    new String[]{"wxLoginAppId_flqk", "wxLoginSecret_flqk"},
                    disposables,
                    this::startWeChatAuth);
        } else {
            UiUtils.showLongToast("请先安装微信");
        }
    }

    /**
     * Both login paths call this on success; the loaded list goes to onPackageListLoaded.
     */
    public final void fetchPackageList() {
        ConfigLoader.getInstance().loadConfigs(
                new String[]{"packageList"},
                disposables,
                this::onPackageListLoaded);
    }

    /**
     * Phone info is requested asynchronously and its result is only logged. WeChat authorization
     * starts right away without waiting for it.
     */
    public final void fetchPhoneInfoForLogin() {
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> logOneKeyResult(code, result));
        checkWeChatThenLogin();
    }

    /**
     * For any code other than 1022, the inner code and description parsed from the result are
     * stored in preferences. Every result is logged.
     */
    public static void logOneKeyResult(int code, String result) {
        if (code != 1022) {
            SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_fenronia_other_error_code", TaskManager.getInstance().parseInnerCode(result));
            SpUtils.getInstance().putString2("com.belnelin.ttqwsp_fenronia_other_error_msg", TaskManager.getInstance().parseInnerDesc(result));
        }
        LogUtils.error("闪验短信预取号", "预取号： code==" + code + "   result==" + result);
    }

    public final void sendVerificationCode() {
        String phone = binding.phoneEdit.getText().toString();
        // Only blankness and length are checked, so a 10-character entry such as "1380013800" is
        // rejected with a toast.
        if (StringUtils.isBlank(phone) || phone.length() != 11) {
            UiUtils.showLongToast(getResources().getString(R.string.input_six));
            return;
        }
        requestSmsCode(phone);
    }

    /**
     * Seconds left before the send-code button is enabled again; reset to 60 when the count
     * reaches zero.
     */
    public int countdownSeconds = 60;
    public final int msgCountdown = 100001;
    public final int countdownInterval = 1000;

    public final void updateCountdownView() {
        // Clearing pending messages first keeps at most one tick queued, even if this runs again
        // mid-count. Trace: the first call shows "60s" and disables the button. Each tick 1000 ms
        // later decrements and redraws from 59s down to 1s. At 0 the count resets to 60 and the
        // button text returns.
        countdownHandler.removeCallbacksAndMessages(null);
        if (countdownSeconds > 0) {
            binding.getCodeButton.setText(countdownSeconds + "s");
            binding.getCodeButton.setEnabled(false);
            countdownHandler.sendEmptyMessageDelayed(msgCountdown, countdownInterval);
        } else {
            countdownSeconds = 60;
            binding.getCodeButton.setEnabled(true);
            binding.getCodeButton.setText(getResources().getString(R.string.get_key_two));
        }
    }

    /**
     * Bound to the main looper so ticks can update views; only msgCountdown messages advance the
     * count.
     */
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == msgCountdown) {
                countdownSeconds--;
                updateCountdownView();
            }
        }
    };

    public final void requestSmsCode(String phoneNumber) {
        // Loading is shown here and hidden in onFinished. The countdown starts only when the
        // result reports success, and the server message is toasted either way. A null result
        // shows nothing.
        showLoading();
        HttpRequestHelper.sendRequest(new GetCodeRequest(phoneNumber), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onResultParsed(BaseResult data) {
                super.onResultParsed(data);
                if (data != null) {
                    if (data.isSuccess()) {
                        updateCountdownView();
                    }
                    UiUtils.showLongToast(data.msg);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                LoginActivity.this.dismissLoading();
            }
        });
    }

    public final void showAgreementDialog(final boolean isNeedLogin) {
        // The callback captures isNeedLogin when the dialog is built. Because dismissal sets the
        // field to null, a later show after dismissal captures the new flag. The dismiss listener
        // is set again on every call.
        if (agreementDialog == null) {
            agreementDialog = new AgreementDialog(activity, new ObjectPairCallback() {
                @Override
                public void onFirst(Object key) {
                    // The two agreement keys forward to the matching link views' click handlers.
                    // "叉号" shows a toast and plays an animation on the agreement row.
                    String link = (String) key;
                    if ("用户协议".equals(link)) {
                        binding.userAgreementText.performClick();
                    } else if ("隐私协议".equals(link)) {
                        binding.privacyPolicyText.performClick();
                    } else if ("叉号".equals(link)) {
                        UiUtils.showLongToast("请先阅读并同意《用户协议》和《隐私协议》");
                        AnimationHelper.getInstance().playLoginAgreeAnim(activity, binding.agreementLayout);
                    }
                }

                @Override
                public void onSecond(Object value) {
                    // Accepting checks the box and stores the flag. With isNeedLogin false the
                    // code is sent first. In both cases the one-key button is then clicked, which
                    // now passes checkAgreementThenLogin and goes on to
                    // requestPhonePermissionAndLogin.
                    agreementChecked = true;
                    binding.agreeCheckImage.setSelected(agreementChecked);
                    SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_is_agree_user", true);
                    if (!isNeedLogin) {
                        sendVerificationCode();
                    }
                    binding.oneKeyLoginButton.performClick();
                }
            }, null);
        }
        // Nothing is shown while the activity is finishing, and an already visible dialog is not
        // shown again.
        if (!activity.isFinishing()) {
            if (!agreementDialog.isShowing()) {
                agreementDialog.show();
            }
        }
        agreementDialog.setOnDismissListener(dialog -> clearAgreementDialog(dialog));
    }

    public final void showLoginError(int code, String msg) {
        // Code 10025 selects dialog type 1; any other code selects 0. Type and message are fixed
        // when the dialog is built, so a new error while it is still open keeps the old text. The
        // toast always shows the new message.
        int type = (code == 10025) ? 1 : 0;
        if (errorDialog == null) {
            errorDialog = new LoginErrorDialog(activity, type, msg, new DialogCallback() {
                @Override
                public void onConfirm(Object value) {
                    JumpNavigator.getInstance().openHelpFqa(activity);
                }

                @Override
                public void onCancel(Object value) {
                }
            });
        }
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            if (!errorDialog.isShowing()) {
                errorDialog.show();
            }
        }
        errorDialog.setOnDismissListener(dialog -> clearErrorDialog(dialog));
        UiUtils.showLongToast(msg);
    }

    private void startWeChatAuth(List<String> configs) {
        // Both values are taken only when at least two come back, appId first and secret second,
        // matching the request key order; only the appId is stored. Otherwise the stored appId stays as it was.
        if (configs != null && configs.size() > 1) {
            SpUtils.getInstance().putString2("com.belnelin.ttqwsp_wx_appid", configs.get(0));
            wxAppSecret = configs.get(1);
        }
        // The request uses the userinfo scope and a fixed state value. An API instance is created
        // and registered on each call, using the appId from DeviceInfoUtils.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "flqk";
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(getApplicationContext(), DeviceInfoUtils.getWxAppId());
        wxAPI.registerApp(DeviceInfoUtils.getWxAppId());
        wxAPI.sendReq(req);
    }

    public final void startLogin() {
        // Login goes ahead only when hasSimOrMobileNetwork returns true or the flag set by the logo taps
        // is on. Otherwise a toast asks for a SIM card and nothing else happens.
        if (DeviceInfoUtils.hasSimOrMobileNetwork(activity) || SpUtils.getInstance().getBoolean("account_SIM_OUT", false)) {
            // Phone mode goes to the phone-info fetch plus WeChat authorization; code mode goes to
            // loginWithPassword.
            if (loginMode == modePhone) {
                fetchPhoneInfoForLogin();
            } else {
                loginWithPassword();
            }
        } else {
            UiUtils.showLongToast("请插入SIM卡后再登录");
        }
    }

    /**
     * Applies the same phone check as sendVerificationCode, plus a non-blank code. Success and
     * failure follow the same path as account login.
     */
    public final void loginWithPassword() {
        String phone = binding.phoneEdit.getText().toString();
        String code = binding.codeEdit.getText().toString();
        if (StringUtils.isBlank(phone) || phone.length() != 11 || StringUtils.isBlank(code)) {
            UiUtils.showLongToast(getResources().getString(R.string.input_six_correct));
            return;
        }
        loginViewModel.loginByPhone(phone, code, new ResultCallback() {
            @Override
            public void onSuccess() {
                fetchPackageList();
            }

            @Override
            public void onFailure(String msg, int status) {
                showLoginError(status, msg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFenroniaSuccessEvent(CodeEvent event) {
        // Must match the text given to FenroNiaLoginHelper in checkFenroniaBindPhone.
        if ("登陆成功页面闪验".equals(event.text)) {
            navigateAfterLogin();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxLoginData(DescriptionEvent event) {
        // Setting account fires its observer onLoginError, which starts account login. Null events
        // and events with other keys are ignored.
        if (event == null) return;
        if ("微信登陆".equals(event.key)) {
            loginViewModel.account.setValue(event.value);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * The two text watchers make each field bold while it holds non-blank text and return it to
     * normal when it is blank.
     */
    @Override
    public void initListener() {
        binding.oneKeyLoginButton.setOnClickListener(this::onLoginButtonClick);
        binding.userAgreementText.setOnClickListener(this::showUserAgreement);
        binding.privacyPolicyText.setOnClickListener(this::showPrivacyPolicy);
        binding.agreementLayout.setOnClickListener(this::toggleAgreementChecked);
        binding.helpText.setOnClickListener(this::openHelpPage);
        binding.logoImage.setOnClickListener(this::onLogoTapped);
        binding.backImage.setOnClickListener(this::onPhoneLoginClick);
        binding.codeLoginEntry.setOnClickListener(this::onCodeLoginClick);
        binding.getCodeButton.setOnClickListener(this::onSendCodeClick);
        binding.codeLoginButton.setOnClickListener(this::onLoginButtonClick2);
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && StringUtils.isNotBlank(s.toString())) {
                    binding.phoneEdit.setTypeface(null, Typeface.BOLD);
                } else {
                    binding.phoneEdit.setTypeface(null, Typeface.NORMAL);
                }
            }
        });
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && StringUtils.isNotBlank(s.toString())) {
                    binding.codeEdit.setTypeface(null, Typeface.BOLD);
                } else {
                    binding.codeEdit.setTypeface(null, Typeface.NORMAL);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Stored intent extra; navigateAfterLogin posts it after login.
        tag = getIntent().getStringExtra("tag");
        SpUtils.getInstance().putString2("sp_user_info", null);
        SpUtils.getInstance().putString2("sp_user_center_info", null);
        // The SIM state is read 500 ms later on a Handler bound to the current thread's looper.
        new Handler().postDelayed(this::updateSimStatus, 500);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).reset().statusBarDarkFont(false).init();
        // Creating the helper here registers its receiver and sensor listener at startup;
        // onPackageListLoaded only creates one when none exists.
        initLoginStateHelper();
    }

    @Override
    public void initData2() {
        // The stored agreement flag is reset to false on each initialisation, matching the default
        // of agreementChecked.
        SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_is_agree_user", false);
    }

    public final void requestAgreementCheck() {
        // LoginChecker reports back through onAuthFlowResult.
        LoginChecker.getInstance().requestLogin(this.activity, this::onAuthFlowResult);
    }

    public final void checkFenroniaBindPhone() {
        // Nothing happens when the helper is null. If data.needBindPhone is true, a binding helper
        // is built once, using the text that getFenroniaSuccessEvent matches, and handleResult
        // navigates whatever code it receives. Otherwise sp_is_fenronia is stored as false and
        // navigation happens at once. onSkip takes no action.
        if (loginStateHelper != null) {
            loginStateHelper.bindDeviceInfo(activity, new BindPhoneCallback() {
                @Override
                public void onResult(BindPhoneEntity data) {
                    if (data.needBindPhone) {
                        if (fenroniaLoginHelper == null) {
                            fenroniaLoginHelper = new FenroNiaLoginHelper(activity, "登陆成功页面闪验");
                        }
                        fenroniaLoginHelper.startOneKeyLogin((code, result, token) -> handleResult(code, result, token));
                    } else {
                        SpUtils.getInstance().putBoolean2("sp_is_fenronia", false);
                        navigateAfterLogin();
                    }
                }

                public void handleResult(int code, String result, String response) {
                    navigateAfterLogin();
                }

                @Override
                public void onSkip() {
                }
            });
        }
    }

    public final void navigateAfterLogin() {
        // Posting the tag, opening the tabs page and finishing all happen in onFinish. onSuccess
        // only stores the tab flag, and onFailure takes no action. requireNonNull throws if the
        // view model holds no user.
        UserService.getInstance().request(new ResultObserver<ConfigHideModuleEntity>(disposables) {
            @Override
            public void onFinish() {
                if (StringUtils.isNotBlank(tag)) {
                    EventPoster.getInstance().postName(tag);
                }
                JumpNavigator.getInstance().openTabsPage(activity, Objects.requireNonNull(loginViewModel.user.getValue()).isNew, simAvailable);
                LoginActivity.this.finish();
            }

            @Override
            public void onFailure(String tips, int code) {
            }

            @Override
            public void onSuccess(ConfigHideModuleEntity data, String tips) {
                // Example: a getHideTabAd value of 0 stores true; a value of 1, or null data,
                // stores false.
                boolean show = data != null && data.getHideTabAd() == 0;
                SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_tab_game_iashow", show);
            }
        });
    }

    @Override
    public void initParams() {
        // The view model is bound to the layout with this activity as lifecycle owner and added as
        // a lifecycle observer. onDestroy removes it again.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.attach(activity);
        binding.setViewModel(loginViewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(loginViewModel);
        loginViewModel.startCodeLogin();
    }

    public final void initLoginStateHelper() {
        // A helper with a receiver and a sensor listener registered on the activity; onDestroy
        // releases it.
        loginStateHelper = new DeviceRecordManager();
        loginStateHelper.registerReceiver(activity);
        loginStateHelper.registerSensorListener(activity);
    }

    @Override
    public void afterInit() {
        // Needs loginViewModel from initParams. These three observers are how view model results
        // reach this screen.
        loginViewModel.refreshLive.observe(this, this::onLoginStateChanged);
        loginViewModel.account.observe(this, this::onLoginError);
        loginViewModel.canCodeLogin.observe(this, this::setSecondaryVisible);
    }

    @Override
    public void onDestroy() {
        // The helper is released before super.onDestroy runs.
        if (loginStateHelper != null) {
            loginStateHelper.release();
        }
        super.onDestroy();
        getLifecycle().removeObserver(loginViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pending login error saved as "code&&&message".
        String text = SpUtils.getInstance().getStringOrEmpty("SP_SAVE_LOGIN_ERROR_CODE_DATA");
        if (StringUtils.isNotBlank(text)) {
            try {
                // Example: "10025&&&msg" splits into code 10025 and message "msg", which shows the
                // type 1 dialog. The stored value is cleared before the dialog is shown, so it
                // appears only once. A value without the separator is simply cleared.
                String[] errorData = text.split("&&&");
                if (errorData.length > 1) {
                    SpUtils.getInstance().putString2("SP_SAVE_LOGIN_ERROR_CODE_DATA", "");
                    showLoginError(Integer.parseInt(errorData[0]), errorData[1]);
                } else {
                    SpUtils.getInstance().putString2("SP_SAVE_LOGIN_ERROR_CODE_DATA", "");
                }
            } catch (JsonSyntaxException e) {
                SpUtils.getInstance().putString2("SP_SAVE_LOGIN_ERROR_CODE_DATA", "");
                LogUtils.error("登录页面数据解析异常", e.getMessage());
            }
        }
    }
}
