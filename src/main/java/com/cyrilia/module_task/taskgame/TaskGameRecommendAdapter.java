/*
 * Binds TaskEntity rows into item_task_recommend through data binding. When the row has non-empty
 * labelJson, Gson parses it into TaskCplTagEntity items and the first item's content is shown in
 * the tag area.
 */
package com.cyrilia.module_task.taskgame;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_task.R;
import com.cyrilia.module_task.databinding.ItemTaskRecommendBinding;
import com.cyrilia.module_task.taskcpl.TaskCplTagEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.belnelin.common_dear.bean.TaskEntity;

import app.common.core.util.StringUtils;

import java.util.List;

public class TaskGameRecommendAdapter extends BaseQuickAdapter<TaskEntity, BaseDataBindingHolder<ItemTaskRecommendBinding>> {

    public TaskGameRecommendAdapter() {
        super(R.layout.item_task_recommend);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ItemTaskRecommendBinding> holder, TaskEntity entity) {
        ItemTaskRecommendBinding binding = holder.getDataBinding();
        if (binding == null || entity == null) {
            return;
        }
        // Hidden first on every bind because holders are recycled; otherwise an earlier row's tag
        // would stay visible.
        binding.tagLayout.setVisibility(View.GONE);
        if (StringUtils.isNotEmpty(entity.labelJson)) {
            try {
                // Malformed JSON is caught and printed, and the row then shows no tag. A null or
                // empty parsed list also leaves the tag hidden.
                List<TaskCplTagEntity> list = new Gson().fromJson(entity.labelJson, new TypeToken<List<TaskCplTagEntity>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    binding.tagLayout.setVisibility(View.VISIBLE);
                    binding.tagView.setText("" + list.get(0).content);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        binding.setTask(entity);
        // Applies the bound values immediately, so the recycled row is correct before it is drawn.
        binding.executePendingBindings();
    }
}
