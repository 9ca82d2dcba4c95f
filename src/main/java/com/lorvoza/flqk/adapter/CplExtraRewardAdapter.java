/*
 * Renders a list of extra-reward steps in a RecyclerView, each row showing a description, a reward
 * amount and one of three status views. BaseRcAdapter supplies the backing datas list and the
 * activity. onCreateViewHolder always builds a DataViewHolder, and onBindViewHolder hands it the
 * entity at that position. A tap on a row reaches the ReissueListener given to the constructor,
 * but only for entries whose status is 0.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorvoza.flqk.databinding.ItemCplExtraRewardBinding;
import com.lorvoza.flqk.entity.CplBangDailyRankStepsEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.DecimalUtils;

import callback.ReissueListener;

public class CplExtraRewardAdapter extends BaseRcAdapter<CplBangDailyRankStepsEntity> {

    /**
     * Receives row taps for status-0 entries; when null, taps do nothing.
     */
    public final ReissueListener listener;

    public CplExtraRewardAdapter(Activity activity, ReissueListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, final int position) {
        // The base binding runs first, then DataViewHolder fills in the row.
        super.onBindViewHolder(holder, position);
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        ItemCplExtraRewardBinding binding = ItemCplExtraRewardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {
        public ItemCplExtraRewardBinding binding;
        /**
         * position and entity keep the last bound values so the click handler can pass them to the
         * listener.
         */
        public int position;
        public CplBangDailyRankStepsEntity entity;

        public DataViewHolder(ItemCplExtraRewardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is attached once per holder and reads entity at tap time, so it
            // acts on whatever entity was bound last.
            binding.getRoot().setOnClickListener(v -> onItemClick(v));

        }


        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object obj, int position) {
            if (obj != null) {
                this.position = position;
                entity = (CplBangDailyRankStepsEntity) obj;
                binding.hintView.setText(entity.describle);

                // mediaUserReward goes through DecimalUtils with a scale of 2 and gets a leading
                // plus sign.
                binding.amountView.setText("+" + DecimalUtils.sumFloatsToStringWithScale(2, entity.mediaUserReward));

                // All three status views are hidden first so a recycled row does not keep a view
                // shown for its previous entity. Then one is shown: status 1 shows rewardLayout,
                // -1 shows titleView, and any other value, including 0, shows valueView.
                binding.rewardLayout.setVisibility(View.GONE);
                binding.valueView.setVisibility(View.GONE);
                binding.titleView.setVisibility(View.GONE);
                if (entity.status == 1) {
                    binding.rewardLayout.setVisibility(View.VISIBLE);
                } else if (entity.status == -1) {
                    binding.titleView.setVisibility(View.VISIBLE);
                } else {
                    binding.valueView.setVisibility(View.VISIBLE);
                }


            }
        }

        private void onItemClick(View v) {
            // Only status 0 triggers the callback; a tap before any bind finds entity null and is
            // ignored.
            if (entity != null
                    && entity.status == 0
                    && listener != null) {
                listener.onReissueClick(entity, position);
            }
        }
    }

}
