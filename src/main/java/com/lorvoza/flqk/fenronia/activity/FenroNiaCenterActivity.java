/*
 * Shows a fallback page after a one-key phone login fails, with the error code and message from
 * the launching intent, a configurable tip, a retry button and a help button. Retry shows loading,
 * pre-fetches phone info, saves any failure details to shared preferences, then runs the one-key
 * login through the helper; that path posts the returned op token and finishes. A tapped link in
 * the tip checks for a SIM card, then asks the server whether the user is already authenticated.
 * If so, a confirm dialog leads to exitAuth; if not, the ID auth screen opens and RESULT_OK leads
 * to exitAuth. exitAuth posts typeName and finishes.
 */
package com.lorvoza.flqk.fenronia.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.activity.account.PureIDAuthActivity;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.FenroniaCenterActivityBinding;
import com.lorvoza.flqk.http.request.account.RIsAlreadyAuthRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.account.IsAlreadyAuthResult;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.HttpRequestHelper;
import app.http.RichTextHelper;

import java.util.List;

import callback.DialogCallback;

import app.task.JumpNavigator;
import app.task.TaskManager;

import app.event.EventPoster;

import app.fenronia.FenroNiaLoginHelper;

import api.ApiResponseHandler;

import statusbar.StatusBarHelper;

public class FenroNiaCenterActivity extends BaseActivity<FenroniaCenterActivityBinding> {

    /**
     * Created lazily on the first retry click and reused after that, so onPhoneInfoResult depends
     * on a click having happened first.
     */
    public FenroNiaLoginHelper loadingDialog3;
    public int code;
    public String errorMsg;
    public String typeName;

    /**
     * Registered once in initView. The null check lets setLoginParams rerun initView later without
     * registering again, because registering after the activity has started throws
     * IllegalStateException.
     */
    public ActivityResultLauncher<Intent> loginLauncher;

    @Override
    public int getLayoutId() {
        return R.layout.fenronia_center_activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {

        // Missing extras give code 0 and null strings.
        this.code = getIntent().getIntExtra("code", 0);
        this.errorMsg = getIntent().getStringExtra("errorMsg");
        this.typeName = getIntent().getStringExtra("typeName");

        // The error line is written only for a non-blank message. Otherwise errorText keeps its
        // current text, including text left from an earlier initView run.
        if (StringUtils.isNotBlank(this.errorMsg)) {
            UserEntity userEntity = BaseApplication.getInstance().getUserInfo();
            if (userEntity != null) {
                // With a user present this gives "注:  " + app name + userId + "，错误码" + code + "，"
                // + message. The branch below drops only the userId.
                binding.errorText.setText("注:  " + this.getResources().getString(com.qq.e.R.string.app_name) + userEntity.userId + "，" + "错误码" + this.code + "，" + this.errorMsg);
            } else {
                binding.errorText.setText("注:  " + this.getResources().getString(com.qq.e.R.string.app_name) + "，" + "错误码" + this.code + "，" + this.errorMsg);
            }
        }

        if (loginLauncher == null) {
            loginLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onActivityResult2);
        }
    }

    @Override
    public void initListener() {
        binding.oneKeyLoginButton.setOnClickListener(this::onLoginClick);
        binding.helpButton.setOnClickListener(this::onHelpClick);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(activity).transparentBar().statusBarDarkFont(true, 0.5f).statusBarColor(com.kwad.sdk.R.color.white).navigationBarColor(com.kwad.sdk.R.color.white).init();
    }

    @Override
    public void initData2() {
        // Requests one config key. showBindTips gets the resulting list, which may be null or
        // empty.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"shanyanfail_bindPhoneTips"}, this::showBindTips);
    }

    private void showBindTips(List<String> list) {
        // The tip area stays visible only when the first config value is non-blank, and the whole
        // value is rendered as rich text.
        if (list != null && !list.isEmpty() && StringUtils.isNotBlank(list.get(0))) {
            String tips = list.get(0);
            binding.tipsLayout.setVisibility(View.VISIBLE);
            RichTextHelper.loadRichTextWithCallback(activity, binding.tipsText, tips, this::onSimCheck);
        } else {
            binding.tipsLayout.setVisibility(View.GONE);
        }
    }

