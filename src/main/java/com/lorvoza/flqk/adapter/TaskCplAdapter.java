/*
 * Binds a list of TaskEntity items to two row kinds in a RecyclerView: view type 0 builds a task
 * card from item_task_cpl, view type 44 builds a row that hosts a nested DoingRecyclerViewAdapter,
 * and any other type falls back to BaseRcAdapter. onCreateViewHolder picks the holder class by
 * view type, and onBindViewHolder hands the item at that position to that holder's bindData. Each
 * holder keeps its last bound TaskEntity in a field so its click handler can pass it to
 * PageNavigator. Tag chips on the card are built at bind time from the entity's labelJson string.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskCplBinding;
import com.lorvoza.flqk.databinding.ItemTaskShangqiPlayBinding;
import com.lorvoza.flqk.entity.TaskCplTagEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtil;

import app.http.ImageLoader;

import java.util.List;

import task.PageNavigator;

public class TaskCplAdapter extends BaseRcAdapter<TaskEntity> {

    public TaskCplAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH baseVH, int position) {
        // The holder's concrete class, set in onCreateViewHolder, decides which bindData runs; any
        // other holder keeps the base adapter's binding.
        if (baseVH instanceof DataViewHolder) {
            ((DataViewHolder) baseVH).bindData(datas.get(position), position);
        } else if (baseVH instanceof DataViewShangQiHolder) {
            ((DataViewShangQiHolder) baseVH).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(baseVH, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts inflate with attachToRoot false because RecyclerView attaches the row view
        // itself.
        if (viewType == 0) {
            View layout = inflater.inflate(R.layout.item_task_cpl, parent, false);
            ItemTaskCplBinding itemTaskCplBinding = ItemTaskCplBinding.bind(layout);
            return new DataViewHolder(itemTaskCplBinding);
        } else if (viewType == 44) {
            View layout = inflater.inflate(R.layout.item_task_shangqi_play, parent, false);
            ItemTaskShangqiPlayBinding binding = ItemTaskShangqiPlayBinding.bind(layout);
            return new DataViewShangQiHolder(binding);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }


    public class DataViewHolder extends BaseVH {

        public ItemTaskCplBinding binding;

        /**
         * Last item bound here; onDetailClick reads it at click time, so it follows the holder
         * when it is recycled for another position.
         */
        public TaskEntity task;

        public DataViewHolder(ItemTaskCplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

        @Override
        public void bindData(Object obj, int position) {
            // A null item returns early, so the views and task keep whatever the previous bind
            // left.
            if (obj == null) {
                return;
            }
            task = (TaskEntity) obj;
            binding.statusText.setText("剩余" + task.remainDay + "天");
            binding.timeText.setText(task.getTitleWithIssue());
            binding.rewardText.setText(task.subTitle);
            // When isTaskMyData is true the description replaces the amount; otherwise incomeAll
            // is shown with a leading plus, formatted by StringUtil to 2 decimal places.
            if (task.isTaskMyData) {
                binding.descText.setVisibility(View.VISIBLE);
                binding.amountText.setVisibility(View.GONE);
            } else {
                binding.descText.setVisibility(View.GONE);
                binding.amountText.setVisibility(View.VISIBLE);
                binding.amountText.setText("+" + StringUtil.formatNumberWithCommas(task.incomeAll, 2));
            }
            ImageLoader.loadImage(activity, task.logo, binding.avatar);

            binding.footerLayout.setOnClickListener(this::onDetailClick);

            if (TextUtils.isEmpty(task.typeName)) {
                binding.tipText.setVisibility(View.GONE);
            } else {
                binding.tipText.setVisibility(View.VISIBLE);
                binding.tipText.setText(task.typeName);
            }
            // Only the exact value 1 shows the view; 0 or any other value hides it. isNew below
            // follows the same rule.
            if (task.unDoingAd == 1) {
                binding.priceText.setVisibility(View.VISIBLE);
            } else {
                binding.priceText.setVisibility(View.GONE);
            }
            if (task.isNew == 1) {
                binding.nameText.setVisibility(View.VISIBLE);
            } else {
                binding.nameText.setVisibility(View.GONE);
            }

            // Non-blank labelJson is parsed by fastjson as an array of TaskCplTagEntity; each
            // element becomes one chip whose rounded background takes the element's color string.
            if (StringUtil.isNotBlank(task.labelJson)) {
                binding.infoLayout.setVisibility(View.VISIBLE);
                try {
                    List<TaskCplTagEntity> stringList = JSON.parseArray(task.labelJson, TaskCplTagEntity.class);
                    if (stringList != null && stringList.size() > 0) {
                        // A recycled holder still holds the previous item's chips, so the layout
                        // is emptied first; without this, chips would pile up on every bind.
                        binding.infoLayout.removeAllViews();
                        for (int i = 0; i < stringList.size(); i++) {
                            View v = LayoutInflater.from(activity).inflate(R.layout.item_task_cpl_tag, null);
                            TextView textView = v.findViewById(R.id.tv_content);
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setCornerRadius(5f);
                            // Color.parseColor throws IllegalArgumentException for a color string
                            // it cannot read; the catch below then hides the whole layout, and
                            // chips added before the failing one stay inside it.
                            int color = Color.parseColor(stringList.get(i).color);
                            gradientDrawable.setColor(color);
                            textView.setBackground(gradientDrawable);
                            textView.setText(stringList.get(i).content);
                            binding.infoLayout.addView(v);
                        }
                    } else {
                        // An empty parsed array hides the layout without removing chips from an
                        // earlier bind.
                        binding.infoLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    binding.infoLayout.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            } else {
                binding.infoLayout.setVisibility(View.GONE);
            }
        }

        private void onDetailClick(View view) {
            PageNavigator.getInstance().dispatchTaskEntityCheck(activity,task);
        }
    }

    public class DataViewShangQiHolder extends BaseVH {

        public ItemTaskShangqiPlayBinding binding;
        public DoingRecyclerViewAdapter doingAdapter;
        public DataViewShangQiHolder(ItemTaskShangqiPlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TaskEntity task;
        @Override
        public void bindData(Object obj, int position) {
            if (obj == null) {
                return;
            }
            task = (TaskEntity) obj;
            // The nested adapter is created once per holder and reused on later binds; only its
            // data is replaced.
            if (doingAdapter == null) {
                doingAdapter = new DoingRecyclerViewAdapter(activity);
            }
            binding.recyclerView.setAdapter(doingAdapter);
            doingAdapter.replaceData(task.taskNotDoneEntityList);
            binding.footerLayout.setOnClickListener(this::onMoreClick);
        }

        private void onMoreClick(View view) {
            // Opens the not-done task page; no data from the bound task is passed.
            PageNavigator.getInstance().openTaskNotDone(activity);
        }
    }
}
