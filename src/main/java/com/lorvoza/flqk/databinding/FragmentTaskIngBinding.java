package com.lorvoza.flqk.databinding;

import com.lorvoza.flqk.widget.ListInitView;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding of the fragment_task_ing layout: the views that the program uses, found by their ids.
 */
public abstract class FragmentTaskIngBinding extends ViewDataBinding {
    @NonNull
    public final ListInitView listView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FragmentTaskIngNothingLayoutBinding nothingLayout;
    @NonNull
    public final LinearLayout contentLayout;

    protected FragmentTaskIngBinding(Object _bindingComponent, View _root, int _localFieldCount, ListInitView listView, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, FragmentTaskIngNothingLayoutBinding nothingLayout, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.nothingLayout = nothingLayout;
        this.contentLayout = contentLayout;
    }
}
