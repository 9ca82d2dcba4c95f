/*
 * Shows a TaskCateEntity as a list row of view type 47 using the item_task_cate_withdraw_history
 * layout. The binding is attached when the holder is created, and the entity is pushed on each
 * convert.
 */
package app.task.provider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskCateWithdrawHistoryBinding;
import com.lorvoza.flqk.entity.TaskCateEntity;

public class TaskCateWithdrawHistoryProvider extends BaseItemProvider<TaskCateEntity> {

    @Override
    public int getItemViewType() {
        // The adapter looks up providers by this type, so 47 must not be reused in the same
        // adapter.
        return 47;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_cate_withdraw_history;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, final int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskCateEntity data) {
        ItemTaskCateWithdrawHistoryBinding binding = (ItemTaskCateWithdrawHistoryBinding) helper.getBinding();
        if (binding == null) {
            return;
        }
        // With null data the binding keeps its previous TaskCate but is still flushed.
        if (data != null) {
            binding.setTaskCate(data);
        }

        binding.executePendingBindings();
    }
}
