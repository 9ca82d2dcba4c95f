package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_cpa_task_detail_layout_reward layout: its views, found by
 * their ids under the include's root.
 */
public final class ActivityCpaTaskDetailLayoutRewardBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView llTips;
    @NonNull
    public final RecyclerView rvReward;
    @NonNull
    public final TextView tvDoneDays;
    @NonNull
    public final TextView tvDoneReward;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTotalReward;

    private ActivityCpaTaskDetailLayoutRewardBinding(@NonNull View rootView, @NonNull TextView llTips, @NonNull RecyclerView rvReward, @NonNull TextView tvDoneDays, @NonNull TextView tvDoneReward, @NonNull TextView tvTips, @NonNull TextView tvTotalReward) {
        this.rootView = rootView;
        this.llTips = llTips;
        this.rvReward = rvReward;
        this.tvDoneDays = tvDoneDays;
        this.tvDoneReward = tvDoneReward;
        this.tvTips = tvTips;
        this.tvTotalReward = tvTotalReward;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCpaTaskDetailLayoutRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_tips;
            TextView llTips = ViewBindings.findChildViewById(rootView, id);
            if (llTips == null) {
                break missingId;
            }
            id = R.id.rv_reward;
            RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
            if (rvReward == null) {
                break missingId;
            }
            id = R.id.tv_done_days;
            TextView tvDoneDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDoneDays == null) {
                break missingId;
            }
            id = R.id.tv_done_reward;
            TextView tvDoneReward = ViewBindings.findChildViewById(rootView, id);
            if (tvDoneReward == null) {
                break missingId;
            }
            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }
            id = R.id.tv_total_reward;
            TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalReward == null) {
                break missingId;
            }
            return new ActivityCpaTaskDetailLayoutRewardBinding(rootView, llTips, rvReward, tvDoneDays, tvDoneReward, tvTips, tvTotalReward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
