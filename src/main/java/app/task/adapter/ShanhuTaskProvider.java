/*
 * Shows the item-type-2 rows of the task list. It binds the entity and styles the action view from
 * its status. Here status 0 reads as a claim-now button instead of a withdraw button.
 */
package app.task.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskShanhuNswBinding;
import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;

import animation.AnimationHelper;

public class ShanhuTaskProvider extends BaseItemProvider<NSWTaskEntity> {


    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Binds the row view once when its holder is made, so getBinding in convert returns this
        // row's binding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NSWTaskEntity entity) {
        ItemTaskShanhuNswBinding binding = baseViewHolder.getBinding();

        if (binding == null) {
            return;
        }

        // Here the alternate background goes on the frame view. Position 4 gives 4 % 2 == 0 and is
        // changed, and position 5 is not.
        if (baseViewHolder.getAdapterPosition() % 2 == 0) {
            binding.frame.setBackgroundResource(R.drawable.bg_task_item_ou_nsw);
        }
        if (entity != null) {
            binding.setTask(entity);

            // Status 1 gives the withdrawn label in the cancel style. Status 0 gives the animated
            // claim-now button, and any other value gives the go-complete button.
            if (entity.status == 1) {
                binding.actionView.setText("已提现");
                binding.actionView.setBackgroundResource(R.drawable.bg_common_cancel_btn_nsw);
                binding.actionView.setTextColor(Color.parseColor("#F1493C"));
            } else if (entity.status == 0) {
                AnimationHelper.getInstance().playRewardScale(binding.actionView.getContext(), binding.actionView);

                binding.actionView.setText("立即领取");
                binding.actionView.setBackgroundResource(R.drawable.bg_common_submit_btn_nsw);
                binding.actionView.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                binding.actionView.setText("去完成");
                binding.actionView.setBackgroundResource(R.drawable.bg_common_submit_btn_nsw);
                binding.actionView.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        // Applies the bound entity to the views now, so the row is right before it is laid out and
        // drawn.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_shanhu_nsw;
    }
}
