/*
 * Binds a ranking row: the entity goes into the layout's item variable, and convert then picks the
 * VIP badge image from the entity's vipId.
 */
package com.landario.module_game_bounty.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.module_game_bounty.R;
import com.landario.module_game_bounty.databinding.ItemGameBountyBangBinding;
import com.landario.module_game_bounty.entity.GameBountyBangEntity;

import e.h.a.a.a.i.d;

public class GameBountyBangAdapter extends BaseQuickAdapter<GameBountyBangEntity, BaseDataBindingHolder<ItemGameBountyBangBinding>> implements d {

    public GameBountyBangAdapter() {
        super(R.layout.item_game_bounty_bang);
    }

    @Override
    public void convert(@NonNull  BaseDataBindingHolder<ItemGameBountyBangBinding> holder, GameBountyBangEntity item) {

        ItemGameBountyBangBinding view = holder.getDataBinding();
        if (view != null && item != null) {
            view.setItem(item);
            // Runs the pending data bindings now instead of on the next frame, so the row's views
            // hold this item's values before it is laid out.
            view.executePendingBindings();
            // Only vipId values 0 through 6 have a badge; any other value sets no image, so a
            // recycled row keeps the badge of the item it showed before.
            if (item.getVipId() == 0) {
                view.vipImage.setImageResource(R.mipmap.ic_shang_home_v0);
            } else if (item.getVipId() == 1) {
                view.vipImage.setImageResource(R.mipmap.ic_shang_home_v1);
            } else if (item.getVipId() == 2) {
                view.vipImage.setImageResource(R.mipmap.ic_shang_home_v2);
            } else if (item.getVipId() == 3) {
                view.vipImage.setImageResource(R.mipmap.ic_shang_home_v3);
            } else if (item.getVipId() == 4) {
                view.vipImage.setImageResource(R.mipmap.ic_shang_home_v4);
            } else if (item.getVipId() == 5) {
                view.vipImage.setImageResource(R.mipmap.ic_shang_home_v5);
            } else if (item.getVipId() == 6) {
                view.vipImage.setImageResource(R.mipmap.ic_shang_home_v6);
            }
        }
    }
}
