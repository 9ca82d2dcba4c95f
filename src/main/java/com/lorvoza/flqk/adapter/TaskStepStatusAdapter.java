/*
 * Binds TaskStepStatusEntity items into a step indicator from one layout, mapping each entity's
 * selection flags straight onto the icon, title and both connector views. Connectors are hidden at
 * the ends of the list, and the title shows stepTitle.
 */
package com.lorvoza.flqk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.entity.TaskStepStatusEntity;

/**
 * 任务步骤
 */
public class TaskStepStatusAdapter extends BaseQuickAdapter<TaskStepStatusEntity,BaseViewHolder> {

    public TaskStepStatusAdapter(){
        super(R.layout.include_task_step_status);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, TaskStepStatusEntity entity) {
        int position = baseViewHolder.getLayoutPosition();
        View leftView = baseViewHolder.findView(R.id.left_view);
        View rightView = baseViewHolder.findView(R.id.right_view);
        ImageView iconView = baseViewHolder.findView(R.id.icon_view_294);
        TextView titleView = baseViewHolder.findView(R.id.title_view_d4a);
        // If any of the four views is missing from the layout, the row is left unbound.
        if (leftView == null || iconView == null || rightView == null || titleView == null) return;
        // Flags are used as given; leftSelect and rightSelect are not derived from neighbouring
        // items.
        iconView.setSelected(entity.isSelect);
        titleView.setSelected(entity.isSelect);
        leftView.setSelected(entity.leftSelect);
        rightView.setSelected(entity.rightSelect);

        leftView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // A one-item list hides both connectors.
        rightView.setVisibility(position == getData().size() - 1 ? View.INVISIBLE : View.VISIBLE);
        titleView.setText(entity.stepTitle);
    }
}
