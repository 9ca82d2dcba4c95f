/*
 * Declares the cash-record binding's view fields (an ImageView, a CustomRecyclerView and a
 * SwipeRefreshLayout) and a bindable CashRecordModel. It leaves setModel for a subclass to
 * implement.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragCashRecordBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView emptyImage;
    @NonNull
    public final com.belnelin.common_dear.recyclerview.CustomRecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @Bindable
    public com.lorvoza.flqk.model.CashRecordModel model;

    /**
     * _localFieldCount is how many observed fields the base class tracks.
     * FragCashRecordBindingImpl passes 0.
     */
    public FragCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyImage
        , com.belnelin.common_dear.recyclerview.CustomRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setModel(@Nullable com.lorvoza.flqk.model.CashRecordModel model);
}
