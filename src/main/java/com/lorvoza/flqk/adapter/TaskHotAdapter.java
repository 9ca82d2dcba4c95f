/*
 * Binds each TabHomeDoingListEntity to an item_task_hot data-binding row and leaves all field
 * display to the layout's binding expressions.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskHotBinding;
import com.lorvoza.flqk.entity.TabHomeDoingListEntity;

public class TaskHotAdapter extends BaseQuickAdapter<TabHomeDoingListEntity, BaseDataBindingHolder<ItemTaskHotBinding>> {

    public TaskHotAdapter() {
        super(R.layout.item_task_hot);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ItemTaskHotBinding> helper, TabHomeDoingListEntity item) {
        ItemTaskHotBinding binding = helper.getDataBinding();
        int position = helper.getAdapterPosition();
        // A null binding or item returns before setEntity, so the row keeps whatever it last
        // displayed.
        if (binding == null) {
            return;
        }
        if (item == null) {
            return;
        }
        binding.setEntity(item);
        binding.executePendingBindings();
    }
}
