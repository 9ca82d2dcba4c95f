/*
 * Shows a feed page: initView moves frameLayout below the status bar plus 54dp, loads the feed
 * page from a fixed scene id and keeps its fragment. addChildFragment, which runs after initView,
 * then places that fragment into fl_container.
 */
package com.dravibex.ksvideo.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;
import com.dravibex.ksvideo.R;
import com.dravibex.ksvideo.databinding.FragKsFindBinding;
import com.belnelin.common_dear.base.BaseFragment;

import app.common.lib.util.DimenUtils;

public class KsFindFragment extends BaseFragment<FragKsFindBinding> {

    public KsFeedPage feedPage;
    public Fragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.frag_ks_find;
    }

    @Override
    public void initState() {

    }

    @Override
    public void initHeader() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void createContentView(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // New FrameLayout params assume frameLayout's parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // For example, with a 63px status bar and 54dp converting to about 148px, the top margin
        // is about 211px.
        layoutParams.topMargin = statusBarHeight + DimenUtils.dp2px(activity,54);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        binding.frameLayout.setLayoutParams(layoutParams);

        KsScene scene = new KsScene.Builder(9866000022L).build();
        feedPage = KsAdSDK.getLoadManager().loadFeedPage(scene);
        // Kept in a field because addChildFragment, which runs later, needs it to be non-null.
        fragment = feedPage.getFragment();
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void addChildFragment() {
        // Replaces any fragment already in fl_container and allows the commit after state is
        // saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }
}
