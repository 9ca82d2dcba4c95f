/*
 * Abstract data-binding base for a pay-account binding screen, holding typed handles to the
 * account field, name field and submit text view that a generated subclass passes in.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityBindPayBinding extends ViewDataBinding{
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final NoDoubleClickTextView submitText;
    
    /**
     * Parameter order must match the subclass call exactly, since both edit texts share a type and
     * swapping them would still compile.
     */
    public ActivityBindPayBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText accountEdit, EditText nameEdit, NoDoubleClickTextView submitText, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountEdit = accountEdit;
        this.nameEdit = nameEdit;
        this.submitText = submitText;
    }
    
}
