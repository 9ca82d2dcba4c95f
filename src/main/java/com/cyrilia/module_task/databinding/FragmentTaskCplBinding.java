/*
 * Abstract binding for a task screen. It holds final references to back and history image buttons,
 * three LinearLayouts, three RecyclerViews and a SwipeRefreshLayout, all passed in already cast by
 * the subclass constructor. It also holds a bindable TaskCplViewModel that implementations set
 * through setViewModel and read when a refresh fires.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.widget.NoDoubleClickImageView;

public abstract class FragmentTaskCplBinding extends ViewDataBinding {

    @NonNull
    public final NoDoubleClickImageView ivBack;
    @NonNull
    public final NoDoubleClickImageView ivHistory;
    @NonNull
    public final LinearLayout llAnswer;
    @NonNull
    public final LinearLayout llMogu;
    @NonNull
    public final LinearLayout llPlayed;
    @NonNull
    public final RecyclerView rvCate;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvPlayed;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Bindable
    public com.cyrilia.module_task.taskcpl.TaskCplViewModel mViewModel;

    public FragmentTaskCplBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoDoubleClickImageView ivBack, NoDoubleClickImageView ivHistory, LinearLayout llAnswer
        , LinearLayout llMogu, LinearLayout llPlayed, RelativeLayout rlGame
        , RecyclerView rvCate, RecyclerView rvList, RecyclerView rvPlayed
        , SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivHistory = ivHistory;
        this.llAnswer = llAnswer;
        this.llMogu = llMogu;
        this.llPlayed = llPlayed;
        this.rvCate = rvCate;
        this.rvList = rvList;
        this.rvPlayed = rvPlayed;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Null is allowed; the implementation stores the model, sets a dirty bit and queues a rebind.
     */
    public abstract void setViewModel(@Nullable com.cyrilia.module_task.taskcpl.TaskCplViewModel viewModel);

}
