/*
 * Shows the version on the about screen, closes on the title bar's back control, and counts fast
 * taps on tapView. Once a tap streak passes its limit, it stores true under "account_SIM_OUT" and
 * shows a toast. The overridden hooks only set up the status bar through the g_2 chain, fill in
 * the version text and attach the two listeners.
 */
package com.landario.module_project.setting.about;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.module_project.R;
import com.belnelin.common_dear.base.BaseActivity;

import e.l.a.g_2;
import app.module.project.databinding.ActivityAboutUsBinding;
import app.base.core.util.SpHelper;
import app.base.core.util.ToastUtil;
import app.base.core.util.ViewUtil;

@Route(path = "/about_us/activity")
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    /**
     * Taps in the current streak. A gap of 2000 ms or more resets it to 0, so the first tap of a
     * streak counts as 0.
     */
    public int tapCount = 0;
    /**
     * Time of the last tap that stayed under the limit. It starts at 0, so the very first tap
     * lands outside the 2000 ms window.
     */
    public long lastTapTime = 0;

    @Override
    public void initStatusBar() {
        g_2 mImmersionBar = g_2.o0(this);
        mImmersionBar.T();
        mImmersionBar.e0(R.color.white);
        mImmersionBar.k0(true, 0.5f);
        mImmersionBar.k(true);
        mImmersionBar.q(R.color.black);
        mImmersionBar.G();
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initObservers() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        binding.tvVersion.setText("V " + ViewUtil.getVersionName(activity));
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListener() {
        binding.titleView.setBackOnClick(v -> onBackClick(v));
        binding.tapView.setOnClickListener(v -> onVersionTap(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    // More than ten quick taps in a row turn on the hidden SIM-out switch.
    private void onVersionTap(View v) {
        long now = System.currentTimeMillis();
        if (now - lastTapTime < 2000) {
            tapCount++;
        } else {
            tapCount = 0;
        }
        // Trace: tap one resets the count to 0, and taps two to twelve, each within 2000 ms of the
        // one before, raise it to 11. The twelfth tap writes the flag. While over the limit,
        // lastTapTime is not updated, so later taps are timed against the eleventh tap.
        if (tapCount > 10) {
            SpHelper.getInstance().putBoolean("account_SIM_OUT", true);
            ToastUtil.show("sim_out");
        } else {
            lastTapTime = now;
        }
    }
}
