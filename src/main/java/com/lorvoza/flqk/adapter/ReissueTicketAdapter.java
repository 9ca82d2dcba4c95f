/*
 * Lists reissue tickets, each with a claim button, and reports taps on a row's content area to a
 * listener the caller sets. Each view holder remembers the entity and position from its last bind
 * so its click handler can pass them on. Taps before any bind, or while no listener is set, are
 * ignored.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvoza.flqk.databinding.ItemReissueTicketBinding;
import com.lorvoza.flqk.entity.ReissueTicketEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;

import callback.ReissueListener;

public class ReissueTicketAdapter extends BaseRcAdapter<ReissueTicketEntity> {

    public ReissueListener listener;

    public ReissueTicketAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH helper, int position) {
        // onCreateViewHolder always creates a DataViewHolder, so every row goes through bindData.
        if (helper instanceof DataViewHolder) {
            DataViewHolder holder = (DataViewHolder) helper;
            holder.bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemReissueTicketBinding binding = ItemReissueTicketBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH {

        public ItemReissueTicketBinding binding;
        public ReissueTicketEntity entity;
        public int position;

        public DataViewHolder(ItemReissueTicketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The click listener is attached once per holder. It reads entity and position at tap
            // time, so it follows later rebinds.
            binding.contentLayout.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {

            if (entity != null && listener != null) {
                listener.onItemClick(entity, position);
            }
        }

        @Override
        public void bindData(Object object, int position) {
            // Position is stored even when the item is null, but entity keeps its previous value
            // in that case.
            this.position = position;
            if (object != null) {
                entity = (ReissueTicketEntity) object;
                // Status 1 means claimed and selects the button. Any other value, including 0,
                // shows the claim prompt.
                if (entity.status != 1) {
                    binding.textView.setSelected(false);
                    binding.textView.setText("去领取");
                } else {
                    binding.textView.setSelected(true);
                    binding.textView.setText("已领取");
                }
            }
        }
    }

    public void setListener(ReissueListener listener) {
        this.listener = listener;
    }
}
