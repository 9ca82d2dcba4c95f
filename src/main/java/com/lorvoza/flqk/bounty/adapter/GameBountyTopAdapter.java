/*
 * Feeds a carousel that looks endless: it reports Integer.MAX_VALUE items and maps each position
 * back onto the stored list by modulo. Each entry's avatar and comment are bound into a
 * DataViewHolder. setData replaces the list contents in place and redraws everything.
 */
package com.lorvoza.flqk.bounty.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvoza.flqk.bounty.entity.GameBountyTopEntity;
import com.lorvoza.flqk.databinding.ItemGameBountyBinding;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import analytics.ImageLoader;

public class GameBountyTopAdapter extends RecyclerView.Adapter<BaseVH> {

    public Activity activity;
    /**
     * Created empty in the constructor; setData clears and refills it.
     */
    public List<GameBountyTopEntity> entities;

    public GameBountyTopAdapter(Activity activity) {
        this.activity = activity;
        entities = new ArrayList<>();
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGameBountyBinding binding = ItemGameBountyBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new DataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        // With no entries nothing is bound, so the views stay as inflated even though the count is
        // still Integer.MAX_VALUE.
        if (entities == null || entities.size() <= 0) return;
        // Positions wrap onto the list: with 3 entries, position 7 shows entry 1 and position 9
        // shows entry 0.
        int realPosition = position % entities.size();
        holder.bindData(entities.get(realPosition), realPosition);
    }

    @Override
    public int getItemCount() {
        // 返回一个大数字，模拟无限循环
        return Integer.MAX_VALUE;
    }

    public void setData(List<GameBountyTopEntity> list) {
        // Clears and then copies, so later changes to the caller's list do not reach the adapter.
        entities.clear();
        entities.addAll(list);
        notifyDataSetChanged();
    }

    public class DataViewHolder extends BaseVH {
        public GameBountyTopEntity entity;

        public ItemGameBountyBinding binding;

        public DataViewHolder(ItemGameBountyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, int position) {
            if (data == null) return;
            // The cast expects a GameBountyTopEntity, which is what onBindViewHolder passes.
            entity = (GameBountyTopEntity) data;
            if (binding == null) return;
            // A blank URL or comment clears that view, so a recycled holder shows nothing of the
            // previous entry.
            if (StringUtils.isNotBlank(entity.getUserFaceUrl())) {
                ImageLoader.loadRoundedImageUrl(activity, entity.getUserFaceUrl(), binding.ivCover);
            } else {
                binding.ivCover.setImageDrawable(null);
            }
            if (StringUtils.isNotBlank(entity.getComment())) {
                binding.tvTitle.setText(entity.getComment());
            } else {
                binding.tvTitle.setText("");
            }
        }
    }

}
