/*
 * Fills the item-type-5 rows of the task list. The entity is set on the row's binding, and the
 * status decides the action label, background and text colour.
 */
package app.task.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskDefaultYouxiNswBinding;
import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;

import animation.AnimationHelper;

public class DefaultYouxiTaskProvider extends BaseItemProvider<NSWTaskEntity> {


    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // The binding is created once per view holder. convert depends on it and returns early
        // when it is missing.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NSWTaskEntity entity) {
        ItemTaskDefaultYouxiNswBinding binding = baseViewHolder.getBinding();
        if (binding == null) {
            return;
        }

        // Rows at positions 0, 2, 4 and so on get the alternate background drawable. This method
        // does not change the background of odd positions.
        if (baseViewHolder.getAdapterPosition() % 2 == 0) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_task_item_ou_nsw);
        }
        if (entity != null) {
            binding.setTask(entity);

            // Status 1 uses the cancel background with #F1493C text. Status 0 and any other value
            // both use the submit background with white text, and differ only in label and
            // animation.
            if (entity.status == 1) {
                binding.actionText.setText("已提现");
                binding.actionText.setBackgroundResource(R.drawable.bg_common_cancel_btn_nsw);
                binding.actionText.setTextColor(Color.parseColor("#F1493C"));
            } else if (entity.status == 0) {
                // Only status 0 plays the scale animation on the action text. Every other status
                // shows a static button.
                AnimationHelper.getInstance().playRewardScale(binding.actionText.getContext(), binding.actionText);
                binding.actionText.setText("立即提现");
                binding.actionText.setBackgroundResource(R.drawable.bg_common_submit_btn_nsw);
                binding.actionText.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.actionText.setText("去完成");
                binding.actionText.setBackgroundResource(R.drawable.bg_common_submit_btn_nsw);
                binding.actionText.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        // Applies the task values to the views immediately instead of on the next frame, so a
        // recycled row does not briefly show the previous entity.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_default_youxi_nsw;
    }
}
