package com.lorvoza.flqk.databinding;

import android.widget.ImageView;
import com.lorvoza.flqk.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDetailAfterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final android.widget.ImageView logoBlurImage;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout headerContainer;
    @NonNull
    public final android.widget.LinearLayout jumpLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lorvoza.flqk.databinding.TaskTopCpaBinding summary;
    @NonNull
    public final android.widget.TextView incomeText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.belnelin.common_dear.widget.TitleView titleView;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public ActivityDetailAfterBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView coverImage, android.widget.ImageView headerImage, android.widget.ImageView logoBlurImage, androidx.swiperefreshlayout.widget.SwipeRefreshLayout headerContainer, android.widget.LinearLayout jumpLayout, android.widget.FrameLayout frameLayout, androidx.recyclerview.widget.RecyclerView recyclerView, com.lorvoza.flqk.databinding.TaskTopCpaBinding summary, android.widget.TextView incomeText, android.widget.TextView subtitleText, android.widget.TextView tagText, android.widget.TextView titleText, android.widget.RelativeLayout relativeLayout, androidx.core.widget.NestedScrollView scrollView, com.belnelin.common_dear.widget.TitleView titleView, ImageView logoImage, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.headerImage = headerImage;
        this.logoBlurImage = logoBlurImage;
        this.headerContainer = headerContainer;
        this.jumpLayout = jumpLayout;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.summary = summary;
        this.incomeText = incomeText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.titleText = titleText;
        this.relativeLayout = relativeLayout;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.logoImage = logoImage;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static ActivityDetailAfterBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_detail_after, null, false, DataBindingUtil.getDefaultComponent());
    }
}
