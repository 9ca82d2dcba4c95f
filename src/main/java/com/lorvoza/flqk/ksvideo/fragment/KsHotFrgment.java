/*
 * Shows the KsAdSDK hotspot entry view under a pull-to-refresh layout. initView offsets the
 * refresh layout below the status bar and starts an asynchronous load. When the SDK delivers the
 * page while the activity is alive, the page goes into hotspotPage and initData puts its entry
 * view into flContainer. Pulling to refresh asks the stored page to refresh and hides the spinner.
 * If loading fails, only a log line is written and the container stays empty.
 */
package com.lorvoza.flqk.ksvideo.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsHotspotPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragKsHotBinding;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;

/***
 * 热播页
 */
public class KsHotFrgment extends BaseFragment<FragKsHotBinding> {

    public KsHotspotPage hotspotPage;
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
        layoutParamsTemp.topMargin = statusBarHeight + ScreenUtils.dp2px(activity, 54);
        layoutParamsTemp.gravity = Gravity.CENTER_HORIZONTAL;
        binding.swipeRefreshLayout.setLayoutParams(layoutParamsTemp);

        loadHotspotPage2();
    }

    @Override
    public void initRootView(View rootView, ViewGroup viewGroup, Bundle bundle) {

    }

    @Override
    public void initData3() {
    }

    @Override
    public void initListener() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_0198FF,R.color.color_1854FF);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshHotspot());
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_ks_hot;
    }

    @Override
    public void onPostInit() {

    }

    /**
     * The spinner is cleared right away rather than when the refresh finishes, and a pull before
     * the page has loaded only clears it.
     */
    private void refreshHotspot() {
        // 热刷的效果
        if (null != hotspotPage) {
            hotspotPage.refresh();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 加载方式二
     */
    public final void loadHotspotPage2() {
        final KsScene pageScene = new KsScene.Builder(9866000029L) //热榜页位置
                .build();
        //KS请求方式二拉取热榜组件页面
        KsAdSDK.getLoadManager().loadHotspotPage(pageScene, new KsLoadManager.KsHotSpotPageListener() {
            @Override
            public void onError(int i, String s) {
                // Both handlers do nothing once the activity is null or finishing, so a result is
                // not used after the screen has closed.
                if(getActivity() != null && !getActivity().isFinishing()){
                    LogUtils.error("加载热榜组件失败==code==", i+"==msg=="+s);
                }            }

            @Override
            public void onKsHotspotPageLoad(@Nullable KsHotspotPage ksHotspotPage) {
                if(getActivity() != null && !getActivity().isFinishing()){
                    // A null page is stored as is, and initData then leaves the container
                    // untouched.
                    hotspotPage = ksHotspotPage;
                    refreshData(KsHotFrgment.this);
                }
            }
        });
    }

    public static void refreshData(KsHotFrgment hotFrgment) {
        hotFrgment.initData();
    }

    public final void initData(){
        //调用如下方法 热榜页 开始加载热榜组件
        if (null != hotspotPage){
            // Old children are removed first so repeated loads show a single entry view.
            binding.flContainer.removeAllViews();
            binding.flContainer.addView(hotspotPage.getHotspotEntryView(activity));
        }
    }
}
