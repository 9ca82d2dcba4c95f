/*
 * Routed screen for /taskWall/activity that inflates activity_wall, sets the toolbar title and
 * back action, and styles the status bar. Most BaseActivity hooks stay empty here, so the screen's
 * own behaviour is limited to the toolbar and status bar setup.
 */
package com.landario.module_sdk_task_wall;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnelin.common_dear.base.BaseActivity;

import app.module.taskwall.databinding.WallBinding;
import e.l.a.g_2;

@Route(path = "/taskWall/activity")
public class WallActivity extends BaseActivity<WallBinding> {

    /**
     * 返回点击事件
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void initViews() {

    }


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wall;
    }

    @Override
    public void initListener() {

    }


    /**
     * The title is the fixed text 更多, and the back button calls onBackClick, which only finishes
     * the activity.
     */
    @Override
    public void initToolbar() {
        binding.toolbar.setTitle("更多");
        binding.toolbar.setBackOnClick(this::onBackClick);
    }


    @Override
    public void initObservers() {

    }

    @Override
    public void initStatusBar() {
        // The chain starts from this activity and is applied by the final G() call; the white and
        // black color resources are its only resource arguments.
        g_2.o0(this)
                .T()
                .e0(R.color.white)
                .k0(true, 0.5f)
                .k(true)
                .q(R.color.black)
                .G();
    }
}
