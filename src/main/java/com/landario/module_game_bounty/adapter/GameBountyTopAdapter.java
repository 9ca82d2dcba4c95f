/*
 * Drives an endlessly repeating list of comment entries: getItemCount reports Integer.MAX_VALUE,
 * and onBindViewHolder maps each position back into the real list with a modulo. updateItems
 * replaces the contents in place and redraws everything, while DataViewHolder loads each entry's
 * avatar and comment text.
 */
package com.landario.module_game_bounty.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.landario.module_game_bounty.databinding.ItemGameBountyBinding;
import com.landario.module_game_bounty.entity.GameBountyTopEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;

import app.common.base.image.ImageLoader;
import app.common.base.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GameBountyTopAdapter extends RecyclerView.Adapter<BaseVH> {

    /**
     * Serves as the context both for inflating rows and for loading avatar images.
     */
    public Activity activity;

    public List<GameBountyTopEntity> items;

    public GameBountyTopAdapter(Activity ac) {
        this.activity = ac;
        items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH h, int position) {
        // With no items nothing is bound, so holders keep their previous content; this check also
        // prevents a division by zero in the modulo.
        if (items != null && items.size() > 0) {
            // For example, with 3 items position 7 maps to 7 % 3 = 1, the second entry.
            int pos = position % items.size();
            h.bind(items.get(pos), pos);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameBountyBinding view = ItemGameBountyBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new DataViewHolder(view);
    }

    public void updateItems(List<GameBountyTopEntity> list) {
        // The list object itself is kept and refilled; passing null makes addAll throw a
        // NullPointerException after the old items have already been cleared.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // This fixed huge count is what lets the list scroll without reaching an end.
        return Integer.MAX_VALUE;
    }

    public class DataViewHolder extends BaseVH {
        public ItemGameBountyBinding binding;
        public GameBountyTopEntity entity;

        public DataViewHolder(ItemGameBountyBinding v) {
            super(v.getRoot());
            this.binding = v;
        }

        @Override
        public void bind(Object object, int position) {
            if (object != null) {
                entity = (GameBountyTopEntity) object;
                if (binding != null) {
                    // An empty avatar URL or comment clears that view, so the recycled holder's
                    // previous content does not remain.
                    if (StringUtils.isNotEmpty(entity.getUserFaceUrl()))
                        ImageLoader.loadImage(activity, entity.getUserFaceUrl(), binding.avatarImage);
                    else
                        binding.avatarImage.setImageDrawable(null);
                    if (StringUtils.isNotEmpty(entity.getComment()))
                        binding.commentText.setText(entity.getComment());
                    else
                        binding.commentText.setText("");
                }
            }
        }
    }
}
