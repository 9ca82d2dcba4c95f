/*
 * Binds one answer option per list row for the answer detail screen. For each row, convert takes a
 * letter prefix from labels by adapter position and copies the answer text into both the normal
 * and the selected layout. It shows only the layout that matches the item's isSelect flag and sets
 * the result icons from the item's status. Both layouts carry the same letter and text, so a
 * change of selection only toggles visibility.
 */
package com.lorvoza.flqk.answer.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.answer.entity.AnswerDataItemDetailEntity;
import com.lorvoza.flqk.databinding.ItemAnswerDataDetailBinding;
import com.belnelin.common_dear.utils.StringUtils;

public class AnswerDataDetailAdapter extends BaseQuickAdapter<AnswerDataItemDetailEntity, BaseDataBindingHolder<ItemAnswerDataDetailBinding>> {

    public String[] labels = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N"};

    public AnswerDataDetailAdapter() {
        super(R.layout.item_answer_data_detail);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemAnswerDataDetailBinding> holder, AnswerDataItemDetailEntity item) {
        ItemAnswerDataDetailBinding binding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        if (binding != null && item != null) {
            // The letter comes from the row's adapter position, not from the item: position 0
            // shows "A. " and position 2 shows "C. ".
            binding.tvOption.setText(String.format("%s. ", labels[position]));
            binding.tvOptionSelected.setText(String.format("%s. ", labels[position]));

            if (StringUtils.isNotBlank(item.getAnswer())) {
                binding.tvAnswer.setText(item.getAnswer());
                binding.tvAnswerSelected.setText(item.getAnswer());
            }

            if (item.isSelect) {
                binding.layoutItem.setSelected(true);
                binding.layoutSelected.setVisibility(View.VISIBLE);
                binding.layoutNormal.setVisibility(View.GONE);
            } else {
                binding.layoutItem.setSelected(false);
                binding.layoutSelected.setVisibility(View.GONE);
                binding.layoutNormal.setVisibility(View.VISIBLE);
            }

            // Status 0 hides both result icons. Status 1 shows them in the selected state and
            // status 2 shows them unselected, so the view's selected state is what tells these two
            // results apart.
            if (item.getStatus() == 0) {
                binding.ivResult.setVisibility(View.GONE);
                binding.ivResultSelected.setVisibility(View.GONE);
            } else if (item.getStatus() == 1) {
                binding.ivResult.setVisibility(View.VISIBLE);
                binding.ivResult.setSelected(true);
                binding.ivResultSelected.setVisibility(View.VISIBLE);
                binding.ivResultSelected.setSelected(true);
            } else if (item.getStatus() == 2) {
                binding.ivResult.setVisibility(View.VISIBLE);
                binding.ivResult.setSelected(false);
                binding.ivResultSelected.setVisibility(View.VISIBLE);
                binding.ivResultSelected.setSelected(false);
            }
        }

    }

}
