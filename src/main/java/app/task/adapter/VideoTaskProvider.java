/*
 * Renders the item-type-1 rows of the task list. It binds each task entity to the layout and sets
 * the click text from the task status.
 */
package app.task.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskVideoNswBinding;
import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;

import animation.AnimationHelper;

public class VideoTaskProvider extends BaseItemProvider<NSWTaskEntity> {


    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches data binding to the row's view when the holder is made. Without it convert
        // finds a null binding and returns.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    /**
     * The lint suppression covers the colour calls below. They pass parsed colour ints, not
     * resource ids.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void convert(BaseViewHolder baseViewHolder, NSWTaskEntity entity) {
        ItemTaskVideoNswBinding binding = baseViewHolder.getBinding();

        if (binding == null) {
            return;
        }

        // frameRoot gets the alternate background only at even positions, for example 0 and 2.
        // Position 1 and the -1 of a detached holder are not changed.
        if (baseViewHolder.getAdapterPosition() % 2 == 0) {
            binding.frameRoot.setBackgroundResource(R.drawable.bg_task_item_ou_nsw);
        }
        if (entity != null) {
            binding.setTask(entity);

            // Status 1 shows the withdrawn label in the cancel style. Status 0 shows withdraw-now
            // with the scale animation, and any other value shows go-complete.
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
        // Executes the pending bindings immediately, so the row shows this entity's values before
        // it is drawn.
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_video_nsw;
    }
}
