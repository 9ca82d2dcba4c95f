/*
 * Account details screen. It sets its title and back handling, then shows a GroMore banner ad in
 * the root view, sized to the screen width. The title bar is placed under a translucent status
 * bar.
 */
package com.lorvoza.flqk.activity;

import android.view.View;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityAccountRecordBinding;

import ad.GroMoreBannerManager;

import statusbar.StatusBarHelper;

/**
 * 账户明细
 */
public class AccountRecordActivity extends BaseActivity<ActivityAccountRecordBinding> {

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initListener() {
        binding.title.setBackListener(this::onBackClick);
    }

    @Override
    public void initView() {
        binding.title.setTitle("账户明细");

        // An existing loader is reused, so a repeated initView shows the banner through the same
        // manager instead of building a new one.
        if (loader == null) {
            loader = new GroMoreBannerManager(activity);
        }
        loader.showBanner(binding.root, "YOUR_AD_SLOT_ID", screenWidth, 0);
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(activity)
                .transparent()
                .titleBar(binding.title)
                .statusBarAlpha(true, 0.50f)//设置状态栏透明度
                .navigationBarColor(R.color.white)//设置导航栏的颜色
                .apply();
    }

    @Override
    public void initData2() {}

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_account_record;
    }

    @Override
    public void afterInit() {
    }

    @Override
    public void initParams() {
    }
}
