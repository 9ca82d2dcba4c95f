package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Empty-state row binding whose only input is a click listener; it exposes no view fields.
 */
public abstract class ItemTotalDiscipleNoDataBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  public ItemTotalDiscipleNoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
