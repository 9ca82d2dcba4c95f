/*
 * Binds TotalRewardEntity rows through data binding: onItemViewHolderCreated attaches a binding to
 * each new row view, and convert reads that binding back from the holder to set the entity.
 */
package com.landario.module_invite.discipledetail.totalreward;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landario.module_invite.R$layout;
import com.landario.module_invite.databinding.ItemTotalRewardBinding;

import e.h.a.a.a.i.d;

public class TotalRewardAdapter extends BaseQuickAdapter<TotalRewardEntity, BaseViewHolder> implements d {

    public TotalRewardAdapter() {
        super(R$layout.item_total_reward);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TotalRewardEntity entity) {
        // A null entity or a holder without a binding leaves the row untouched;
        // executePendingBindings applies the entity right away instead of waiting for the next
        // frame.
        if (entity != null) {
            ItemTotalRewardBinding binding = (ItemTotalRewardBinding) baseViewHolder.getBinding();
            if (binding != null) {
                binding.setRewardEntity(entity);
                binding.executePendingBindings();
            }
        }
    }

    @Override
    public void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        super.onItemViewHolderCreated(baseViewHolder, viewType);
        DataBindingUtil.bind(baseViewHolder.itemView);
    }
}
