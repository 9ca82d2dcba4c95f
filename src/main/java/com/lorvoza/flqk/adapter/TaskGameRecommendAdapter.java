/*
 * Binds TaskEntity rows into item_task_recommend and, when the task's labelJson parses to a
 * non-empty tag list, shows the first tag's content under the item.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskRecommendBinding;
import com.lorvoza.flqk.entity.TaskCplTagEntity;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.StringUtils;

import java.util.List;

public class TaskGameRecommendAdapter extends BaseQuickAdapter<TaskEntity, BaseDataBindingHolder<ItemTaskRecommendBinding>> {

    public TaskGameRecommendAdapter() {
        super(R.layout.item_task_recommend);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ItemTaskRecommendBinding> helper, TaskEntity item) {
        ItemTaskRecommendBinding binding = helper.getDataBinding();
        if (binding == null) {
            return;
        }
        if (item == null) {
            return;
        }
        // The label container starts hidden on every bind and is shown only after a non-empty tag
        // list parses, so a recycled row never keeps an earlier task's tag.
        binding.container.setVisibility(View.GONE);
        // 解析Label标签
        if (StringUtils.isNotBlank(item.labelJson)) {
            try {
                Gson gson = new Gson();
                // labelJson is read as a JSON array of TaskCplTagEntity and only the first
                // element's content is shown. A null content prints as the text "null" through
                // string concatenation.
                List<TaskCplTagEntity> listTag = gson.fromJson(item.labelJson, new TypeToken<List<TaskCplTagEntity>>() {
                }.getType());
                if (listTag != null && listTag.size() > 0) {
                    binding.container.setVisibility(View.VISIBLE);
                    TaskCplTagEntity tagEntity = listTag.get(0);
                    binding.bottomText.setText("" + tagEntity.content);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        binding.setTask(item);
        binding.executePendingBindings();
    }
}
