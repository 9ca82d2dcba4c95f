/*
 * Shows a wall of task entries in a RecyclerView, with a banner ad above it, driven by a
 * fragment-scoped WallModel. The model's three LiveData streams control the spinner, a loading
 * dialog and the list contents, and initData3 starts the first load. Tapping an entry, or
 * receiving a NameEvent whose text matches an entry's label, starts that entry's launch call
 * through JumpNavigator. On one channel, entries with id 9 are removed before the list is shown.
 */
package com.lorvoza.flqk.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.lorvoza.flqk.MyApplication;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.TaskWallAdapter;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.databinding.FragWallBinding;
import com.lorvoza.flqk.entity.TaskWallEntity;
import com.lorvoza.flqk.model.WallModel;
import com.lorvoza.flqk.widget.SpaceItemDecoration;
import com.belnelin.common_dear.utils.ScreenUtils;

import ad.GroMoreBannerManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.task.JumpNavigator;

import app.event.NameEvent;

import org.greenrobot.eventbus.Subscribe;

public class WallFragment extends BaseFragment<FragWallBinding> {
    public TaskWallAdapter adapter;
    /**
     * Scoped to this fragment through ViewModelProvider; it is bound to the layout and observes
     * the fragment's lifecycle.
     */
    public WallModel wallModel;
    public GroMoreBannerManager feedAd;

    @Override
    public void onPreInit() {
        wallModel = new ViewModelProvider(this).get(WallModel.class);
        // release() is called on the model as soon as it is obtained, before it is bound or
        // observed.
        wallModel.release();
        binding.setLifecycleOwner(this);
        binding.setModel(wallModel);
        // The observer added here is removed again in onDestroy.
        getLifecycle().addObserver(wallModel);
    }

    @Override
    public void onPostInit() {
        // Each stream is observed with the fragment as owner, so updates stop once the fragment is
        // destroyed.
        wallModel.loadingLive.observe(this, this::updateRefreshing);
        wallModel.refreshLive.observe(this, this::updateEmptyState);
        wallModel.wallTasks.observe(this, this::onWallListLoaded);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_wall;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initRootView(View view, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        setupList();
        // An existing banner manager is reused rather than recreated. Its width is the screen
        // width minus 24, so 1080 becomes 1056.
        if(feedAd == null){
            feedAd = new GroMoreBannerManager(activity);
        }
        int width = ScreenUtils.getScreenWidth(activity);
        feedAd.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", width - 24, 0);
    }

    @Override
    public void initData3() {
        // Starts the model's load; the results arrive through the observers set up in onPostInit.
        wallModel.onLoadResult(true);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(feedAd != null){
            // The ad is destroyed before the model stops observing the lifecycle.
            feedAd.destroyExpressAd();
        }
        getLifecycle().removeObserver(wallModel);
    }

    // Content Setup

    public final void setupList() {
        adapter = new TaskWallAdapter(activity, new TaskWallAdapter.TaskWallItemClickListener() {
            @Override
            public void onItemClick(View view, TaskWallEntity item) {
                // Taps on null items are ignored.
                if (item != null) {
                    onWallItemClick(item);
                }
            }
        });
        int verticalSpacing = ScreenUtils.dpToPx(activity, 10);
        SpaceItemDecoration decoration = new SpaceItemDecoration(0, verticalSpacing, 0, 0);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onWallListLoaded(List<TaskWallEntity> features) {
        if (features != null) {
            // On this channel the wall entry with id 9 is hidden
            if (MyApplication.getInstance2().isCpl4Channel()) {
                // Matches are collected first and removed afterwards with removeAll, so the list
                // is not changed while it is being indexed; every entry with id 9 is removed from
                // the list the model delivered.
                List<TaskWallEntity> temp = new ArrayList<>();
                for (int i = 0; i < features.size(); i++) {
                    TaskWallEntity entity = features.get(i);
                    if (entity.id == 9) {
                        temp.add(entity);
                    }
                }
                if (!temp.isEmpty()) {
                    features.removeAll(temp);
                }
            }
            // A null list is skipped, so the adapter keeps its previous items.
            adapter.replaceData(features);
        }
    }

    public void onWallItemClick(TaskWallEntity feature) {
        // Each id maps to one launch call with a label string; getAfterJumpLoginEvent matches
        // those same labels. Ids not listed here do nothing.
        switch (feature.id) {
            case 1:
                JumpNavigator.getInstance().checkXianWanPermissionAsync(activity,"积分墙--闲玩");
                break;
            case 9:
                JumpNavigator.getInstance().launchMoguSdk(activity,"积分墙--蘑菇");
                break;
            case 16:
                JumpNavigator.getInstance().openDuoyouSdk(activity,"积分墙--多游");
                break;
            case 20:
                JumpNavigator.getInstance().launchYoujuSdk("积分墙--友巨帮帮团",activity);
                break;
            case 21:
                JumpNavigator.getInstance().launchDailyEarnSdk("积分墙--每天赚点",activity);
                break;
            case 22:
                JumpNavigator.getInstance().launchAibianxianSdk("积分墙--爱变现",activity);
                break;
        }
    }

    private void updateRefreshing(Boolean refreshing) {
        // Only a false value acts, by stopping the refresh animation; true is ignored.
        if (!refreshing) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    private void updateEmptyState(Boolean empty) {
        // True shows the loading dialog and false dismisses it.
        if (empty) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent event) {
        // A null event is ignored; otherwise the text is compared with the labels used in
        // onWallItemClick and the matching launch runs again on the main thread. Text that matches
        // no label does nothing.
        if (event == null) {
            return;
        }
        if ("积分墙--多游".equals(event.text)) {
            JumpNavigator.getInstance().openDuoyouSdk(activity,"积分墙--多游");
        } else if ("积分墙--闲玩".equals(event.text)) {
            JumpNavigator.getInstance().checkXianWanPermissionAsync(activity,"积分墙--闲玩");
        } else if ("积分墙--蘑菇".equals(event.text)) {
            JumpNavigator.getInstance().launchMoguSdk(activity,"积分墙--蘑菇");
        } else if ("积分墙--友巨帮帮团".equals(event.text)) {
            JumpNavigator.getInstance().launchYoujuSdk("积分墙--友巨帮帮团",activity);
        } else if ("积分墙--每天赚点".equals(event.text)) {
            JumpNavigator.getInstance().launchDailyEarnSdk("积分墙--每天赚点",activity);
        }else if ("积分墙--爱变现".equals(event.text)) {
            JumpNavigator.getInstance().launchAibianxianSdk("积分墙--爱变现",activity);
        }
    }
}
