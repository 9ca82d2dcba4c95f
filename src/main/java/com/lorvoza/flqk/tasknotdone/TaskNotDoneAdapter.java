/*
 * Binds unfinished-task entries to RecyclerView rows showing a title, a logo, the remaining days
 * and the reward, and passes an entry's jump data to JumpNavigator when its row is tapped. View
 * type 0 creates the task row; any other type is left to the base adapter.
 */
package com.lorvoza.flqk.tasknotdone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvoza.flqk.databinding.ItemTaskNotDoneBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtil;

import app.http.ImageLoader;

import app.task.JumpNavigator;

public class TaskNotDoneAdapter extends BaseRcAdapter<TaskNotDoneEntity> {

    public TaskNotDoneAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Only task rows are bound here; holders of other types get no data from this method.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new DataViewHolder(ItemTaskNotDoneBinding.
                        inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * 正常
     **/
    public class DataViewHolder extends BaseVH {
        /**
         * The entry bound most recently; the click handler reads it, so a tap before the first
         * bind does nothing.
         */
        public TaskNotDoneEntity entity;

        public ItemTaskNotDoneBinding binding;

        public DataViewHolder(ItemTaskNotDoneBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.containerView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            if (entity != null) {
                JumpNavigator.getInstance().dispatchJumpString(activity, entity.jumpData);
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object object, final int position) {
            if (object != null) {
                entity = (TaskNotDoneEntity) object;

                // When the title or logo is blank the view keeps what it already showed, which for
                // a recycled holder is the earlier entry's value.
                if (StringUtil.isNotBlank(entity.getTitle())) {
                    binding.titleView.setText(entity.getTitle());
                }
                if (StringUtil.isNotBlank(entity.getLogo())) {
                    ImageLoader.loadImage(activity, entity.getLogo(), binding.logoView);
                }

                // Concatenating with "" turns the number into text, which is the case the
                // SetTextI18n suppression covers.
                binding.remainDayView.setText("" + entity.getRemainDay());
                binding.rewardView.setText("" + entity.getOldRewardSum());
            }
        }
    }

}
