/*
 * Renders a TaskNotDoneEntity row with the item_task_played layout through data binding. The
 * binding is attached once per holder, and each convert call sets the task and flushes it.
 */
package app.task.provider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskPlayedBinding;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;

public class TaskPlayedProvider extends BaseItemProvider<TaskNotDoneEntity> {
    /**
     * 返回布局类型
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_played;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, final int i) {
        // Attaches the binding once per holder; convert returns early if it is absent.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskNotDoneEntity data) {
        ItemTaskPlayedBinding binding = (ItemTaskPlayedBinding) helper.getBinding();
        if (binding == null) {
            return;
        }
        // With null data the last bound task remains, but the bindings are still executed.
        if (data != null) {
            binding.setTask(data);
        }
        binding.executePendingBindings();
    }
}
