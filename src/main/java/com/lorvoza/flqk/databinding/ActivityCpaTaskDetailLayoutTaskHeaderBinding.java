package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_cpa_task_detail_layout_task_header layout: its views, found
 * by their ids under the include's root.
 */
public final class ActivityCpaTaskDetailLayoutTaskHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RecyclerView rvStepStatus;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvStepType;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    private ActivityCpaTaskDetailLayoutTaskHeaderBinding(@NonNull View rootView, @NonNull ImageView ivLogo, @NonNull RecyclerView rvStepStatus, @NonNull TextView tvCountdown, @NonNull TextView tvLabel, @NonNull TextView tvReward, @NonNull TextView tvStepType, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.rvStepStatus = rvStepStatus;
        this.tvCountdown = tvCountdown;
        this.tvLabel = tvLabel;
        this.tvReward = tvReward;
        this.tvStepType = tvStepType;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCpaTaskDetailLayoutTaskHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.rv_step_status;
            RecyclerView rvStepStatus = ViewBindings.findChildViewById(rootView, id);
            if (rvStepStatus == null) {
                break missingId;
            }
            id = R.id.tv_countdown;
            TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.tv_reward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }
            id = R.id.tv_step_type;
            TextView tvStepType = ViewBindings.findChildViewById(rootView, id);
            if (tvStepType == null) {
                break missingId;
            }
            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ActivityCpaTaskDetailLayoutTaskHeaderBinding(rootView, ivLogo, rvStepStatus, tvCountdown, tvLabel, tvReward, tvStepType, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
