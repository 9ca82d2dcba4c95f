/*
 * Declares the binding type for the search bar layout. Its constructor takes the keyword EditText
 * and the NoDoubleClickTextView search button from the subclass, along with the root view.
 */
package com.landario.module_invite.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class LayoutSearchInviteBinding extends ViewDataBinding {
    public LayoutSearchInviteBinding(Object obj, View view, int i2, EditText editText, NoDoubleClickTextView noDoubleClickTextView) {
        super(obj, view, i2);
    }
}
