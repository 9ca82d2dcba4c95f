/*
 * Backs a paged list of account records by binding each AccountRecordEntity into item_gold_coin
 * through data binding. Implementing LoadMoreModule turns on BaseQuickAdapter's load-more support
 * for paging.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemGoldCoinBinding;
import com.lorvoza.flqk.entity.AccountRecordEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class GoldCoinDetailAdapter extends BaseQuickAdapter<AccountRecordEntity, BaseDataBindingHolder<ItemGoldCoinBinding>> implements LoadMoreModule {
    public GoldCoinDetailAdapter() {
        super(R.layout.item_gold_coin);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemGoldCoinBinding> baseDataBindingHolder, AccountRecordEntity item) {
            ItemGoldCoinBinding binding = baseDataBindingHolder.getDataBinding();
            if (item != null && binding != null) {
                // executePendingBindings applies the new record at once, so a recycled row does
                // not show old values until the next frame.
                binding.setAccountRecord(item);
                binding.executePendingBindings();
            }
    }


}
