/*
 * Abstract base for the NSW task row binding: it declares the bindable task and position values
 * and keeps final references to six views that the subclass passes to the constructor. Subclasses
 * must implement setTask, while no setter for mPosition is declared here.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;

abstract public class ItemTaskOnceYouxiNswBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public NSWTaskEntity mTask;
    @Bindable
    public int mPosition;

    // views
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickFrameLayout progressFrame;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickFrameLayout rewardFrame;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickLinearLayout typeLayout;
    @NonNull
    public final com.belnelin.common_dear.widget.NoDoubleClickTextView actionView;
    @NonNull
    public final TextView statusView;

    public ItemTaskOnceYouxiNswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnelin.common_dear.widget.NoDoubleClickFrameLayout progressFrame
        , com.belnelin.common_dear.widget.NoDoubleClickFrameLayout rewardFrame
        , android.widget.LinearLayout rootLayout
        , com.belnelin.common_dear.widget.NoDoubleClickLinearLayout typeLayout
        , com.belnelin.common_dear.widget.NoDoubleClickTextView actionView
        , TextView statusView
    ) {
        // The view references are assigned once after super and, being final, never change
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressFrame = progressFrame;
        this.rewardFrame = rewardFrame;
        this.rootLayout = rootLayout;
        this.typeLayout = typeLayout;
        this.actionView = actionView;
        this.statusView = statusView;
    }
    public abstract void setTask(@Nullable NSWTaskEntity item);

}
