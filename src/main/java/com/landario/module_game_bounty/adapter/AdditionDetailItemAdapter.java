/*
 * Formats one bonus record row from five parts: the date and time of the record's creation time, a
 * description built from the ad title and reward, the bonus rate as a percentage, and the bonus
 * amount with a plus sign.
 */
package com.landario.module_game_bounty.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.module_game_bounty.R;
import com.landario.module_game_bounty.databinding.ItemAdditionDetailItemBinding;
import com.landario.module_game_bounty.entity.BountyVipRecordsEntity;

import app.common.base.util.DateUtils;
import app.common.base.util.StringUtils;

public class AdditionDetailItemAdapter extends BaseQuickAdapter<BountyVipRecordsEntity, BaseDataBindingHolder<ItemAdditionDetailItemBinding>> {

    public AdditionDetailItemAdapter() {
        super(R.layout.item_addition_detail_item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull  BaseDataBindingHolder<ItemAdditionDetailItemBinding> holder, BountyVipRecordsEntity item) {

        ItemAdditionDetailItemBinding view = holder.getDataBinding();
        if (view != null && item != null) {
            String date = DateUtils.formatDate(item.getExCreateTime());
            if (StringUtils.isNotEmpty(date)) {
                // The regex strips every leading zero, so a formatted date starting with "07"
                // shows as "7"; an empty result leaves dateText unchanged.
                date = date.replaceFirst("^0*", "");
                view.dateText.setText(date);
            }
            view.timeText.setText(DateUtils.formatTime(item.getExCreateTime()));

            // 试玩《》赚取7.63元
            if (StringUtils.isNotEmpty(item.getAdTitile())) {
                // Titles longer than 8 characters are cut to their first 6 plus "...", so a
                // 10-character title shows 6 characters; titles of 7 or 8 characters appear in
                // full.
                if (item.getAdTitile().length()>8){
                    view.contentText.setText("\u8bd5\u73a9\u300a" + item.getAdTitile().substring(0,6) + "...\u300b\u8d5a\u53d6" + item.getReward() + "\u5143");
                }else {
                    view.contentText.setText("\u8bd5\u73a9\u300a" + item.getAdTitile() + "\u300b\u8d5a\u53d6" + item.getReward() + "\u5143");
                }
            }

            // 无加成
            // 加成10%
            if (item.getVipAdd()>0){
                // vipAdd is scaled by 100 and truncated by the int cast, so 0.1 shows 10 and 0.125
                // shows 12; zero or negative values take the no-bonus text instead.
                view.bonusText.setText("\u52a0\u6210" + ((int)(item.getVipAdd()*100)) + "%");
            }else {
                view.bonusText.setText("\u65e0\u52a0\u6210");
            }
            // +2.15
            view.moneyText.setText("+" + StringUtils.formatDecimal(item.getVipAddMoney(),2));
        }
    }
}
