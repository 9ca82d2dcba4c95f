/*
 * Shows LanternPollEntity entries in a list that cycles through them: each adapter position is
 * mapped onto items by modulo, so the same few entries repeat. setItems refills the list and
 * redraws all rows, and each DataViewHolder loads the avatar and sets the name and description
 * text from its entry.
 */
package com.landario.module_lantern;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.module_lantern.databinding.ItemLanternPollBinding;
import com.landario.module_lantern.entity.LanternPollEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;

import shared.core.util.image.ImageLoader;
import shared.core.util.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LanternPollAdapter extends RecyclerView.Adapter<BaseVH> {
    public List<LanternPollEntity> items;
    public Activity activity;

    public LanternPollAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH baseVH, int i) {
        if (items != null && items.size() > 0) {
            // Positions wrap by modulo: with 3 items, position 7 binds 7 % 3 = 1, the second
            // entry. With no items nothing is bound, and the holder keeps what it showed before.
            final int position = i % items.size();
            baseVH.bindData(items.get(position), position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DataViewHolder(ItemLanternPollBinding.inflate(LayoutInflater.from(activity), viewGroup, false));
    }

    // Practically endless so the list keeps auto-scrolling; positions wrap around in onBindViewHolder
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public void setItems(List<LanternPollEntity> list) {
        items.clear();
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not reach it until setItems is called again.
        items.addAll(list);
        notifyDataSetChanged();
    }

    public class DataViewHolder extends BaseVH {
        public ItemLanternPollBinding binding;
        public LanternPollEntity entity;


        public DataViewHolder(ItemLanternPollBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, int pos) {
            if (data != null) {
                entity = (LanternPollEntity) data;
                if (binding != null) {
                    ImageLoader.load(activity, entity.getFaceUrl(), binding.userImage);
                    // Name and description are set only when non-empty, so a recycled row keeps
                    // its earlier text when an entry lacks one.
                    if (StringUtils.isNotEmpty(entity.getNickName())) {
                        binding.name.setText(StringUtils.formatNickName(entity.getNickName()));
                    }
                    if (StringUtils.isNotEmpty(entity.getTitle())) {
                        binding.desc.setText(" 已点亮 " + entity.getTitle());
                    }
                }
            }
        }
    }
}
