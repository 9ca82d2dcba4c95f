package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included include_task_bikan layout: its views, found by their ids under the
 * include's root.
 */
public final class IncludeTaskBikanBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View b;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView c;
    @NonNull
    public final View d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;

    private IncludeTaskBikanBinding(@NonNull View rootView, @NonNull View b, @NonNull androidx.recyclerview.widget.RecyclerView c, @NonNull View d, @NonNull TextView e, @NonNull TextView f, @NonNull TextView g) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTaskBikanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.b;
            View b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.c;
            androidx.recyclerview.widget.RecyclerView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.d;
            View d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            id = R.id.e;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            id = R.id.f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            id = R.id.g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            return new IncludeTaskBikanBinding(rootView, b, c, d, e, f, g);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
