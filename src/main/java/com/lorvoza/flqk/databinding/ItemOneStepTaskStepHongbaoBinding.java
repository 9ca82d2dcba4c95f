/*
 * Wraps a LinearLayout field as the root of a view binding, which getRoot returns unchanged.
 */
package com.lorvoza.flqk.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemOneStepTaskStepHongbaoBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
