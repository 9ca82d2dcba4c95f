/*
 * Renders a TaskEntity row with the item_task_my_cpl layout. The entity goes into the data
 * binding, and its logo is loaded into iconImage through Glide.
 */
package app.task.provider;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskMyCplBinding;
import com.belnelin.common_dear.bean.TaskEntity;

public class TaskMyCplProvider extends BaseItemProvider<TaskEntity> {
    /**
     * 返回布局类型
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_my_cpl;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, final int i) {
        // Creates the binding once per holder, so that getBinding can return it in convert.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskEntity data) {
        ItemTaskMyCplBinding binding = (ItemTaskMyCplBinding) helper.getBinding();
        if (binding == null) {
            return;
        }
        if (data != null) {
            binding.setEntity(data);
            // The image is loaded outside data binding, using the provider's context; when data is
            // null, nothing is set or loaded.
            Glide.with(getContext()).load(data.logo).into(binding.iconImage);
        }
        binding.executePendingBindings();
    }
}
