/*
 * Binds SuspensionItemEntity items into item_suspension rows through data binding. The image is
 * sized to a fixed width with the item's aspect ratio, then loaded with Glide.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemSuspensionBinding;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.SuspensionItemEntity;
import com.belnelin.common_dear.utils.ScreenUtil;
import com.belnelin.common_dear.utils.StringUtil;

public class SuspensionAdapter extends BaseQuickAdapter<SuspensionItemEntity, BaseDataBindingHolder<ItemSuspensionBinding>> {
    public SuspensionAdapter() {
        super(R.layout.item_suspension);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemSuspensionBinding> holder, SuspensionItemEntity data) {
        ItemSuspensionBinding binding = holder.getDataBinding();
        // The row is skipped when the layout has no binding or the item is null.
        if (binding == null || data == null) {
            return;
        }
        binding.setItem(data);
        // The layout position is passed into the binding alongside the item.
        binding.setPosition(holder.getLayoutPosition());

        if (StringUtil.isNotBlank(data.imgUrl)) {
            // Width is fixed at 104 dp and height keeps the item's aspect ratio. Example: 104 dp
            // as 312 px, with width 600 and height 900, gives 312*900/600 = 468 px. The multiply
            // comes before the integer division.
            int defaultSize = ScreenUtil.dp2px(getContext(), 104f);
            if (data.height > 0 && data.width > 0) {
                int height = defaultSize * data.height / data.width;
                ScreenUtil.setViewSize((Activity) getContext(), binding.imageView, defaultSize, height);
            } else {
                // A missing or non-positive size falls back to 3:4 width to height, so 312 px wide
                // gives 416 px tall.
                ScreenUtil.setViewSize((Activity) getContext(), binding.imageView, defaultSize, defaultSize * 4 / 3);
            }
            // The view is made visible again because a recycled row may have hidden it.
            binding.imageView.setVisibility(View.VISIBLE);
            Glide.with(BaseApplication.getContext())
                    .load(data.imgUrl)
                    .into(binding.imageView);
        } else {
            // With no image URL, the image is removed from layout instead of leaving blank space.
            binding.imageView.setVisibility(View.GONE);
        }
        // Applies the bound values now instead of on the next frame.
        binding.executePendingBindings();
    }
}
