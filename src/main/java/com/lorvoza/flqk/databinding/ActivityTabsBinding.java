package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_tabs layout: the views that the program uses, found by their ids.
 */
public abstract class ActivityTabsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout llGame;
    @NonNull
    public final View vMyDot;
    @NonNull
    public final LinearLayout llTabs;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final TextView tvVideo;
    @NonNull
    public final ImageView ivBubble;
    @NonNull
    public final TextView tvBubble;
    @NonNull
    public final ImageView ivGame;
    @NonNull
    public final TextView tvGame;
    @NonNull
    public final ImageView ivMy;
    @NonNull
    public final TextView tvMy;
    @NonNull
    public final FrameLayout llVideo;
    @NonNull
    public final FrameLayout llBubble;
    @NonNull
    public final FrameLayout llMy;

    protected ActivityTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout llGame, View vMyDot, LinearLayout llTabs, ImageView ivVideo, TextView tvVideo, ImageView ivBubble, TextView tvBubble, ImageView ivGame, TextView tvGame, ImageView ivMy, TextView tvMy, FrameLayout llVideo, FrameLayout llBubble, FrameLayout llMy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGame = llGame;
        this.vMyDot = vMyDot;
        this.llTabs = llTabs;
        this.ivVideo = ivVideo;
        this.tvVideo = tvVideo;
        this.ivBubble = ivBubble;
        this.tvBubble = tvBubble;
        this.ivGame = ivGame;
        this.tvGame = tvGame;
        this.ivMy = ivMy;
        this.tvMy = tvMy;
        this.llVideo = llVideo;
        this.llBubble = llBubble;
        this.llMy = llMy;
    }
}
