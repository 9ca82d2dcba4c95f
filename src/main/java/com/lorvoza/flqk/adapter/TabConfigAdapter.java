/*
 * Binds each MyEarnAndWithdrawEntity into an item_tab_config row purely through data binding; no
 * view is set in code.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTabConfigBinding;
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;

public class TabConfigAdapter extends BaseQuickAdapter<MyEarnAndWithdrawEntity, BaseDataBindingHolder<ItemTabConfigBinding>> {

    public TabConfigAdapter() {
        super(R.layout.item_tab_config);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ItemTabConfigBinding> holder, MyEarnAndWithdrawEntity data) {
        ItemTabConfigBinding binding = holder.getDataBinding();
        // A null binding or item leaves the row unbound.
        if (binding == null || data == null) {
            return;
        }

        binding.setEntity(data);

        // Pushes the entity's values into the views immediately, so the row is measured with them.
        binding.executePendingBindings();
    }
}
