/*
 * Full-width dialog that binds a phone number with an SMS code through UserService. The send
 * button validates the number and requests a code. On success it starts a 60-second countdown,
 * driven by delayed 8001 messages posted to the WeakHandler and handled in handleMsg. The bind
 * button validates both fields; on success it passes the phone number to the DialogCallback and
 * closes. loadData must have created the handler before a send succeeds, since the countdown posts
 * through it.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogBindPhoneBinding;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import api.UserService;

import app.net.observer.ResultObserver;

import callback.DialogCallback;

/**
 * 绑定手机号码弹窗
 */
public class BindPhoneDialog extends BaseDialog<DialogBindPhoneBinding> implements WeakHandler.MessageListener {

    /**
     * Seconds left before the send button is re-enabled. Reset to 60 on each successful send.
     */
    public int countdown = 60;
    public WeakHandler handler;

    public BindPhoneDialog(Activity context, DialogCallback listener) {
        super(context, "bottom", false, false, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.getScreenWidth((Activity) context);
    }

    @Override
    public void initViews() {
        binding.closeImage.setOnClickListener(this::onCloseClick);              // 取消按钮点击事件
        binding.confirmText.setOnClickListener(this::onSendCodeClick);          // 发送验证码按钮点击事件
        binding.sendCodeText.setOnClickListener(this::onBindClick);             // 绑定按钮点击事件
    }

    @Override
    public void loadData() {
        handler = new WeakHandler(this);
    }


    /**
     * 关闭按钮点击事件
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * 发送验证码按钮点击事件
     */
    private void onSendCodeClick(View view) {
        // The phone number is read from codeEdit.
        String phone = binding.codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            UiUtils.showLongToast("请填写手机号");
            return;
        }
        // Any number that fails StringUtils.isPhoneNumber is stopped here and never sent to the
        // server.
        if (!StringUtils.isPhoneNumber(phone)) {
            UiUtils.showLongToast("手机号码格式不正确");
            return;
        }
        sendSms(phone);
    }

    /**
     * 发送验证码
     */
    public final void sendSms(String phone) {
        UserService.getInstance().sendSmsCode(phone, new ResultObserver<BaseEntity>(disposables) {

            @Override
            public void onSuccess(BaseEntity result, String msg) {
                UiUtils.showLongToast("短信已发送");
                countdown = 60;
                binding.confirmText.setText(countdown + "s");
                // Disabling the button blocks repeat sends until handleMsg re-enables it.
                binding.confirmText.setClickable(false);
                // The first tick fires after one second, and each tick posts the next one.
                handler.sendEmptyMessageDelayed(8001, 1000);
            }

            // A failed send only shows the server message. The button stays clickable, so the user
            // can retry.
            @Override
            public void onFailure(String msg, int errCode) {
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 绑定按钮点击事件
     */
    private void onBindClick(View view) {
        // The phone comes from codeEdit and the code from phoneEdit, matching the field
        // onSendCodeClick reads the number from.
        String phone = binding.codeEdit.getText().toString().trim();
        String code = binding.phoneEdit.getText().toString().trim();
        // Both fields must be non-empty before the format check runs.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phone)) {
            UiUtils.showLongToast("请填写完整");
            return;
        }
        if (!StringUtils.isPhoneNumber(phone)) {
            UiUtils.showLongToast("手机号码格式不正确");
            return;
        }
        bindPhone(phone, code);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 绑定
     */
    public final void bindPhone(String phone, String code) {
        UserService.getInstance().bindPhone(phone, code, new ResultObserver<BaseEntity>(disposables) {

            @Override
            public void onSuccess(BaseEntity result, String msg) {
                // The listener receives the bound phone number before the dialog closes.
                if (listener != null) {
                    listener.onConfirm(phone);
                }
                UiUtils.showLongToast(msg);
                dismiss();
            }

            // On failure the dialog stays open with its inputs, so the user can correct them and
            // try again.
            @Override
            public void onFailure(String msg, int errCode) {
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            case 8001:
                // Trace: after a send shows 60s, the ticks show 59s down to 0s. The next tick
                // drops countdown to -1 and restores the label, so the button stays locked for
                // about 61 seconds.
                countdown = countdown - 1;
                if (countdown >= 0) {
                    binding.confirmText.setText(countdown + "s");
                    handler.sendEmptyMessageDelayed(8001, 1000);
                } else {
                    binding.confirmText.setText("发送验证码");
                    binding.confirmText.setClickable(true);
                }
                break;
        }
    }
}
