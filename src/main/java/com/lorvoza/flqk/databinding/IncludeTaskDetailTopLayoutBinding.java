package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included include_task_detail_top_layout layout: its views, found by their ids
 * under the include's root.
 */
public final class IncludeTaskDetailTopLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final android.widget.ImageView b;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;

    private IncludeTaskDetailTopLayoutBinding(@NonNull View rootView, @NonNull android.widget.ImageView b, @NonNull androidx.recyclerview.widget.RecyclerView c, @NonNull TextView d, @NonNull TextView e, @NonNull TextView f, @NonNull TextView g, @NonNull TextView h, @NonNull TextView i) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTaskDetailTopLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.b;
            android.widget.ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.c;
            androidx.recyclerview.widget.RecyclerView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.d;
            TextView d = ViewBindings.findChildViewById(rootView, id);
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
            id = R.id.h;
            TextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }
            id = R.id.i;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }
            return new IncludeTaskDetailTopLayoutBinding(rootView, b, c, d, e, f, g, h, i);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
