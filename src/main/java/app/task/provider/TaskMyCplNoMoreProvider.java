/*
 * Shows a row of view type 48 in TaskEntity lists whose content comes only from its layout. The
 * binding is attached on holder creation, and convert sets no data, so every item renders the
 * same.
 */
package app.task.provider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskMyCplNoMoreBinding;
import com.belnelin.common_dear.bean.TaskEntity;

public class TaskMyCplNoMoreProvider extends BaseItemProvider<TaskEntity> {

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, final int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskEntity data) {
        ItemTaskMyCplNoMoreBinding binding = (ItemTaskMyCplNoMoreBinding) helper.getBinding();
        if (binding == null) {
            return;
        }
        // Only flushes pending binding work; the TaskEntity argument is ignored.
        binding.executePendingBindings();
    }

    /**
     * 返回布局类型
     */
    @Override
    public int getItemViewType() {
        return 48;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_my_cpl_no_more;
    }
}
