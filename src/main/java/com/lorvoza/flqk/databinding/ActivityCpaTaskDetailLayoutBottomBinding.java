package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_cpa_task_detail_layout_bottom layout: its views, found by
 * their ids under the include's root.
 */
public final class ActivityCpaTaskDetailLayoutBottomBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final FrameLayout layoutActionInfo;
    @NonNull
    public final FrameLayout llAction;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvIllegal;
    @NonNull
    public final TextView tvInstallHint;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTodayReward;

    private ActivityCpaTaskDetailLayoutBottomBinding(@NonNull View rootView, @NonNull FrameLayout layoutActionInfo, @NonNull FrameLayout llAction, @NonNull TextView tvAction, @NonNull TextView tvDesc, @NonNull TextView tvDescribe, @NonNull TextView tvIllegal, @NonNull TextView tvInstallHint, @NonNull TextView tvStart, @NonNull TextView tvTodayReward) {
        this.rootView = rootView;
        this.layoutActionInfo = layoutActionInfo;
        this.llAction = llAction;
        this.tvAction = tvAction;
        this.tvDesc = tvDesc;
        this.tvDescribe = tvDescribe;
        this.tvIllegal = tvIllegal;
        this.tvInstallHint = tvInstallHint;
        this.tvStart = tvStart;
        this.tvTodayReward = tvTodayReward;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCpaTaskDetailLayoutBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_action_info;
            FrameLayout layoutActionInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionInfo == null) {
                break missingId;
            }
            id = R.id.ll_action;
            FrameLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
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
            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }
            id = R.id.tv_illegal;
            TextView tvIllegal = ViewBindings.findChildViewById(rootView, id);
            if (tvIllegal == null) {
                break missingId;
            }
            id = R.id.tv_install_hint;
            TextView tvInstallHint = ViewBindings.findChildViewById(rootView, id);
            if (tvInstallHint == null) {
                break missingId;
            }
            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }
            id = R.id.tv_today_reward;
            TextView tvTodayReward = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayReward == null) {
                break missingId;
            }
            return new ActivityCpaTaskDetailLayoutBottomBinding(rootView, layoutActionInfo, llAction, tvAction, tvDesc, tvDescribe, tvIllegal, tvInstallHint, tvStart, tvTodayReward);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
