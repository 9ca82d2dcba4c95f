/*
 * Supplies the activity_bubble layout id to BaseActivity, which binds it as ActivityBubbleBinding;
 * every lifecycle hook is empty, so the screen sets up no status bar, listeners, data or
 * observers.
 */
package com.landario.module_project.bubble;

import com.landario.module_project.R;
import com.belnelin.common_dear.base.BaseActivity;

import app.feature.module.databinding.ActivityBubbleBinding;

public class BubbleActivity extends BaseActivity<ActivityBubbleBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_bubble;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initView() {

    }
}
