package com.lorvoza.flqk.invite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemHongbaoBinding;
import com.belnelin.common_dear.bean.HongbaoEntity;

import module.ExpandableItem;

public class HongbaoAdapter extends BaseQuickAdapter<HongbaoEntity, BaseDataBindingHolder<ItemHongbaoBinding>> implements ExpandableItem {

    public HongbaoAdapter() {
        super(R.layout.item_hongbao);
    }


    /**
     * Rows with no binding or no entity are left unbound. executePendingBindings applies the data
     * now, so a recycled row does not show its old item until the next frame.
     */
    @Override
    public void v(BaseDataBindingHolder<ItemHongbaoBinding> binding, HongbaoEntity hongbaoEntity) {
        ItemHongbaoBinding binding1 = binding.a();
        if (binding1 != null && hongbaoEntity != null) {
            binding1.setHongbao(hongbaoEntity);
            binding1.executePendingBindings();
        }
    }
}
