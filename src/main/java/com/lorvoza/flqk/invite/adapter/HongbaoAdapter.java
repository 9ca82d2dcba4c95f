/*
 * Binds each HongbaoEntity to an item_hongbao row through data binding. By implementing
 * LoadMoreModule, it gives the activity getLoadMoreModule for the paging states.
 */
package com.lorvoza.flqk.invite.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemHongbaoBinding;
import com.belnelin.common_dear.bean.HongbaoEntity;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class HongbaoAdapter extends BaseQuickAdapter<HongbaoEntity, BaseDataBindingHolder<ItemHongbaoBinding>> implements LoadMoreModule {

    public HongbaoAdapter() {
        super(R.layout.item_hongbao);
    }


    @Override
    public void convert(BaseDataBindingHolder<ItemHongbaoBinding> binding, HongbaoEntity hongbaoEntity) {
        // The binding is applied immediately so a recycled row never shows the previous entity. A
        // row is left untouched when its holder has no data binding or the entity is null.
        ItemHongbaoBinding binding1 = binding.getDataBinding();
        if (binding1 != null && hongbaoEntity != null) {
            binding1.setHongbao(hongbaoEntity);
            binding1.executePendingBindings();
        }
    }
}
