/*
 * Shows a content page from the KsAdSDK inside this fragment. initView asks the SDK's load manager
 * for the page and attaches page and video listeners that only log each callback. initData3 then
 * places the fragment the page supplies into R.id.fl_container through the child fragment manager.
 * initData3 reads contentPage, which initView sets, so initView has to run first.
 */
package com.lorvoza.flqk.ksvideo.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.belnelin.common_dear.utils.LogUtils;

/**
 * 快手 内容列表页面
 */
public class KsContentFragment extends BaseFragment {
    @Override
    public void initParams() {}

    @Override
    public void onPreInit() {

    }

    public KsContentPage contentPage;

    @Override
    public void initView() {
        // The id is passed unchanged to KsScene.Builder, and the built scene is the only argument
        // loadContentPage takes here.
        long posId= 9866000015L;
        KsScene kashouScene = new KsScene.Builder(posId).build();
        contentPage = KsAdSDK.getLoadManager().loadContentPage(kashouScene);

//页面监听回调 您可根据您的业务场景使用
        contentPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                LogUtils.error("快手滑滑流==onPageEnter==", contentItem.toString());
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                LogUtils.error("快手滑滑流==onPageLeave==", contentItem.toString());
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                LogUtils.error("快手滑滑流==onPagePause==", contentItem.toString());
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                LogUtils.error("快手滑滑流==onPageResume==", contentItem.toString());
            }
        });

        //视频状态回调 您可根据您的业务场景使用
        contentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                LogUtils.error("快手滑滑流==onVideoPlayCompleted==", contentItem.toString());
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int code, int extra) {
                LogUtils.error("快手滑滑流==onVideoPlayError==", contentItem.toString());
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                LogUtils.error("快手滑滑流==onVideoPlayPaused==", contentItem.toString());
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                LogUtils.error("快手滑滑流==onVideoPlayResume==", contentItem.toString());
            }

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                LogUtils.error("快手滑滑流==onVideoPlayStart==", contentItem.toString());
            }
        });
    }

    @Override
    public void initRootView(View view, ViewGroup viewGroup, Bundle bundle) {

    }

    @Override
    public void initData3() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // replace first removes whatever fragment is in the container, so a repeated call does not
        // stack pages. commitAllowingStateLoss does not throw after the host has saved its state,
        // but the change can then be lost on restore.
        fragmentManager.beginTransaction().replace(R.id.fl_container, contentPage.getFragment()).commitAllowingStateLoss();
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_fragment_ks_content;
    }

    @Override
    public void onPostInit() {

    }
}
