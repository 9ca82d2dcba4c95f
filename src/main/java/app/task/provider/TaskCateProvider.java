package app.task.provider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskCateBinding;
import com.lorvoza.flqk.entity.TaskCateEntity;

public class TaskCateProvider extends BaseItemProvider<TaskCateEntity> {
    /**
     * 返回布局类型
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_cate;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, final int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskCateEntity data) {
        ItemTaskCateBinding binding = (ItemTaskCateBinding) helper.getBinding();
        if (binding == null) {
            return;
        }
        if (data != null) {
            // The entity itself is changed: typeName is overwritten with the formatted
            // name-plus-count string, so later readers of typeName see the formatted text.
            if (data.unReadCount > 0) {
                data.typeName = String.format(getContext().getResources().getString(R.string.formater_task_unread_count_string),data.typeName,data.unReadCount);
            }
            binding.setTaskCate(data);
        }

        // Runs even when data is null, flushing whatever was bound before.
        binding.executePendingBindings();
    }
}
