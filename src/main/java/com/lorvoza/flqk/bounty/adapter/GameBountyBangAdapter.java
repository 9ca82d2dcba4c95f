/*
 * Binds ranking rows: the entity goes to the layout through data binding, then a badge image is
 * picked by VIP level id.
 */
package com.lorvoza.flqk.bounty.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.bounty.entity.GameBountyBangEntity;
import com.lorvoza.flqk.databinding.ItemGameBountyBangBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class GameBountyBangAdapter extends BaseQuickAdapter<GameBountyBangEntity, BaseDataBindingHolder<ItemGameBountyBangBinding>> implements LoadMoreModule {

    public GameBountyBangAdapter() {
        super(R.layout.item_game_bounty_bang);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemGameBountyBangBinding> holder, GameBountyBangEntity entity) {
        ItemGameBountyBangBinding binding = holder.getDataBinding();
        if (binding == null) return;
        if (entity == null) return;
        binding.setBangEntity(entity);
        // Applies the bound values now instead of on the next frame, so the row is complete before
        // it is measured and drawn.
        binding.executePendingBindings();

        // Ids 0 to 6 map to badge images 01 to 07, so the image number is the id plus one (id 3
        // uses 04); any other id sets no image and leaves the view as it was.
        if (entity.getVipId() == 0) {
            binding.ivBang.setImageResource(R.mipmap.ic_bounty_bang_01);
        }else if (entity.getVipId() == 1) {
            binding.ivBang.setImageResource(R.mipmap.ic_bounty_bang_02);
        }else if (entity.getVipId() == 2) {
            binding.ivBang.setImageResource(R.mipmap.ic_bounty_bang_03);
        }else if (entity.getVipId() == 3) {
            binding.ivBang.setImageResource(R.mipmap.ic_bounty_bang_04);
        }else if (entity.getVipId() == 4) {
            binding.ivBang.setImageResource(R.mipmap.ic_bounty_bang_05);
        }else if (entity.getVipId() == 5) {
            binding.ivBang.setImageResource(R.mipmap.ic_bounty_bang_06);
        }else if (entity.getVipId() == 6) {
            binding.ivBang.setImageResource(R.mipmap.ic_bounty_bang_07);
        }
    }
}
