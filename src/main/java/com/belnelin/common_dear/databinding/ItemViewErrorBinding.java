/*
 * Base binding type for the error view: it holds the icon, the clickable NoDoubleClickLinearLayout
 * and the text passed in by a subclass, plus a bindable click listener that the subclass applies
 * through setClickListener.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public abstract class ItemViewErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final NoDoubleClickLinearLayout errorLayout;
    @NonNull
    public final TextView errorText;
    /**
     * Assign it through setClickListener; a direct write sets no dirty bit, so the layout is not
     * updated until some other change triggers a rebind.
     */
    @Bindable
    public View.OnClickListener clickListener;

    public ItemViewErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView errorIcon
            , NoDoubleClickLinearLayout errorLayout
            , TextView errorText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.errorIcon = errorIcon;
                        this.errorLayout = errorLayout;
                        this.errorText = errorText;
                }
        /**
        * Use this setter to bind your click handler to the layout
        */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
