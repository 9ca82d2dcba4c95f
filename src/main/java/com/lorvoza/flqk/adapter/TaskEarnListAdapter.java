/*
 * Binds each MyEarnAndWithdrawEntity to an item_task_earn_list data-binding row, and implementing
 * LoadMoreModule turns on BaseQuickAdapter's load-more support for this list.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskEarnListBinding;
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class TaskEarnListAdapter extends BaseQuickAdapter<MyEarnAndWithdrawEntity, BaseDataBindingHolder<ItemTaskEarnListBinding>> implements LoadMoreModule {

    public TaskEarnListAdapter() {
        super(R.layout.item_task_earn_list);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTaskEarnListBinding> helper, MyEarnAndWithdrawEntity item) {
        ItemTaskEarnListBinding binding = helper.getDataBinding();
        if (binding == null) {
            return;
        }
        if (item == null) {
            return;
        }
        binding.setEntity(item);
        // executePendingBindings applies the new entity at once, so the row shows its values
        // before it is measured rather than on the next frame.
        binding.executePendingBindings();
    }
}
