/*
 * Declares the views and bindable values for a task row bound to an NSWTaskEntity. The concrete
 * subclass supplies setTask and the binding logic.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskSousuoNswBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout clickLayout;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView clickText;
    /**
     * Holds the task last passed to setTask, which the subclass reads when it binds the views.
     */
    @Bindable
    public com.lorvoza.flqk.withdraw.entity.NSWTaskEntity task;
    /**
     * Stored by the subclass's setPosition. Its binding pass does not read this value.
     */
    @Bindable
    public int position;

    /**
     * Stores the three views that the subclass located by id or by tag.
     */
    public ItemTaskSousuoNswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameRoot
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout clickLayout
        , com.belnelin.common_dear.widget.NoDoubleClickTextView clickText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRoot = frameRoot;
        this.clickLayout = clickLayout;
        this.clickText = clickText;
    }

    /**
     * Implementations are expected to store the task and schedule a rebind, as
     * ItemTaskSousuoNswBindingImpl does.
     */
    public abstract void setTask(@Nullable com.lorvoza.flqk.withdraw.entity.NSWTaskEntity task);
}
