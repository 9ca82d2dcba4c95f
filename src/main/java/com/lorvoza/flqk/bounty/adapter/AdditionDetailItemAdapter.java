/*
 * Draws one bonus record: the creation date and clock time, a trial-play line with the ad title
 * and reward, the bonus percentage, and the bonus amount.
 */
package com.lorvoza.flqk.bounty.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.bounty.entity.BountyVipRecordsEntity;
import com.lorvoza.flqk.databinding.ItemAdditionDetailItemBinding;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.StringUtils;

public class AdditionDetailItemAdapter extends BaseQuickAdapter<BountyVipRecordsEntity, BaseDataBindingHolder<ItemAdditionDetailItemBinding>> {

    public AdditionDetailItemAdapter() {
        super(R.layout.item_addition_detail_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemAdditionDetailItemBinding> holder, BountyVipRecordsEntity entity) {
        ItemAdditionDetailItemBinding binding = holder.getDataBinding();
        if (binding == null) return;
        if (entity == null) return;

        String monthDay = DateUtils.formatMonthDay(entity.getExCreateTime());
        if (StringUtils.isNotBlank(monthDay)) {
            // Strips zeros only at the very start, so a value such as "07-09" shows as "7-09"
            // while the inner zero is kept.
            String newMonthDay = monthDay.replaceFirst("^0*", "");
            binding.dateText.setText(newMonthDay);
        }
        binding.timeText.setText(DateUtils.formatClock(entity.getExCreateTime()));
        if (StringUtils.isNotBlank(entity.getAdTitile())) {
            // Titles over 8 characters are cut to their first 6 plus "..."; a 10-character title
            // shows 6 characters, while titles of 7 or 8 characters show in full.
            if (entity.getAdTitile().length() > 8) {
                binding.titleText.setText("试玩《" + entity.getAdTitile().substring(0, 6) + "...》赚取" + entity.getReward() + "元");
            } else {
                binding.titleText.setText("试玩《" + entity.getAdTitile() + "》赚取" + entity.getReward() + "元");
            }
        }
        if (entity.getVipAdd() > 0) {
            // vipAdd is a fraction turned into a truncated whole percentage, so 0.15 shows as
            // "加成15%"; zero or a negative value shows "无加成" instead.
            binding.additionText.setText("加成" + (int) (entity.getVipAdd() * 100) + "%");
        } else {
            binding.additionText.setText("无加成");
        }
        // The amount always gets a "+" and two decimals with thousands separators.
        binding.moneyText.setText("+" + StringUtils.formatNumberWithCommas(entity.getVipAddMoney(), 2));
    }
}
