/*
 * Collects a real name and ID number, plus a phone number and SMS code when the account has no
 * phone on file, and submits them for identity verification. initView reads the source page tag
 * and cash way from the intent, then starts the agreement check and the user info load. The user
 * info load stores the account phone in the field phone, falling back to the cached user; that
 * field decides whether the phone group shows and which inputs must be valid to enable submit.
 * Sending a code drives a countdown through countdownHandler messages. Submit calls
 * bindIdCardAndSign when the agreement checkbox is visible and checked, otherwise bindIdCard.
 */
package com.lorvoza.flqk.activity.account;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityIdAuthBinding;
import com.lorvoza.flqk.entity.NeedShowAgreementEntity;
import com.lorvoza.flqk.entity.UserResult;
import com.lorvoza.flqk.http.request.RGetInfoRequest;
import com.lorvoza.flqk.http.request.account.GetPhoneCodeRequest;
import com.lorvoza.flqk.http.request.account.RUserBindIdCardAndSignRequest;
import com.lorvoza.flqk.http.request.account.RUserBindIdCardRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import app.http.HttpRequestHelper;
import app.http.SpannableTextHelper;
import helper.IdentityValidator;

import statusbar.StatusBarHelper;

import kotlin.Unit;

import app.task.TaskManager;
import app.task.JumpNavigator;

import app.event.EventPoster;

import callback.SimpleTextWatcher;
import app.callback.AgreementCallback;

import api.ApiResponseHandler;

public class IDAuthActivity extends BaseActivity<ActivityIdAuthBinding> {

    /**
     * Intent extra keys read in initView; callers must start this activity with the same keys.
     */
    public static String deliverCashWayKey = "deliver_cash_way";
    public static String deliverComePageTagKey = "deliver_come_page_tag";
    /**
     * Message code for countdown ticks. updateCountdownText removes pending messages with this
     * code before it schedules the next one, so only one tick chain runs at a time.
     */
    public final int timerWhat = 10000;
    public final int tickIntervalMillis = 1000;
    /**
     * Seconds left on the resend countdown. It is decremented once per tick and reset to 60 when
     * it reaches zero. Example: the first call shows 60, the ticks show 59 down to 1, and the tick
     * that brings it to 0 restores the default label.
     */
    public int countdownSeconds = 60;
    /**
     * Stays -1 when the extra is absent; it is sent with both bind requests.
     */
    public int cashWay = -1;
    /**
     * Source page tag; posted as an event after a successful bind and compared with
     * "key_common_error_bind_alipay".
     */
    public String comePageTag;
    /**
     * Account phone from the server or the cache. When blank, the user must type a phone and code;
     * when set, the phone group is hidden and submit sends empty phone and code strings.
     */
    public String phone;
    /**
     * Bound to the main looper so tick handling can update views. initView also uses it for a
     * one-off delayed Runnable.
     */
    public final Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only timerWhat messages advance the countdown; the Runnable posted in initView runs
            // directly and never reaches this branch.
            if (msg.what == timerWhat) {
                countdownSeconds--;
                updateCountdownText();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_auth;
    }

