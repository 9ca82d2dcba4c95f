/*
 * Shows a TaskNotDoneEntity as a row of view type 46 using the item_task_played_more layout. The
 * binding is attached when the holder is created, and each convert sets the entity and flushes.
 */
package app.task.provider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskPlayedMoreBinding;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;

public class TaskPlayedMoreProvider extends BaseItemProvider<TaskNotDoneEntity> {

    @Override
    public int getItemViewType() {
        // The adapter looks up providers by this type, so 46 must not be reused in the same
        // adapter.
        return 46;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_played_more;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, final int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskNotDoneEntity data) {
        ItemTaskPlayedMoreBinding binding = (ItemTaskPlayedMoreBinding) helper.getBinding();
        if (binding == null) {
            return;
        }
        // With null data the previous TaskNotDone stays bound, but pending bindings are still
        // flushed.
        if (data != null) {
            binding.setTaskNotDone(data);
        }
        binding.executePendingBindings();
    }
}
