/*
 * Abstract binding for the played-tasks activity layout. It exposes the background and top images,
 * the data RecyclerView, the SwipeRefreshLayout, the title and the scroll view. It also declares a
 * bindable TaskPlayedViewModel, whose setter a subclass implements so that refresh events can
 * reach the model.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.module_task.taskplayed.TaskPlayedViewModel;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityTaskPlayedBinding extends ViewDataBinding {


    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleView tvTitle;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The refresh callback reads this at the moment of each refresh, so it stays null, and
     * refreshes are ignored, until setViewModel runs.
     */
    @Bindable
    public TaskPlayedViewModel viewModel;

    public ActivityTaskPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg, ImageView ivTop, RecyclerView rvData, SwipeRefreshLayout swipeRefresh
        , TitleView tvTitle, NestedScrollView vScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivTop = ivTop;
        this.rvData = rvData;
        this.swipeRefresh = swipeRefresh;
        this.tvTitle = tvTitle;
        // The constructor's vScroll parameter is stored as scrollView.
        this.scrollView = vScroll;
    }

    public abstract void setViewModel(@Nullable TaskPlayedViewModel viewModel);
}
