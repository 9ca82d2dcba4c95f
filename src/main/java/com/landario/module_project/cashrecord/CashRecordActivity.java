/*
 * Shows cash records as two swipeable tabs, each a CashRecordListFragment told its record type
 * through a "com.belnelin.ttqw.key_type" argument: 2 for the first tab, 1 for the second. The
 * routed tabIndex picks which tab opens first. The title bar's back button closes the screen, and
 * its right title opens the payment record screen. No data is loaded and no observers are set at
 * this level.
 */
package com.landario.module_project.cashrecord;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.module_project.R;
import com.belnelin.common_dear.base.BaseActivity;

import e.l.a.ImmersionBar;
import e.q.m.e.CashRecordListFragment;
import e.q.m.f.ActivityCashRecordBinding;
import e.x.a.c.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cashrecord/activity")
public class CashRecordActivity extends BaseActivity<ActivityCashRecordBinding> {

    /**
     * Set from the "index" intent extra by the generated injector; 0 opens the first tab and 1 the
     * second.
     */
    @Autowired
    public int tabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_record;
    }

    @Override
    public void initViewModel() {
        binding.setLifecycleOwner(this);
    }

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();

        Fragment fragment1 = new CashRecordListFragment();
        Bundle b1 = new Bundle();
        b1.putInt("com.belnelin.ttqw.key_type", 2);
        fragment1.setArguments(b1);

        Fragment fragment2 = new CashRecordListFragment();
        Bundle b2 = new Bundle();
        b2.putInt("com.belnelin.ttqw.key_type", 1);
        fragment2.setArguments(b2);

        fragments.add(fragment1);
        fragments.add(fragment2);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(tabPagerAdapter);
        // Titles pair with pages by position, so the first title labels the type-2 fragment;
        // reordering the fragment list means reordering this array too.
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{"微信订单", "支付宝订单"});
        binding.viewPager.setCurrentItem(tabIndex);
        // A limit of 3 exceeds the two pages, so neither fragment is torn down when it goes off
        // screen.
        binding.viewPager.setOffscreenPageLimit(3);

        binding.titleBar.setBackOnClick(this::onBackClick);
    }

    @Override
    public void initListener() {
        binding.titleBar.setRightTitle("打款记录", v -> {
            GotoManager.getInstance().toPaymentRecordActivity("");
        });
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void initStatusBar() {
        ImmersionBar mImmersionBar = ImmersionBar.o0(this);
        mImmersionBar.T();
        mImmersionBar.e0(R.color.white);
        mImmersionBar.k0(true, 0.5f);
        mImmersionBar.k(true);
        mImmersionBar.q(R.color.black);
        mImmersionBar.G();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
    }
}
