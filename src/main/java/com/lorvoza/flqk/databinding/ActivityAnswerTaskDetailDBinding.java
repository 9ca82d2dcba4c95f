package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_answer_task_detail_d layout: its views, found by their ids
 * under the include's root.
 */
public final class ActivityAnswerTaskDetailDBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView h;
    @NonNull
    public final TextView i;

    private ActivityAnswerTaskDetailDBinding(@NonNull View rootView, @NonNull View c, @NonNull TextView d, @NonNull TextView e, @NonNull TextView h, @NonNull TextView i) {
        this.rootView = rootView;
        this.c = c;
        this.d = d;
        this.e = e;
        this.h = h;
        this.i = i;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnswerTaskDetailDBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.c;
            View c = ViewBindings.findChildViewById(rootView, id);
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
            return new ActivityAnswerTaskDetailDBinding(rootView, c, d, e, h, i);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
