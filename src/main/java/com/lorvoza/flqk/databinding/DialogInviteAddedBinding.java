package com.lorvoza.flqk.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the dialog_invite_added layout: the views that the program uses, found by their ids.
 */
public abstract class DialogInviteAddedBinding extends ViewDataBinding {

    protected DialogInviteAddedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
