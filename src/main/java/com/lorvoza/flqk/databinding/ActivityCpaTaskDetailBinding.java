package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.widget.TaskUploadItemsView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_cpa_task_detail layout: the views that the program uses, found by their
 * ids.
 */
public abstract class ActivityCpaTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final FrameLayout llTop;
    @NonNull
    public final FrameLayout llVip;
    @NonNull
    public final SwipeRefreshLayout swipeLayout;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBgMask;
    @NonNull
    public final TaskUploadItemsView uploadItemsView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ActivityCpaTaskDetailLayoutBottomBinding layoutBottom;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ActivityCpaTaskDetailLayoutHeaderBinding layoutHeader;
    @NonNull
    public final ActivityCpaTaskDetailLayoutRewardBinding layoutReward;
    @NonNull
    public final TextView llDownloadTip;
    @NonNull
    public final TextView llContent;
    @NonNull
    public final ActivityCpaTaskDetailLayoutFinishedBinding layoutFinished;
    @NonNull
    public final ActivityCpaTaskDetailLayoutDayBinding layoutDay;
    @NonNull
    public final TextView tvVip;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView layoutContent;
    @NonNull
    public final TextView layoutBonusTip;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final ImageView ivTopMask;
    @NonNull
    public final FrameLayout layoutBanner;
    @NonNull
    public final ActivityCpaTaskDetailLayoutTaskHeaderBinding layoutTaskHeader;
    @NonNull
    public final ActivityCpaTaskDetailLayoutHongBaoBinding layoutHongBao;
    @NonNull
    public final TextView layoutDownloadTip;
    @NonNull
    public final FrameLayout layoutTaskSteps;
    @NonNull
    public final ActivityCpaTaskDetailLayoutFinishBinding layoutFinish;
    @NonNull
    public final ActivityCpaTaskDetailLayoutUploadHeaderBinding layoutUploadHeader;
    @NonNull
    public final TextView tvBonusTip;

    protected ActivityCpaTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleBar, FrameLayout llTop, FrameLayout llVip, SwipeRefreshLayout swipeLayout, ImageView ivBg, ImageView ivBgMask, TaskUploadItemsView uploadItemsView, NestedScrollView scrollView, ActivityCpaTaskDetailLayoutBottomBinding layoutBottom, FrameLayout adContainer, ActivityCpaTaskDetailLayoutHeaderBinding layoutHeader, ActivityCpaTaskDetailLayoutRewardBinding layoutReward, TextView llDownloadTip, TextView llContent, ActivityCpaTaskDetailLayoutFinishedBinding layoutFinished, ActivityCpaTaskDetailLayoutDayBinding layoutDay, TextView tvVip, TitleView titleView, TextView layoutContent, TextView layoutBonusTip, SwipeRefreshLayout swipeRefresh, ImageView ivTopBg, ImageView ivTopMask, FrameLayout layoutBanner, ActivityCpaTaskDetailLayoutTaskHeaderBinding layoutTaskHeader, ActivityCpaTaskDetailLayoutHongBaoBinding layoutHongBao, TextView layoutDownloadTip, FrameLayout layoutTaskSteps, ActivityCpaTaskDetailLayoutFinishBinding layoutFinish, ActivityCpaTaskDetailLayoutUploadHeaderBinding layoutUploadHeader, TextView tvBonusTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.llTop = llTop;
        this.llVip = llVip;
        this.swipeLayout = swipeLayout;
        this.ivBg = ivBg;
        this.ivBgMask = ivBgMask;
        this.uploadItemsView = uploadItemsView;
        this.scrollView = scrollView;
        this.layoutBottom = layoutBottom;
        this.adContainer = adContainer;
        this.layoutHeader = layoutHeader;
        this.layoutReward = layoutReward;
        this.llDownloadTip = llDownloadTip;
        this.llContent = llContent;
        this.layoutFinished = layoutFinished;
        this.layoutDay = layoutDay;
        this.tvVip = tvVip;
        this.titleView = titleView;
        this.layoutContent = layoutContent;
        this.layoutBonusTip = layoutBonusTip;
        this.swipeRefresh = swipeRefresh;
        this.ivTopBg = ivTopBg;
        this.ivTopMask = ivTopMask;
        this.layoutBanner = layoutBanner;
        this.layoutTaskHeader = layoutTaskHeader;
        this.layoutHongBao = layoutHongBao;
        this.layoutDownloadTip = layoutDownloadTip;
        this.layoutTaskSteps = layoutTaskSteps;
        this.layoutFinish = layoutFinish;
        this.layoutUploadHeader = layoutUploadHeader;
        this.tvBonusTip = tvBonusTip;
    }
}
