/*
 * Renders the item-type-6 task rows, which have a status view, an action view and a progress
 * frame. Status 1 marks both views as finished. For any other status, a stored boolean decides
 * whether the status view shows as done and whether the action view and progress frame accept
 * clicks. Unlike status 0 in the sibling providers, no animation plays here.
 */
package app.task.adapter;

import android.graphics.Color;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskOnceYouxiNswBinding;
import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;
import com.belnelin.common_dear.utils.SpUtils;

public class OnceYouxiTaskProvider extends BaseItemProvider<NSWTaskEntity> {


    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Creates the data binding that convert reads back from the holder. Without it convert
        // returns at the null check.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, NSWTaskEntity entity) {
        ItemTaskOnceYouxiNswBinding binding = baseViewHolder.getBinding();
        if (binding == null) {
            return;
        }

        // Uses the same even-position rule as the other task rows: positions 0 and 2 get the
        // alternate background, and 1 and 3 are not changed here.
        if (baseViewHolder.getAdapterPosition() % 2 == 0) {
            binding.rootLayout.setBackgroundResource(R.drawable.bg_task_item_ou_nsw);
        }
        if (entity != null) {
            binding.setTask(entity);
            if (entity.status == 1) {
                binding.statusView.setText("已完成");
                binding.statusView.setBackgroundResource(R.drawable.bg_common_cancel_btn_nsw);
                binding.statusView.setTextColor(Color.parseColor("#F1493C"));

                binding.actionView.setText("已提现");
                binding.actionView.setBackgroundResource(R.drawable.bg_common_cancel_btn_nsw);
                binding.actionView.setTextColor(Color.parseColor("#F1493C"));
            } else {
                // Read through SpUtils on every bind, so a change to the stored value shows the
                // next time the row is bound. When the key has never been written, the default
                // false gives the greyed, non-clickable action button.
                boolean isGo = SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_new_super_withdraw_task_go", false);
                if (isGo) {
                    binding.statusView.setText("已完成");
                    binding.statusView.setBackgroundResource(R.drawable.bg_common_cancel_btn_nsw);
                    binding.statusView.setTextColor(Color.parseColor("#F1493C"));

                    binding.actionView.setText("去完成");
                    binding.actionView.setBackgroundResource(R.drawable.bg_common_submit_btn_nsw);
                    binding.actionView.setTextColor(Color.parseColor("#FFFFFF"));
                    // Clickability is set in both branches because rows are recycled. A row that
                    // was disabled for one entity must be enabled again when it shows another.
                    binding.actionView.setClickable(true);
                    binding.progressFrame.setClickable(true);
                } else {
                    binding.statusView.setText("去完成");
                    binding.statusView.setBackgroundResource(R.drawable.bg_common_submit_btn_nsw);
                    binding.statusView.setTextColor(Color.parseColor("#FFFFFF"));

                    binding.actionView.setText("去完成");
                    // The grey background together with setClickable(false) shows the action as
                    // unavailable until the stored flag becomes true.
                    binding.actionView.setBackgroundResource(R.drawable.bg_task_item_login_btn_grey_bg_nsw);
                    binding.actionView.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.actionView.setClickable(false);
                    binding.progressFrame.setClickable(false);
                }
            }
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemViewType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_once_youxi_nsw;
    }
}
