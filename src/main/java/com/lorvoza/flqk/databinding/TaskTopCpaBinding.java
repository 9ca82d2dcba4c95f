package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included task_top_cpa layout: its views, found by their ids under the
 * include's root.
 */
public final class TaskTopCpaBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView titleText;

    private TaskTopCpaBinding(@NonNull View rootView, @NonNull TextView incomeText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.incomeText = incomeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskTopCpaBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.income_text;
            TextView incomeText = ViewBindings.findChildViewById(rootView, id);
            if (incomeText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new TaskTopCpaBinding(rootView, incomeText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
