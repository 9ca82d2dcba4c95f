/*
 * Declares the three views and the bindable task shared with the concrete row binding, which
 * supplies setTask and keeps the remaining views itself.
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

public abstract class ItemTaskShanhuNswBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flBg;
    @NonNull
    public final NoDoubleClickLinearLayout llContent;
    @NonNull
    public final NoDoubleClickTextView tvBtn;

    /**
     * Holds the last task given to setTask, possibly null.
     */
    @Bindable
    public NSWTaskEntity mTask;

    public ItemTaskShanhuNswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flBg
        , NoDoubleClickLinearLayout llContent
        , NoDoubleClickTextView tvBtn
    ) {
        // The parent ViewDataBinding is built first; then each view is stored once in a final
        // field.
        super(_bindingComponent, _root, _localFieldCount);
        this.flBg = flBg;
        this.llContent = llContent;
        this.tvBtn = tvBtn;
    }

    public abstract void setTask(@Nullable NSWTaskEntity Task);
}