    private void onSimCheck(String str) {
        // Only a tapped span whose text equals the str_gd_click string starts the auth check. Taps
        // on other spans are ignored.
        if (getResources().getString(R.string.str_gd_click).equals(str)) {
            // Without a SIM card or mobile network, a toast is shown and no server request is
            // made.
            if (!DeviceInfoUtils.hasSimOrMobileNetwork(activity)) {
                UiUtils.showLongToast("请插入手机卡");
                return;
            }
            this.checkAlreadyAuth();
        }
    }

    private void onLoginClick(View v) {
        if (loadingDialog3 == null) loadingDialog3 = new FenroNiaLoginHelper(activity, "闪验中间页面");
        this.showLoading();
        // dismissLoading and the next login step happen in the callback, so the loading stays up
        // until the pre-fetch answers.
        OneKeyLoginManager.getInstance().getPhoneInfo(this::onPhoneInfoResult);
    }

    private void onHelpClick(View v) {
        JumpNavigator.getInstance().openHelpFqa(activity);
    }

    /**
     * Any code other than 1022 stores the inner error code and description parsed from the result.
     * One-key login is started whatever the pre-fetch outcome.
     */
    private void onPhoneInfoResult(int code, String result) {
        this.dismissLoading();
        // 1022 is the success code of the phone number pre-fetch
        if (code != 1022) {
            SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_fenronia_other_error_code", TaskManager.getInstance().parseInnerCode(result));
            SpUtils.getInstance().putString2("com.belnelin.ttqwsp_fenronia_other_error_msg", TaskManager.getInstance().parseInnerDesc(result));
        }
        String msg = "预取号： code==" + code + "   result==" + result;
        LogUtils.error("闪验短信预取号", msg);
        loadingDialog3.startOneKeyLogin(this::closeOnResult);
    }

    /**
     * code and result are not used here. Only opToken is posted before the page closes.
     */
    private void closeOnResult(int code, String result, String opToken) {
        EventPoster.getInstance().postCode(opToken);
        finish();
    }

    private void onActivityResult2(ActivityResult result2) {
        // A cancelled or other result leaves the user on this page.
        if (result2.getResultCode() == Activity.RESULT_OK) {
            this.exitAuth();
        }
    }

    public final void checkAlreadyAuth() {
        HttpRequestHelper.sendRequest(new RIsAlreadyAuthRequest(), new ApiResponseHandler(activity, IsAlreadyAuthResult.class) {
            @Override
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                IsAlreadyAuthResult result = (IsAlreadyAuthResult) baseResult;
                // A null parsed result does nothing, so the page stays as it was.
                if (result != null) {
                    if (result.data) {
                        FenroNiaCenterActivity.proceedAuth(FenroNiaCenterActivity.this);
                    } else {
                        Intent intent = new Intent(FenroNiaCenterActivity.this.activity, PureIDAuthActivity.class);
                        loginLauncher.launch(intent);
                    }
                }
            }
        });
    }

    public static void proceedAuth(FenroNiaCenterActivity activity) {
        activity.showAuthDialog();
    }

    public final void showAuthDialog() {
        initAdHelper();
        // Cancelling the dialog leaves the page open. Confirming goes through finishAuthFlow to
        // exitAuth.
        adHelper.showExitDialog(new DialogCallback() {
            @Override
            public void onConfirm(Object data) {
                FenroNiaCenterActivity.finishAuthFlow(FenroNiaCenterActivity.this);
            }

            @Override
            public void onCancel(Object data) {

            }
        });
    }

    public static void finishAuthFlow(FenroNiaCenterActivity activity) {
        activity.exitAuth();
    }

    /**
     * Posts typeName, which is either the intent value or the one most recently given to
     * setLoginParams.
     */
    public final void exitAuth() {
        EventPoster.getInstance().postCode(typeName);
        finish();
    }

    /**
     * Writes the new values into the intent extras before calling initView. initView reads them
     * back from the intent, so without this it would show the old values.
     */
    public void setLoginParams(String typeName, String errorMsg, int code) {
        this.typeName = typeName;
        this.errorMsg = errorMsg;
        this.code = code;
        getIntent().putExtra("typeName", typeName);
        getIntent().putExtra("errorMsg", errorMsg);
        getIntent().putExtra("code", code);
        this.initView();
    }

    // Back navigation is disabled on this page
    @Override
    public void onBackPressed() {

    }
}
