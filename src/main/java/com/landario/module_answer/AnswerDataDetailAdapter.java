/*
 * Fills one answer-option row of a list from an AnswerDataItemDetailEntity, using the data-bound
 * item layout. Each row holds two copies of the letter label and answer text; isSelect decides
 * which copy is visible and whether the row is in the selected state, and getStatus decides
 * whether the mark image in both copies shows and in which selected state.
 */
package com.landario.module_answer;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.module_answer.databinding.ItemAnswerDataDetailBinding;

import shared.core.base.util.StringUtils;

/**
 * Rows are labelled by position, so the letter a row shows depends on where it sits in the
 * adapter, not on any field of its entity.
 */
public class AnswerDataDetailAdapter extends BaseQuickAdapter<AnswerDataItemDetailEntity, BaseDataBindingHolder<ItemAnswerDataDetailBinding>> {
    // option labels, picked by item position
    public String[] optionLabels = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N"};
    public AnswerDataDetailAdapter() {
        super(R.layout.item_answer_data_detail);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemAnswerDataDetailBinding> helper, AnswerDataItemDetailEntity item) {
        ItemAnswerDataDetailBinding binding = helper.getDataBinding();
        // Adapter position 0 gives "A. " and position 2 gives "C. "; both label views get the same
        // string so whichever copy is visible shows it.
        int position = helper.getAdapterPosition();
        if (binding != null && item != null) {
            binding.tvXuhao.setText(String.format("%s. ", optionLabels[position]));
            binding.tvXuhao1.setText(String.format("%s. ", optionLabels[position]));
            // An empty or missing answer leaves the current text of both answer views untouched.
            if (StringUtils.isNotEmpty(item.getAnswer())) {
                binding.tvAnq.setText(item.getAnswer());
                binding.tvAnq1.setText(item.getAnswer());
            }

            // Selected rows show llSelect1 and hide llSelect, unselected rows do the reverse, so
            // exactly one copy is visible.
            if (item.isSelect) {
                binding.itemLayout.setSelected(true);
                binding.llSelect1.setVisibility(View.VISIBLE);
                binding.llSelect.setVisibility(View.GONE);
            } else {
                binding.itemLayout.setSelected(false);
                binding.llSelect1.setVisibility(View.GONE);
                binding.llSelect.setVisibility(View.VISIBLE);
            }

            // Status 0 hides both marks, 1 shows them selected and 2 shows them unselected; both
            // marks change together in each branch.
            if (item.getStatus() == 0) {
                binding.imgSelect.setVisibility(View.GONE);
                binding.imgSelect1.setVisibility(View.GONE);
            } else if (item.getStatus() == 1){
                binding.imgSelect.setVisibility(View.VISIBLE);
                binding.imgSelect.setSelected(true);
                binding.imgSelect1.setVisibility(View.VISIBLE);
                binding.imgSelect1.setSelected(true);
            } else if (item.getStatus() == 2) {
                binding.imgSelect.setVisibility(View.VISIBLE);
                binding.imgSelect.setSelected(false);
                binding.imgSelect1.setVisibility(View.VISIBLE);
                binding.imgSelect1.setSelected(false);
            }
        }
    }
}
