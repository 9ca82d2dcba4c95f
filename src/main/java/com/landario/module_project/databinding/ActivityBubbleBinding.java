/*
 * Abstract data-binding base for the bubble layout, which exposes no view fields beyond the root.
 */
package com.landario.module_project.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBubbleBinding extends ViewDataBinding{
    
    public ActivityBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
}
