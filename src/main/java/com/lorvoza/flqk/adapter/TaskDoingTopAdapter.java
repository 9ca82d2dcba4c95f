/*
 * Adapts a list of TaskEntity items into two kinds of RecyclerView rows. View type 0 builds a task
 * row (DataViewHolder), view type 22 builds a today row (DataTopHolder), and any other type goes
 * to BaseRcAdapter. onBindViewHolder passes datas.get(position) to the matching holder, which then
 * reads the same shared datas list by position. Task rows pick a first, middle, last or only
 * background from their position and the list size, and a tap on either row hands off to the
 * JumpNavigator singleton with the host activity.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.R;
import com.lorvoza.flqk.databinding.ItemTaskTopBinding;
import com.lorvoza.flqk.databinding.ItemTaskTopTodayBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

import java.util.List;

import app.task.JumpNavigator;

public class TaskDoingTopAdapter extends BaseRcAdapter<TaskEntity> {

    public TaskDoingTopAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Binding dispatches on the holder's runtime class rather than on position, so a row's look
     * follows whichever holder onCreateViewHolder made for its view type.
     */
    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else if (holder instanceof DataTopHolder) {
            ((DataTopHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0: {
                // Inflating with attachToRoot false lets RecyclerView attach the row itself, and
                // bind wraps the inflated root without inflating it again.
                ItemTaskTopBinding binding = ItemTaskTopBinding.bind(inflater.inflate(com.lorvoza.flqk.R.layout.item_task_top, parent, false));
                return new DataViewHolder(binding);
            }
            case 22: {
                ItemTaskTopTodayBinding binding = ItemTaskTopTodayBinding.bind(inflater.inflate(com.lorvoza.flqk.R.layout.item_task_top_today, parent, false));
                return new DataTopHolder(binding);
            }
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * getDoingItems and getTopItems both return the single datas list, so a holder's position
     * indexes the full list, including rows of the other type.
     */
    private List<TaskEntity> getDoingItems() {
        return datas;
    }

    private List<TaskEntity> getTopItems() {
        return datas;
    }

    public class DataTopHolder extends BaseVH {
        public ItemTaskTopTodayBinding binding;
        public TaskEntity taskEntity;

        public DataTopHolder(ItemTaskTopTodayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object object, int position) {
            // The object argument only gates the bind. The entity is then read again from the list
            // by position, which gives the same item the adapter passed in.
            if (object == null) {
                return;
            }
            taskEntity = getTopItems().get(position);
            if (StringUtils.isNotBlank(taskEntity.todayTaskPrize)) {
                binding.titleText.setText(taskEntity.todayTaskPrize);
            } else {
                // A blank todayTaskPrize shows "+0", so a recycled row never keeps the previous
                // item's prize.
                binding.titleText.setText("+0");
            }
            binding.getRoot().setOnClickListener(this::onTopClicked);
        }

        private void onTopClicked(View view) {
            // Always opens index 0 of the today tasks, whatever this row's position.
            JumpNavigator.getInstance().openTodayTaskAtIndex(activity, 0);
        }
    }

    public class DataViewHolder extends BaseVH {
        public ItemTaskTopBinding binding;
        public TaskEntity taskEntity;

        public DataViewHolder(ItemTaskTopBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object object, int position) {
            if (object == null) return;
            taskEntity = getDoingItems().get(position);
            binding.valueText.setText(taskEntity.title);
            if (StringUtils.isNotBlank(taskEntity.logo)) {
                ImageLoader.loadImage(activity, taskEntity.logo, binding.avatarImage);
            }
            binding.titleText.setText("+" + StringUtils.formatNumberWithCommas(taskEntity.nextStepMoney, 2) + "元");
            binding.getRoot().setOnClickListener(this::onItemClicked);
            // The divider is made visible on every bind before the position branches, because a
            // recycled holder may still carry GONE from an earlier last or only row.
            binding.dividerView.setVisibility(View.VISIBLE);
            // Worked case with three task rows, where item 0 has viewType 0: position 0 gets the
            // first background, position 1 gets white because size 3 > 2, and position 2 equals
            // size - 1, so it gets the last background with its divider hidden.
            if (position == 0) {
                if (getDatas().size() > 1) {
                    binding.contentLayout.setBackgroundResource(com.lorvoza.flqk.R.drawable.bg_search_index_top_first);
                } else {
                    binding.contentLayout.setBackgroundResource(com.lorvoza.flqk.R.drawable.bg_search_index_top_only);
                    binding.dividerView.setVisibility(View.GONE);
                }
            } else if (position == 1) {
                // Row 1 depends on item 0. If item 0 has viewType 0, row 1 follows another task
                // row and is middle or last. Otherwise row 1 is styled as the first task row, or
                // as the only one when the list holds two items.
                TaskEntity entity = getDatas().get(0);
                if (entity.viewType == 0) {
                    if (getDatas().size() > 2) {
                        // R here is com.kwad.sdk.R, while the drawables come from com.lorvoza.flqk.R.
                        binding.contentLayout.setBackgroundResource(R.color.white);
                    } else {
                        binding.contentLayout.setBackgroundResource(com.lorvoza.flqk.R.drawable.bg_search_index_top_last);
                        binding.dividerView.setVisibility(View.GONE);
                    }
                } else {
                    if (getDatas().size() > 2) {
                        binding.contentLayout.setBackgroundResource(com.lorvoza.flqk.R.drawable.bg_search_index_top_first);
                    } else {
                        binding.contentLayout.setBackgroundResource(com.lorvoza.flqk.R.drawable.bg_search_index_top_only);
                        binding.dividerView.setVisibility(View.GONE);
                    }
                }
            } else if (position == getDatas().size() - 1) {
                binding.contentLayout.setBackgroundResource(com.lorvoza.flqk.R.drawable.bg_search_index_top_last);
                binding.dividerView.setVisibility(View.GONE);
            } else {
                binding.contentLayout.setBackgroundResource(R.color.white);
            }
        }

        private void onItemClicked(View view) {
            // Uses the entity stored at bind time, so a click acts on the item this holder last
            // showed.
            JumpNavigator.getInstance().dispatchTaskEntityCheck(activity, taskEntity);
        }
    }
}
