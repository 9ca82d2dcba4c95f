package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragKsHotBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Arguments are positional, with listContainer before refreshLayout, so the subclass must pass
     * its views in that order.
     */
    public FragKsHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout listContainer, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.refreshLayout = refreshLayout;
    }
}
