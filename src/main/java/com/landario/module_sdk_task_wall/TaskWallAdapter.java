/*
 * Shows each TaskWallEntity as one item_task_wall row by handing it to the row's data binding as
 * its entity variable.
 */
package com.landario.module_sdk_task_wall;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.module_sdk_task_wall.databinding.ItemTaskWallBinding;

import e.h.a.a.a.i.d;

public class TaskWallAdapter extends BaseQuickAdapter<TaskWallEntity, BaseDataBindingHolder<ItemTaskWallBinding>> implements d {

    public TaskWallAdapter() {
        super(R.layout.item_task_wall);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTaskWallBinding> holder, TaskWallEntity item) {
        ItemTaskWallBinding binding = holder.getDataBinding();
        // If the binding or the item is null, the row is not updated.
        if (binding != null && item != null) {
            binding.setEntity(item);
            // Binding at once stops a reused row from briefly showing its old entity.
            binding.executePendingBindings();
        }
    }

}
