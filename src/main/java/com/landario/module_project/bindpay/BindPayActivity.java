/*
 * Collects a payout account and a real name, checks them, and submits them to the server for
 * binding. Tapping the submit button runs onSubmitClick, which trims both fields and rejects empty
 * input or an account that is neither a phone number nor an email address. It then shows a loading
 * indicator and sends the pair through CommonRequestUtil. The observer's callbacks hide the
 * indicator, toast the server message, and close the screen on success.
 */
package com.landario.module_project.bindpay;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.module_project.R;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.BaseEntity;

import app.common.core.event.EventManager;
import app.common.core.util.StringUtil;
import app.common.core.util.ToastUtil;
import app.feature.module.databinding.ActivityBindPayBinding;

/**
 * Other modules open this screen by this router path, so any caller navigating by the string
 * depends on it staying unchanged.
 */
@Route(path = "/bindAliPay/activity")
public class BindPayActivity extends BaseActivity<ActivityBindPayBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_pay;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.o0(this);
        immersionBar.T();
        immersionBar.e0(R.color.white);
        immersionBar.k0(true, 0.5f);
        immersionBar.k(true);
        immersionBar.q(R.color.black);
        immersionBar.G();
    }

    @Override
    public void initListener() {
        binding.btnSubmit.setOnClickListener(v -> onSubmitClick(v));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initViewModel() {
    }

    private void onSubmitClick(View v) {
        String account = binding.etAccount.getText().toString().trim();
        String name = binding.etName.getText().toString().trim();
        // Both fields are trimmed first, so input made only of spaces counts as empty and gets the
        // fill-in-everything toast.
        if(TextUtils.isEmpty(account) || TextUtils.isEmpty(name)) {
            ToastUtil.show("请填写完整");
            return;
        }
        // The account passes if either check accepts it; for example, a phone number that is not
        // an email address still goes through.
        if(!StringUtil.isPhoneNumber(account) && !StringUtil.isEmailAddress(account)) {
            ToastUtil.show("帐号格式不正确");
            return;
        }
        showLoading();
        // The indicator shown above is hidden only in onFinish; neither result branch hides it
        // itself.
        CommonRequestUtil.getInstance().submitBindPayData(account, name, new BaseObserver<BaseEntity>(context) {
            @Override
            public void onFinish() {
                BindPayActivity.this.hideLoading();
            }

            @Override
            public void onSuccess(BaseEntity data, String message) {
                EventManager.getInstance().logEvent("支付宝绑定成功", "支付宝绑定成功");
                ToastUtil.show(message);
                BindPayActivity.this.finish();
            }

            @Override
            public void onFailed(String message, int code) {
                ToastUtil.show(message);
            }
        });
    }
}
