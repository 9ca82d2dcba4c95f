/*
 * Feeds a list of BannerEntity items to the Banner library's adapter: onCreateHolder inflates one
 * ItemCommonBannerBinding per page and wraps it in DataViewHolder, and onBindView hands each item
 * to the holder's bindData, which loads the item's imgSrc into the banner ImageView with Glide.
 */
package com.belnelin.common_dear.adapter.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.databinding.ItemCommonBannerBinding;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtil;

import java.util.List;

public class CommonBannerAdapter extends BannerAdapter<BannerEntity, BaseVH> {

    public CommonBannerAdapter(List<BannerEntity> data) {
        super(data);
    }

    @Override
    public BaseVH onCreateHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the holder's view itself;
        // attaching it here as well would fail.
        return new DataViewHolder(ItemCommonBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindView(BaseVH holder, BannerEntity data, int position, int size) {
        holder.bindData(data, position);
    }

    public static class DataViewHolder extends BaseVH {
        public ItemCommonBannerBinding binding;

        public DataViewHolder(@NonNull ItemCommonBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BannerEntity entity;

        @Override
        public void bindData(Object data, int position) {
            if (data == null) {
                return;
            }
            // The cast holds because onBindView passes only this adapter's BannerEntity items.
            entity = (BannerEntity) data;
            // A blank or null imgSrc skips the load, so a recycled holder keeps whatever image its
            // ImageView last showed.
            if (StringUtil.isNotBlank(entity.imgSrc)) {
                Glide.with(binding.getRoot()).load(entity.imgSrc).into(binding.imgBanner);
            }
        }
    }
}
