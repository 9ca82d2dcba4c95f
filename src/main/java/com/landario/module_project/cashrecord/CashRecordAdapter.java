/*
 * Binds CashRecordEntity rows to item_cash_record. Every row gets the same type, fixed when the
 * adapter is built. Implementing LoadMoreModule lets the fragment reach the adapter's load-more
 * module.
 */
package com.landario.module_project.cashrecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.module_project.R$layout;
import com.landario.module_project.databinding.ItemCashRecordBinding;

public class CashRecordAdapter extends BaseQuickAdapter<CashRecordEntity, BaseDataBindingHolder<ItemCashRecordBinding>> implements LoadMoreModule {
    /**
     * The record type set by the owning screen. Every row is bound with it as its type.
     */
    public final int position;

    public CashRecordAdapter(int position) {
        super(R$layout.item_cash_record);
        this.position = position;
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemCashRecordBinding> holder, CashRecordEntity item) {
        ItemCashRecordBinding binding = holder.a();
        if (null == binding || null == item)
            return;
        // Set before the entity so that both values are pending together when
        // executePendingBindings runs.
        binding.setType(position);
        binding.setEntity(item);
        binding.executePendingBindings();
    }
}
