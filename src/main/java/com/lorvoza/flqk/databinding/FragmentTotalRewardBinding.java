package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvoza.flqk.invite.totalreward.TotalRewardViewModel;

/**
 * Binding of the fragment_total_reward layout: the views that the program uses, found by their ids.
 */
public abstract class FragmentTotalRewardBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected TotalRewardViewModel mViewModel;

    protected FragmentTotalRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable TotalRewardViewModel viewModel);

    @Nullable
    public TotalRewardViewModel getViewModel() {
        return mViewModel;
    }
}
