/*
 * Drives a looping list of withdrawal banners. The item count is reported as Integer.MAX_VALUE,
 * and each position is mapped back into the real list by modulo, so the same entries repeat as the
 * list scrolls. setData replaces the contents and refreshes the whole list. DataViewHolder fills
 * each row with a rounded avatar and a line of text that pairs the masked nickname with the cash
 * title.
 */
package com.lorvoza.flqk.withdraw.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvoza.flqk.databinding.ItemRollNswBinding;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import analytics.ImageLoader;

public class NSWRollAdapter extends RecyclerView.Adapter<BaseVH> {

    /**
     * Used both as the inflater context and as the context for image loading.
     */
    public Activity activity;
    /**
     * Starts empty and is filled only through setData.
     */
    public List<CashBannerEntity> items;

    public NSWRollAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        if (items != null && items.size() > 0) {
            // With 3 banners, position 7 maps to index 1. With an empty list nothing is bound, so
            // the holder keeps whatever it showed before.
            int realPosition = position % items.size();
            holder.bindData(items.get(realPosition), realPosition);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRollNswBinding nswBinding = ItemRollNswBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new DataViewHolder(nswBinding);
    }

    @Override
    public int getItemCount() {
        // An effectively endless count, so scrolling does not reach an end; it relies on the
        // modulo in onBindViewHolder to stay in range.
        return Integer.MAX_VALUE;
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen until setData is called again. A null argument throws in addAll.
     */
    public void setData(List<CashBannerEntity> list) {
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    /**
     * Inner class so it can reach the adapter's activity for image loading.
     */
    public class DataViewHolder extends BaseVH {

        public ItemRollNswBinding binding;
        public CashBannerEntity bannerEntity;

        public DataViewHolder(ItemRollNswBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        @Override
        public void bindData(Object obj, int pos) {
            if (obj != null) {
                // Assumes every bound object is a CashBannerEntity; any other type throws
                // ClassCastException.
                bannerEntity = (CashBannerEntity) obj;
                if (binding != null) {
                    // Loaded before the name check, so the avatar updates even when the nickname
                    // is blank.
                    ImageLoader.loadRoundedImageUrl(activity, bannerEntity.getFaceUrl(), binding.avatarImage);
                    // A blank nickname leaves nameText untouched, so a recycled row keeps its
                    // previous text.
                    if (StringUtil.isNotBlank(bannerEntity.getNickName())) {
                        // Longer names keep only the first and last characters with two asterisks
                        // between them, so a five-character name shows as its first character,
                        // "**", then its last. Names of one or two characters are shown whole.
                        if (bannerEntity.getNickName().length() > 2) {
                            binding.nameText.setText(String.format("%s**%s 刚刚提现了%s",
                                    bannerEntity.getNickName().substring(0, 1),
                                    bannerEntity.getNickName().substring(bannerEntity.getNickName().length() - 1),
                                    bannerEntity.getCashTitle()
                            ));
                        } else {
                            binding.nameText.setText(String.format("%s 刚刚提现了%s",
                                    bannerEntity.getNickName(),
                                    bannerEntity.getCashTitle()));
                        }
                    }
                }
            }
        }
    }
}
