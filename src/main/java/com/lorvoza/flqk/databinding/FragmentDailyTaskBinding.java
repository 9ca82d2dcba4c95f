package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.widget.ListInitView;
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
 * Binding of the fragment_daily_task layout: the views that the program uses, found by their ids.
 */
public abstract class FragmentDailyTaskBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout headerLayout;
    @NonNull
    public final TextView richTextView;
    @NonNull
    public final TitleView titleBar;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final View taskTab;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ListInitView stateView;
    @NonNull
    public final NestedScrollView scrollView;

    protected FragmentDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout headerLayout, TextView richTextView, TitleView titleBar, ImageView headerImage, View taskTab, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, ListInitView stateView, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.richTextView = richTextView;
        this.titleBar = titleBar;
        this.headerImage = headerImage;
        this.taskTab = taskTab;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.scrollView = scrollView;
    }
}