    @Override
    public void initListener() {

        // Both listeners ignore hasFocus, so iTips becomes visible on focus gain or loss, and
        // neither hides it again.
        binding.inputRealName.setOnFocusChangeListener((v, hasFocus) -> onRealNameFocusChanged(v, hasFocus));
        binding.inputIdCard.setOnFocusChangeListener((v, hasFocus) -> onIdNumberFocusChanged(v, hasFocus));

        // Each of the four watchers restyles its own field and recomputes the submit button state
        // through updateEditTextStyleByText.
        binding.inputRealName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateEditTextStyleByText(binding.inputRealName, s.toString());
            }
        });

        binding.inputIdCard.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateEditTextStyleByText(binding.inputIdCard, s.toString());
            }
        });

        binding.headerLayout.setBackListener(v -> onBackClicked(v));

        binding.inputPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateEditTextStyleByText(binding.inputPhone, s.toString());
            }
        });

        binding.inputVerifyCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateEditTextStyleByText(binding.inputVerifyCode, s.toString());
            }
        });

        binding.btnSendCode.setOnClickListener(v -> onSendCodeClicked(v));

        binding.btnSubmit.setOnClickListener(v -> onSubmitClicked(v));
    }

    @Override
    public void initView() {
        comePageTag = getIntent().getStringExtra(deliverComePageTagKey);
        cashWay = getIntent().getIntExtra(deliverCashWayKey, -1);

        initStatusBar2();

        binding.headerLayout.setTransStyle();
        binding.headerLayout.setColorAlpha(0, false);
        binding.headerLayout.setTitle(getResources().getString(R.string.id_auth_title));

        // Both calls start async work. loadUserInfo shows loading, and either the agreement
        // callback or the user info callback may dismiss it first.
        loadAgreement();
        initData();

        initAdHelper();

        // Runs once, 1000 ms after start. It carries no timerWhat code, so updateCountdownText's
        // removeMessages does not cancel it.
        countdownHandler.postDelayed(() -> dismissPendingDialog(), 1000);
    }

    @Override
    public void initData2() {

    }

    /**
     * 返回按钮点击回调
     */
    private void onBackClicked(View v) {
        finish();
    }

    /**
     * 发送验证码点击回调
     */
    private void onSendCodeClicked(View v) {
        sendVerifyCode();
    }

    /**
     * 提交按钮点击回调
     */
    private void onSubmitClicked(View v) {
        // Inputs are trimmed before they are sent.
        String idCard = binding.inputIdCard.getText().toString().trim();
        String realName = binding.inputRealName.getText().toString().trim();
        String phone = "";
        String verifyCode = "";
        // Phone and code are read from the inputs only when the account has no phone; otherwise
        // empty strings are sent.
        if (!StringUtil.isNotBlank(this.phone)) {
            phone = binding.inputPhone.getText().toString().trim();
            verifyCode = binding.inputVerifyCode.getText().toString().trim();
        }
        // A visible checkbox means the agreement must be signed, and leaving it unchecked sends
        // nothing. Field values are checked only by the rules that enable btnSubmit in
        // refreshSubmitButtonState.
        if (binding.cbAgreement.getVisibility() == View.VISIBLE) {
            if (binding.cbAgreement.isChecked()) {
                bindIdCardAndSign(idCard, realName, phone, verifyCode);
            } else {
                ToastUtil.showLongToast(getResources().getString(R.string.id_auth_agree_first));
            }
        } else {
            bindIdCard(idCard, realName, phone, verifyCode);
        }
    }

    /**
     * 页面启动后延迟调用 adHelper
     */
    private void dismissPendingDialog() {
        // adHelper comes from the base class; the call is skipped when it is null.
        if (adHelper != null)
            adHelper.showExitDialog(null);
    }

    /**
     * 真实姓名输入框焦点变化回调
     */
    private void onRealNameFocusChanged(View v, boolean hasFocus) {
        binding.iTips.setVisibility(View.VISIBLE);
    }

    /**
     * 身份证号输入框焦点变化回调
     */
    private void onIdNumberFocusChanged(View v, boolean hasFocus) {
        binding.iTips.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新提交按钮可用状态
     */
    public final void refreshSubmitButtonState() {
        String realName = binding.inputRealName.getText().toString().trim();
        String idCard = binding.inputIdCard.getText().toString().trim();
        String phone = binding.inputPhone.getText().toString().trim();
        String verifyCode = binding.inputVerifyCode.getText().toString().trim();

        // Example: with a phone on file, a non-blank name and a valid ID enable submit even with
        // an empty phone input; with no phone on file, all four checks must pass.
        boolean boolRealName = StringUtil.isNotBlank(realName);
        boolean boolIdCard = IdentityValidator.isValidIdCard(idCard);
        boolean boolPhone = IdentityValidator.isValidPhone(phone);
        boolean boolIdVerifyCode = StringUtil.isNotBlank(verifyCode);
        // Tests the account phone field, not the phone typed into the input.
        if (StringUtil.isBlank(this.phone)) {
            binding.btnSubmit.setEnabled(boolRealName && boolIdCard && boolPhone && boolIdVerifyCode);
        } else {
            binding.btnSubmit.setEnabled(boolRealName && boolIdCard);
        }
    }

    /**
     * 加载协议信息
     */
    public final void loadAgreement() {
        // TaskManager decides whether a signature is needed. The callback also dismisses loading.
        TaskManager.getInstance().checkAgreementNeeded(activity, null, new AgreementCallback() {
            @Override
            public void onResult(NeedShowAgreementEntity entity) {
                dismissLoading();
                if (entity != null && entity.isNeedSign()) {
                    // LinkMovementMethod is required for the clickable span inside the checkbox
                    // text to react to taps.
                    binding.cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
                    String linkText = getString(R.string.id_auth_agreement_link);
                    String fullText = getString(R.string.id_auth_agreement_prefix) + linkText;
                    // Only the linkText part of fullText becomes clickable and coloured; tapping
                    // it opens the agreement URL.
                    SpannableString agreementText = SpannableTextHelper.instance.buildLinkSpan(
                            fullText,
                            linkText,
                            v -> openAgreementPage(entity, v),
                            ContextCompat.getColor(activity, R.color.EF38BE),
                            false
                    );
                    binding.cbAgreement.setText(agreementText);
                    binding.cbAgreement.setVisibility(View.VISIBLE);
                } else {
                    // A hidden checkbox sends submit through bindIdCard.
                    binding.cbAgreement.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 打开协议页面
     */
    private Unit openAgreementPage(NeedShowAgreementEntity entity, View v) {
        JumpNavigator.getInstance().openWebViewPage(activity, entity.getAgreementUrl(),
                true, entity.getTitle());
        // Returns null as the Unit result that the Kotlin click callback type requires.
        return null;
    }

    /**
     * 输入框内容变化时更新输入框字体样式
     *
     * @param editText 输入框控件
     * @param str      输入内容
     */
    public final void updateEditTextStyleByText(EditText editText, String str) {
        // Non-blank text shows bold 15sp; blank shows normal 14sp. Both branches refresh the
        // submit button.
        if (StringUtil.isNotBlank(str)) {
            editText.setTypeface(null, Typeface.BOLD);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            refreshSubmitButtonState();
        } else {
            editText.setTypeface(null, Typeface.NORMAL);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            refreshSubmitButtonState();
        }
    }

    /**
     * 初始化页面数据，拉取用户信息
     */
    public final void initData() {
        // Page data consists only of the user info load.
        loadUserInfo();
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {
        // Loading is dismissed in onFinished.
        showLoading();
        HttpRequestHelper.sendPlatformRequest(new RGetInfoRequest(), new ApiResponseHandler(activity, UserResult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                // On a request error, falls back to the cached user.
                fillPhoneFromCachedUser();
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                UserResult result = (UserResult) baseResult;
                // Success also requires non-null data; any other result falls back to the cache,
                // so the phone group visibility is set on every path.
                if (result != null && result.isSuccess() && result.data != null) {
                    UserEntity info = result.data;
                    // Updates the app-level user with the server data before keeping the phone
                    // locally.
                    MyApplication.getInstance2().updateUserPhone(info);
                    updateTitle(info);
                    IDAuthActivity.this.phone = info.phone;
                    // Changing this visibility does not call refreshSubmitButtonState, so the
                    // submit state is recomputed only on the next text change.
                    if (StringUtil.isBlank(IDAuthActivity.this.phone)) {
                        binding.groupPhone.setVisibility(View.VISIBLE);
                    } else {
                        binding.groupPhone.setVisibility(View.GONE);
                    }
                } else {
                    fillPhoneFromCachedUser();
                }
            }
        });
    }

    /**
     * 从缓存用户信息中获取手机号
     */
    public final void fillPhoneFromCachedUser() {
        // With no cached user, phone keeps its previous value (initially null), so the phone group
        // shows.
        UserEntity info = MyApplication.getInstance2().getUserInfo();
        if (info != null) {
            this.phone = info.phone;
            updateTitle(info);
        }
        if (StringUtil.isBlank(this.phone)) {
            binding.groupPhone.setVisibility(View.VISIBLE);
        } else {
            binding.groupPhone.setVisibility(View.GONE);
        }
    }

    /**
     * 更新标题中的用户ID展示
     */
    public final void updateTitle(UserEntity info) {
        // The user ID goes into the format string and is appended after the title with a space.
        // buildColorSpan then colours only that ID part.
        String userIdText = String.format(getResources().getString(R.string.user_date_formatter_user_id_tips), info.userId);
        String titleText2 = getResources().getString(R.string.id_auth_title) + " " + userIdText;
        SpannableString spanTitle = SpannableTextHelper.instance.buildColorSpan(titleText2, userIdText,
                getResources().getColor(R.color.EF6363), 12);
        binding.headerLayout.setTitle(spanTitle);
    }

    /**
     * 请求发送验证码，成功后开始倒计时
     */
    public final void sendVerifyCode() {
        // A blank input sends nothing and shows no message. The phone format is not checked here;
        // isValidPhone only gates submit.
        String phone = binding.inputPhone.getText().toString().trim();
        if (StringUtil.isNotBlank(phone)) {
            showLoading();
            HttpRequestHelper.sendPlatformRequest(new GetPhoneCodeRequest(phone), new ApiResponseHandler(activity, BaseResult.class) {
                @Override
                public void onFinished() {
                    super.onFinished();
                    dismissLoading();
                }

                @Override
                public void onResultParsed(BaseResult result) {
                    // The toast shows the server message for both success and failure; only
                    // success starts the countdown.
                    super.onResultParsed(result);
                    if (result != null) {
                        if (result.isSuccess()) {
                            // A call while the countdown is running continues from the current
                            // seconds, because countdownSeconds resets only at zero.
                            updateCountdownText();
                        }
                        ToastUtil.showLongToast(result.msg);
                    }
                }

            });
        }
    }

    /**
     * 更新验证码倒计时文案
     */
    public final void updateCountdownText() {
        // Clearing pending ticks first keeps a single chain running. Without this, repeated calls
        // would queue extra ticks, and each would decrement the count.
        countdownHandler.removeMessages(timerWhat);
        if (countdownSeconds > 0) {
            binding.btnSendCode.setText(String.format(getResources().getString(R.string.get_phone_verify_code_tips),
                    countdownSeconds));
            // The handler decrements and calls back here, so the loop runs until the count reaches
            // zero.
            countdownHandler.sendEmptyMessageDelayed(timerWhat, tickIntervalMillis);
        } else {
            // Reset before restoring the label, so the next send starts from 60 again.
            countdownSeconds = 60;
            binding.btnSendCode.setText(getResources().getString(R.string.get_phone_verify_code));
        }
    }

    /**
     * 初始化状态栏样式：透明、深色字体
     */
    public final void initStatusBar2() {
        StatusBarHelper.with(activity)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 提交实名绑定信息
     */
    public final void bindIdCard(String idCard, String realName, String phone, String verifyCode) {
        showLoading();
        // cashWay is -1 when the intent did not supply it.
        HttpRequestHelper.sendPlatformRequest(new RUserBindIdCardRequest(idCard, realName, phone, verifyCode, cashWay), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                if (result != null) {
                    if (result.isSuccess()) {
                        ToastUtil.showLongToast(getResources().getString(R.string.certification_success));
                        // The source tag is posted on every success, before any navigation.
                        EventPoster.getInstance().postLabel(comePageTag);
                        // Only the Alipay binding error source opens the success page; every
                        // success then finishes this activity.
                        if ("key_common_error_bind_alipay".equals(comePageTag)) {
                            JumpNavigator.getInstance().openIdAuthSuccessAsync(activity, comePageTag);
                        }
                        finish();
                    } else {
                        ToastUtil.showLongToast(result.msg);
                    }
                }
            }

        });
    }

    /**
     * 提交实名绑定信息并签署协议
     */
    public final void bindIdCardAndSign(String idCard, String realName, String phone, String verifyCode) {
        showLoading();
        // Handled exactly like bindIdCard; only the request class differs.
        HttpRequestHelper.sendPlatformRequest(new RUserBindIdCardAndSignRequest(idCard, realName, phone, verifyCode, cashWay), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                if (result != null) {
                    if (result.isSuccess()) {
                        ToastUtil.showLongToast(getResources().getString(R.string.certification_success));
                        EventPoster.getInstance().postLabel(comePageTag);
                        if ("key_common_error_bind_alipay".equals(comePageTag)) {
                            JumpNavigator.getInstance().openIdAuthSuccessAsync(activity, comePageTag);
                        }
                        finish();
                    } else {
                        ToastUtil.showLongToast(result.msg);
                    }
                }
            }

        });
    }
}
