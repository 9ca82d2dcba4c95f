/*
 * Shows a page titled "搜索" whose back button finishes the activity, with a white status bar, dark
 * status icons and a black navigation bar.
 */
package com.lorvoza.flqk.activity;

import android.view.View;

import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityTaskEarnListBinding;

import statusbar.StatusBarHelper;

public class TaskEarnListActivity extends BaseActivity<ActivityTaskEarnListBinding> {

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_task_earn_list;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        binding.titleView.setTitle("搜索");
        binding.titleView.setBackListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }


    @Override
    public void initStatusBar() {
        // Colors resolve through the imported SDK R class, while the layout id in getLayoutId uses
        // the fully qualified app R.
        StatusBarHelper.with(this).transparentBar().statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f).fitsWindows(true).navigationBarColor(R.color.black).apply();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2() {

    }

    @Override
    public void afterInit() {

    }

}
