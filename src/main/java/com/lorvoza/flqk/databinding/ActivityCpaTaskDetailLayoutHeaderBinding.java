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
 * View binding of the included activity_cpa_task_detail_layout_header layout: its views, found by
 * their ids under the include's root.
 */
public final class ActivityCpaTaskDetailLayoutHeaderBinding implements ViewBinding {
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
    public final TextView tvMedal;
    @NonNull
    public final TextView tvReward;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final TextView tvTitle;

    private ActivityCpaTaskDetailLayoutHeaderBinding(@NonNull View rootView, @NonNull ImageView ivLogo, @NonNull RecyclerView rvStepStatus, @NonNull TextView tvCountdown, @NonNull TextView tvLabel, @NonNull TextView tvMedal, @NonNull TextView tvReward, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.rvStepStatus = rvStepStatus;
        this.tvCountdown = tvCountdown;
        this.tvLabel = tvLabel;
        this.tvMedal = tvMedal;
        this.tvReward = tvReward;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCpaTaskDetailLayoutHeaderBinding bind(@NonNull View rootView) {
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
            id = R.id.tv_medal;
            TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
            if (tvMedal == null) {
                break missingId;
            }
            id = R.id.tv_reward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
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
            return new ActivityCpaTaskDetailLayoutHeaderBinding(rootView, ivLogo, rvStepStatus, tvCountdown, tvLabel, tvMedal, tvReward, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
