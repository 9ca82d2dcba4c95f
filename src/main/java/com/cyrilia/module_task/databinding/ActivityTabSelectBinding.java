/*
 * Abstract binding for the tab-select activity layout; it adds no views or variables to
 * ViewDataBinding.
 */
package com.cyrilia.module_task.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTabSelectBinding extends ViewDataBinding {


    public ActivityTabSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
