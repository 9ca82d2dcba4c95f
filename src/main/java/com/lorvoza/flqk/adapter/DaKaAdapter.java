/*
 * Binds DakaListEntity items into item_daka rows via BaseQuickAdapter and a data-binding holder.
 * Depending on status, each row shows either an icon or the money amount, with a title built from
 * the item's day number.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemDakaBinding;
import com.lorvoza.flqk.entity.DakaListEntity;

public class DaKaAdapter extends BaseQuickAdapter<DakaListEntity, BaseDataBindingHolder<ItemDakaBinding>> {
    public DaKaAdapter() {
        super(R.layout.item_daka);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemDakaBinding> baseDataBindingHolder, DakaListEntity item) {
        ItemDakaBinding binding = baseDataBindingHolder.getDataBinding();
        if (binding != null && item != null) {
            // Status 1 shows the icon and hides the money value; any other status does the
            // reverse, so exactly one of the two is visible.
            binding.iconView.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);

            binding.valueView.setText(String.valueOf(item.getMoney()));
            binding.valueView.setVisibility(item.getStatus() == 1 ? View.GONE : View.VISIBLE);

            // The day number is placed inside a fixed label, e.g. day 3 gives 第3天.
            binding.titleView.setText("第"+item.getDay()+"天");
        }

    }
}
