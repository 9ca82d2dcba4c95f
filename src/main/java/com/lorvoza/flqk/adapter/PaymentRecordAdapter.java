/*
 * Renders payment record rows with load-more paging: a day header, daily earnings, the task logo,
 * the reward and a status badge. exStatus picks the comment text and badge. A value of 1 defers to
 * the payment status, -1 shows the rejection tips, and 0 shows a pending-review message with the
 * badge faded to half opacity.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemPaymentRecordBinding;
import com.lorvoza.flqk.entity.PaymentPageInfoTaskEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

import com.chad.library.adapter.base.module.LoadMoreModule;

public class PaymentRecordAdapter extends BaseQuickAdapter<PaymentPageInfoTaskEntity, BaseDataBindingHolder<ItemPaymentRecordBinding>> implements LoadMoreModule {

    public PaymentRecordAdapter() {
        super(R.layout.item_payment_record);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ItemPaymentRecordBinding> helper, PaymentPageInfoTaskEntity item) {
        ItemPaymentRecordBinding binding = helper.getDataBinding();
        if (binding != null && item != null) {
            binding.executePendingBindings();
            // The date header row is shown only when timeStr is non-blank.
            binding.timeLayout.setVisibility(StringUtils.isNotBlank(item.getTimeStr()) ? View.VISIBLE : View.GONE);
            binding.timeView.setText(item.getTimeStr());
            binding.earnedView.setText("赚了" + item.getTotalEarnOneDay() + "元");
            ImageLoader.loadImageFromContext(getContext(), item.getLogo(), binding.logoView);
            binding.titleView.setText(item.getTitle());
            binding.createTimeView.setText(DateUtils.formatDateTimeDots(item.getCreateTime()));
            binding.rewardView.setText("+" + item.getReward());
            binding.statusView.setSelected(item.getStatus() == 1);

            // Selected state and alpha are reset before the status branches so a recycled row
            // drops a previous record's highlight or fading. The branches then select the badge
            // only for unpaid and rejected records.
            binding.statusView.setSelected(false);
            binding.statusView.setAlpha(1);

            // Any exStatus other than 1, -1 or 0 leaves the comment and badge text as the recycled
            // row last had them.
            if (item.getExStatus() == 1) {
                binding.commentView.setText(item.getComment());
                if (item.getStatus() == 1) {
                    binding.statusView.setText("已打款");
                } else {
                    binding.statusView.setSelected(true);
                    binding.statusView.setText("未打款");
                }
            } else if (item.getExStatus() == -1) {
                binding.commentView.setText(item.getTips());
                binding.statusView.setSelected(true);
                binding.statusView.setText("不通过");
            } else if (item.getExStatus() == 0) {
                // For example, an examineHour of 24 gives <<审核中，24小时内审核完毕>>.
                binding.commentView.setText("<<审核中，" + item.getExamineHour() + "小时内审核完毕>>");
                binding.statusView.setText("审核中");
                binding.statusView.setAlpha(0.5f);
            }
        }
    }
}
