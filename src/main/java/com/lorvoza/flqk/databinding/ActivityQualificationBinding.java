/*
 * Holds the two views of a list screen, a title bar and a recycler view, for a subclass that
 * supplies them already cast from its bindings array.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityQualificationBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  public ActivityQualificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView, TitleView titleView) {
    // In the subclass, recyclerView comes from slot 2 and titleView from slot 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
