/*
 * Binds MyEarnAndWithdrawEntity rows into item_task_game_config, loading each row's logo into its
 * icon and showing a divider only from a set adapter position onward.
 */
package com.lorvoza.flqk.adapter;

import android.view.View;

import com.lorvoza.flqk.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.databinding.ItemTaskGameConfigBinding;
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

public class TaskGameConfigAdapter extends BaseQuickAdapter<MyEarnAndWithdrawEntity, BaseDataBindingHolder<ItemTaskGameConfigBinding>> {

    /**
     * Rows at adapter position >= threshold show the divider. With the default 0 every row shows
     * it, and with threshold 3 rows 0 to 2 hide it.
     */
    public int threshold;

    @Override
    public void convert(BaseDataBindingHolder<ItemTaskGameConfigBinding> helper, MyEarnAndWithdrawEntity item) {
        ItemTaskGameConfigBinding binding = helper.getDataBinding();
        int position = helper.getAdapterPosition();
        if (binding == null) {
            return;
        }
        if (item == null) {
            return;
        }
        if (position >= threshold) {
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        if (StringUtils.isNotBlank(item.getLogo())) {
            // A logo URL ending in ".gif" goes through the GIF loader and any other non-blank URL
            // through the plain image loader. A blank logo loads nothing.
            if (item.getLogo().endsWith(".gif")) {
                ImageLoader.loadGifImage(getContext(), item.getLogo(), binding.iconView);
            } else {
                ImageLoader.loadImageFromContext(getContext(), item.getLogo(), binding.iconView);
            }
        }
        binding.setEntity(item);
        binding.executePendingBindings();
    }

    /**
     * The protected constructor lets only subclasses or classes in this package create the
     * adapter.
     */
    protected TaskGameConfigAdapter() {
        super(R.layout.item_task_game_config);
    }
}
