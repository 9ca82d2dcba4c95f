/*
 * Abstract binding for a layout with a LinearLayout, a SwipeRefreshLayout and a FrameLayout; the
 * constructor only forwards setup to ViewDataBinding and stores the three views in final fields.
 */
package com.lorvoza.flqk.databinding;

import android.widget.FrameLayout;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragKsHotBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout flContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * llLayout is the last constructor argument, after the two that the constructor comment
     * orders, and it is the only FrameLayout field.
     */
    @NonNull
    public final FrameLayout llLayout;

    /**
     * Arguments are positional, with flContainer before swipeRefreshLayout, so the subclass must pass
     * its views in that order.
     */
    public FragKsHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout flContainer, SwipeRefreshLayout swipeRefreshLayout, FrameLayout llLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLayout = llLayout;
        this.flContainer = flContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
