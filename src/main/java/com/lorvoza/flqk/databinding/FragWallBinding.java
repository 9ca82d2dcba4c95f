/*
 * Holds references to a frame layout, a CustomRecyclerView and a SwipeRefreshLayout from an
 * inflated layout, plus the bindable WallModel in the model field. A subclass supplies the three
 * views through the constructor and implements setModel.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragWallBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    // variables
    @Bindable
    public com.lorvoza.flqk.model.WallModel model;

    public FragWallBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.FrameLayout frameLayout
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        ) {
        // localFieldCount is the number of observable slots a subclass may register for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * A subclass decides how the stored model is marked dirty and reaches the views.
     */
    public abstract void setModel(@Nullable com.lorvoza.flqk.model.WallModel Model);
}
