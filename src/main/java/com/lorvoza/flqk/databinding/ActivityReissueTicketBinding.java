/*
 * Holds four views of a screen: a title bar, an image, and a list inside a pull-to-refresh
 * container. The subclass attaches no refresh listener to refreshLayout.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityReissueTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  public ActivityReissueTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, CustomRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TitleView titleView) {
    // Each argument is stored unchanged; the subclass casts them from slots 2, 3, 1 and 4 in turn.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }
}
