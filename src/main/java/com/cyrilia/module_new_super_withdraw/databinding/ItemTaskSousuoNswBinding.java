/*
 * Declares the flBg, llContent and tvBtn views and the bindable task for a task row binding.
 * setTask is abstract, so a subclass must supply it.
 */
package com.cyrilia.module_new_super_withdraw.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class ItemTaskSousuoNswBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBg;
    @NonNull
    public final NoDoubleClickLinearLayout llContent;
    @NonNull
    public final NoDoubleClickTextView tvBtn;

    /**
     * Set through the subclass's setTask and read when bindings run; null is allowed.
     */
    @Bindable
    public NSWTaskEntity mTask;

    public ItemTaskSousuoNswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flBg
        , NoDoubleClickLinearLayout llContent
        , NoDoubleClickTextView tvBtn
    ) {
        // The parent is built before the three final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBg = flBg;
        this.llContent = llContent;
        this.tvBtn = tvBtn;
    }

    public abstract void setTask(@Nullable NSWTaskEntity Task);
}
