/*
 * Abstract binding for the dialog_task_my_cpl layout. It holds the close button, the clickable
 * linear layout, the content area, the outer and inner relative layouts, and the history
 * RecyclerView. The static inflate methods build the view tree detached, with no parent and attach
 * set to false, so the dialog code decides where the root goes.
 */
package com.cyrilia.module_task.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilia.module_task.R;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickRelativeLayout;

public abstract class DialogTaskMyCplBinding extends ViewDataBinding {


    @NonNull
    public final NoDoubleClickImageView closeImage;
    @NonNull
    public final NoDoubleClickLinearLayout linearLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final NoDoubleClickRelativeLayout rootLayout;
    @NonNull
    public final NoDoubleClickRelativeLayout innerLayout;
    @NonNull
    public final RecyclerView historyRecycler;


    public DialogTaskMyCplBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoDoubleClickImageView closeImage2, NoDoubleClickLinearLayout linearLayout2
        , LinearLayout contentLayout2, NoDoubleClickRelativeLayout rootLayout2
        , NoDoubleClickRelativeLayout innerLayout2, RecyclerView historyRecycler2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage2;
        this.linearLayout = linearLayout2;
        this.contentLayout = contentLayout2;
        this.rootLayout = rootLayout2;
        this.innerLayout = innerLayout2;
        this.historyRecycler = historyRecycler2;
    }

    /**
     * Uses the default binding component, so it gives the same result as the two-argument form
     * with DataBindingUtil's default.
     */
    @NonNull
    public static DialogTaskMyCplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogTaskMyCplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the caller owns attaching the root, and
        // LayoutInflater applies no parent layout params. The cast holds because inflateInternal
        // returns the binding registered for this layout id.
        return (DialogTaskMyCplBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_task_my_cpl, null, false, bindingComponent);
    }
}
