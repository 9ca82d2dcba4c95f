/*
 * Wraps a guide layout's root LinearLayout as a ViewBinding; getRoot returns the rootLayout field
 * as it stands.
 */
package com.cyrilia.module_task.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GuideTaskGameBinding implements ViewBinding {

    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
