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

/**
 * Binding for the video page: eleven final view fields plus a bindable view model reference.
 */
public abstract class FragKsVideoBinding extends ViewDataBinding {
    @NonNull
    public final CustomVideoView videoView;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final ImageView gifImage;
    @NonNull
    public final MoveLinearLayout dragLayout;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final TextView textTip;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    public VideoViewModel mViewModel;

    /**
     * The eleven view arguments follow the field order. Several share a type (two FrameLayouts,
     * three TextViews), so swapping two still compiles but binds the wrong view.
     */
    public FragKsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomVideoView videoView, FrameLayout topFrame, FrameLayout bottomFrame,
        ImageView gifImage, MoveLinearLayout dragLayout, LinearLayout layoutBottom,
        SlidingTabLayout tabLayout, TextView textTip, TextView textTitle, TextView textCount,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.gifImage = gifImage;
        this.dragLayout = dragLayout;
        this.layoutBottom = layoutBottom;
        this.tabLayout = tabLayout;
        this.textTip = textTip;
        this.textTitle = textTitle;
        this.textCount = textCount;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the model; null is allowed.
     */
    public abstract void setViewModel(@Nullable VideoViewModel viewModel);
}
