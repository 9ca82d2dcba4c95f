/*
 * Hosts the KsAdSDK feed page below the status bar. initView pushes the container down, loads the
 * page and keeps its fragment in the fragment field. initData3 later swaps that fragment into
 * R.id.fl_container.
 */
package com.lorvoza.flqk.ksvideo.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragKsFindBinding;
import com.belnelin.common_dear.utils.ScreenUtils;

/**
 * 查询页
 */
public class KsFindFragment extends BaseFragment<FragKsFindBinding>{
    public KsFeedPage feedPage;
    public Fragment fragment;

    @Override
    public void initParams() {

    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void initView() {
        FrameLayout.LayoutParams layoutParamsTemp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The top offset is the status bar height plus 54 dp in pixels, e.g. 72 px plus 162 px at
        // density 3 gives 234 px. Setting FrameLayout params here assumes the container's parent
        // is a FrameLayout.
        layoutParamsTemp.topMargin = statusBarHeight + ScreenUtils.dp2px(activity, 54);
        layoutParamsTemp.gravity = Gravity.CENTER_HORIZONTAL;
        binding.flContainer.setLayoutParams(layoutParamsTemp);

        long posId= 9866000022L;
        KsScene kashouScene = new KsScene.Builder(posId).build();

        feedPage = KsAdSDK.getLoadManager().loadFeedPage(kashouScene);
        fragment = feedPage.getFragment();
    }

    @Override
    public void initRootView(View rootView, ViewGroup viewGroup, Bundle bundle) {

    }

    @Override
    public void initData3() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // fragment is null until initView has run; replace drops any earlier child of the
        // container first.
        fragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_ks_find;
    }

    @Override
    public void onPostInit() {

    }
}
