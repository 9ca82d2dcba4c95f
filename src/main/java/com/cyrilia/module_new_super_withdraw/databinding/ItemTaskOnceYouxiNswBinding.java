/*
 * Declares the views and the bindable task for a task row binding and leaves setTask abstract for
 * a subclass. The constructor passes the root and field count to ViewDataBinding and keeps five of
 * the six views it receives as final fields.
 */
package com.cyrilia.module_new_super_withdraw.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilia.module_new_super_withdraw.entity.NSWTaskEntity;

public abstract class ItemTaskOnceYouxiNswBinding extends ViewDataBinding {
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickFrameLayout flBg;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout llContent;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView tvBtn;
    @NonNull
    public final TextView tvOne;

    /**
     * Written by the subclass's setTask and read when bindings run; it may be null.
     */
    @Bindable
    public NSWTaskEntity mTask;

    // flOne is passed in but not kept as a field
    public ItemTaskOnceYouxiNswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnelin.common_dear.widget.NoDoubleClickFrameLayout flBg
        , com.belnelin.common_dear.widget.NoDoubleClickFrameLayout flOne
        , LinearLayout layoutRoot
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout llContent
        , com.belnelin.common_dear.widget.NoDoubleClickTextView tvBtn
        , TextView tvOne
    ) {
        // The parent must be built first; each view field is then assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBg = flBg;
        this.layoutRoot = layoutRoot;
        this.llContent = llContent;
        this.tvBtn = tvBtn;
        this.tvOne = tvOne;
    }

    public abstract void setTask(@Nullable NSWTaskEntity Task);
}
