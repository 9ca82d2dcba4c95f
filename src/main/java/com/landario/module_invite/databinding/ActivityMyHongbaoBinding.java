/*
 * Abstract data-binding class for the MyHongbao layout, exposing its list, refresh layout and
 * title view and holding the MyHongbaoModle instance the subclass uses when a refresh fires.
 */
package com.landario.module_invite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_invite.MyHongbaoModle;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityMyHongbaoBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView rvData;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleView vTitle;

  /**
   * Write through setModel so the subclass flags the change; the subclass reads this field when a
   * refresh fires.
   */
  @Bindable
  public MyHongbaoModle mModel;

  /**
   * The subclass's super call fills rvData, refreshLayout and vTitle from slots 3, 1 and 2 of its
   * view array, in this parameter order.
   */
  public ActivityMyHongbaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView rvData, SwipeRefreshLayout refreshLayout, TitleView vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.refreshLayout = refreshLayout;
    this.vTitle = vTitle;
  }

  public abstract void setModel(@Nullable MyHongbaoModle model);
}
