package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_cpa_task_detail_layout_upload_header layout: its views,
 * found by their ids under the include's root.
 */
public final class ActivityCpaTaskDetailLayoutUploadHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvDescribe;

    private ActivityCpaTaskDetailLayoutUploadHeaderBinding(@NonNull View rootView, @NonNull TextView tvDay, @NonNull TextView tvDescribe) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvDescribe = tvDescribe;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCpaTaskDetailLayoutUploadHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }
            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }
            return new ActivityCpaTaskDetailLayoutUploadHeaderBinding(rootView, tvDay, tvDescribe);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
