/*
 * Lets the user request a code for a phone number and then bind that number together with the
 * code, both through platform requests that parse a BaseResult. sendCode validates the number and
 * disables the tip button while the request runs. On success it starts a 60-second countdown that
 * relabels the button every second and re-enables it at the end; on failure it re-enables the
 * button at once. bindPhone validates both fields and, on success, calls listener.onConfirm and
 * closes, while the close icon calls onCancel. onStop cancels any running countdown and restores
 * the button.
 */
package com.lorvoza.flqk.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogBindSpacialPhoneBinding;
import com.lorvoza.flqk.http.request.RAddGdPhoneRequest;
import com.lorvoza.flqk.http.request.RSendCodeGdRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import api.ApiResponseHandler;

import app.http.HttpRequestHelper;

import ad.GroMoreBannerManager;

import callback.DialogCallback;

public class BindSpecialPhoneDialog extends BaseDialog<DialogBindSpacialPhoneBinding> {
    /**
     * Null whenever no countdown is running; cancelCountdown and the timer's own onFinish both
     * reset it.
     */
    public CountDownTimer countDownTimer;

    public BindSpecialPhoneDialog(Activity context, DialogCallback listener) {
        super(context, false, false, listener);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // screenWidth minus 96 goes through dp2px, so for a screenWidth of 360 the width is
        // dp2px(264); the banner below is given the same value.
        params.width = ScreenUtils.dp2px(context, screenWidth - 96);
    }

    @Override
    public void createBinding() {
        binding = DialogBindSpacialPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initViews() {
        binding.tipText.setOnClickListener(this::onSendCodeClick);
        binding.confirmText.setOnClickListener(this::onSubmitClick);
        binding.closeImage.setOnClickListener(this::onCloseClick);
    }

    private void onSendCodeClick(View v) {
        sendCode();
    }

    private void onSubmitClick(View v) {
        submitPhone();
    }

    private void onCloseClick(View v) {
        if (listener != null)
            listener.onCancel(null);
        dismiss();
    }

    @Override
    public void loadData() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(
                binding.contentFrame,
                "YOUR_BANNER_AD_ID",
                ScreenUtils.dp2px(context, screenWidth - 96),
                0
        );
    }

    /**
     * A second call finds the field null and does nothing, so callers may invoke it without
     * checking.
     */
    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public final void submitPhone() {
        bindPhone();
    }

    public final void bindPhone() {
        // Both inputs are trimmed, so whitespace-only text counts as blank.
        String code = binding.codeEdit.getText().toString().trim();
        String phoneNumber = binding.phoneEdit.getText().toString().trim();

        // A blank value in either field shows the same phone-input hint, even when only the code
        // is missing.
        if (StringUtils.isBlank(phoneNumber) || StringUtils.isBlank(code)) {
            UiUtils.showLongToast(context.getResources().getString(R.string.register_input_phone_hint));
            return;
        }

        // The number format is checked only after both fields are non-blank.
        if (!StringUtils.isPhoneNumber(phoneNumber)) {
            UiUtils.showLongToast(context.getResources().getString(R.string.register_check_phone_hint));
            return;
        }

        HttpRequestHelper.sendPlatformRequest(new RAddGdPhoneRequest(code, phoneNumber), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onErrorFinished() {
                UiUtils.showLongToast(BindSpecialPhoneDialog.this.context.getString(R.string.error_network_hint));
            }

            @Override
            public void onResultParsed(BaseResult response) {
                // A null response and a non-success response both leave the dialog open so the
                // user can retry.
                if (response != null) {
                    if (response.isSuccess()) {
                        if (listener != null)
                            listener.onConfirm(null);
                        BindSpecialPhoneDialog.this.dismiss();
                    } else {
                        UiUtils.showLongToast(response.msg);
                    }
                } else {
                    UiUtils.showLongToast(BindSpecialPhoneDialog.this.context.getString(R.string.error_short_response));
                }
            }
        });
    }

    @Override
    public void onStop() {
        // Cancelling first stops further ticks, so no pending onTick can overwrite the label
        // restored on the next line.
        cancelCountdown();
        binding.tipText.setText(R.string.register_get_code);
        binding.tipText.setEnabled(true);
        super.onStop();
    }

    public final void sendCode() {
        // Despite the name, this holds the phone number, which is the only value the code request
        // carries.
        String code = binding.phoneEdit.getText().toString().trim();
        if (StringUtils.isBlank(code)) {
            UiUtils.showLongToast(context.getString(R.string.register_input_phone_hint));
            return;
        }
        if (!StringUtils.isPhoneNumber(code)) {
            UiUtils.showLongToast(context.getResources().getString(R.string.register_check_phone_hint));
            return;
        }

        // The button stays disabled until a response arrives, so repeated taps cannot send
        // duplicate requests; each response path re-enables it or starts the countdown.
        binding.tipText.setEnabled(false);
        HttpRequestHelper.sendPlatformRequest(new RSendCodeGdRequest(code), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onErrorFinished() {
                UiUtils.showLongToast(BindSpecialPhoneDialog.this.context.getString(R.string.error_network_hint));
                binding.tipText.setEnabled(true);
            }

            @Override
            public void onResultParsed(BaseResult response) {
                if (response != null && response.isSuccess()) {
                    UiUtils.showLongToast(response.msg);

                    /**
                     * 倒计时开始
                     */
                    startCountdown();
                } else {
                    // A null response falls back to the short-response string; otherwise the
                    // server's message is shown.
                    UiUtils.showLongToast(response == null ? BindSpecialPhoneDialog.this.context.getString(R.string.error_short_response) : response.msg);
                    binding.tipText.setEnabled(true);
                }
            }
        });
    }

    public final void startCountdown() {
        // Clears any earlier timer so two countdowns never update the same label.
        cancelCountdown();
        // Runs for 60000 ms with a tick requested every 1000 ms.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新UI显示的剩余时间
                long secondsRemaining = (millisUntilFinished + 999) / 1000; // 向上取整
                binding.tipText.setText(secondsRemaining + "s重新获取");
            }

            @Override
            public void onFinish() {
                // 倒计时完成时调用
                countDownTimer = null;
                binding.tipText.setText(R.string.register_get_code);
                binding.tipText.setEnabled(true);
            }
        };

        countDownTimer.start();
    }
}
