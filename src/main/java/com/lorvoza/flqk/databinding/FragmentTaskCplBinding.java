package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvoza.flqk.model.TaskCplViewModel;

/**
 * Binding of the fragment_task_cpl layout: the views that the program uses, found by their ids.
 */
public abstract class FragmentTaskCplBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final FragmentTaskCplEmptyLayoutBinding emptyLayout;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final RecyclerView fourthList;
    @NonNull
    public final TextView closeButton;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final FrameLayout leftLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout rightLayout;
    @Bindable
    protected TaskCplViewModel mViewModel;

    protected FragmentTaskCplBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, FragmentTaskCplEmptyLayoutBinding emptyLayout, RecyclerView thirdList, RecyclerView fourthList, TextView closeButton, RecyclerView secondList, RecyclerView firstList, FrameLayout leftLayout, SwipeRefreshLayout refreshLayout, FrameLayout rightLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.closeButton = closeButton;
        this.secondList = secondList;
        this.firstList = firstList;
        this.leftLayout = leftLayout;
        this.refreshLayout = refreshLayout;
        this.rightLayout = rightLayout;
    }

    public abstract void setViewModel(@Nullable TaskCplViewModel viewModel);

    @Nullable
    public TaskCplViewModel getViewModel() {
        return mViewModel;
    }
}
