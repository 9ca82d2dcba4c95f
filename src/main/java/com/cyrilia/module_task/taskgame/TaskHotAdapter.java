/*
 * Binds the hot-list rows with a rank label and background. The fragment sets offset from the
 * model's page before giving the adapter a new list, so the numbers continue across pages.
 */
package com.cyrilia.module_task.taskgame;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_task.R;
import com.cyrilia.module_task.databinding.ItemTaskHotBinding;
import com.landario.common_conmon.commomn_http.entity.TabHomeDoingListEntity;

public class TaskHotAdapter extends BaseQuickAdapter<TabHomeDoingListEntity, BaseDataBindingHolder<ItemTaskHotBinding>> {

    public int offset;

    public TaskHotAdapter() {
        super(R.layout.item_task_hot);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ItemTaskHotBinding> holder, TabHomeDoingListEntity entity) {
        ItemTaskHotBinding binding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        if (binding == null || entity == null) {
            return;
        }
        // Adapter position plus the page offset. For example, offset 4 and position 0 give realPos
        // 4, which is labelled NO.5.
        int realPos = position + offset;
        // Only the unshifted page gives rows 0 and 1 the first and second backgrounds; every other
        // row uses the third.
        if (offset == 0) {
            if (realPos == 0) {
                binding.bgLayout.setBackgroundResource(R.mipmap.img_jiji_first);
            } else if (realPos == 1) {
                binding.bgLayout.setBackgroundResource(R.mipmap.img_jiji_second);
            } else {
                binding.bgLayout.setBackgroundResource(R.mipmap.img_jiji_third);
            }
        } else {
            binding.bgLayout.setBackgroundResource(R.mipmap.img_jiji_third);
        }

        binding.numText.setText("NO." + (realPos + 1));
        binding.setHotItem(entity);
        binding.executePendingBindings();
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }
}
