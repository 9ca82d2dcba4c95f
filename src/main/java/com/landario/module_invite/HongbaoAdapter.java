/*
 * Binds HongbaoEntity items into rows inflated from item_hongbao, where each row holder carries
 * that layout's data binding.
 */
package com.landario.module_invite;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.module_invite.databinding.ItemHongbaoBinding;
import com.belnelin.common_dear.bean.HongbaoEntity;

import e.h.a.a.a.i.d;

public class HongbaoAdapter extends BaseQuickAdapter<HongbaoEntity, BaseDataBindingHolder<ItemHongbaoBinding>> implements d {
    public HongbaoAdapter() {
        super(R.layout.item_hongbao);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemHongbaoBinding> holder, HongbaoEntity item) {
        ItemHongbaoBinding binding = holder.getDataBinding();
        if (binding != null && item != null) {
            binding.setEntity(item);
            binding.executePendingBindings();
        }
    }
}
