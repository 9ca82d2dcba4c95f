/*
 * Binds next-stage tasks for a dialog list, showing each task's reward as +amount元, its logo and a
 * status label. Unlike ContinueAdapter, the label depends only on showStatus and never on download
 * state.
 */
package com.lorvoza.flqk.adapter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemCpaNextStayBinding;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

public class CpaNextStayTaskDialogAdapter extends BaseQuickAdapter<TaskEntity, BaseDataBindingHolder<ItemCpaNextStayBinding>> {
    public CpaNextStayTaskDialogAdapter() {
        super(R.layout.item_cpa_next_stay);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemCpaNextStayBinding> helper, TaskEntity item) {
        ItemCpaNextStayBinding binding = helper.getDataBinding();
        // A null binding or item skips the row completely.
        if (binding == null || item == null) {
            return;
        }
        binding.titleView.setText("+" + item.secMediaUserReward + "元");

        if (StringUtils.isNotBlank(item.logo)) {
            ImageLoader.loadImageFromContext(getContext(), item.logo, binding.coverImage);
        }

        // showStatus 2 marks the label finished (disabled, selected, 已完成). Every other value sets
        // it back to enabled with 打开, which clears a finished state left on a recycled row.
        if (item.showStatus == 2) {
            binding.subtitleView.setEnabled(false);
            binding.subtitleView.setSelected(true);
            binding.subtitleView.setText("已完成");
        } else {
            binding.subtitleView.setEnabled(true);
            binding.subtitleView.setSelected(false);
            binding.subtitleView.setText("打开");
        }
    }
}
