/*
 * About page that shows its title and the app version prefixed with "V ", and applies a white
 * translucent status bar. It wires a back handler and a tap handler on the version view. Rapid
 * taps on the version view are counted, and past a threshold they store the account_SIM_OUT flag
 * and show a toast.
 */
package com.lorvoza.flqk.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityAboutUsBinding;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.UiUtils;

import statusbar.StatusBarHelper;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    // 两次点击间隔小于2秒时累计次数，超过10次时写入 account_SIM_OUT 标记
    public int count = 0;
    /**
     * Time of the last tap that did not pass the threshold. count keeps rising only while each tap
     * lands less than 2000 ms after this time.
     */
    public long startTime = 0;
    private void onVersionTap(View view) {
        long currentTime = System.currentTimeMillis();
        long intervalTime = currentTime - startTime;
        // The first tap always resets, because startTime begins at 0 and the interval is huge.
        // Each later tap within 2 s adds one, so the twelfth tap of a fast run brings count to 11
        // and writes the flag.
        if (intervalTime < 2 * 1000) {
            count++;
        } else {
            count = 0;
        }
        // Once count is over 10, startTime stops moving. Further fast taps keep rewriting the flag
        // and toasting until a tap arrives 2 s or more after the last counted one.
        if (count > 10) {
            SpUtils.getInstance().putBoolean2("account_SIM_OUT", true);
            UiUtils.showLongToast("sim_out");
        } else {
            startTime = currentTime;
        }
    }

    @Override
    public void initListener() {
        binding.title.setBackListener(this::onBackClick);
        binding.version.setOnClickListener(this::onVersionTap);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        binding.title.setTitle("关于我们");
        binding.content.setText("V " + ScreenUtils.getAppVersion(activity));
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
    public void initData2() {}

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_about_us;
    }

    @Override
    public void afterInit() {
    }

    @Override
    public void initParams() {
    }
}
