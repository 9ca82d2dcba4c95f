package com.lorvoza.flqk.cpl.xianwan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.cpl.xianwan.entity.AwardrecordEntity;
import com.lorvoza.flqk.databinding.ItemXianwanTaskFuliTopBinding;
import com.lorvoza.flqk.databinding.ItemXianwanTaskPaimingBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtils;

/**
 * Ranking rows nested inside each activity row.
 */
public class XianwanTaskPaimingAdapter extends BaseRcAdapter<AwardrecordEntity> {

    public XianwanTaskPaimingAdapter(Activity context) {
        super(context);
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     *                 item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        if (holder instanceof XianwanTaskPaimingAdapter.DataViewHolder) {
            ((XianwanTaskPaimingAdapter.DataViewHolder) holder).bindData(datas.get(position), position);
        }
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent
     * an item.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @NonNull
    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // 43 selects the header layout, whose holder binds nothing. Every other view type gets a
        // ranking row.
        if (viewType == 43) {
            ItemXianwanTaskFuliTopBinding mBinding = ItemXianwanTaskFuliTopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new XianwanTaskPaimingAdapter.DataTopViewHolder(mBinding);
        } else {
            ItemXianwanTaskPaimingBinding mBinding = ItemXianwanTaskPaimingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new XianwanTaskPaimingAdapter.DataViewHolder(mBinding);
        }
    }

    public class DataViewHolder extends BaseVH {
        public ItemXianwanTaskPaimingBinding binding;
        public AwardrecordEntity item;

        public DataViewHolder(ItemXianwanTaskPaimingBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                item = (AwardrecordEntity) data;
                // From position 3 on, rank text is shown and the background is cleared. Positions
                // 0 to 2 get a fixed background and empty text. Both branches reset both values
                // because holders are recycled.
                if (position > 2) {
                    binding.rankText.setText(item.arank);
                    binding.rankText.setBackground(null);
                } else {
                    // Position 0 falls through to the last branch.
                    if (position == 1) {
                        binding.rankText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no2));
                    } else if (position == 2) {
                        binding.rankText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no3));
                    } else {
                        binding.rankText.setBackground(activity.getResources().getDrawable(R.mipmap.ic_task_cpl_no1));
                    }
                    binding.rankText.setText("");
                }
                // A blank merid shows the placeholder "虚位以待".
                if (StringUtils.isNotBlank(item.merid)) {
                    binding.nameText.setText(item.merid);
                } else {
                    binding.nameText.setText("虚位以待");
                }
                // "元" is stripped before the plus sign is added, so "5元" is shown as "+5".
                String money = item.money.replace("元", "");
                binding.moneyText.setText("+" + money);
                // The divider is hidden only under the last row.
                if (position == getDatas().size() - 1) {
                    binding.divider.setVisibility(View.GONE);
                } else {
                    binding.divider.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Header holder. It has no fields and nothing to bind.
     */
    public static class DataTopViewHolder extends BaseVH {
        public DataTopViewHolder(ItemXianwanTaskFuliTopBinding bind) {
            super(bind.getRoot());
        }

        @Override
        public void bindData(Object data, int position) {

        }
    }
}
