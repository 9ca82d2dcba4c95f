/*
 * Binds each day record into an item layout through data binding and colours the two divider bars
 * of every row. Today's row gets a red top and a pale bottom divider. When a row is not today, a
 * status of -1 gives two pale dividers and any other status gives two red ones. The divider
 * colours depend only on the entity's fields, not on neighbouring rows.
 */
package com.lorvoza.flqk.withdraw.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemDayNswBinding;
import com.lorvoza.flqk.withdraw.entity.NSWDayEntity;

public class NSWDayAdapter extends BaseQuickAdapter<NSWDayEntity, BaseDataBindingHolder<ItemDayNswBinding>> {

    public NSWDayAdapter() {
        super(R.layout.item_day_nsw);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemDayNswBinding> holder, NSWDayEntity item) {
        ItemDayNswBinding itemDayNswBinding = holder.getDataBinding();
        if (itemDayNswBinding != null) {
            if (item != null) {
                itemDayNswBinding.setDayEntity(item);
                // The state passed to the layout is the adapter position, not item.status, so the
                // third row receives 2.
                itemDayNswBinding.setDayState(holder.getAdapterPosition());
                if (item.isToday) {
                    itemDayNswBinding.topDivider.setBackgroundColor(Color.parseColor("#F64F3F"));
                    itemDayNswBinding.bottomDivider.setBackgroundColor(Color.parseColor("#FFF0EA"));
                } else {
                    // Reached only for rows that are not today, so a today row with status -1
                    // still gets the red top divider.
                    if (item.status == -1) {
                        itemDayNswBinding.topDivider.setBackgroundColor(Color.parseColor("#FFF0EA"));
                        itemDayNswBinding.bottomDivider.setBackgroundColor(Color.parseColor("#FFF0EA"));
                    } else {
                        itemDayNswBinding.topDivider.setBackgroundColor(Color.parseColor("#F64F3F"));
                        itemDayNswBinding.bottomDivider.setBackgroundColor(Color.parseColor("#F64F3F"));
                    }
                }
            }
            // Forces the binding to apply immediately, so a recycled holder does not show the
            // previous day's values. It also runs when item is null.
            itemDayNswBinding.executePendingBindings();
        }
    }
}
