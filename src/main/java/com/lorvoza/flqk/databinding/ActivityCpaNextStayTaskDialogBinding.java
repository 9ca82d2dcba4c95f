package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the activity_cpa_next_stay_task_dialog layout: the views that the program uses, found
 * by their ids.
 */
public abstract class ActivityCpaNextStayTaskDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final FrameLayout rightLayout;
    @NonNull
    public final RecyclerView recyclerView;

    protected ActivityCpaNextStayTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImage, FrameLayout rightLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
    }
}
