/*
 * Renders the item-type-3 rows of the multi-type task list. It binds the entity to the layout and
 * picks the click text's label, background, colour and animation from the task status.
 */
package app.task.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskSousuoNswBinding;
import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;

import animation.AnimationHelper;

public class SousuoTaskProvider extends BaseItemProvider<NSWTaskEntity> {


    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Data binding is attached when the holder is created. convert later reads it back, and it
        // skips the row if the binding is absent.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NSWTaskEntity entity) {
        ItemTaskSousuoNswBinding binding = baseViewHolder.getBinding();
        if (binding == null) {
            return;
        }

        if (baseViewHolder.getAdapterPosition() % 2 == 0) {
            // The frameRoot of even positions gets the alternate drawable. Odd positions, and a
            // holder with position -1, are not changed here.
            binding.frameRoot.setBackgroundResource(R.drawable.bg_task_item_ou_nsw);
        }
        if (entity != null) {
            binding.setTask(entity);

            // Three cases: 1 shows withdrawn in the cancel style, 0 shows withdraw-now with the
            // scale animation, and any other status shows go-complete in the submit style.
            if (entity.status == 1) {
                binding.clickText.setText("已提现");
                binding.clickText.setBackgroundResource(R.drawable.bg_common_cancel_btn_nsw);
                binding.clickText.setTextColor(Color.parseColor("#F1493C"));
            } else if (entity.status == 0) {
                AnimationHelper.getInstance().playRewardScale(binding.clickText.getContext(), binding.clickText);

                binding.clickText.setText("立即提现");
                binding.clickText.setBackgroundResource(R.drawable.bg_common_submit_btn_nsw);
                binding.clickText.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.clickText.setText("去完成");
                binding.clickText.setBackgroundResource(R.drawable.bg_common_submit_btn_nsw);
                binding.clickText.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }

        // Flushes pending binding changes at once, so the task values are visible in this frame.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_sousuo_nsw;
    }
}
