/*
 * Shows a hotspot entry view. initView pushes the swipe-refresh layout below the status bar plus
 * 54dp and starts an asynchronous load. When the load succeeds, the page is stored and its entry
 * view is placed into llLayout. Pulling to refresh asks the stored page to refresh. Unlike the
 * content and feed fragments, nothing goes into the child fragment manager, and addChildFragment
 * is empty.
 */
package com.dravibex.ksvideo.fragment;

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
import com.dravibex.ksvideo.R;
import com.dravibex.ksvideo.databinding.FragKsHotBinding;
import com.belnelin.common_dear.base.BaseFragment;

import app.common.lib.util.LogUtils;
import app.common.lib.util.DimenUtils;

public class KsHotFrgment extends BaseFragment<FragKsHotBinding> {

    public KsHotspotPage hotspotPage;

    @Override
    public int getLayoutId() {
        return R.layout.frag_ks_hot;
    }

    @Override
    public void initState() {

    }

    @Override
    public void initHeader() {

    }

    @Override
    public void initListener() {
        binding.swipeRefreshLayout.setColorSchemeResources(com.belnelin.common_dear.R.color.grad_soft0, com.belnelin.common_dear.R.color.grad_soft1);
        // Pull-to-refresh forwards to refreshHotspot, which also stops the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshHotspot();
        });
    }

    @Override
    public void createContentView(View view, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.topMargin = statusBarHeight + DimenUtils.dp2px(activity,54);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        binding.swipeRefreshLayout.setLayoutParams(layoutParams);
        loadHotspotPage2();
    }

    /**
     * The result arrives in a callback; both callbacks check that the activity exists and is not
     * finishing, so results that arrive after the fragment leaves are dropped.
     */
    public final void loadHotspotPage2() {
        KsScene scene = new KsScene.Builder(9866000029L).build();
        KsAdSDK.getLoadManager().loadHotspotPage(scene, new KsLoadManager.KsHotSpotPageListener() {
            @Override
            public void onError(int i, String s) {
                // A failure is only logged, with its code and message; hotspotPage keeps its
                // previous value.
                if (getActivity() != null && !getActivity().isFinishing()){
                    LogUtils.log("加载热榜组件失败==code==",i + "==msg==" + s);
                }
            }

            @Override
            public void onKsHotspotPageLoad(@Nullable KsHotspotPage ksHotspotPage) {
                if (getActivity() != null && !getActivity().isFinishing()){
                    // The page is stored first, because initData reads the field. A null page
                    // leaves llLayout untouched.
                    hotspotPage = ksHotspotPage;
                    reloadData(KsHotFrgment.this);
                }
            }
        });
    }

    @Override
    public void onFragmentShow() {

    }

    @Override
    public void addChildFragment() {

    }


    // 获取HotspotEntryView关键代码
    public final void initData(){
        if (hotspotPage != null){
            // Clearing first keeps repeated loads from stacking several entry views.
            binding.llLayout.removeAllViews();
            binding.llLayout.addView(hotspotPage.getHotspotEntryView(activity));
        }
    }

    // 调用refresh方法让热点组件显示新数据
    private void refreshHotspot(){
        // The spinner is stopped right away, even when no page is loaded; the code does not wait
        // for refresh to finish.
        if (hotspotPage != null){
            hotspotPage.refresh();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * A static helper that only forwards to initData on the given fragment.
     */
    public static void reloadData(KsHotFrgment fragment){
        fragment.initData();
    }
}
