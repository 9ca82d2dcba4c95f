/*
 * Shows a plain page titled "更多" with a white status bar, dark status text and a black navigation
 * bar; its back button just closes the activity.
 */
package com.lorvoza.flqk.activity;

import android.view.View;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityWallBinding;

import statusbar.StatusBarHelper;

public class WallActivity extends BaseActivity<ActivityWallBinding> {

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_wall;
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        binding.titleBar.setTitle("更多");
        // The title bar's back action routes through onBackClick, which finishes the activity.
        binding.titleBar.setBackListener(view -> onBackClick(view));
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void initData2() {

    }

    @Override
    public void initListener() {

    }

    private void onBackClick(View view) {
        finish();
    }
}
