/*
 * Lists follow-up tasks, each with a logo and an action label chosen from item.showStatus and the
 * download state reported by the shared CpaDownTaskManager. Each bind first hands the item to that
 * manager and then reads its state, so the label matches the row being bound.
 */
package com.lorvoza.flqk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemContinueListBinding;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;
import app.task.CpaDownTaskManager;

public class ContinueAdapter extends BaseQuickAdapter<TaskEntity, BaseDataBindingHolder<ItemContinueListBinding>> {
    public CpaDownTaskManager taskHelper;

    public ContinueAdapter(CpaDownTaskManager taskHelper) {
        super(R.layout.item_continue_list);
        this.taskHelper = taskHelper;
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemContinueListBinding> holder, TaskEntity item) {
        // This must come before the getState calls below: one manager serves all rows, and its
        // state refers to the last item given to it.
        taskHelper.setTaskEntity(item);
        ItemContinueListBinding binding = holder.getDataBinding();
        if (StringUtils.isNotBlank(item.logo)){
            ImageLoader.loadImageFromContext(getContext(),item.logo,binding.coverImage);
        }
        // showStatus 2 disables and selects the label and shows 已完成; all other values re-enable
        // it, which resets recycled rows.
        if (item.showStatus==2){
            binding.titleView.setEnabled(false);
            binding.titleView.setSelected(true);
            binding.titleView.setText("已完成");
        }else{
            binding.titleView.setEnabled(true);
            binding.titleView.setSelected(false);
            // State 3 with progress above 0 shows 继续下载 (for example, progress 40), while progress
            // 0 falls back to 打开+ and the reward. State 4 shows 立即安装, and state 2 or any other
            // state shows 打开+ followed by secMediaUserReward.
            if (taskHelper.getState() == 2){
                binding.titleView.setText("打开+"+item.secMediaUserReward);
            } else if (taskHelper.getState() == 3){
                if(taskHelper.getDownloadedProgress()>0){
                    binding.titleView.setText("继续下载");
                }else{
                    binding.titleView.setText("打开+"+item.secMediaUserReward);
                }
            } else if (taskHelper.getState() == 4){
                binding.titleView.setText("立即安装");
            }else{
                binding.titleView.setText("打开+"+item.secMediaUserReward);
            }
        }
    }
}
