/*
 * Binds rule rows entirely through data binding, giving the layout both the rule entity and the
 * row's position.
 */
package com.lorvoza.flqk.bounty.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.bounty.entity.GameBountyRuleEntity;
import com.lorvoza.flqk.databinding.ItemGameBountyRuleBinding;

public class GameBountyRuleAdapter extends BaseQuickAdapter<GameBountyRuleEntity, BaseDataBindingHolder<ItemGameBountyRuleBinding>> {

    public GameBountyRuleAdapter() {
        super(R.layout.item_game_bounty_rule);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemGameBountyRuleBinding> holder, GameBountyRuleEntity entity) {
        ItemGameBountyRuleBinding binding = holder.getDataBinding();
        if (binding == null) return;
        if (entity == null) return;
        // The adapter position is passed as visibilityFlag, so the first row passes 0 and each
        // later row passes its index.
        binding.setVisibilityFlag(holder.getAdapterPosition());
        binding.setRuleEntity(entity);
        binding.executePendingBindings();
    }
}
