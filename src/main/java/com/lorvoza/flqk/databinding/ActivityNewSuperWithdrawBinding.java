/*
 * Base binding for the new super-withdraw layout; it holds no view fields or variables and only
 * passes construction to ViewDataBinding.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewSuperWithdrawBinding extends ViewDataBinding {
  public ActivityNewSuperWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
