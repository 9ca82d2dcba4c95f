package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_article layout: the views that the program uses, found by their ids.
 */
public abstract class ActivityArticleBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnStart;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final ImageView ivGuide;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvLocalNum;
    @NonNull
    public final TextView tvCurrentNum;
    @NonNull
    public final ImageView ivRotate;

    protected ActivityArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart, TextView tvHelp, TitleView titleBar, ImageView ivTitle, ImageView ivGuide, TextView tvReward, TextView tvLocalNum, TextView tvCurrentNum, ImageView ivRotate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.tvHelp = tvHelp;
        this.titleBar = titleBar;
        this.ivTitle = ivTitle;
        this.ivGuide = ivGuide;
        this.tvReward = tvReward;
        this.tvLocalNum = tvLocalNum;
        this.tvCurrentNum = tvCurrentNum;
        this.ivRotate = ivRotate;
    }
}
