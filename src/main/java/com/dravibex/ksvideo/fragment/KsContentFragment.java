/*
 * Hosts a content page from the KsAdSDK load manager. initView builds a scene from a fixed id,
 * loads the page and attaches page and video listeners that only log each callback with the item's
 * string form. The base class calls addChildFragment after initView, and addChildFragment places
 * the page's fragment into fl_container. The other hooks are empty.
 */
package com.dravibex.ksvideo.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.dravibex.ksvideo.R;
import com.belnelin.common_dear.base.BaseFragment;

import app.common.lib.util.LogUtils;

/**
 * Extends the raw base type, so binding is only a ViewDataBinding; this class never reads it.
 */
public class KsContentFragment extends BaseFragment {

    /**
     * Assigned in initView and must be non-null by the time addChildFragment runs.
     */
    public KsContentPage contentPage;

    @Override
    public int getLayoutId() {
        return R.layout.frag_ks_content;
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
        // Unlike the hotspot fragment's load, loadContentPage returns the page directly rather
        // than through a callback.
        KsScene scene = new KsScene.Builder(9866000015L).build();
        contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        // The page listener covers entering, leaving, pausing and resuming the detail page; each
        // callback only logs.
        contentPage.setPageListener(new KsContentPage.PageListener() {

            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                // 用户进入视频详情页
                LogUtils.log("快手滑滑流==onPageEnter==", contentItem.toString());
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                // 用户退出视频详情页
                LogUtils.log("快手滑滑流==onPageLeave==", contentItem.toString());
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                // 用户停留在视频详情页时暂停播放回调
                LogUtils.log("快手滑滑流==onPagePause==", contentItem.toString());
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                // 用户停留在视频详情时继续播放回调
                LogUtils.log("快手滑滑流==onPageResume==", contentItem.toString());
            }
        });

        // The video listener follows playback start, pause, resume, completion and error, and only
        // logs the item.
        contentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                // 播放完成
                LogUtils.log("快手滑滑流==onVideoPlayCompleted==", contentItem.toString());
            }

            // errorCode and errorExtra are received but not included in the log line.
            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int errorCode, int errorExtra) {
                // 播放出错
                LogUtils.log("快手滑滑流==onVideoPlayError==", contentItem.toString());
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                // 暂停播放
                LogUtils.log("快手滑滑流==onVideoPlayPaused==", contentItem.toString());
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                // 继续播放
                LogUtils.log("快手滑滑流==onVideoPlayResume==", contentItem.toString());
            }

            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                // 开始播放
                LogUtils.log("快手滑滑流==onVideoPlayStart==", contentItem.toString());
            }
        });
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void addChildFragment() {
        // The child fragment manager looks up fl_container in this fragment's view. replace
        // removes whatever fragment is already there. commitAllowingStateLoss lets the commit go
        // through after state is saved, but the change may then be lost on restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, contentPage.getFragment()).commitAllowingStateLoss();
    }
}
