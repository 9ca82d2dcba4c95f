/*
 * Abstract data binding for a layout with one FrameLayout, container; the constructor passes
 * binding setup to ViewDataBinding and then stores that view.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragKsContentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public FragKsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
