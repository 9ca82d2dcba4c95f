/*
 * Exposes the settable rootLayout field as the ViewBinding root. Nothing here assigns it, so
 * getRoot returns null until a caller sets it.
 */
package com.landario.module_project.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNewUserBinding implements ViewBinding {

    @NonNull public LinearLayout rootLayout;


    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;

    }
}
