/*
 * Binds one row per GameBountyDetailEntity: the activity title and a nested list of its
 * BountyVipRecordsEntity records drawn by AdditionDetailItemAdapter. Implementing LoadMoreModule
 * gives it the load-more module that the detail activity uses for paging.
 */
package com.lorvoza.flqk.bounty.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.bounty.entity.BountyVipRecordsEntity;
import com.lorvoza.flqk.bounty.entity.GameBountyDetailEntity;
import com.lorvoza.flqk.databinding.ItemAdditionDetailBinding;
import com.lorvoza.flqk.databinding.ItemAdditionDetailItemBinding;
import com.belnelin.common_dear.utils.StringUtils;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class AdditionDetailAdapter extends BaseQuickAdapter<GameBountyDetailEntity, BaseDataBindingHolder<ItemAdditionDetailBinding>> implements LoadMoreModule {

    public AdditionDetailAdapter() {
        super(R.layout.item_addition_detail);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemAdditionDetailBinding> holder, GameBountyDetailEntity entity) {
        ItemAdditionDetailBinding binding = holder.getDataBinding();
        if (binding == null) return;
        if (entity == null) return;
        if (StringUtils.isNotBlank(entity.getActivityTitle())) {
            binding.titleText.setText(entity.getActivityTitle());
        }
        // Each bind attaches a fresh inner adapter, so a recycled row never keeps the previous
        // row's records; when the records list is null or empty, the new adapter simply stays
        // empty.
        BaseQuickAdapter<BountyVipRecordsEntity, BaseDataBindingHolder<ItemAdditionDetailItemBinding>> adapter = new AdditionDetailItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        if (entity.getBountyVipRecords() != null && !entity.getBountyVipRecords().isEmpty()) {
            adapter.setList(entity.getBountyVipRecords());
        }
    }

}
