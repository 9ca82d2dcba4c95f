/*
 * Builds reward rows for a dialog from AnswerDialogEntity items, one row per day starting with
 * today. Each row's amount is the BigDecimal sum of the entity's three reward fields, and row 0
 * also adds the adapter's extraReward. The position picks each row's label, icon, colours and
 * which side views show: rows 0, 1 and 2 are styled apart, and every later row shares one generic
 * style. Only view type 0 gets a DataViewHolder, and other types go to BaseRcAdapter.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskCpaAnswerDialogBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.AnswerDialogEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.DecimalUtils;

import java.math.BigDecimal;
import java.util.List;

public class TaskMoreAnswerAdapter extends BaseRcAdapter<AnswerDialogEntity> {

    public int slotCount;
    /**
     * Set once by the constructor and added only to the amount of row 0.
     */
    public float extraReward;

    public TaskMoreAnswerAdapter(Activity activity, int count, float extraReward) {
        super(activity);
        slotCount = count;
        this.extraReward = extraReward;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                // Inflates with attachToRoot false so RecyclerView adds the row itself.
                ItemTaskCpaAnswerDialogBinding binding = ItemTaskCpaAnswerDialogBinding.inflate(inflater, parent, false);
                return new DataViewHolder(binding);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    private List<AnswerDialogEntity> getItemList() {
        return datas;
    }

    public class DataViewHolder extends BaseVH {
        public ItemTaskCpaAnswerDialogBinding binding;
        public AnswerDialogEntity answerEntity;

        public DataViewHolder(ItemTaskCpaAnswerDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object object, int position) {
            if (object == null) return;
            answerEntity = (AnswerDialogEntity) object;
            // The float fields go through DecimalUtils into BigDecimal before adding, so the sum
            // is formed in decimal arithmetic. For example, 1.5, 0.3 and 0.2 give 2.0, which is
            // shown at scale 2 after a "+".
            BigDecimal bdAnswer = DecimalUtils.fromFloat(answerEntity.mediaUserReward);
            BigDecimal bdTeacher = DecimalUtils.fromFloat(answerEntity.vipAdd);
            BigDecimal bdSelf = DecimalUtils.fromFloat(answerEntity.newAdd);
            BigDecimal bdTotal = bdAnswer.add(bdTeacher).add(bdSelf);
            String formatTotal = DecimalUtils.formatWithScale(bdTotal, 2);
            // Every row first gets this plain total, and row 0 overwrites it below once
            // extraReward is included.
            binding.titleView.setText("+" + formatTotal);
            int size = getItemList().size();
            if (position == 0) { // 今天任务
                // Row 0 adds extraReward to the total: a 2.0 total with extraReward 0.5 shows 2.5
                // at scale 2.
                BigDecimal extra = DecimalUtils.fromFloat(extraReward);
                BigDecimal todayTotal = bdTotal.add(extra);
                String formatToday = DecimalUtils.formatWithScale(todayTotal, 2);
                binding.titleView.setText("+" + formatToday);
                // Row 0 hides thirdView and shows firstView only when another row follows, so a
                // single-row list hides both.
                binding.thirdView.setVisibility(View.GONE);
                if (size > 1) {
                    binding.firstView.setVisibility(View.VISIBLE);
                } else {
                    binding.firstView.setVisibility(View.GONE);
                }
                // A status of 0 or -1 shows the fail icon on today's row, and any other status
                // shows the success icon.
                if (answerEntity.status == 0 || answerEntity.status == -1) {
                    binding.iconView.setImageResource(R.mipmap.ic_popup_fajiang_fail);
                } else {
                    binding.iconView.setImageResource(R.mipmap.ic_popup_fajiang_success);
                }
                // The description tag appears on today's row only when todayTaskDone is 1.
                if (answerEntity.todayTaskDone == 1) {// 完成
                    binding.descriptionView.setVisibility(View.VISIBLE);
                    binding.descriptionView.setTextColor(activity.getResources().getColor(R.color.task_more_description));
                    binding.descriptionView.setBackgroundResource(R.drawable.shape_tag_red_dark);
                } else { // 未完成
                    binding.descriptionView.setVisibility(View.GONE);
                }
                binding.subtitleView.setText("今天奖励");
                binding.subtitleView.setTextColor(activity.getResources().getColor(R.color.task_more_subtitle));
                binding.titleView.setTextColor(activity.getResources().getColor(R.color.task_more_subtitle));
            } else if (position == 1) { // 明天
                binding.thirdView.setVisibility(View.VISIBLE);
                if (size > 2) {
                    binding.firstView.setVisibility(View.VISIBLE);
                } else {
                    binding.firstView.setVisibility(View.GONE);
                }
                binding.iconView.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                binding.subtitleView.setText("明天奖励");
                binding.subtitleView.setTextColor(activity.getResources().getColor(R.color.text_d61212));
                binding.descriptionView.setVisibility(View.VISIBLE);
                binding.descriptionView.setTextColor(activity.getResources().getColor(R.color.text_ff932d));
                binding.descriptionView.setBackgroundResource(R.drawable.shape_tag_red_light);
                binding.titleView.setTextColor(activity.getResources().getColor(R.color.text_d61212));
            } else if (position == 2) { // 后天
                binding.thirdView.setVisibility(View.VISIBLE);
                binding.firstView.setVisibility(View.GONE);
                binding.iconView.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                binding.subtitleView.setText("后天奖励");
                binding.subtitleView.setTextColor(activity.getResources().getColor(R.color.task_more_subtitle));
                binding.descriptionView.setVisibility(View.VISIBLE);
                binding.descriptionView.setTextColor(activity.getResources().getColor(R.color.task_more_description));
                binding.descriptionView.setBackgroundResource(R.drawable.shape_tag_red_dark);
                binding.titleView.setTextColor(activity.getResources().getColor(R.color.task_more_subtitle));
            } else {
                binding.thirdView.setVisibility(View.VISIBLE);
                binding.firstView.setVisibility(View.GONE);
                binding.iconView.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                binding.subtitleView.setText("奖励");
                binding.subtitleView.setTextColor(activity.getResources().getColor(R.color.task_more_subtitle));
                binding.descriptionView.setVisibility(View.VISIBLE);
                binding.descriptionView.setTextColor(activity.getResources().getColor(R.color.task_more_description));
                binding.descriptionView.setBackgroundResource(R.drawable.shape_tag_red_dark);
                binding.titleView.setTextColor(activity.getResources().getColor(R.color.task_more_subtitle));
            }
        }
    }
}
