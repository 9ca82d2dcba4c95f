/*
 * Recycler adapter that binds each earnings or withdrawal entry to the item layout through data
 * binding, with no per-field view code of its own.
 */
package com.cyrilia.module_task.taskearn;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_task.R;
import com.cyrilia.module_task.databinding.ItemTaskEarnListBinding;
import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;

import e.h.a.a.a.i.d;

public class TaskEarnListAdapter extends BaseQuickAdapter<MyEarnAndWithdrawEntity, BaseDataBindingHolder<ItemTaskEarnListBinding>> implements d {

    public TaskEarnListAdapter() {
        super(R.layout.item_task_earn_list);

    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTaskEarnListBinding> holder, MyEarnAndWithdrawEntity item) {
        ItemTaskEarnListBinding binding = holder.getDataBinding();
        // A holder without a binding, or a null entry, is left as it was.
        if (binding != null && item != null) {

            // Hands the whole entity to the layout's earn variable, so the item XML decides which
            // fields appear.
            binding.setEarn(item);

            // Applies the binding now, during bind, so a reused row does not show the previous
            // entry's values for a frame.
            binding.executePendingBindings();
        }
    }
}
