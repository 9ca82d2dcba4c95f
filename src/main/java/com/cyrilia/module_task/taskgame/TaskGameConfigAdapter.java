/*
 * Binds game entries into rows. Each row shows its top view only from a configured position
 * onward, and its logo is loaded as an animated GIF or a still image according to the file
 * extension. The entry is then handed to the layout.
 */
package com.cyrilia.module_task.taskgame;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_task.R;
import com.cyrilia.module_task.databinding.ItemTaskGameConfigBinding;
import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;

import shared.common.core.ui.ImageLoader;
import shared.common.core.util.StringUtils;

public class TaskGameConfigAdapter extends BaseQuickAdapter<MyEarnAndWithdrawEntity, BaseDataBindingHolder<ItemTaskGameConfigBinding>> {

    // 从此位置起显示顶部视图
    public int visibleFromPosition;

    public TaskGameConfigAdapter(int visibleFromPosition) {
        super(R.layout.item_task_game_config);
        this.visibleFromPosition = visibleFromPosition;
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTaskGameConfigBinding> holder, MyEarnAndWithdrawEntity item) {
        ItemTaskGameConfigBinding binding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        if (binding != null && item != null) {
            // Both branches set visibility because holders are reused; with visibleFromPosition 3,
            // rows 0 to 2 hide the top view and row 3 onward show it.
            if (position >= visibleFromPosition) {
                binding.topView.setVisibility(View.VISIBLE);
            } else {
                binding.topView.setVisibility(View.GONE);
            }

            // An empty logo skips image loading entirely.
            if (StringUtils.isNotEmpty(item.getLogo())) {
                // The suffix check is case-sensitive, so a URL ending in ".GIF" goes to loadImage.
                if (item.getLogo().endsWith(".gif")) {
                    ImageLoader.loadGif(getContext(), item.getLogo(), binding.logoImage);
                } else {
                    ImageLoader.loadImage(getContext(), item.getLogo(), binding.logoImage);
                }
            }
            binding.setGame(item);

            // Applies the game binding immediately so the row is complete when it is drawn.
            binding.executePendingBindings();
        }
    }
}
