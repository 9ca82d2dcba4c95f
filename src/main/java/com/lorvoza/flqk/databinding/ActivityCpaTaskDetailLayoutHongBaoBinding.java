package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_cpa_task_detail_layout_hong_bao layout: its views, found by
 * their ids under the include's root.
 */
public final class ActivityCpaTaskDetailLayoutHongBaoBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView layoutTips;
    @NonNull
    public final RecyclerView rvHongBao;
    @NonNull
    public final TextView tvDoneDays;
    @NonNull
    public final TextView tvEarnedReward;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTotalReward;

    private ActivityCpaTaskDetailLayoutHongBaoBinding(@NonNull View rootView, @NonNull TextView layoutTips, @NonNull RecyclerView rvHongBao, @NonNull TextView tvDoneDays, @NonNull TextView tvEarnedReward, @NonNull TextView tvTips, @NonNull TextView tvTotalReward) {
        this.rootView = rootView;
        this.layoutTips = layoutTips;
        this.rvHongBao = rvHongBao;
        this.tvDoneDays = tvDoneDays;
        this.tvEarnedReward = tvEarnedReward;
        this.tvTips = tvTips;
        this.tvTotalReward = tvTotalReward;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCpaTaskDetailLayoutHongBaoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_tips;
            TextView layoutTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTips == null) {
                break missingId;
            }
            id = R.id.rv_hong_bao;
            RecyclerView rvHongBao = ViewBindings.findChildViewById(rootView, id);
            if (rvHongBao == null) {
                break missingId;
            }
            id = R.id.tv_done_days;
            TextView tvDoneDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDoneDays == null) {
                break missingId;
            }
            id = R.id.tv_earned_reward;
            TextView tvEarnedReward = ViewBindings.findChildViewById(rootView, id);
            if (tvEarnedReward == null) {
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
            return new ActivityCpaTaskDetailLayoutHongBaoBinding(rootView, layoutTips, rvHongBao, tvDoneDays, tvEarnedReward, tvTips, tvTotalReward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
