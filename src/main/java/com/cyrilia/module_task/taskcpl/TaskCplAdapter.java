/*
 * Fills each task row through its data binding and builds a strip of coloured tag chips from the
 * task's labelJson. Gson parses the JSON into TaskCplTagEntity items, and each item becomes an
 * inflated tag view with a rounded background in that item's colour. The strip is hidden when the
 * JSON is empty, parses to nothing, or any step throws.
 */
package com.cyrilia.module_task.taskcpl;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_task.R;
import com.cyrilia.module_task.databinding.ItemTaskCplBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belnelin.common_dear.bean.TaskEntity;

import app.common.lib.util.StringUtils;

import java.util.List;

public class TaskCplAdapter extends BaseQuickAdapter<TaskEntity, BaseDataBindingHolder<ItemTaskCplBinding>> {
    public TaskCplAdapter() {
        super(R.layout.item_task_cpl);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTaskCplBinding> holder, TaskEntity item) {
        ItemTaskCplBinding binding = holder.getDataBinding();
        if (binding != null) {
            if (item != null) {
                binding.setTask(item);
                // Rows are recycled, so the strip's visibility is set on every branch rather than
                // left over from a previous item.
                if (StringUtils.isNotEmpty(item.labelJson)) {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    try {
                        List<TaskCplTagEntity> labels = new Gson().fromJson(item.labelJson, new TypeToken<List<TaskCplTagEntity>>() {
                        }.getType());
                        if (labels != null && labels.size() > 0) {
                            // Existing chips are removed first because a recycled holder still
                            // holds the chips of the item it showed before. For example, two
                            // labels give exactly two chips.
                            binding.rootLayout.removeAllViews();
                            for (int i = 0; i < labels.size(); i++) {
                                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_task_cpl_tag, null);
                                TextView tv = itemView.findViewById(R.id.tv_tag);
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setCornerRadius(5f);
                                // Color.parseColor throws on a colour string it cannot parse. The
                                // catch below then hides the whole strip, even if some chips were
                                // already added.
                                gradientDrawable.setColor(Color.parseColor(labels.get(i).color));
                                tv.setBackground(gradientDrawable);
                                tv.setText(labels.get(i).content);
                                binding.rootLayout.addView(itemView);
                            }
                        } else {
                            binding.rootLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.rootLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }
            // Runs the pending bindings now, so the row shows the new task before it is drawn
            // instead of one frame later.
            binding.executePendingBindings();
        }
    }



}
