/*
 * Fills rows of a BaseQuickAdapter list from CplZiZhiListEntity items through a data-binding
 * holder, writing each item's name followed by a colon and a space into the title view and its
 * value into the value view.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemCplZizhiBinding;
import com.lorvoza.flqk.entity.CplZiZhiListEntity;

public class CplZiZhiAdapter extends BaseQuickAdapter<CplZiZhiListEntity, BaseDataBindingHolder<ItemCplZizhiBinding>> {

    public CplZiZhiAdapter() {
        super(R.layout.item_cpl_zizhi);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemCplZizhiBinding> baseDataBindingHolder, CplZiZhiListEntity item) {
        ItemCplZizhiBinding binding = baseDataBindingHolder.getDataBinding();
        // getDataBinding can return null, so rows with no binding or no item are left untouched.
        if (binding != null && item != null) {
            binding.titleView.setText(item.name+": ");
            binding.valueView.setText(item.value);
        }
    }
}
