/*
 * Base binding type for the empty-state view, holding an icon, a LinearLayout and a text view,
 * each set once by the subclass constructor; it has no variables and no listener.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewNothingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView nothingIcon;
    /**
     * The subclass passes its root view here, taken from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout nothingLayout;
    @NonNull
    public final TextView nothingText;

    public ItemViewNothingBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView nothingIcon
            , LinearLayout nothingLayout
            , TextView nothingText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.nothingIcon = nothingIcon;
                        this.nothingLayout = nothingLayout;
                        this.nothingText = nothingText;
                }
}
