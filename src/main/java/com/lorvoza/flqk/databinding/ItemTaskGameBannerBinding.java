/*
 * Exposes a NoDoubleClickLinearLayout root through getRoot, which returns the public, non-final
 * rootView field as it is currently set.
 */
package com.lorvoza.flqk.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemTaskGameBannerBinding implements ViewBinding {
    @NonNull
    public NoDoubleClickLinearLayout rootView;

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootView;
    }
}
