/*
 * Abstract binding for the gold coin detail screen. It holds the frame container, recycler view
 * and swipe-refresh layout, plus a bindable model field that the subclass's setModel assigns.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_project.goldcoindetail.GoldCoinDetailModel;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityGoldCoinBinding extends ViewDataBinding {
  
 @NonNull
 public final FrameLayout container;
  
 @NonNull
 public final CustomRecyclerView recyclerView;
  
 @NonNull
 public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The subclass reads this at refresh time, so while it is null a refresh pull does nothing.
     */
    @Bindable
    public GoldCoinDetailModel model;
 
    public ActivityGoldCoinBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        , CustomRecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , TitleView vTitle
        ) {
        // The vTitle argument is accepted to match the subclass's call, but only the other three
        // views are stored.
        super( bindingComponent,root, localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    }
        public abstract void setModel(@Nullable GoldCoinDetailModel model);
}
