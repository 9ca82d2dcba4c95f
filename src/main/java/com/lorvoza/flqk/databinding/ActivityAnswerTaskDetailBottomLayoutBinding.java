package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_answer_task_detail_bottom_layout layout: its views, found
 * by their ids under the include's root.
 */
public final class ActivityAnswerTaskDetailBottomLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final FrameLayout rewardInfoLayout;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvIllegalTip;
    @NonNull
    public final TextView tvRewardTitle;

    private ActivityAnswerTaskDetailBottomLayoutBinding(@NonNull View rootView, @NonNull FrameLayout rewardInfoLayout, @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvIllegalTip, @NonNull TextView tvRewardTitle) {
        this.rootView = rootView;
        this.rewardInfoLayout = rewardInfoLayout;
        this.tvAction = tvAction;
        this.tvDesc = tvDesc;
        this.tvIllegalTip = tvIllegalTip;
        this.tvRewardTitle = tvRewardTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnswerTaskDetailBottomLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.reward_info_layout;
            FrameLayout rewardInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (rewardInfoLayout == null) {
                break missingId;
            }
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_illegal_tip;
            TextView tvIllegalTip = ViewBindings.findChildViewById(rootView, id);
            if (tvIllegalTip == null) {
                break missingId;
            }
            id = R.id.tv_reward_title;
            TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardTitle == null) {
                break missingId;
            }
            return new ActivityAnswerTaskDetailBottomLayoutBinding(rootView, rewardInfoLayout, tvAction, tvDesc, tvIllegalTip, tvRewardTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
