/*
 * Builds per-day reward rows from TaskUploadStepEntity items into an ItemRewardDialogBinding
 * layout. Each row shows the BigDecimal sum of three reward fields, with extraReward added on row
 * 0 only, and the position chooses label, icon, colours and which dividers show. View types 0 and
 * 28 both create a DataViewHolder, and any other type goes to BaseRcAdapter.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemRewardDialogBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.DecimalUtils;

import java.math.BigDecimal;
import java.util.List;

public class TaskMoreCpaAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    /**
     * Added only to row 0's amount; the constructor overwrites the 0f default.
     */
    public float extraReward = 0f;
    public int slotCount;

    public TaskMoreCpaAdapter(Activity activity, int count, float extraReward) {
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
            // Types 0 and 28 fall through to one case, so they share the reward row layout and
            // holder.
            case 28: {
                ItemRewardDialogBinding binding = ItemRewardDialogBinding.inflate(inflater, parent, false);
                return new DataViewHolder(binding);
            }
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    private List<TaskUploadStepEntity> getItemList() {
        return datas;
    }

    /**
     * Each branch resets visibility, colour and icon on every view it touches, because a holder
     * can be rebound at a different position.
     */
    public class DataViewHolder extends BaseVH {
        public ItemRewardDialogBinding binding;

        public TaskUploadStepEntity uploadStep;

        public DataViewHolder(ItemRewardDialogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object object, int position) {
            if (object == null) return;
            uploadStep = (TaskUploadStepEntity) object;
            // Sums mediaUserReward, vipAdd and newAdd as BigDecimal. For example, 1.2, 0.5 and 0.3
            // give 2.0, which is set as "+" followed by the total at scale 2.
            BigDecimal bdAnswer = DecimalUtils.fromFloat(uploadStep.mediaUserReward);
            BigDecimal bdTeacher = DecimalUtils.fromFloat(uploadStep.vipAdd);
            BigDecimal bdSelf = DecimalUtils.fromFloat(uploadStep.newAdd);
            BigDecimal bdTotal = bdAnswer.add(bdTeacher).add(bdSelf);
            String formatTotal = DecimalUtils.formatWithScale(bdTotal, 2);
            binding.firstText.setText("+" + formatTotal);
            int size = getItemList().size();
            if (position == 0) { // 今天任务
                // Row 0 replaces the text set above with the total plus extraReward, so 2.0 with
                // extraReward 1.0 shows 3.0 at scale 2.
                BigDecimal extra = DecimalUtils.fromFloat(extraReward);
                BigDecimal todayTotal = bdTotal.add(extra);
                String formatToday = DecimalUtils.formatWithScale(todayTotal, 2);
                binding.firstText.setText("+" + formatToday);
                // Row 0 hides thirdDivider and shows firstDivider only when at least one more row
                // follows.
                binding.thirdDivider.setVisibility(View.GONE);
                if (size > 1) {
                    binding.firstDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.firstDivider.setVisibility(View.GONE);
                }
                // thirdText appears on row 0 only when todayTaskDone is 1.
                if (uploadStep.todayTaskDone == 1) {// 完成
                    binding.thirdText.setVisibility(View.VISIBLE);
                    binding.thirdText.setTextColor(activity.getResources().getColor(R.color.task_more_description));
                    binding.thirdText.setBackgroundResource(R.drawable.shape_tag_red_dark);
                } else { // 未完成
                    binding.thirdText.setVisibility(View.GONE);
                }
                // Row 0 always gets the success icon, whatever the entity's fields hold.
                binding.imageView.setImageResource(R.mipmap.ic_popup_fajiang_success);
                binding.secondText.setText("今天奖励");
                binding.secondText.setTextColor(activity.getResources().getColor(R.color.task_more_subtitle));
                binding.firstText.setTextColor(activity.getResources().getColor(R.color.task_more_subtitle));
            } else if (position == 1) { // 明天
                binding.thirdDivider.setVisibility(View.VISIBLE);
                if (size > 2) {
                    binding.firstDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.firstDivider.setVisibility(View.GONE);
                }
                binding.imageView.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                binding.secondText.setText("明天奖励");
                binding.secondText.setTextColor(activity.getResources().getColor(R.color.text_d61212));
                binding.thirdText.setVisibility(View.VISIBLE);
                binding.thirdText.setTextColor(activity.getResources().getColor(R.color.text_ff932d));
                binding.thirdText.setBackgroundResource(R.drawable.shape_tag_red_light);
                binding.firstText.setTextColor(activity.getResources().getColor(R.color.text_d61212));
            } else if (position >= 2) { // 后天
                binding.thirdDivider.setVisibility(View.VISIBLE);
                binding.firstDivider.setVisibility(View.GONE);
                binding.imageView.setImageResource(R.mipmap.ic_popup_fajiang_unsuccess);
                binding.secondText.setText("后天奖励");
                binding.secondText.setTextColor(activity.getResources().getColor(R.color.task_more_subtitle));
                binding.thirdText.setVisibility(View.VISIBLE);
                binding.thirdText.setTextColor(activity.getResources().getColor(R.color.task_more_description));
                binding.thirdText.setBackgroundResource(R.drawable.shape_tag_red_dark);
                binding.firstText.setTextColor(activity.getResources().getColor(R.color.task_more_subtitle));
            }
        }
    }
}
