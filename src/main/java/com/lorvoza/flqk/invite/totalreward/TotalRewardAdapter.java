/*
 * Binds each reward row: the item layout is inflated, gets a data binding when its holder is
 * created, and convert hands the entity to that binding. LoadMoreModule supplies the paging footer
 * that the fragment drives.
 */
package com.lorvoza.flqk.invite.totalreward;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTotalRewardBinding;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class TotalRewardAdapter extends BaseQuickAdapter<TotalRewardEntity, BaseViewHolder> implements LoadMoreModule {

    public TotalRewardAdapter() {
        super(R.layout.item_total_reward);
    }

    // Attaches a data binding to each item view (not to the load-more, header, footer or empty views)
    @Override
    protected void onItemViewHolderCreated(BaseViewHolder holder, int viewType) {
        DataBindingUtil.bind(holder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TotalRewardEntity item) {
        if (item == null) {
            return;
        }
        // Null when the view carries no binding, so the row is left as it was inflated.
        ItemTotalRewardBinding binding = (ItemTotalRewardBinding) baseViewHolder.getBinding();
        if (binding != null) {
            binding.setRewardEntity(item);
            // Applies the new entity now instead of on the next frame, so a recycled row does not
            // briefly show its previous item.
            binding.executePendingBindings();
        }
    }

}
