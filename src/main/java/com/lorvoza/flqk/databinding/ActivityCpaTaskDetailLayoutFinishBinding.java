package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_cpa_task_detail_layout_finish layout: its views, found by
 * their ids under the include's root.
 */
public final class ActivityCpaTaskDetailLayoutFinishBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivStatus;
    @NonNull
    public final TextView tvFinishReward;
    @NonNull
    public final TextView tvTomorrowHint;

    private ActivityCpaTaskDetailLayoutFinishBinding(@NonNull View rootView, @NonNull ImageView ivStatus, @NonNull TextView tvFinishReward, @NonNull TextView tvTomorrowHint) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvFinishReward = tvFinishReward;
        this.tvTomorrowHint = tvTomorrowHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCpaTaskDetailLayoutFinishBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }
            id = R.id.tv_finish_reward;
            TextView tvFinishReward = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishReward == null) {
                break missingId;
            }
            id = R.id.tv_tomorrow_hint;
            TextView tvTomorrowHint = ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrowHint == null) {
                break missingId;
            }
            return new ActivityCpaTaskDetailLayoutFinishBinding(rootView, ivStatus, tvFinishReward, tvTomorrowHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
