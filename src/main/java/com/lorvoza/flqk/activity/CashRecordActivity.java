/*
 * Shows the withdrawal records screen ("提现记录") as two tabs of CashRecordFragment, labelled WeChat
 * orders and Alipay orders. Each fragment is told which list to load through a "key_type"
 * argument. The intent's "index" extra picks the starting tab. A banner ad is attached to the root
 * layout when the view is built and destroyed with the activity.
 */
package com.lorvoza.flqk.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ad.GroMoreBannerManager;

import task.PageNavigator;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityCashRecordBinding;
import com.lorvoza.flqk.fragment.CashRecordFragment;
import com.belnelin.common_dear.adapter.FragmentViewPagerAdapter;
import com.belnelin.common_dear.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import com.gyf.immersionbar.ImmersionBar;

public class CashRecordActivity extends BaseActivity<ActivityCashRecordBinding> {

    /**
     * Starting tab index, read from the "index" extra in initView; when the extra is absent it is
     * 0, which opens the WeChat orders tab, and 1 opens the Alipay orders tab.
     */
    public int i = 0;

    @Override
    public void initData2() {

    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_cash_record;
    }

    private void onBackClick(View v){
        onBackPressed();
    }

    @Override
    public void initListener() {
        // The right-hand title action, labelled "task records", opens the payment record page
        // through PageNavigator with an empty string argument.
        binding.titleView.setTvRight("任务记录", this::onRightClick);
    }

    private void onRightClick(View v) {
        PageNavigator.getInstance().openPaymentRecordAsync(activity, "");
    }

    @Override
    public void initView() {
        binding.titleView.setTitle("提现记录");
        binding.titleView.setBackListener(this::onBackClick);
        i = getIntent().getIntExtra("index", 0);

        List<Fragment> fragments = new ArrayList<>();
        Fragment fragment;
        Bundle bundle;

        fragment = new CashRecordFragment();
        bundle = new Bundle();
        bundle.putInt("com.belnelin.ttqw.key_type", 2);
        fragment.setArguments(bundle);
        fragments.add(fragment);

        fragment = new CashRecordFragment();
        bundle = new Bundle();
        bundle.putInt("com.belnelin.ttqw.key_type", 1);
        fragment.setArguments(bundle);
        fragments.add(fragment);

        FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"微信订单", "支付宝订单"});
        binding.viewPager.setCurrentItem(i);
        // The limit of 3 is larger than the two pages, so neither fragment is torn down when the
        // user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.titleView.setBackListener(v -> finish());
        initAdConfig();
    }

    @Override
    public void initParams() {
        binding.setLifecycleOwner(this);
    }

    @Override
    public void afterInit() {
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).reset().statusBarColor(R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).flymeOSStatusBarFontColor(R.color.black).init();
    }


    public GroMoreBannerManager bannerAd;
    /**
     * Creates the banner manager only on first use, so a repeat call reuses it; the banner uses
     * ScreenUtil's computed height, zero horizontal margin, and is placed in rootLayout.
     */
    private void initAdConfig() {
        if (bannerAd == null) {
            bannerAd = new GroMoreBannerManager(activity);
        }
        int marginHorizontal = 0;
        int bannerHeight = ScreenUtil.getBannerHeight(activity);
        bannerAd.showBanner(binding.rootLayout, "YOUR_BANNER_AD_ID", bannerHeight, marginHorizontal);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the express banner created in initAdConfig; the null check covers an activity
        // destroyed before initView ran.
        if (bannerAd != null) {
            bannerAd.destroyExpressAd();
        }
    }
}
