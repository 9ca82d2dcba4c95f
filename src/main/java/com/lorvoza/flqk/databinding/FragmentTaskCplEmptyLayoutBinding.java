package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included fragment_task_cpl_empty_layout layout: its views, found by their ids
 * under the include's root.
 */
public final class FragmentTaskCplEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView e;

    private FragmentTaskCplEmptyLayoutBinding(@NonNull View rootView, @NonNull ImageView b, @NonNull TextView e) {
        this.rootView = rootView;
        this.b = b;
        this.e = e;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTaskCplEmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.b;
            ImageView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.e;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            return new FragmentTaskCplEmptyLayoutBinding(rootView, b, e);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
