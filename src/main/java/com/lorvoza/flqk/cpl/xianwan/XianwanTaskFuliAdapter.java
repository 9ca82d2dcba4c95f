package com.lorvoza.flqk.cpl.xianwan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorvoza.flqk.cpl.xianwan.entity.XianwanBaseResult;
import com.lorvoza.flqk.databinding.ItemXianwanTaskFuliBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtils;

/**
 * Each activity row holds its own nested ranking list.
 */
public class XianwanTaskFuliAdapter extends BaseRcAdapter<XianwanBaseResult.ActivityList> {

    public XianwanTaskFuliAdapter(Activity context) {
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
        if (holder instanceof XianwanTaskFuliAdapter.DataViewHolder) {
            ((XianwanTaskFuliAdapter.DataViewHolder) holder).bindData(datas.get(position), position);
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
        ItemXianwanTaskFuliBinding mBinding = ItemXianwanTaskFuliBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new XianwanTaskFuliAdapter.DataViewHolder(mBinding);
    }

    public class DataViewHolder extends BaseVH {
        public ItemXianwanTaskFuliBinding binding;
        public XianwanBaseResult.ActivityList item;
        /**
         * The nested adapter is created once per holder and reused. Each bind replaces its data.
         */
        public XianwanTaskPaimingAdapter paimingAdapter;

        public DataViewHolder(ItemXianwanTaskFuliBinding bind) {
            super(bind.getRoot());
            binding = bind;
            paimingAdapter = new XianwanTaskPaimingAdapter(activity);
            binding.recyclerView.setAdapter(paimingAdapter);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                item = (XianwanBaseResult.ActivityList) data;
                // Row numbers are 1-based.
                binding.firstText.setText("" + (position + 1));
                if (StringUtils.isNotBlank(item.aname)) {
                    binding.thirdText.setText(item.aname);
                }
                // The nested data is replaced on every bind, with null when there are no records,
                // so a recycled holder does not reuse the previous item's list.
                if (item.awardrecord != null && !item.awardrecord.isEmpty()) {
                    paimingAdapter.replaceData(item.awardrecord);
                }else {
                    paimingAdapter.replaceData(null);
                }
                // secondText is shown only when userrank is non-blank. Its text is not set here.
                if (StringUtils.isNotBlank(item.userrank)){
                    binding.secondText.setVisibility(View.VISIBLE);
                }else {
                    binding.secondText.setVisibility(View.GONE);
                }
            }
        }
    }
}
