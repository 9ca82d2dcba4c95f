package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.widget.ListInitView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the fragment_today_task layout: the views that the program uses, found by their ids.
 */
public abstract class FragmentTodayTaskBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ListInitView listInitView;
    @NonNull
    public final FrameLayout layoutBottom;
    @NonNull
    public final TextView btnReward;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final RecyclerView rvTask;
    @NonNull
    public final TextView tvGoTask;
    @NonNull
    public final ImageView ivTaskImage;
    @NonNull
    public final TextView tvHowToFinish;
    @NonNull
    public final TextView tvCustomerService;
    @NonNull
    public final ImageView ivTaskPic;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final ImageView ivNewTag;
    @NonNull
    public final FrameLayout layoutBg;
    @NonNull
    public final TextView tvVideoHint;
    @NonNull
    public final TextView tvTaskCount;
    @NonNull
    public final TextView tvVideoTip;
    @NonNull
    public final TextView tvGoTaskTitle;
    @NonNull
    public final TextView tvStepTwo;
    @NonNull
    public final TextView tvStepThree;
    @NonNull
    public final ImageView ivFinished;

    protected FragmentTodayTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView, ListInitView listInitView, FrameLayout layoutBottom, TextView btnReward, TextView tvReward, RecyclerView rvTask, TextView tvGoTask, ImageView ivTaskImage, TextView tvHowToFinish, TextView tvCustomerService, ImageView ivTaskPic, TextView tvProgress, SwipeRefreshLayout swipeRefresh, NestedScrollView scrollView, ImageView ivTopBg, ImageView ivNewTag, FrameLayout layoutBg, TextView tvVideoHint, TextView tvTaskCount, TextView tvVideoTip, TextView tvGoTaskTitle, TextView tvStepTwo, TextView tvStepThree, ImageView ivFinished) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.listInitView = listInitView;
        this.layoutBottom = layoutBottom;
        this.btnReward = btnReward;
        this.tvReward = tvReward;
        this.rvTask = rvTask;
        this.tvGoTask = tvGoTask;
        this.ivTaskImage = ivTaskImage;
        this.tvHowToFinish = tvHowToFinish;
        this.tvCustomerService = tvCustomerService;
        this.ivTaskPic = ivTaskPic;
        this.tvProgress = tvProgress;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.ivTopBg = ivTopBg;
        this.ivNewTag = ivNewTag;
        this.layoutBg = layoutBg;
        this.tvVideoHint = tvVideoHint;
        this.tvTaskCount = tvTaskCount;
        this.tvVideoTip = tvVideoTip;
        this.tvGoTaskTitle = tvGoTaskTitle;
        this.tvStepTwo = tvStepTwo;
        this.tvStepThree = tvStepThree;
        this.ivFinished = ivFinished;
    }
}
