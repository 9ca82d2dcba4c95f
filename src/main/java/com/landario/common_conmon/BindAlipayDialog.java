/*
 * Bottom dialog that collects an account and a real name for binding an Alipay payout account. A
 * click on the submit view checks the trimmed inputs, then submitBindPayData sends them to the
 * server. On success it logs an analytics event, shows the server message and closes the dialog.
 * On failure it only shows the message and leaves the dialog open for another try.
 */
package com.landario.common_conmon;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.databinding.DialogBindAlipayBinding;
import com.belnelin.common_dear.bean.BaseEntity;

import lib.common.base.callback.ChoiceCallback;
import lib.common.base.dialog.BaseDialog;
import lib.common.base.manager.AdManager;
import lib.common.base.util.StringUtil;
import lib.common.base.util.ToastUtil;
import lib.common.base.util.ViewUtil;

public class BindAlipayDialog extends BaseDialog<DialogBindAlipayBinding> {


    public BindAlipayDialog(Activity activity, ChoiceCallback dialogCallBack) {
        super(activity, "bottom", false, false, dialogCallBack);
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initListen() {
        mBinding.tvBindSubmit.setOnClickListener(view -> submitBind(view));

        mBinding.imgClose.setOnClickListener(view -> onCloseClick(view));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void submitBind(View view){
        // Both fields are trimmed, so input made only of spaces counts as empty.
        String accout = mBinding.edAccout.getText().toString().trim();
        String name = mBinding.edName.getText().toString().trim();
        if(TextUtils.isEmpty(accout) || TextUtils.isEmpty(name)){
            ToastUtil.showToast("请填写完整");
            return;
        }
        // The account must pass either the phone check or the email check. For example, an account
        // of abc passes neither, and only a format toast is shown.
        if(StringUtil.isPhone(accout) || StringUtil.isEmail(accout)){
            submitBindPayData(accout,name);
        }else {
            ToastUtil.showToast("帐号格式不正确");
        }
    }

    /**
     * 提交bindHttp请求
     */
    private void submitBindPayData(String accout, String name) {
        // Each validated click starts its own request, registered with the dialog's
        // compositeDisposable.
        CommonRequestUtil.getInstance().submitBindPayData(accout, name, new BaseObserver<BaseEntity>(compositeDisposable) {
            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onSuccess(BaseEntity result, String msg) {

                // The analytics event is sent before the toast and dismiss, so it is recorded even
                // though the dialog then closes.
                AdManager.getInstance().onEvent("支付宝绑定成功", "支付宝绑定成功");
                ToastUtil.showToast(msg);
                dismiss();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getLayout() {
        mBinding = DialogBindAlipayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initLayout(WindowManager.LayoutParams attributes) {
        // The width spans the full screen, so the bottom dialog stretches edge to edge.
        attributes.width = ViewUtil.getScreenWidth((Activity) mActivity);
    }
}
