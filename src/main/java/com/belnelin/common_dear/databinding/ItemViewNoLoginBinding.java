/*
 * Base binding type for the no-login view, holding the icon, the root LinearLayout and the text
 * given by a subclass, plus a bindable click listener field. It declares no setter, so the
 * subclass's setClickListener is a method of that subclass only.
 */
package com.belnelin.common_dear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewNoLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView noLoginIcon;
    @NonNull
    public final LinearLayout noLoginLayout;
    @NonNull
    public final TextView noLoginText;
    @Bindable
    public View.OnClickListener clickListener;

    public ItemViewNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView noLoginIcon
            , LinearLayout noLoginLayout
            , TextView noLoginText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.noLoginIcon = noLoginIcon;
                        this.noLoginLayout = noLoginLayout;
                        this.noLoginText = noLoginText;
                }
}
