package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_cpa_task_detail_layout_finished layout: its views, found by
 * their ids under the include's root.
 */
public final class ActivityCpaTaskDetailLayoutFinishedBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivReward;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvTomorrow;

    private ActivityCpaTaskDetailLayoutFinishedBinding(@NonNull View rootView, @NonNull ImageView ivReward, @NonNull TextView tvReward, @NonNull TextView tvTomorrow) {
        this.rootView = rootView;
        this.ivReward = ivReward;
        this.tvReward = tvReward;
        this.tvTomorrow = tvTomorrow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCpaTaskDetailLayoutFinishedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_reward;
            ImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }
            id = R.id.tv_reward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }
            id = R.id.tv_tomorrow;
            TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrow == null) {
                break missingId;
            }
            return new ActivityCpaTaskDetailLayoutFinishedBinding(rootView, ivReward, tvReward, tvTomorrow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
