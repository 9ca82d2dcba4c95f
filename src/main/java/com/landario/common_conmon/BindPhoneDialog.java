/*
 * Bottom dialog that binds a phone number using an SMS code. The send view checks the phone number
 * and requests a code. When the request succeeds, a countdown starts, driven by messages on
 * weakHandler and handled in handleMsg, and the send view stays unclickable until it ends. The
 * submit view checks both fields and sends the phone and code. On success it passes the phone
 * number to dialogCallBack.callYes, then closes.
 */
package com.landario.common_conmon;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.databinding.DialogBindPhoneBinding;
import com.belnelin.common_dear.bean.BaseEntity;

import lib.common.base.callback.ChoiceCallback;
import lib.common.base.dialog.BaseDialog;
import lib.common.base.util.AnswerDetailContract;
import lib.common.base.util.StringUtil;
import lib.common.base.util.ToastUtil;
import lib.common.base.util.ViewUtil;

public class BindPhoneDialog extends BaseDialog<DialogBindPhoneBinding> implements AnswerDetailContract.HandlerCallback {

    /**
     * Created in initUI with this dialog as its callback. The countdown schedules message 8001 on
     * it, so initUI must run before a code is requested.
     */
    private AnswerDetailContract weakHandler;

    /**
     * Seconds left before another code can be requested. It is set back to 60 on each successful
     * send.
     */
    private int time = 60;

    public BindPhoneDialog(Activity context, ChoiceCallback dialogCallBack) {
        super(context, "bottom", false, false, dialogCallBack);
    }

    @Override
    public void getLayout() {
        mBinding = DialogBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initLayout(WindowManager.LayoutParams attributes) {
        attributes.width = ViewUtil.getScreenWidth((Activity) mActivity);
    }

    @Override
    public void initUI() {
        weakHandler = new AnswerDetailContract(this);
    }

    @Override
    public void initListen() {
        mBinding.imgClose.setOnClickListener(view -> onCloseClick(view));

        mBinding.tvSend.setOnClickListener(view -> onSendCodeClick(view));

        mBinding.tvBindSubmit.setOnClickListener(view -> onSubmitClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSendCodeClick(View view) {
        String accout = mBinding.edPhone.getText().toString().trim();
        if (TextUtils.isEmpty(accout)) {
            ToastUtil.showToast("请填写手机号");
            return;
        }

        if (!StringUtil.isPhone(accout)) {
            ToastUtil.showToast("手机号码格式不正确");
            return;
        }

        getCodeData(accout);
    }

    private void onSubmitClick(View view) {

        String accout = mBinding.edPhone.getText().toString().trim();
        String code = mBinding.edCode.getText().toString().trim();

        // Emptiness is checked first, then the phone format. The code itself gets no format check
        // here.
        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(accout)) {
            ToastUtil.showToast("请填写完整");
            return;
        }

        if (!StringUtil.isPhone(accout)) {
            ToastUtil.showToast("手机号码格式不正确");
            return;
        }

        subMitBindPhoneData(accout, code);
    }

    // 8001: one tick of the resend countdown
    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 8001) {
            // Trace from a send: the label starts at 60s, the ticks show 59s down to 0s, and the
            // tick after 0s takes time to -1. That tick restores the label and makes the view
            // clickable again, about 61 seconds after sending. A tick schedules the next one only
            // while time is still 0 or more.
            time--;
            if (time >= 0) {
                mBinding.tvSend.setText(time + "s");
                weakHandler.sendEmptyMessageDelayed(8001, 1000);
            } else {
                mBinding.tvSend.setText("发送验证码");
                mBinding.tvSend.setClickable(true);
            }
        }
    }

    /**
     * 获取code的Http请求
     */
    private void getCodeData(String accout) {
        CommonRequestUtil.getInstance().getPhoneCode(accout, new BaseObserver<BaseEntity>(compositeDisposable) {
            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(BaseEntity result, String msg) {
                ToastUtil.showToast("短信已发送");
                // Set back before scheduling, so a send after a finished countdown starts again at
                // 60.
                time = 60;
                mBinding.tvSend.setText(time + "s");
                // The view stays unclickable until handleMsg counts past zero, which blocks repeat
                // sends during the countdown.
                mBinding.tvSend.setClickable(false);
                weakHandler.sendEmptyMessageDelayed(8001, 1000);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * 提交绑定请求
     */

    private void subMitBindPhoneData(String accout, String code) {
        CommonRequestUtil.getInstance().submitPhoneCode(accout, code, new BaseObserver<BaseEntity>(compositeDisposable) {
            @Override
            public void onFailed(String msg, int code) {
                // On failure the dialog stays open with its inputs kept for another attempt.
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(BaseEntity result, String msg) {
                if (null != dialogCallBack) {
                    // The caller receives the bound phone number. The null check lets the dialog
                    // be used without a callback.
                    dialogCallBack.callYes(accout);
                }
                ToastUtil.showToast(msg);
                dismiss();
            }

            @Override
            public void onFinish() {

            }
        });

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
