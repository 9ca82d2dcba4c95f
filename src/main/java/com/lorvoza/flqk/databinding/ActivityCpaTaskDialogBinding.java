package com.lorvoza.flqk.databinding;

import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_cpa_task_dialog layout: the views that the program uses, found by their
 * ids.
 */
public abstract class ActivityCpaTaskDialogBinding extends ViewDataBinding {
    @NonNull
    public final View c;
    @NonNull
    public final View e;
    @NonNull
    public final TextView h;
    @NonNull
    public final View j;
    @NonNull
    public final View f;
    @NonNull
    public final View g;
    @NonNull
    public final TextView i;
    @NonNull
    public final ImageView b;

    protected ActivityCpaTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View c, View e, TextView h, View j, View f, View g, TextView i, ImageView b) {
        super(_bindingComponent, _root, _localFieldCount);
        this.c = c;
        this.e = e;
        this.h = h;
        this.j = j;
        this.f = f;
        this.g = g;
        this.i = i;
        this.b = b;
    }
}
