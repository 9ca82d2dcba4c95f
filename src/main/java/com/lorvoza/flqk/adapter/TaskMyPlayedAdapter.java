/*
 * Binds each TaskNotDoneEntity row to the item_task_my_played layout through data binding.
 * Implementing LoadMoreModule enables the library's load-more support for this adapter.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskMyPlayedBinding;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class TaskMyPlayedAdapter extends BaseQuickAdapter<TaskNotDoneEntity, BaseDataBindingHolder<ItemTaskMyPlayedBinding>> implements LoadMoreModule {

    public TaskMyPlayedAdapter() {
        super(R.layout.item_task_my_played);
    }

    @Override
    public void convert(final BaseDataBindingHolder<ItemTaskMyPlayedBinding> holder, final TaskNotDoneEntity data) {
        ItemTaskMyPlayedBinding dataBinding = holder.getDataBinding();
        // Rows whose holder has no binding are skipped. A null item leaves the previously bound
        // task in place, yet pending bindings still run at once so the row updates now rather than
        // on the next frame.
        if (dataBinding == null) {
            return;
        }
        if (data != null) {
            dataBinding.setTask(data);
        }
        dataBinding.executePendingBindings();
    }

}
