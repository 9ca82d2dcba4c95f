/*
 * Declares final, non-null references to nineteen views of one layout, plus a bindable
 * VideoViewModel. The views include a ViewPager, a SlidingTabLayout, a custom video view and
 * movable layouts. The constructor forwards setup to ViewDataBinding and stores each view argument
 * in the field with the same name. setViewModel is abstract; the implementing subclass supplies
 * it, and its setVariable routes the view-model variable id to it.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.lorvoza.flqk.ksvideo.VideoViewModel;
import com.lorvoza.flqk.ksvideo.custom.CustomVideoView;
import com.lorvoza.flqk.ksvideo.custom.MoveLinearLayout;

public abstract class FragKsVideoBinding extends ViewDataBinding {
    /**
     * circleProgress is typed CustomVideoView and customVideoView is typed MoveLinearLayout; code
     * that uses them must go by these declared types, not by the names.
     */
    @NonNull
    public final CustomVideoView circleProgress;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final FrameLayout coinLayout;
    @NonNull
    public final ImageView ivGif;
    @NonNull
    public final MoveLinearLayout customVideoView;
    @NonNull
    public final LinearLayout flAd;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView tvCircleNum;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final FrameLayout flRedBag;
    @NonNull
    public final ImageView ivReward;
    @NonNull
    public final FrameLayout llCircle;
    @NonNull
    public final FrameLayout llCoin;
    /**
     * moveView and customVideoView share the MoveLinearLayout type, so only their argument
     * positions keep them apart.
     */
    @NonNull
    public final MoveLinearLayout moveView;
    @NonNull
    public final FrameLayout rewardLayout;
    @NonNull
    public final FrameLayout slidingTabLayout;

    /**
     * This is the only non-final field; it starts null, and nothing in this class assigns it.
     */
    @Bindable
    public VideoViewModel mViewModel;

    /**
     * The assignments below run in a different order from the parameters. That does no harm, since
     * each argument goes to its own field; only the parameter order decides which view lands in
     * which field.
     */
    public FragKsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomVideoView circleProgress, FrameLayout bannerContainer, FrameLayout coinLayout,
        ImageView ivGif, MoveLinearLayout customVideoView, LinearLayout flAd,
        SlidingTabLayout tabLayout, TextView tvCircleNum, TextView tvCoin, TextView tvCount,
        ViewPager viewPager, TextView tvTip, FrameLayout flRedBag, ImageView ivReward, FrameLayout llCircle, FrameLayout llCoin, MoveLinearLayout moveView, FrameLayout rewardLayout, FrameLayout slidingTabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.rewardLayout = rewardLayout;
        this.moveView = moveView;
        this.llCoin = llCoin;
        this.llCircle = llCircle;
        this.ivReward = ivReward;
        this.flRedBag = flRedBag;
        this.tvTip = tvTip;
        this.circleProgress = circleProgress;
        this.bannerContainer = bannerContainer;
        this.coinLayout = coinLayout;
        this.ivGif = ivGif;
        this.customVideoView = customVideoView;
        this.flAd = flAd;
        this.tabLayout = tabLayout;
        this.tvCircleNum = tvCircleNum;
        this.tvCoin = tvCoin;
        this.tvCount = tvCount;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable VideoViewModel viewModel);
}
