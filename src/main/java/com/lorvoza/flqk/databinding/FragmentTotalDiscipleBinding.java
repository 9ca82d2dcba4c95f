package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleViewModel;

/**
 * Binding of the fragment_total_disciple layout: the views that the program uses, found by their
 * ids.
 */
public abstract class FragmentTotalDiscipleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    protected SwipeRefreshLayout.OnRefreshListener mRefreshListener;
    @Bindable
    protected TotalDiscipleViewModel mViewModel;

    protected FragmentTotalDiscipleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setRefreshListener(@Nullable SwipeRefreshLayout.OnRefreshListener refreshListener);

    @Nullable
    public SwipeRefreshLayout.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    public abstract void setViewModel(@Nullable TotalDiscipleViewModel viewModel);

    @Nullable
    public TotalDiscipleViewModel getViewModel() {
        return mViewModel;
    }
}
