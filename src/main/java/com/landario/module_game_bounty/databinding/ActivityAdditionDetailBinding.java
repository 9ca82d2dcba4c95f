/*
 * Declares the views and the bindable model of the addition detail screen layout; an implementing
 * subclass supplies setModel and binds the swipe-refresh control.
 */
package com.landario.module_game_bounty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.module_game_bounty.model.GameBountyAdditionDetailModel;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityAdditionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleView titleView;

  /**
   * The subclass's refresh callback reads this field; it stays null until setModel is called.
   */
  @Bindable
  public GameBountyAdditionDetailModel model;

  /**
   * The three view references are fixed at construction and never change afterwards.
   */
  public ActivityAdditionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable GameBountyAdditionDetailModel model);
}
