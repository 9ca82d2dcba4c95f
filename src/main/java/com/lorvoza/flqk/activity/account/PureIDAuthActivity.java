/*
 * Real-name verification screen: it collects a phone number, name, ID number and SMS code,
 * requests the code for the phone, then submits all four to bind the ID card. A text watcher on
 * each field restyles that field and rechecks whether the submit button may be enabled. A
 * main-looper Handler drives the resend countdown: a successful code request starts a chain of
 * one-second delayed messages, each lowering countdownSeconds and redrawing the label until it
 * reaches zero. While a countdown message is pending, send-code clicks are ignored. A successful
 * bind returns RESULT_OK to the caller and closes the screen.
 */
package com.lorvoza.flqk.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityPureIdAuthBinding;
import com.lorvoza.flqk.http.request.account.RPureUserBindIdCardRequest;
import com.lorvoza.flqk.http.request.account.RSendAuthCodeGdRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.UiUtils;

import callback.SimpleTextWatcher;
import app.http.HttpRequestHelper;
import http.SimUtils;
import app.http.SpannableTextHelper;

import api.ApiResponseHandler;

import statusbar.StatusBarHelper;

/**
 * <p>
 * 纯粹实名认证界面
 * </p>
 */
public class PureIDAuthActivity extends BaseActivity<ActivityPureIdAuthBinding> {
    /**
     * 延迟更新aWhat值
     */
    public final int countdownMessageWhat = 10000;
    /**
     * 延迟时间
     */
    public final int countdownIntervalMs = 1000;
    /**
     * Seconds left before another code may be requested; lowered once per tick and set back to 60
     * when it reaches zero, so the label shows 60 down to 1.
     */
    public int countdownSeconds = 60;
    /**
     * Bound to the main looper, so handleMessage can touch views directly; messages with any other
     * what value pass through without changing the countdown.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 延迟任务
            if (msg.what == countdownMessageWhat) {
                // Lowering the count before redrawing means the first tick after the initial 60
                // shows 59; when 1 drops to 0 the redraw takes the reset branch instead.
                countdownSeconds--;
                // 更新剩余时间
                updateCountdownText();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_pure_id_auth;
    }

    @Override
    public void initParams() {

    }

    /**
     * Both focus listeners make the hint visible whether focus is gained or lost; nothing here
     * hides it again.
     */
    private void showHintOnFocusD(View v, boolean hasFocus) {
        binding.hintText.setVisibility(View.VISIBLE);
    }

