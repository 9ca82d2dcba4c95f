package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belnelin.common_dear.widget.TitleView;
import com.lorvoza.flqk.model.TaskPlayedViewModel;

/**
 * Binding of the activity_task_played layout: the views that the program uses, found by their ids.
 */
public abstract class ActivityTaskPlayedBinding extends ViewDataBinding {
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    protected TaskPlayedViewModel mViewModel;

    protected ActivityTaskPlayedBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleView titleView, ImageView backImage, RecyclerView recyclerView, NestedScrollView scrollView, ImageView closeImage, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.closeImage = closeImage;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable TaskPlayedViewModel viewModel);

    @Nullable
    public TaskPlayedViewModel getViewModel() {
        return mViewModel;
    }
}
