package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included activity_answer_task_detail_answer_layout layout: its views, found
 * by their ids under the include's root.
 */
public final class ActivityAnswerTaskDetailAnswerLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvQuestionNo;
    @NonNull
    public final TextView tvStepDesc;

    private ActivityAnswerTaskDetailAnswerLayoutBinding(@NonNull View rootView, @NonNull TextView tvDay, @NonNull TextView tvQuestionNo, @NonNull TextView tvStepDesc) {
        this.rootView = rootView;
        this.tvDay = tvDay;
        this.tvQuestionNo = tvQuestionNo;
        this.tvStepDesc = tvStepDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAnswerTaskDetailAnswerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }
            id = R.id.tv_question_no;
            TextView tvQuestionNo = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionNo == null) {
                break missingId;
            }
            id = R.id.tv_step_desc;
            TextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvStepDesc == null) {
                break missingId;
            }
            return new ActivityAnswerTaskDetailAnswerLayoutBinding(rootView, tvDay, tvQuestionNo, tvStepDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
