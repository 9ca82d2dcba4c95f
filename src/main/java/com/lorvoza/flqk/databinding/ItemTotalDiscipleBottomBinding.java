/*
 * Declares a data binding for a row with no bound views or variables, passing its root straight to
 * ViewDataBinding.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTotalDiscipleBottomBinding extends ViewDataBinding {
  public ItemTotalDiscipleBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
