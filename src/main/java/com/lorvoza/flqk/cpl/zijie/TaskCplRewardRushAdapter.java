/*
 * Shows ranked reward groups as one flat list in which each group contributes a header row
 * followed by one row per record. rebuildRows derives rows from datas, and item count, view type
 * and binding all index rows rather than datas. Because of this, rows must be rebuilt whenever
 * datas changes, and replaceData does so. Header rows use view type 100 and show the group number
 * and title. Record rows use 101 and show a rank badge or number, the account and time, and the
 * reward amount.
 */
package com.lorvoza.flqk.cpl.zijie;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskRewardRushBinding;
import com.lorvoza.flqk.databinding.ItemTaskRewardRushRecordBinding;
import com.lorvoza.flqk.entity.RushRewardEntity;
import com.lorvoza.flqk.entity.RushRewardRecordEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TaskCplRewardRushAdapter extends BaseRcAdapter<RushRewardEntity> {

    /**
     * Adapter positions index this list, not datas; only rebuildRows refills it.
     */
    public final List<Row> rows = new ArrayList<>();

    public TaskCplRewardRushAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        // A header reads its group from datas by groupIndex, so datas and rows must come from the
        // same rebuild.
        Row row = rows.get(position);
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupHolder = (GroupViewHolder) holder;
            groupHolder.binding.titleView.setText(String.valueOf(row.groupIndex + 1));
            // Only the first group's header hides the divider; every later header shows it.
            groupHolder.binding.divider.setVisibility(row.groupIndex == 0 ? View.GONE : View.VISIBLE);
            groupHolder.binding.timeView.setText(datas.get(row.groupIndex).title);
        } else {
            ((RecordViewHolder) holder).bindRecord(row);
        }
        LogUtils.error("数据渲染位置==", position + "==" + row.recordIndex);
    }

    @Override
    public int getItemCount() {
        // Counts headers plus records: two groups with 3 and 0 records give (1 + 3) + (1 + 0) = 5
        // rows.
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        final Row row = rows.get(position);
        // Headers carry recordIndex -1 and map to 100; record rows map to 101.
        return row.recordIndex < 0 ? 100 : 101;
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 100 gets a record holder.
        if (viewType == 100) {
            return new GroupViewHolder(ItemTaskRewardRushBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new RecordViewHolder(ItemTaskRewardRushRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void replaceData(List<RushRewardEntity> mData) {
        // A null list leaves the adapter empty instead of throwing; rows are rebuilt and a full
        // refresh is issued either way.
        datas.clear();
        if (mData != null) datas.addAll(mData);
        rebuildRows();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void rebuildRows() {
        rows.clear();
        for (int gIndex = 0; gIndex < datas.size(); gIndex++) {
            RushRewardEntity group = datas.get(gIndex);

            // 头部
            rows.add(new Row(gIndex, -1, null, 0));

            // Items（展开所有的records）
            if (group.records != null) {
                // A group whose records are null still gets its header and appears as a bare
                // header row.
                for (int rIndex = 0; rIndex < group.records.size(); rIndex++) {
                    rows.add(new Row(gIndex, rIndex, group.records.get(rIndex), group.records.size()));
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Links a list position to its group and, for record rows, to the record and its index in that
     * group; header rows hold a null record and a count of 0.
     */
    public static class Row extends BaseEntity {
        public final int groupIndex;   // 所属组下标
        public final int recordIndex;  // -1 表示头部；>=0 表示 record 下标
        public final RushRewardRecordEntity record;

        /**
         * Size of the group's records list, copied onto each record row.
         */
        public final int recordCount;

        public Row(int groupIndex, int recordIndex, RushRewardRecordEntity record, int recordCount) {
            this.groupIndex = groupIndex;
            this.recordIndex = recordIndex;
            this.record = record;
            this.recordCount = recordCount;
        }
    }

    /**
     * Its texts are set in the adapter's onBindViewHolder, so bindData does nothing.
     */
    public static class GroupViewHolder extends BaseVH {

        public final ItemTaskRewardRushBinding binding;

        public GroupViewHolder(ItemTaskRewardRushBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, int position) {
        }
    }

    /**
     * Declared as an inner class so it can use the adapter's activity to load badge drawables.
     */
    public class RecordViewHolder extends BaseVH {

        public final ItemTaskRewardRushRecordBinding binding;

        public RecordViewHolder(ItemTaskRewardRushRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public void bindRecord(Row data) {
            RushRewardRecordEntity recordEntity = data.record;
            int index = data.recordIndex;

            // The badge follows the record's index within its group, not its rank field. Indices 0
            // to 2 get the first-, second- and third-place images with blank text, and from index
            // 3 on the rank number is shown on a cleared background.
            if (index > 2) {
                binding.statusView.setText("" + recordEntity.rank);
                binding.statusView.setBackground(null);
            } else {
                // badge for the first three ranks
                int resId;
                if (index == 0) {
                    resId = R.mipmap.ic_task_cpl_no1;
                } else if (index == 1) {
                    resId = R.mipmap.ic_task_cpl_no2;
                } else {
                    resId = R.mipmap.ic_task_cpl_no3;
                }
                binding.statusView.setBackground(ContextCompat.getDrawable(activity, resId));
                binding.statusView.setText("");
            }

            // A blank account or "-" marks an unfilled slot, which shows fixed placeholder text
            // and no time; otherwise the account and its getTime formatted with MM.dd HH:mm are
            // shown.
            if(StringUtils.isNotBlank(recordEntity.accountId)&&!("-".equals(recordEntity.accountId))){
                binding.titleView.setText(recordEntity.accountId);
                binding.timeView.setText(DateUtils.formatWithPattern(recordEntity.getTime,"MM.dd HH:mm"));
            }else{
                binding.titleView.setText("虚位以待");
                binding.timeView.setText("");
            }

            // The reward is concatenated as-is after a plus sign, with no number formatting.
            binding.amountView.setText("+" + recordEntity.mediaUserReward);
        }

        @Override
        public void bindData(Object data, int position) {
        }
    }
}
