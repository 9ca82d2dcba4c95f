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
 * View binding of the included activity_answer_task_detail_header_layout layout: its views, found
 * by their ids under the include's root.
 */
public final class ActivityAnswerTaskDetailHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView countdownView;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RecyclerView rvStepStatus;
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

    private ActivityAnswerTaskDetailHeaderLayoutBinding(@NonNull View rootView, @NonNull TextView countdownView, @NonNull ImageView ivLogo, @NonNull RecyclerView rvStepStatus, @NonNull TextView tvLabel, @NonNull TextView tvMedal, @NonNull TextView tvReward, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.countdownView = countdownView;
        this.ivLogo = ivLogo;
        this.rvStepStatus = rvStepStatus;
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
    public static ActivityAnswerTaskDetailHeaderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.countdown_view;
            TextView countdownView = ViewBindings.findChildViewById(rootView, id);
            if (countdownView == null) {
                break missingId;
            }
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
            return new ActivityAnswerTaskDetailHeaderLayoutBinding(rootView, countdownView, ivLogo, rvStepStatus, tvLabel, tvMedal, tvReward, tvSubTitle, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
