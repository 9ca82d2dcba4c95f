/*
 * Shows AccountRecordEntity items in a list, one item_gold_coin row each, by handing each record
 * to the row's data binding.
 */
package com.landario.module_project.goldcoindetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.module_project.R$layout;
import com.landario.module_project.databinding.ItemGoldCoinBinding;

import e.h.a.a.a.i.d;

public class GoldCoinDetailAdapter extends BaseQuickAdapter<AccountRecordEntity, BaseDataBindingHolder<ItemGoldCoinBinding>> implements d
{
    public GoldCoinDetailAdapter() {
        super(R$layout.item_gold_coin);
    }
    
    @Override
    public void convert(final BaseDataBindingHolder<ItemGoldCoinBinding> baseDataBindingHolder, final AccountRecordEntity accountRecord) {
        final ItemGoldCoinBinding itemGoldCoinBinding = baseDataBindingHolder.getDataBinding();
        // Rows without a binding or a record are skipped. executePendingBindings applies the new
        // record right away rather than on the next frame, so a recycled row does not briefly keep
        // the previous record's values.
        if (accountRecord == null || itemGoldCoinBinding == null) {
            return;
        }
        itemGoldCoinBinding.setAccountRecord(accountRecord);
        itemGoldCoinBinding.executePendingBindings();
    }
}
