/*
 * Registered at the route /new_super_withdraw/activity, this activity binds
 * activity_new_super_withdraw. Its view, data, refresh, load-more and listener hooks are empty, so
 * only the status bar is configured, with a white bar color and dark font turned off.
 */
package com.cyrilia.module_new_super_withdraw;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnelin.common_dear.base.BaseActivity;

import app.modules.withdraw.databinding.ActivityNewSuperWithdrawBinding;
import app.ui.statusbar.StatusBarHelper;

@Route(path = "/new_super_withdraw/activity")
public class NewSuperWithdrawActivity extends BaseActivity<ActivityNewSuperWithdrawBinding> {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_new_super_withdraw;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initImmersionBar() {
        // applyDefaults runs before setDarkFont and setBarColor, and init is called after all the
        // settings.
        StatusBarHelper bar = StatusBarHelper.with(activity);
        bar.applyDefaults();
        bar.setDarkFont(false);
        bar.setBarColor(R.color.white);
        bar.init();
    }
}
