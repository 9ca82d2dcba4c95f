package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_answer_task_detail_reward_layout layout: its views, found
 * by their ids under the include's root.
 */
public final class ActivityAnswerTaskDetailRewardLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView rvHongBao;
    @NonNull
    public final TextView tipsLayout;
    @NonNull
    public final TextView tvFinishedDays;
    @NonNull
    public final TextView tvGotReward;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTotalReward;

    private ActivityAnswerTaskDetailRewardLayoutBinding(@NonNull View rootView, @NonNull RecyclerView rvHongBao, @NonNull TextView tipsLayout, @NonNull TextView tvFinishedDays, @NonNull TextView tvGotReward, @NonNull TextView tvTips, @NonNull TextView tvTotalReward) {
        this.rootView = rootView;
        this.rvHongBao = rvHongBao;
        this.tipsLayout = tipsLayout;
        this.tvFinishedDays = tvFinishedDays;
        this.tvGotReward = tvGotReward;
        this.tvTips = tvTips;
        this.tvTotalReward = tvTotalReward;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnswerTaskDetailRewardLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_hong_bao;
            RecyclerView rvHongBao = ViewBindings.findChildViewById(rootView, id);
            if (rvHongBao == null) {
                break missingId;
            }
            id = R.id.tips_layout;
            TextView tipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipsLayout == null) {
                break missingId;
            }
            id = R.id.tv_finished_days;
            TextView tvFinishedDays = ViewBindings.findChildViewById(rootView, id);
            if (tvFinishedDays == null) {
                break missingId;
            }
            id = R.id.tv_got_reward;
            TextView tvGotReward = ViewBindings.findChildViewById(rootView, id);
            if (tvGotReward == null) {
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
            return new ActivityAnswerTaskDetailRewardLayoutBinding(rootView, rvHongBao, tipsLayout, tvFinishedDays, tvGotReward, tvTips, tvTotalReward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
