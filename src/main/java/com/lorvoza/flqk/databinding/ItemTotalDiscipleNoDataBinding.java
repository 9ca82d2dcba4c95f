/*
 * Declares the binding for an empty-list row. It holds a text view and a @Bindable click listener,
 * and leaves storing that listener and requesting a rebind to the abstract setter.
 */
package com.lorvoza.flqk.databinding;

import androidx.annotation.NonNull;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTotalDiscipleNoDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView clickText;
  @Bindable
  public View.OnClickListener mClickListener;

  public ItemTotalDiscipleNoDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clickText) {
    super(_bindingComponent, _root, _localFieldCount);
        this.clickText = clickText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
