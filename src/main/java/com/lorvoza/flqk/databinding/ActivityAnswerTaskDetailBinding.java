package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_answer_task_detail layout: the views that the program uses, found by
 * their ids.
 */
public abstract class ActivityAnswerTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final ActivityAnswerTaskDetailHeaderLayoutBinding headerLayout;
    @NonNull
    public final TextView vipTipLayout;
    @NonNull
    public final TextView tvVipTip;
    @NonNull
    public final ActivityAnswerTaskDetailRewardLayoutBinding rewardLayout;
    @NonNull
    public final ImageView ivHeaderBg;
    @NonNull
    public final ActivityAnswerTaskDetailBottomLayoutBinding bottomLayout;
    @NonNull
    public final FrameLayout answerContainer;
    @NonNull
    public final ActivityAnswerTaskDetailResultLayoutBinding resultLayout;
    @NonNull
    public final TextView downloadTipLayout;
    @NonNull
    public final ActivityAnswerTaskDetailAnswerLayoutBinding answerLayout;
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final TextView contentLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final ImageView ivHeaderCover;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView rvAnswer;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final TitleView s;
    @NonNull
    public final View m;
    @NonNull
    public final View k;
    @NonNull
    public final SwipeRefreshLayout g;
    @NonNull
    public final ImageView b;
    @NonNull
    public final View t;
    @NonNull
    public final NestedScrollView r;
    @NonNull
    public final ActivityAnswerTaskDetailFBinding f;
    @NonNull
    public final ActivityAnswerTaskDetailCBinding c;
    @NonNull
    public final RecyclerView n;
    @NonNull
    public final ActivityAnswerTaskDetailDBinding d;
    @NonNull
    public final FrameLayout a;
    @NonNull
    public final View j;
    @NonNull
    public final ActivityAnswerTaskDetailHBinding h;
    @NonNull
    public final View l;
    @NonNull
    public final ActivityAnswerTaskDetailEBinding e;
    @NonNull
    public final TextView o;

    protected ActivityAnswerTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityAnswerTaskDetailHeaderLayoutBinding headerLayout, TextView vipTipLayout, TextView tvVipTip, ActivityAnswerTaskDetailRewardLayoutBinding rewardLayout, ImageView ivHeaderBg, ActivityAnswerTaskDetailBottomLayoutBinding bottomLayout, FrameLayout answerContainer, ActivityAnswerTaskDetailResultLayoutBinding resultLayout, TextView downloadTipLayout, ActivityAnswerTaskDetailAnswerLayoutBinding answerLayout, TitleView titleBar, TextView contentLayout, SwipeRefreshLayout swipeRefresh, ImageView ivHeaderCover, NestedScrollView scrollView, RecyclerView rvAnswer, FrameLayout bannerContainer, TitleView s, View m, View k, SwipeRefreshLayout g, ImageView b, View t, NestedScrollView r, ActivityAnswerTaskDetailFBinding f, ActivityAnswerTaskDetailCBinding c, RecyclerView n, ActivityAnswerTaskDetailDBinding d, FrameLayout a, View j, ActivityAnswerTaskDetailHBinding h, View l, ActivityAnswerTaskDetailEBinding e, TextView o) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.vipTipLayout = vipTipLayout;
        this.tvVipTip = tvVipTip;
        this.rewardLayout = rewardLayout;
        this.ivHeaderBg = ivHeaderBg;
        this.bottomLayout = bottomLayout;
        this.answerContainer = answerContainer;
        this.resultLayout = resultLayout;
        this.downloadTipLayout = downloadTipLayout;
        this.answerLayout = answerLayout;
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.ivHeaderCover = ivHeaderCover;
        this.scrollView = scrollView;
        this.rvAnswer = rvAnswer;
        this.bannerContainer = bannerContainer;
        this.s = s;
        this.m = m;
        this.k = k;
        this.g = g;
        this.b = b;
        this.t = t;
        this.r = r;
        this.f = f;
        this.c = c;
        this.n = n;
        this.d = d;
        this.a = a;
        this.j = j;
        this.h = h;
        this.l = l;
        this.e = e;
        this.o = o;
    }
}
