package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belnelin.common_dear.widget.TitleView;

/**
 * Binding of the activity_task_not_done layout: the views that the program uses, found by their
 * ids.
 */
public abstract class ActivityTaskNotDoneBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView shareImage;

    protected ActivityTaskNotDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, ImageView backImage, NestedScrollView scrollView, ImageView shareImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.backImage = backImage;
        this.scrollView = scrollView;
        this.shareImage = shareImage;
    }
}
