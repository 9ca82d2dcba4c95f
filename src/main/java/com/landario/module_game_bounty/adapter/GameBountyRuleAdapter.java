/*
 * Binds a rule row by passing the item and its adapter position to the layout's data-binding
 * variables and applying them at once.
 */
package com.landario.module_game_bounty.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.module_game_bounty.R;
import com.landario.module_game_bounty.databinding.ItemGameBountyRuleBinding;
import com.landario.module_game_bounty.entity.GameBountyRuleEntity;

public class GameBountyRuleAdapter extends BaseQuickAdapter<GameBountyRuleEntity, BaseDataBindingHolder<ItemGameBountyRuleBinding>> {


    public GameBountyRuleAdapter() {
        super(R.layout.item_game_bounty_rule);
    }

    @Override
    public void convert(@NonNull  BaseDataBindingHolder<ItemGameBountyRuleBinding> holder, GameBountyRuleEntity item) {

        ItemGameBountyRuleBinding view = holder.getDataBinding();
        if (view != null && item != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the adapter's data
            // is being updated, so the layout may receive -1 here.
            view.setPosition(holder.getAdapterPosition());
            view.setItem(item);
            view.executePendingBindings();
        }
    }
}
