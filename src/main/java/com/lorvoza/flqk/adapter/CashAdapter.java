/*
 * Binds cash entities to item_cash rows through data binding and picks the icon by item id. Id -1
 * loads the cash_wx_icon mipmap, -2 loads cash_alipay_icon, -4 loads the entity's image URL, and
 * other ids set no icon here.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemCashBinding;
import com.lorvoza.flqk.entity.CashEntity;

import image.ImageHelper;

public class CashAdapter extends BaseQuickAdapter<CashEntity, BaseDataBindingHolder<ItemCashBinding>> {
    public CashAdapter() {
        super(R.layout.item_cash);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemCashBinding> holder, CashEntity item) {
        ItemCashBinding binding = holder.getDataBinding();
        // Returns before binding when either is null, so nothing in the row is updated.
        if (binding == null || item == null){
            return;
        }
        binding.setCash(item);
        //显示icon
        if (item.getId() == -1) {
            binding.icon.setImageResource(R.mipmap.cash_wx_icon);
        } else if (item.getId() == -2) {
            binding.icon.setImageResource(R.mipmap.cash_alipay_icon);
        } else if (item.getId() == -4) {
            //加载网络图片
            ImageHelper.loadImageFromContext(getContext(), item.getImgUrl(), binding.icon);
        }
        // Applies the pending bindings immediately instead of on the next frame.
        binding.executePendingBindings();
    }
}
