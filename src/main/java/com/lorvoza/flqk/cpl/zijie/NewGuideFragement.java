/*
 * Sizes seven views of the guide layout to one shared width and fixed height ratios. The width is
 * the inherited screenWidth minus 95 dp, and each height is that width times a ratio over 280. The
 * remaining lifecycle hooks do nothing.
 */
package com.lorvoza.flqk.cpl.zijie;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragmentNewGuideBinding;
import com.belnelin.common_dear.utils.ScreenUtil;

public class NewGuideFragement extends BaseFragment<FragmentNewGuideBinding> {

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {
        // Example: a 1080 px screen at density 3 gives 1080 − 285 = 795. The heights become
        // 795·140/280 = 397, 795·200/280 = 567 and 795·144/280 = 408. Multiplying before dividing
        // keeps integer division from losing more than the final fraction.
        int w = screenWidth - ScreenUtil.dpToPx(activity, 95);
        ScreenUtil.setViewSize(activity, binding.a, w, w * 140 / 280);
        ScreenUtil.setViewSize(activity, binding.b, w, w * 200 / 280);
        ScreenUtil.setViewSize(activity, binding.c, w, w * 144 / 280);
        ScreenUtil.setViewSize(activity, binding.d, w, w * 140 / 280);
        ScreenUtil.setViewSize(activity, binding.e, w, w * 140 / 280);
        ScreenUtil.setViewSize(activity, binding.f, w, w * 140 / 280);
        ScreenUtil.setViewSize(activity, binding.g, w, w * 140 / 280);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData3() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_guide;
    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle savedInstanceState) {


    }
}
