package com.belnelin.common_dear.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的页面: one page per fragment of the given list. The pages get setUserVisibleHint, which
 * the base fragments use to tell when they are shown.
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public FragmentViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
