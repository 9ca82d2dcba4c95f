/*
 * Abstract binding for an earn-list layout. It holds final references to a FrameLayout, a
 * CustomRecyclerView and the SwipeRefreshLayout, which the subclass passes in already cast. It
 * also holds a bindable TaskEarnListModel that implementations set through setViewModel.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;

public abstract class FragmentTaskEarnListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout csjBanner;
    @NonNull
    public final CustomRecyclerView rvData;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Written by the implementation's setViewModel and read there when a refresh gesture fires.
     */
    @Bindable
    public com.cyrilia.module_task.taskearn.TaskEarnListModel mViewModel;

    public FragmentTaskEarnListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout csjBanner, CustomRecyclerView rvData, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csjBanner = csjBanner;
        this.rvData = rvData;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Null is accepted; the implementation stores it, sets a dirty bit and queues a rebind.
     */
    public abstract void setViewModel(@Nullable com.cyrilia.module_task.taskearn.TaskEarnListModel viewModel);

}
