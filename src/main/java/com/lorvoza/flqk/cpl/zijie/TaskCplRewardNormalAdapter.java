/*
 * Renders one row per reward step of a task and passes taps on claimable steps to the callback
 * given at construction. The base adapter supplies the data list and the view types. View type 0
 * gets a holder that fills the row from the entity's position, reward amounts, status and step
 * type. Rows with status 0 show the bonus card or the description/image pair and respond to taps.
 * Any other status shows the container and ignores taps.
 */
package com.lorvoza.flqk.cpl.zijie;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.callback.TaskRewardCallback;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskRewardNormalBinding;
import com.lorvoza.flqk.entity.TaskCplRewardEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.StringUtils;

public class TaskCplRewardNormalAdapter extends BaseRcAdapter<TaskCplRewardEntity> {

    /**
     * Read at click time from onRewardClick, so replacing it also affects rows already on screen.
     */
    public TaskRewardCallback listener;

    public TaskCplRewardNormalAdapter(Activity activity, TaskRewardCallback listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Only holders built for view type 0 take this path, reading the item straight from datas
        // at the same position.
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
                ItemTaskRewardNormalBinding binding = ItemTaskRewardNormalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DataViewHolder(binding);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {

        public ItemTaskRewardNormalBinding binding;

        /**
         * Set on every bind; the click handler reads this field, so a recycled holder reports the
         * item it currently shows.
         */
        public TaskCplRewardEntity entity;

        public DataViewHolder(ItemTaskRewardNormalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bindData(Object data, final int position) {
            if (data != null) {
                entity = (TaskCplRewardEntity) data;
                // pos is zero-based, so an entity with pos 0 is titled 1.
                binding.titleView.setText("" + (entity.pos + 1));
                // Default income is the user reward alone; the status-0 branch below may overwrite
                // it with the reward plus the card money.
                binding.incomeView.setText("+" + DecimalUtils.sumFloatsToString(entity.mediaUserReward));

                // Every branch sets the visibility of card, container, description and image, so a
                // recycled view does not keep the state of its previous item.
                if (entity.status != 0) {
                    binding.leftCard.getRoot().setVisibility(View.GONE);
                    binding.container.setVisibility(View.VISIBLE);
                    binding.descView.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.GONE);
                } else {
                    // A positive card amount shows the bonus card and recomputes income from both
                    // the user reward and the card money; zero or less hides the card and keeps
                    // the plain reward.
                    if (entity.cardMoney > 0f) {
                        binding.leftCard.getRoot().setVisibility(View.VISIBLE);
                        binding.leftCard.tipText.setText("奖励卡已+"+DecimalUtils.sumFloatsToString(entity.cardMoney));
                        binding.incomeView.setText("+" + DecimalUtils.sumFloatsToString(entity.mediaUserReward, entity.cardMoney));
                    } else {
                        binding.leftCard.getRoot().setVisibility(View.GONE);
                    }
                    binding.container.setVisibility(View.GONE);
                    if (entity.hasWX) {
                        binding.descView.setVisibility(View.GONE);
                        binding.imageView.setVisibility(View.VISIBLE);
                    } else {
                        binding.descView.setVisibility(View.VISIBLE);
                        binding.imageView.setVisibility(View.GONE);
                    }
                }

                // the first three characters of the text are replaced by the step's icon
                String text;
                int start = 0;
                int end = 3;
                int res;
                // Step types 0, 1 and 2 each get their own label and icon, and any other value
                // falls back to the generic task label and icon. Every label is a leading space
                // plus two characters, so the span range 0 to 3 covers it exactly before the two
                // separating spaces.
                switch (entity.stepType) {
                    case 0:
                        text = " 金牌  " + entity.describle;
                        res = R.mipmap.img_task_cpl_gold;
                        break;
                    case 1:
                        text = " 银牌  " + entity.describle;
                        res = R.mipmap.img_task_cpl_yin;
                        break;
                    case 2:
                        text = " 铜牌  " + entity.describle;
                        res = R.mipmap.img_task_cpl_tong;
                        break;
                    default:
                        text = " 任务  " + entity.describle;
                        res = R.mipmap.img_task_cpl_task;
                        break;
                }
                SpannableString spannableString = StringUtils.buildImageSpanString(activity, text, start, end, res, 0, 0);
                binding.tagView.setText(spannableString);

                // The handler reads the entity field rather than a captured item, so rebinding the
                // holder to another item redirects the tap.
                binding.contentLayout.setOnClickListener(v -> onRewardClick(v));

                // The last row hides its divider; the else branch restores it because holders are
                // reused across positions.
                if (position == getDatas().size() - 1) {
                    binding.divider.setVisibility(View.GONE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                }
            }
        }

        private void onRewardClick(View v) {
            if (entity.status == 0) {
                listener.onResult(entity);
            }
        }
    }
}
