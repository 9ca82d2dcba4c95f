/*
 * Binds cash record entities to item_cash_record rows through data binding. Each row receives the
 * list type fixed at construction, so the layout can vary by list, and LoadMoreModule turns on the
 * library's load-more support.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemCashRecordBinding;
import com.lorvoza.flqk.entity.CashRecordEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class CashRecordAdapter extends BaseQuickAdapter<CashRecordEntity, BaseDataBindingHolder<ItemCashRecordBinding>> implements LoadMoreModule {
    public final int listType;

    public CashRecordAdapter(int listType) {
        super(R.layout.item_cash_record);
        this.listType = listType;
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemCashRecordBinding> holder, CashRecordEntity item) {
        ItemCashRecordBinding binding = holder.getDataBinding();
        if (binding == null || item == null) {
            return;
        }
        // The type is set before the record, and executePendingBindings applies both together.
        binding.setType(this.listType);
        binding.setCashRecord(item);
        binding.executePendingBindings();
    }
}
