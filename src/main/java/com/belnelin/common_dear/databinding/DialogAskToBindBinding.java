package com.belnelin.common_dear.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_ask_to_bind layout: the views that the program uses, found by their ids.
 */
public abstract class DialogAskToBindBinding extends ViewDataBinding {

    protected DialogAskToBindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
