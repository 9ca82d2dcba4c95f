/*
 * Lists in-progress tasks, each row showing a title, a rounded cover image, a reward sum and the
 * days remaining. onCreateViewHolder builds a DataViewHolder for view type 0 and defers other
 * types to BaseRcAdapter. onBindViewHolder binds only DataViewHolder rows. A tap on a row passes
 * the entity's jump data to JumpNavigator.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvoza.flqk.databinding.ItemDoingRecyclerviewBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

import app.task.JumpNavigator;

/**
 * Description：正在进行adapter
 **/

public class DoingRecyclerViewAdapter extends BaseRcAdapter<TaskNotDoneEntity> {
    public DoingRecyclerViewAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Holders of other types are not bound here, and super is not called.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemDoingRecyclerviewBinding binding = ItemDoingRecyclerviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataViewHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {
        public ItemDoingRecyclerviewBinding binding;
        public TaskNotDoneEntity entity;

        public DataViewHolder(ItemDoingRecyclerviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener reads entity at tap time, so it follows whatever was last bound into
            // this holder.
            binding.layoutContainer.setOnClickListener(view -> {
                onItemClick(view);
            });
        }

        private void onItemClick(View view) {
            // Taps before the first bind find entity null and are ignored.
            if (entity != null) {
                JumpNavigator.getInstance().dispatchJumpString(activity, entity.jumpData);
            }
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                entity = (TaskNotDoneEntity) data;
                // Title and cover are applied only when non-blank; the cover is loaded with a
                // corner radius of 8.0F.
                if (StringUtils.isNotBlank(entity.getTitle())) {
                    binding.tvLast.setText(entity.getTitle());
                }
                if (StringUtils.isNotBlank(entity.getLogo())) {
                    ImageLoader.loadRoundedImage(activity, entity.getLogo(), binding.ivCover, 8.0F);
                }
                // The reward sum is followed by the 元 unit, and the days are wrapped as 剩余N天, e.g.
                // 5 remaining days gives 剩余5天.
                binding.tvFirst.setText(entity.getOldRewardSum() + "元");
                binding.tvTime.setText("剩余" + entity.getRemainDay() + "天");
            }
        }
    }
}
