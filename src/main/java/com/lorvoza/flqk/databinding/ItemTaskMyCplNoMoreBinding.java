/*
 * Abstract base for a binding that has no variables and no views beyond the root held by
 * ViewDataBinding.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

abstract public class ItemTaskMyCplNoMoreBinding extends androidx.databinding.ViewDataBinding {

    public ItemTaskMyCplNoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
