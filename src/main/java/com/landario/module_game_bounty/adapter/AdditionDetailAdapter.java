/*
 * Binds each GameBountyDetailEntity as a titled card that holds its own nested list. convert fills
 * the title, then gives the card's recyclerView a fresh AdditionDetailItemAdapter loaded with the
 * entity's BountyVipRecordsEntity rows.
 */
package com.landario.module_game_bounty.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.module_game_bounty.R;
import com.landario.module_game_bounty.databinding.ItemAdditionDetailBinding;
import com.landario.module_game_bounty.databinding.ItemAdditionDetailItemBinding;
import com.landario.module_game_bounty.entity.BountyVipRecordsEntity;
import com.landario.module_game_bounty.entity.GameBountyDetailEntity;

import app.common.base.util.StringUtils;
import e.h.a.a.a.i.d;

/**
 * 总加成收益
 */
public class AdditionDetailAdapter extends BaseQuickAdapter<GameBountyDetailEntity, BaseDataBindingHolder<ItemAdditionDetailBinding>> implements d {

    public AdditionDetailAdapter() {
        super(R.layout.item_addition_detail);
    }

    @Override
    public void convert(@NonNull  BaseDataBindingHolder<ItemAdditionDetailBinding> holder, GameBountyDetailEntity item) {

        ItemAdditionDetailBinding view = holder.getDataBinding();
        if (view != null && item != null) {
            // The title is written only when it is non-empty; otherwise titleText keeps whatever
            // it already showed.
            if (StringUtils.isNotEmpty(item.getActivityTitle())){
                view.titleText.setText(item.getActivityTitle());
            }
            // A new inner adapter is created on every bind, so rows from an entity bound earlier
            // never carry over to a recycled card.
            BaseQuickAdapter<BountyVipRecordsEntity, BaseDataBindingHolder<ItemAdditionDetailItemBinding>> adapter = new AdditionDetailItemAdapter();
            view.recyclerView.setAdapter(adapter);
            // A null or empty record list leaves the new adapter with no rows.
            if (item.getBountyVipRecords()!=null && item.getBountyVipRecords().size()>0){
                adapter.setList(item.getBountyVipRecords());
            }
        }
    }
}
