/*
 * Hosts the earnings list layout under a title bar. loadData and the view-model, observer and
 * listener hooks do nothing here, so the screen's behaviour comes from the layout, the title view
 * and the back button, which finishes the activity.
 */
package com.cyrilia.module_task.taskearn;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrilia.module_task.R;
import com.cyrilia.module_task.databinding.ActivityTaskEarnListBinding;
import com.belnelin.common_dear.base.BaseActivity;

import e.p.a.g_2;

/**
 * ARouter maps this path string to the class, so other modules can open the screen by path without
 * a compile-time reference to it.
 */
@Route(path = "/task_earn_list/activity")
public class TaskEarnListActivity extends BaseActivity<ActivityTaskEarnListBinding> {

    @Override
    public void initImmersionBar() {
        g_2 bar = g_2.o0(this);
        bar.T();
        bar.e0(R.color.white);
        bar.k0(true, 0.5F);
        bar.k(true);
        bar.q(R.color.black);
        bar.G();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_earn_list;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        binding.titleView.setTitle("搜索");
        binding.titleView.setBackOnClick(this::onBackClick);
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Bound as a method reference in initView; finishing pops this activity off the back stack.
     */
    private void onBackClick(View v) {
        finish();
    }
}
