/*
 * Base binding for a layout holding a NoDoubleClickLinearLayoutCompat container, a
 * CustomRecyclerView and a title TextView. Its constructor forwards the binding component, root
 * and local field count to ViewDataBinding and stores the three views in final fields.
 * ItemAdditionDetailBindingImpl supplies those views from its mapped views array.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayoutCompat;

public abstract class ItemAdditionDetailBinding extends ViewDataBinding {
  @NonNull
  public final NoDoubleClickLinearLayoutCompat container;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public ItemAdditionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDoubleClickLinearLayoutCompat container, CustomRecyclerView recyclerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
