/*
 * Renders task step rows for a BaseQuickAdapter list, one TaskDialogStepEntity per row, through
 * the data binding of item_task_dialog_adapter. convert writes the step comment and reward, then
 * toggles the dividers, the icon and the action text from the step's flags and times, and flushes
 * the binding at the end.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskDialogAdapterBinding;
import com.belnelin.common_dear.bean.TaskDialogStepEntity;
import com.belnelin.common_dear.utils.DateUtil;
import com.belnelin.common_dear.utils.StringUtil;

/**
 * 显示任务步骤的Adapter
 *
 * @desc 使用TaskDialogStepEntity来解析
 */
public class TaskDialogAdapter extends BaseQuickAdapter<TaskDialogStepEntity, BaseDataBindingHolder<ItemTaskDialogAdapterBinding>> {

    public final Activity activity;

    public TaskDialogAdapter(Activity activity) {
        // BaseQuickAdapter inflates this layout for every row and wraps it in a
        // BaseDataBindingHolder.
        super(R.layout.item_task_dialog_adapter);
        this.activity = activity;
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTaskDialogAdapterBinding> holder, TaskDialogStepEntity taskDialogStepEntity) {

        ItemTaskDialogAdapterBinding binding = holder.getDataBinding();

        // A null binding or a null step skips the row completely, leaving whatever a recycled row
        // already showed.
        if (binding != null && taskDialogStepEntity != null) {

            binding.titleText.setText(taskDialogStepEntity.comment);
            // The reward is formatted to 2 decimal places between a plus sign and the currency
            // suffix.
            binding.subtitleText.setText("+" + StringUtil.formatNumberWithCommas(taskDialogStepEntity.reward, 2) + "元");

            if (!taskDialogStepEntity.isCpa) {
                binding.bottomDivider.setVisibility(View.GONE);
                binding.topDivider.setVisibility(View.GONE);
            } else {
                binding.topDivider.setVisibility(View.VISIBLE);
                binding.bottomDivider.setVisibility(View.VISIBLE);
            }

            if (taskDialogStepEntity.isWxStep) {
                binding.iconImage.setVisibility(View.VISIBLE);
            } else {
                binding.iconImage.setVisibility(View.GONE);
            }

            // The action text appears only when todayTaskDone is exactly 1. It is then selected
            // when statusTime is 0, or when DateUtil.getDayOfYearDiff between now and statusTime
            // is zero or positive.
            if (taskDialogStepEntity.todayTaskDone == 1) {
                binding.actionText.setVisibility(View.VISIBLE);
                if (taskDialogStepEntity.statusTime == 0) {
                    binding.actionText.setSelected(true);
                } else {
                    int diff = DateUtil.getDayOfYearDiff(System.currentTimeMillis(), taskDialogStepEntity.statusTime);
                    binding.actionText.setSelected(diff >= 0);
                }
            } else {
                binding.actionText.setVisibility(View.GONE);
            }

            // Applies the pending binding changes at once instead of on the next frame, so the row
            // is measured with the values just set.
            binding.executePendingBindings();
        }
    }
}
