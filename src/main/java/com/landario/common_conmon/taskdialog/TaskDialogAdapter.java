/*
 * Binds each TaskDialogStepEntity to a row of item_task_dialog_adapter through data binding. A row
 * shows the description, a reward label, CPA and WeChat markers, and a today indicator whose
 * selected state depends on statusTime.
 */
package com.landario.common_conmon.taskdialog;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.common_conmon.R;
import com.landario.common_conmon.databinding.ItemTaskDialogAdapterBinding;
import com.belnelin.common_dear.bean.TaskDialogStepEntity;

import lib.base.common.util.DateUtil;
import lib.base.common.util.StringUtil;

public class TaskDialogAdapter extends BaseQuickAdapter<TaskDialogStepEntity, BaseDataBindingHolder<ItemTaskDialogAdapterBinding>> {
    private final Activity activity;

    public TaskDialogAdapter(Activity activity) {
        super(R.layout.item_task_dialog_adapter);
        this.activity = activity;
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTaskDialogAdapterBinding> helper, TaskDialogStepEntity item) {
        // Returns early when the binding or the item is missing, which leaves the recycled view
        // showing its previous content.
        ItemTaskDialogAdapterBinding binding = helper.b();
        if (binding == null || item == null) {
            return;
        }
        binding.tvDes.setText(item.comment);
        // The reward goes through StringUtil.formatDecimal with 2 and is wrapped as "+" before and
        // "元" after.
        binding.tvMoney.setText("+" + StringUtil.formatDecimal(item.reward, 2) + "元");
        // Both branches set both CPA marker views, so a recycled row never keeps the previous
        // item's visibility.
        if (!item.isCpa) {
            binding.viewLeftTaskCpa.setVisibility(View.GONE);
            binding.viewCenterTaskCpa.setVisibility(View.GONE);
        } else {
            binding.viewCenterTaskCpa.setVisibility(View.VISIBLE);
            binding.viewLeftTaskCpa.setVisibility(View.VISIBLE);
        }
        if (item.isWxStep) {
            binding.imgWxDaozhang.setVisibility(View.VISIBLE);
        } else {
            binding.imgWxDaozhang.setVisibility(View.GONE);
        }
        if (item.todayTaskDone == 1) {//显示今天
            binding.tvToday.setVisibility(View.VISIBLE);
            // A statusTime of 0 always marks today as selected. Otherwise the indicator is
            // selected when DateUtil.dayDiff of now and statusTime is zero or positive.
            if (item.statusTime == 0) {
                binding.tvToday.setSelected(true);
            } else {
                int diff = DateUtil.dayDiff(System.currentTimeMillis(), item.statusTime);
                binding.tvToday.setSelected(diff >= 0);
            }
        } else {
            binding.tvToday.setVisibility(View.GONE);
        }
        // Applies pending binding changes immediately rather than on the next frame, so the row is
        // current before it is laid out.
        binding.executePendingBindings();
    }
}
