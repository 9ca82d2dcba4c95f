/*
 * Builds a guide screen with a collapsing header over a tabbed ViewPager of two or three
 * fragments. initView reads an optional list of TaskCplGonglueEntity from the launching intent.
 * When the list is present, it adds a game-description tab fed that same list; otherwise only the
 * common-problem and new-guide tabs are shown. tabTitles and fragments2 are filled side by side
 * and TabPagerAdapter reads both by position, so they must stay the same length and order. An
 * app-bar offset listener restyles the title bar, status bar and tab strip as the header expands,
 * collapses or sits in between.
 */
package com.lorvoza.flqk.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.cpl.zijie.CommonproblemFragement;
import com.lorvoza.flqk.cpl.zijie.GameDesFragement;
import com.lorvoza.flqk.cpl.zijie.NewGuideFragement;
import com.lorvoza.flqk.databinding.ActivityTaskGonglueBinding;
import com.lorvoza.flqk.entity.TaskCplGonglueEntity;
import com.lorvoza.flqk.widget.AppBarStateChangeListener;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtil;

import tablayout.TabSelectListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarHelper;

/**
 * 任务攻略界面
 */
public class GonglueAcitivty extends BaseActivity<ActivityTaskGonglueBinding> {

    public List<String> tabTitles;
    public ArrayList<Fragment> fragments2 = new ArrayList<>();
    public TabPagerAdapter tabAdapter;

    public List<TaskCplGonglueEntity> gonglueEntities;

    public GameDesFragement gameDesFragment;
    private void onBackClick(View view) {
        onBackPressed();
    }

    public int currentTab = 0;
    @Override
    public void initView() {
        // The extra may be absent, giving null, which is the case that drops the game-description
        // tab below.
        gonglueEntities = (List<TaskCplGonglueEntity>) getIntent()
                .getSerializableExtra("com.belnelin.ttqw.key_data");

        // Keeps a 375:208 aspect ratio; with screenWidth 1080 the height is 1080*208/375 = 599
        // after integer division.
        ScreenUtil.setViewSize(activity, binding.contentLayout, screenWidth, screenWidth * 208/375);

        // A limit of 3 keeps every page alive from any selected tab, since there are at most three
        // pages.
        binding.viewPager.setOffscreenPageLimit(3);

        binding.titleView.setColorAlpha(0,true);
        binding.titleView.setTransStyle();
        binding.titleView.setBackListener(this::onBackClick);

        // Same idea at 375:140, so a width of 1080 gives 151200/375 = 403 pixels tall.
        ScreenUtil.setViewSize(activity, binding.shareImage, screenWidth, screenWidth * 140/375);

        tabTitles = new ArrayList<>();
        tabTitles.add("常见问题");
        // Index 0 is always the common-problem tab; the new-guide tab is index 2 when the
        // game-description tab exists and index 1 otherwise.
        fragments2.add(new CommonproblemFragement());
        if (gonglueEntities != null) {
            tabTitles.add("游戏说明");
            gameDesFragment = new GameDesFragement();
            Bundle bundle1 = new Bundle();
            // Hands the fragment the same list through its arguments, under the same key used by
            // the intent extra.
            bundle1.putSerializable("com.belnelin.ttqw.key_data",(Serializable)gonglueEntities);
            gameDesFragment.setArguments(bundle1);
            fragments2.add(gameDesFragment);
        }

        tabTitles.add("新手引导");
        fragments2.add(new NewGuideFragement());

        tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // currentTab is 0 here, so the screen opens on the common-problem tab.
        binding.tabLayout.setCurrentTab(currentTab);

        binding.tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabReselected(int position) {
            }

            @Override
            public void onTabSelected(int position) {
                // Tapping a tab moves the pager to the same index with a smooth scroll.
                binding.viewPager.setCurrentItem(position, true);
            }
        });

        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                LogUtils.debug("STATE", state.name());
                if (state == State.EXPANDED) {
                    //展开状态
                    binding.titleView.setTitle("");
                    StatusBarHelper.with(activity)
                        .reset()
                        .navigationBarColor(R.color.white)
                        .barColor(R.color.white)
                        .init();

                    binding.backImage.setVisibility(View.VISIBLE);
                    // The expanded branch sets an image behind the tab strip and the collapsed
                    // branch a plain white color; each undoes the other's look.
                    binding.tabLayout.setBackgroundResource(com.lorvoza.flqk.R.mipmap.img_gonglue_yy_up);

                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    binding.titleView.setTitle("常见问题");
                    // The collapsed title is the fixed common-problem text whatever tab is
                    // selected, made fully opaque with the two given colors.
                    binding.titleView.setColorAlpha(255, true, Color.WHITE, Color.parseColor("#3C64C9"));

                    StatusBarHelper.with(activity)
                        .reset()
                        .setDarkFont(false)
                        .navigationBarColor(R.color.white)
                        .barColor(R.color.white)
                        .init();
                    binding.backImage.setVisibility(View.GONE);
                    binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    //中间状态
                    binding.titleView.setTitle("");
                    // The in-between state only hides the title; backImage and the tab strip keep
                    // whatever the last expanded or collapsed state gave them.
                    binding.titleView.setColorAlpha(0, true);

                    StatusBarHelper.with(activity)
                        .reset()
                        .navigationBarColor(R.color.white)
                        .barColor(R.color.white)
                        .init();
                }
            }
        });
    }

    /**
     * Serves pages straight from fragments2 and tabTitles, so its count and titles follow whatever
     * initView put in them.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments2.get(position);
        }

        @Override
        public int getCount() {
            return fragments2.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }


    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this)
                .reset()
                .statusBarDarkFont(false, 0.5f)
                .navigationBarDarkIcon(false)
                .barColor(R.color.white)
                .init();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData2() {

    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_task_gonglue;
    }
}
