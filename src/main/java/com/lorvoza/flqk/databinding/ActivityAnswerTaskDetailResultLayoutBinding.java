package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_answer_task_detail_result_layout layout: its views, found
 * by their ids under the include's root.
 */
public final class ActivityAnswerTaskDetailResultLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivResult;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvTomorrowTip;

    private ActivityAnswerTaskDetailResultLayoutBinding(@NonNull View rootView, @NonNull ImageView ivResult, @NonNull TextView tvResult, @NonNull TextView tvTomorrowTip) {
        this.rootView = rootView;
        this.ivResult = ivResult;
        this.tvResult = tvResult;
        this.tvTomorrowTip = tvTomorrowTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnswerTaskDetailResultLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_result;
            ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
            if (ivResult == null) {
                break missingId;
            }
            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }
            id = R.id.tv_tomorrow_tip;
            TextView tvTomorrowTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTomorrowTip == null) {
                break missingId;
            }
            return new ActivityAnswerTaskDetailResultLayoutBinding(rootView, ivResult, tvResult, tvTomorrowTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