    private void showHintOnFocusB(View v, boolean hasFocus) {
        binding.hintText.setVisibility(View.VISIBLE);
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void initListener() {
        binding.phoneInput.setOnFocusChangeListener((v, hasFocus) -> showHintOnFocusD(v, hasFocus));

        binding.nameInput.setOnFocusChangeListener((v, hasFocus) -> showHintOnFocusB(v, hasFocus));

        // 电话号码
        binding.phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String name = s.toString();
                // styleField also calls updateSubmitEnabled, so every edit in any of the four
                // fields re-evaluates the submit button.
                styleField(binding.phoneInput, name);
            }
        });

        // 姓名
        binding.nameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String name = s.toString();
                styleField(binding.nameInput, name);
            }
        });


        // 返回
        binding.titleView.setBackListener(this::onBackClicked);

        // 身份证号码
        binding.idNumberInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String name = s.toString();
                styleField(binding.idNumberInput, name);
            }
        });

        // 验证码
        binding.codeInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String name = s.toString();
                styleField(binding.codeInput, name);
            }
        });

        // 发送验证码
        binding.tipText.setOnClickListener(this::onSendCodeClicked);

        // 确定
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public void initView() {
        initImmersionBar();
        ScreenUtil.adjustTopPadding(activity, binding.titleView);
        // Title is first set to the plain string; initData then replaces it with a highlighted
        // version when user info exists.
        binding.titleView.setColorAlpha(0, false);
        binding.titleView.setTitle(getResources().getString(R.string.idCard9));
        initData();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onSendCodeClicked(View v) {
        // A pending tick means a countdown is running, so taps during the window send no new
        // request.
        if (handler.hasMessages(countdownMessageWhat)) {
            return;
        }
        sendAuthCode();
    }

    private void onSubmitClicked(View v) {
        // Values are passed in the order name, phone, ID, code, matching the bindIdCard
        // parameters, not the order of the request constructor.
        bindIdCard(binding.nameInput.getText().toString().trim()
                , binding.phoneInput.getText().toString().trim()
                , binding.idNumberInput.getText().toString().trim()
                , binding.codeInput.getText().toString().trim());

    }

    /**
     * Enables submit only when all four checks pass: phone and code need only be non-blank, while
     * name and ID number go through the SimUtils validators.
     */
    public final void updateSubmitEnabled() {
        String phone = binding.phoneInput.getText().toString().trim();
        String name = binding.nameInput.getText().toString().trim();
        String idNumber = binding.idNumberInput.getText().toString().trim();
        String code = binding.codeInput.getText().toString().trim();

        boolean isPhoneValid = StringUtil.isNotBlank(phone);
        boolean isNameValid = SimUtils.isValidName(name);
        boolean isIdNumberValid = SimUtils.isValidIdNumber(idNumber);
        boolean isCodeValid = StringUtil.isNotBlank(code);
        binding.submitButton.setEnabled(isPhoneValid && isNameValid && isIdNumberValid && isCodeValid);
    }

    /**
     * Only the phone number is sent. If it is blank, nothing happens and nothing is shown to the
     * user.
     */
    public final void sendAuthCode() {
        String phone = binding.phoneInput.getText().toString().trim();
        if (!StringUtil.isNotBlank(phone)) {
            return;
        }
        // Every showLoading here is matched by dismissLoading in onFinished, which runs for both
        // success and failure.
        showLoading();
        HttpRequestHelper.sendRequest(new RSendAuthCodeGdRequest(phone), new ApiResponseHandler(activity, BaseResult.class) {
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
                        //开始
                        updateCountdownText();
                    }
                    // The server message is shown whether or not the request succeeded; only
                    // success starts the countdown.
                    UiUtils.showLongToast(result.msg);
                }
            }
        });
    }

    public final void initImmersionBar() {
        StatusBarHelper.with(activity)
                .transparent()
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Non-blank text is shown bold at 15sp and blank text normal at 14sp; both branches recheck
     * the submit button so clearing a field disables it.
     */
    public final void styleField(EditText field, String value) {
        if (StringUtil.isNotBlank(value)) {
            field.setTypeface(null, Typeface.BOLD);
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            updateSubmitEnabled();
        } else {
            field.setTypeface(null, Typeface.NORMAL);
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            updateSubmitEnabled();
        }
    }

    public final void updateCountdownText() {
        // Clearing any queued tick first keeps a single chain alive, so calling this again
        // mid-countdown cannot make it run twice as fast.
        handler.removeMessages(countdownMessageWhat);
        if (countdownSeconds > 0) {
            // idCard4 is a format string that takes the remaining seconds as its integer argument.
            binding.tipText.setText(String.format(getResources().getString(R.string.idCard4), countdownSeconds));
            handler.sendEmptyMessageDelayed(countdownMessageWhat, countdownIntervalMs);
        } else {
            // Resetting to 60 without posting a message leaves no tick pending, which makes
            // onSendCodeClicked accept the next tap.
            countdownSeconds = 60;
            binding.tipText.setText(getResources().getString(R.string.countdown1));
        }


    }

    @Override
    public void initData2() {

    }

    public final void bindIdCard(String name, String phone, String idNumber, String code) {
        showLoading();
        // The request takes ID number first, then name, phone and code.
        HttpRequestHelper.sendRequest(new RPureUserBindIdCardRequest(idNumber, name, phone, code), new ApiResponseHandler(activity, BaseResult.class) {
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
                        UiUtils.showLongToast(getResources().getString(R.string.idCard8));
                        Intent intent = new Intent();
                        // An empty Intent with RESULT_OK tells the launching screen verification
                        // succeeded; failures keep this screen open and only show the server
                        // message.
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        UiUtils.showLongToast(result.msg);
                    }
                }
            }
        });
    }

    public final void initData() {
        UserEntity userEntity = MyApplication.getInstance2().getUserInfo();
        // With no stored user, the plain title from initView stays.
        if (userEntity != null) {
            String userIdText = String.format(getResources().getString(R.string.detailText2), (userEntity.userId));
            String userName = getResources().getString(R.string.idCard9) + " " + userIdText;
            // Colors only the formatted user-id part inside the combined title string.
            SpannableString sp = SpannableTextHelper.def.highlight(userName, userIdText,getResources().getColor(R.color.color_3385FF), 12);
            binding.titleView.setTitle(sp);
        }

    }
}
