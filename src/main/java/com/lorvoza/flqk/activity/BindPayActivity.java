/*
 * Alipay binding form. It reads an account and a real name, checks that both are filled and that
 * the account is a phone number or an email, then shows the loading view. Both values go to
 * UserService, and BindPayCallback handles the reply using this activity's disposables.
 */
package com.lorvoza.flqk.activity;

import android.text.TextUtils;
import android.view.View;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityBindPayBinding;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import statusbar.StatusBarHelper;

import api.UserService;

/**
 * 绑定支付宝
 */
public class BindPayActivity extends BaseActivity<ActivityBindPayBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onConfirmClick(View view) {
        // Both inputs are trimmed, so whitespace-only entries count as empty and fail the first
        // check.
        String account = binding.input1.getText().toString().trim();
        String realName = binding.input2.getText().toString().trim();
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(realName)) {
            UiUtils.showLongToast("请填写完整");
            return;
        }
        // Either format is accepted. Only an account that is neither a phone number nor an email
        // is rejected.
        if (!StringUtils.isPhoneNumber(account) && !StringUtils.isEmail(account)) {
            UiUtils.showLongToast("帐号格式不正确");
            return;
        }

        // The loading view is shown only after validation passes, and BindPayCallback.onFinish is
        // what dismisses it.
        showLoading();
        UserService.getInstance().bindPayAccount(account, realName, new BindPayCallback(this, disposables));
    }

    @Override
    public void initListener() {
        binding.payButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void initView() {
        binding.title.setTitle("绑定支付宝");
        binding.title.setBackListener(this::onBackClick);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this)
                .transparent()
                .statusBarColor(R.color.white)//设置状态栏颜色
                .statusBarAlpha(true, 0.50f)//设置状态栏透明度
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)//设置导航栏的颜色
                .apply();
    }

    @Override
    public void initData2() {
    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_bind_pay;
    }

    @Override
    public void afterInit() {
    }

    @Override
    public void initParams() {
    }
}
