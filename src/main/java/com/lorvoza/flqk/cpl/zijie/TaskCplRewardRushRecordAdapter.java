/*
 * Lists reward ranking records one per row, each showing a rank badge or number, the account and
 * time, and the reward amount. The base adapter supplies the data list and the view types. Only
 * view type 0 is inflated here; other types go to the superclass. Badges follow each row's
 * position in the whole list.
 */
package com.lorvoza.flqk.cpl.zijie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskRewardRushRecordBinding;
import com.lorvoza.flqk.entity.RushRewardRecordEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.StringUtils;

public class TaskCplRewardRushRecordAdapter extends BaseRcAdapter<RushRewardRecordEntity> {

    protected TaskCplRewardRushRecordAdapter() {
        super(null);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Only holders for view type 0 bind here, reading datas at the same position.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                ItemTaskRewardRushRecordBinding binding = ItemTaskRewardRushRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DataViewHolder(binding);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {

        public ItemTaskRewardRushRecordBinding binding;

        public RushRewardRecordEntity record;

        public DataViewHolder(ItemTaskRewardRushRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, final int position) {
            if (data != null) {
                record = (RushRewardRecordEntity) data;

                // Positions 0, 1 and 2 get the first-, second- and third-place badges with blank
                // text. From position 3 on, the record's rank is shown and the background is
                // cleared so a reused badge does not remain.
                if (position > 2) {
                    binding.statusView.setText("" + record.rank);
                    binding.statusView.setBackground(null);
                } else {
                    // badge for the first three ranks
                    if (position == 1)
                        binding.statusView.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no2));
                    else if (position == 2)
                        binding.statusView.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no3));
                    else
                        binding.statusView.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no1));
                    binding.statusView.setText("");
                }

                // An unfilled slot, meaning a blank account or "-", shows fixed placeholder text
                // and an empty time; otherwise the account and its getTime with pattern MM.dd
                // HH:mm are shown.
                if(StringUtils.isNotBlank(record.accountId)&&!(record.accountId.equals("-"))){
                    binding.titleView.setText(record.accountId);
                    binding.timeView.setText(DateUtils.formatWithPattern(record.getTime,"MM.dd HH:mm"));
                }else{
                    binding.titleView.setText("虚位以待");
                    binding.timeView.setText("");
                }

                // The reward is appended raw after a plus sign.
                binding.amountView.setText("+" + record.mediaUserReward);

                // Hides the divider on the last row only; the else branch restores it for reused
                // holders.
                if (position == getDatas().size() - 1) {
                    binding.divider.setVisibility(View.GONE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
