/*
 * A view binding whose getRoot returns whatever the rootLayout field holds; the field is public
 * and not final, so it can be set from outside.
 */
package com.cyrilia.module_task.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class ItemTaskGameBannerBinding implements ViewBinding {

    @NonNull
    public  NoDoubleClickLinearLayout rootLayout;

    @Override
    @NonNull
    public NoDoubleClickLinearLayout getRoot() {
        return rootLayout;
    }

}
