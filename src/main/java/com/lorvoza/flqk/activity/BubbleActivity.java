/*
 * Activity that only supplies the activity_bubble layout through getLayoutId. Every initialization
 * hook is empty, so it shows that layout with no listeners, data or status bar setup.
 */
package com.lorvoza.flqk.activity;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityBubbleBinding;

public class BubbleActivity extends BaseActivity<ActivityBubbleBinding> {


    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initStatusBar() {}

    @Override
    public void initData2() {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_bubble;
    }

    @Override
    public void afterInit() {
    }

    @Override
    public void initParams() {
    }
}
