package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragKsFindBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Takes the view that the subclass maps as flContainer; it need not be the layout root.
     */
    public FragKsFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.flContainer = flContainer;
    }
}
