package com.lorvoza.flqk.cpl.zijie;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentCommenProblemBinding;

/**
 * The "常见问题" tab of the task guide: a page that its layout fills.
 */
public class CommonproblemFragement extends BaseFragment<FragmentCommenProblemBinding> {

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData3() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commen_problem;
    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle savedInstanceState) {

    }
}
