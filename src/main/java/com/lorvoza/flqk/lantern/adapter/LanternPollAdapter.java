/*
 * Feeds a RecyclerView with LanternPollEntity rows as an endless carousel. replaceItems swaps in a
 * new list, getItemCount reports Integer.MAX_VALUE, and onBindViewHolder maps each adapter
 * position back onto the real list by remainder. Each row is a DataViewHolder that inflates
 * ItemLanternPollBinding and fills its cover image, subtitle and title from one entity.
 */
package com.lorvoza.flqk.lantern.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import analytics.ImageLoader;

import com.lorvoza.flqk.databinding.ItemLanternPollBinding;
import com.lorvoza.flqk.lantern.entity.LanternPollEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LanternPollAdapter extends RecyclerView.Adapter<BaseVH> {

    public Activity activity;
    public List<LanternPollEntity> items;

    public LanternPollAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        if (items != null && items.size() > 0) {
            // The list scrolls endlessly, so wrap the position around the real items
            int pos = position % items.size();
            // With 3 items, adapter position 7 binds items.get(1) and the holder receives 1. An
            // empty list binds nothing.
            holder.bindData(items.get(pos), pos);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLanternPollBinding binding = ItemLanternPollBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new DataViewHolder(binding);
    }

    /**
     * Copies the given elements into the adapter's own list; a null argument throws from
     * ArrayList.addAll.
     */
    public void replaceItems(List<LanternPollEntity> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Every position stays in range through the modulo in onBindViewHolder, as long as items
        // is non-empty.
        return Integer.MAX_VALUE;
    }

    public class DataViewHolder extends BaseVH {

        public ItemLanternPollBinding binding;
        public LanternPollEntity entity;

        public DataViewHolder(ItemLanternPollBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, int position) {
            if (data == null) return;
            // Any other type throws ClassCastException here.
            entity = (LanternPollEntity) data;
            if (binding == null) return;
            ImageLoader.loadRoundedImageUrl(activity, entity.getFaceUrl(), binding.coverView);
            // Subtitle and title are written only for non-blank strings, and the title gets a
            // fixed prefix.
            if (StringUtils.isNotBlank(entity.getNickName())) {
                binding.subtitleView.setText(StringUtils.maskMiddle(entity.getNickName()));
            }
            if (StringUtils.isNotBlank(entity.getTitle())) {
                binding.titleView.setText(" \u5df2\u70b9\u4eae " + entity.getTitle());
            }
        }
    }
}
