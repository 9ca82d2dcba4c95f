package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvoza.flqk.model.TaskEarnListModel;

/**
 * Binding of the fragment_task_earn_list layout: the views that the program uses, found by their
 * ids.
 */
public abstract class FragmentTaskEarnListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    protected TaskEarnListModel mViewModel;

    protected FragmentTaskEarnListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable TaskEarnListModel viewModel);

    @Nullable
    public TaskEarnListModel getViewModel() {
        return mViewModel;
    }
}
