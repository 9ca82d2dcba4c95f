/*
 * Declares the activity that ARouter opens at "/tab_select/activity". It gives BaseActivity the
 * activity_tab_select layout and sets up the status bar through ImmersionBar, and its other
 * lifecycle hooks are empty. TabSelectActivity$$ARouter$$Autowired fills taskShow from the
 * "isTaskShow" extra.
 */
package com.cyrilia.module_task;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.belnelin.common_dear.base.BaseActivity;

import app.task.module.databinding.ActivityTabSelectBinding;

@Route(path = "/tab_select/activity")
public class TabSelectActivity extends BaseActivity<ActivityTabSelectBinding> {

    /**
     * Stays false unless the injector finds the "isTaskShow" extra; nothing in this class reads
     * it.
     */
    @Autowired
    public boolean taskShow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_select;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(activity)
                .T()
                .e0(R.color.white)
                .k0(true, 0.5f)
                .q(R.color.black)
                .k(true).G();


    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initObserver() {

    }
}
