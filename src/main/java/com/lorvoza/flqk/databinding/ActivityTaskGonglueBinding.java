package com.lorvoza.flqk.databinding;

import com.google.android.material.appbar.AppBarLayout;
import com.flyco.tablayout.SlidingTabLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_task_gonglue layout: the views that the program uses, found by their ids.
 */
public abstract class ActivityTaskGonglueBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backImage;

    protected ActivityTaskGonglueBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentLayout, ViewPager viewPager, TitleView titleView, ImageView shareImage, SlidingTabLayout tabLayout, AppBarLayout appBar, ImageView backImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.titleView = titleView;
        this.shareImage = shareImage;
        this.tabLayout = tabLayout;
        this.appBar = appBar;
        this.backImage = backImage;
    }
}
