package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_answer_task_detail_e layout: its views, found by their ids
 * under the include's root.
 */
public final class ActivityAnswerTaskDetailEBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;

    private ActivityAnswerTaskDetailEBinding(@NonNull View rootView, @NonNull TextView b, @NonNull TextView c, @NonNull TextView d) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnswerTaskDetailEBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.b;
            TextView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }
            id = R.id.c;
            TextView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }
            id = R.id.d;
            TextView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }
            return new ActivityAnswerTaskDetailEBinding(rootView, b, c, d);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
