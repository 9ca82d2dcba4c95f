package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_cpa_task_detail_layout_day layout: its views, found by
 * their ids under the include's root.
 */
public final class ActivityCpaTaskDetailLayoutDayBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDayDesc;

    private ActivityCpaTaskDetailLayoutDayBinding(@NonNull View rootView, @NonNull TextView tvDay, @NonNull TextView tvDayDesc) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvDayDesc = tvDayDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCpaTaskDetailLayoutDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }
            id = R.id.tv_day_desc;
            TextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDayDesc == null) {
                break missingId;
            }
            return new ActivityCpaTaskDetailLayoutDayBinding(rootView, tvDay, tvDayDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
