package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.belnelin.common_dear.widget.TitleView;
import com.lorvoza.flqk.bounty.model.GameBountyAdditionDetailModel;

/**
 * Binding of the activity_addition_detail layout: the views that the program uses, found by their
 * ids.
 */
public abstract class ActivityAdditionDetailBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TitleView title;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected GameBountyAdditionDetailModel mModel;

    protected ActivityAdditionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SwipeRefreshLayout refreshLayout, TitleView title, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.title = title;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable GameBountyAdditionDetailModel model);

    @Nullable
    public GameBountyAdditionDetailModel getModel() {
        return mModel;
    }
}
