/*
 * Configures the status bar and supplies the layout resource for a withdraw screen; the other
 * lifecycle hooks overridden here have empty bodies.
 */
package com.lorvoza.flqk.withdraw.activity;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityNewSuperWithdrawBinding;

import com.gyf.immersionbar.ImmersionBar;

public class NewSuperWithdrawActivity extends BaseActivity<ActivityNewSuperWithdrawBinding> {
    @Override
    public void initStatusBar() {
        // Clears any earlier ImmersionBar settings before asking for light status bar text, and
        // sets the Flyme-specific font colour from the imported R's white colour.
        ImmersionBar.with(activity)
                .reset()
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData2() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        // Fully qualified because the imported R belongs to another package and would not hold
        // this layout.
        return com.lorvoza.flqk.R.layout.activity_new_super_withdraw;
    }

    @Override
    public void afterInit() {

    }
}
