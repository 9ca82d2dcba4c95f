/*
 * Binds CashEntity items into item_cash rows through data binding. The row's icon is then chosen
 * by the entity's id.
 */
package com.landario.module_project.cash;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.module_project.R$layout;
import com.landario.module_project.R$mipmap;
import com.landario.module_project.databinding.ItemCashBinding;

import app.common.core.helper.ImageLoader;

public class CashAdapter extends BaseQuickAdapter<CashEntity, BaseDataBindingHolder<ItemCashBinding>> {
    public CashAdapter() {
        super(R$layout.item_cash);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemCashBinding> holder, CashEntity item) {
        // A null binding or null item leaves the row as it is instead of throwing.
        ItemCashBinding binding = holder.a();
        if (null == binding || null == item)
            return;
        binding.setEntity(item);
        // An id of -1 or -2 sets a fixed mipmap icon, and -4 loads getImgUrl through ImageLoader.
        // Any other id leaves imgIcon untouched in this method.
        if (item.getId() == -1) {
            binding.imgIcon.setImageResource(R$mipmap.img_tixian_task);
        } else if (item.getId() == -2) {
            binding.imgIcon.setImageResource(R$mipmap.img_tixian_denglong);
        }else if (item.getId() == -4) {
            ImageLoader.loadImage(getContext(),item.getImgUrl(),binding.imgIcon);
        }
        // Applies the entity binding now instead of on the next frame, so the recycled row shows
        // the new item right away.
        binding.executePendingBindings();
    }
}
