/*
 * Lists reason options as a single-choice list: each row shows a reason message and a selected
 * icon. Tapping a row marks only that reason selected and records its reasonId in
 * selectedReasonId, which callers read through getSelectedReasonId. Selection lives in the
 * isSelect flag of the TaskDoingForgetEntity items, so after each tap the whole list is redrawn
 * from datas. selectedReasonId stays 0 until the first tap.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskDoingForgetBinding;
import com.lorvoza.flqk.entity.TaskDoingForgetEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;

/**
 * 使用TaskDoingForgetEntity来解析
 */
public class TaskDoingForgetAdapter extends BaseRcAdapter<TaskDoingForgetEntity> {

    // 外部获取的值
    public int selectedReasonId;

    public TaskDoingForgetAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH baseVH, int position) {
        // Only this holder type is ever created, so no other branch is needed.
        if (baseVH instanceof TaskDoingForgetAdapter.DataViewHolder) {
            ((TaskDoingForgetAdapter.DataViewHolder) baseVH).bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row binding.
        ItemTaskDoingForgetBinding bd = ItemTaskDoingForgetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(bd);
    }

    public int getSelectedReasonId() {
        return selectedReasonId;
    }

    public class DataViewHolder extends BaseVH implements View.OnClickListener {

        public ItemTaskDoingForgetBinding binding;

        public DataViewHolder(ItemTaskDoingForgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder; the entity and position it uses are
            // refreshed by each bindData.
            binding.containerLayout.setOnClickListener(this);
        }

        public TaskDoingForgetEntity entity;
        public int position;

        @Override
        public void bindData(Object obj, int position) {
            // Position is stored before the null check, so a null item updates it while the entity
            // keeps the earlier item.
            this.position = position;
            if (obj == null) {
                return;
            }
            entity = (TaskDoingForgetEntity) obj;
            binding.titleText.setText(entity.reasonMsg);
            binding.iconView.setSelected(this.entity.isSelect);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == binding.containerLayout.getId()) {
                // Clears isSelect on every item, then sets it on this row's item. For example,
                // tapping row 2 while row 0 is selected leaves only row 2 selected and stores row
                // 2's reasonId. notifyDataSetChanged then rebinds every row so each icon matches
                // its flag.
                selectedReasonId = entity.reasonId;
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).isSelect = false;
                }
                datas.get(position).isSelect = true;
                notifyDataSetChanged();
            }
        }
    }
}
