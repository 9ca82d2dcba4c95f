/*
 * Base binding type for a layout with only a root view: no child fields and no variables.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGameBountyNoMoreBinding extends ViewDataBinding {

    public ItemGameBountyNoMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
