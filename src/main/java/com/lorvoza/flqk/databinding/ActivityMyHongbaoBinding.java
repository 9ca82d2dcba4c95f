/*
 * Declares the typed recycler, swipe-refresh and title views and the bindable MyHongbaoModle for
 * this screen. The subclass passes in the cast views and implements setModel.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.invite.model.MyHongbaoModle;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityMyHongbaoBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Set it through setModel so a rebind is requested. The subclass's refresh callback reads it
   * when the user swipes.
   */
  @Bindable
  public MyHongbaoModle mModel;

  public ActivityMyHongbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable MyHongbaoModle model);
}
