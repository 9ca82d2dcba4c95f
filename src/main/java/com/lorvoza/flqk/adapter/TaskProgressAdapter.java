/*
 * Renders a timeline of TaskUploadStepEntity steps for one task, one row per step, through a view
 * binding. Each bind resets the row's styling, then relabels and recolours it from the step's
 * stepType and status, and shows a reward tip for completed or available steps. The row click
 * reads the task stored by setTask and the adapter-wide navigating flag. Tapping an available step
 * whose stepTime equals a fixed label hands the task to PageNavigator, while tapping a not-started
 * step shows a toast. Until setTask runs, the task is null and clicks do nothing.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import task.PageNavigator;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskCpaTimezhouBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.NumberUtils;
import com.belnelin.common_dear.utils.ToastUtil;

public class TaskProgressAdapter extends BaseRcAdapter<TaskUploadStepEntity> {

    /**
     * Shared by every row; onClick sets it only around the dispatch call and skips dispatching
     * while it is set.
     */
    public boolean navigating;
    /**
     * Task the timeline belongs to; null until setTask is called, and while null every click is
     * ignored.
     */
    public TaskEntity task;

    public TaskProgressAdapter(Activity context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because the RecyclerView attaches the row itself.
        ItemTaskCpaTimezhouBinding bind = ItemTaskCpaTimezhouBinding.inflate(inflater, parent, false);
        return new DataViewHolder(bind);
    }

    @Override
    public void onBindViewHolder(BaseVH vh, int position) {
        // Any holder that is not a DataViewHolder is bound by the base class instead.
        if (vh instanceof DataViewHolder) {
            DataViewHolder holder = (DataViewHolder) vh;
            holder.bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(vh, position);
        }
    }

    public class DataViewHolder extends BaseVH implements View.OnClickListener {

        public ItemTaskCpaTimezhouBinding binding;
        public TaskUploadStepEntity stepEntity;

        public DataViewHolder(ItemTaskCpaTimezhouBinding bind) {
            super(bind.getRoot());
            binding = bind;
            // The whole row is the click target, and onClick acts on the step last bound to this
            // holder.
            bind.getRoot().setOnClickListener(this);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object o, int position) {
            // The holder keeps the bound step so onClick uses whatever this recycled row currently
            // shows; a null item stores null, which disables the step checks in onClick, and
            // returns leaving the previous bind's views in place.
            stepEntity = (TaskUploadStepEntity) o;
            if (null == stepEntity) {
                return;
            }
            // The amount is the sum of user reward, card money and VIP bonus, for example 1.5, 0.5
            // and 0.2 give "+" and their sum as NumberUtils formats it.
            binding.cashText.setText("+" + NumberUtils.sumFloatsToString(stepEntity.mediaUserReward, stepEntity.cardMoney, stepEntity.vipAdd));
            // Hidden on every bind because a recycled holder keeps its old visibility; the status
            // check at the end shows it again only when there is a bonus to report.
            binding.rewardCardLeft.getRoot().setVisibility(View.GONE);
            binding.titleText.setText(stepEntity.stepTime);
            updateLineVisibility(position);
            binding.statusText.setVisibility(View.INVISIBLE);

            // Only stepType 0, 1 and 2 set the tag text; any other value keeps the text from this
            // holder's previous bind.
            switch (stepEntity.stepType) {
                case 0:
                    binding.countText.setText("\u91d1\u724c");
                    break;
                case 1:
                    binding.countText.setText("\u94f6\u724c");
                    break;
                case 2:
                    binding.countText.setText("\u94dc\u724c");
                    break;
            }

            // Baseline colours, tag background and unselected states are reset before the status
            // switch so a recycled row does not keep highlight styling from an earlier step;
            // statuses 1 and 2 then override them.
            binding.cashText.setTextColor(activity.getResources().getColor(R.color.text_orange_status));
            binding.timeText.setTextColor(activity.getResources().getColor(R.color.text_orange_status));
            binding.subtitleText.setTextColor(activity.getResources().getColor(R.color.text_orange_status));
            binding.titleText.setSelected(false);
            binding.countText.setBackgroundResource(R.drawable.shape_task_tag_999999);
            binding.countText.setTextColor(activity.getResources().getColor(R.color.text_orange_status));
            binding.container.setSelected(false);

            // Statuses 0 and 3 keep the baseline colours and change only label and icon; an
            // unknown status keeps the subtitle and image from the previous bind.
            switch (stepEntity.status) {
                case 1://已完成
                    binding.subtitleText.setText("\u5df2\u5b8c\u6210");
                    binding.image.setImageResource(R.mipmap.img_task_list_yiwan);
                    binding.titleText.setSelected(false);
                    binding.cashText.setTextColor(activity.getResources().getColor(R.color.task_progress_cash));
                    binding.timeText.setTextColor(activity.getResources().getColor(R.color.task_progress_cash));

                    binding.countText.setBackgroundResource(R.drawable.shape_task_progress_after);
                    binding.countText.setTextColor(activity.getResources().getColor(R.color.text_gray_button));
                    binding.subtitleText.setTextColor(activity.getResources().getColor(R.color.tab_text_selected));
                    break;
                case 0://已过期
                    binding.subtitleText.setText("\u5df2\u8fc7\u671f");
                    binding.image.setImageResource(R.mipmap.img_task_list_fail);
                    binding.titleText.setSelected(false);
                    break;
                case 3://未开始
                    binding.subtitleText.setText("\u672a\u5f00\u59cb");
                    binding.image.setImageResource(R.mipmap.img_task_jindu_weiwan);
                    binding.titleText.setSelected(false);
                    break;
                case 2://可进行
                    binding.subtitleText.setText("\u53ef\u8fdb\u884c >>");
                    binding.image.setImageResource(R.mipmap.img_task_jindu_weiwan);
                    // Selected state on the title and container marks this step as the actionable
                    // one; its look comes from the layout's drawables.
                    binding.titleText.setSelected(true);
                    binding.cashText.setTextColor(activity.getResources().getColor(R.color.task_progress_cash));
                    binding.timeText.setTextColor(activity.getResources().getColor(R.color.task_progress_cash));
                    binding.subtitleText.setTextColor(activity.getResources().getColor(R.color.task_progress_cash));

                    binding.countText.setBackgroundResource(R.drawable.shape_f7865f_width1_r2);
                    binding.countText.setTextColor(activity.getResources().getColor(R.color.task_progress_cash));

                    binding.container.setSelected(true);
                    break;
            }

            // Only completed or available steps can show a reward tip; for other statuses it stays
            // hidden from the reset above.
            if (stepEntity.status == 1 || stepEntity.status == 2) {
                float totalVipNum = stepEntity.vipAdd;
                // Both bonuses positive, for example vipAdd 0.3 and cardMoney 0.5, gives a tip
                // naming both amounts; only one positive names just that one; neither positive
                // hides the tip.
                if (totalVipNum > 0.0f && stepEntity.cardMoney > 0.0f) {
                    binding.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
                    binding.rewardCardLeft.tipText.setText("VIP\u5df2+" + NumberUtils.sumFloatsToString(stepEntity.vipAdd) + ",\u5956\u52b1\u5361\u5df2+" + NumberUtils.sumFloatsToString(stepEntity.cardMoney));
                } else if (totalVipNum > 0.0f) {
                    binding.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
                    binding.rewardCardLeft.tipText.setText("VIP\u5df2+" + NumberUtils.sumFloatsToString(stepEntity.vipAdd));
                } else if (stepEntity.cardMoney > 0.0f) {
                    binding.rewardCardLeft.getRoot().setVisibility(View.VISIBLE);
                    binding.rewardCardLeft.tipText.setText("\u5956\u52b1\u5361\u5df2+" + NumberUtils.sumFloatsToString(stepEntity.cardMoney));
                } else {
                    binding.rewardCardLeft.getRoot().setVisibility(View.GONE);
                }
            }
        }

        // Hides the timeline connector above the first item and below the last one
        public final void updateLineVisibility(int position) {
            // With a single item position 0 matches first, so the top spacer is hidden while the
            // bottom one stays visible.
            if (position == 0) {
                binding.firstSpacer.setVisibility(View.INVISIBLE);
                binding.secondSpacer.setVisibility(View.VISIBLE);
            } else if (position == datas.size() - 1) {
                binding.firstSpacer.setVisibility(View.VISIBLE);
                binding.secondSpacer.setVisibility(View.INVISIBLE);
            } else {
                binding.firstSpacer.setVisibility(View.VISIBLE);
                binding.secondSpacer.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Navigation needs a task, no dispatch in progress, and a step with status 2 whose
            // stepTime equals the fixed label; it then returns without reaching the toast check.
            if (null != task && !navigating) {
                //进行中
                if (null != stepEntity && stepEntity.stepTime.equals("\u4eca\u5929") && stepEntity.status == 2) {
                    navigating = true;
                    PageNavigator.getInstance().dispatchTaskEntityCheck(activity, task);
                    navigating = false;
                    return;
                }
            }
            // A status 3 step shows a long toast; every other case that did not navigate ends
            // silently.
            if (null != task && null != stepEntity) {
                if (stepEntity.status == 3) {
                    ToastUtil.showLongToast("\u4efb\u52a1\u8fd8\u672a\u5f00\u59cb\uff5e");
                }
            }
        }
    }

    /**
     * Existing rows need no rebind after this, because onClick reads the field at click time.
     */
    public void setTask(TaskEntity task) {
        this.task = task;
    }
}
