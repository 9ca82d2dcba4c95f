/*
 * Abstract base for a gold coin detail screen binding: it holds a frame layout, a list, a swipe
 * refresh layout and a title view, which a subclass resolves and passes in, plus the model that
 * setModel stores.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.model.GoldCoinDetailModel;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityGoldCoinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Null until a subclass's setModel writes it.
   */
  @Bindable
  public GoldCoinDetailModel mModel;

  public ActivityGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, CustomRecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TitleView titleView) {
    // The third argument is the number of observable fields the subclass tracks; the subclass
    // below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable GoldCoinDetailModel model);
}
