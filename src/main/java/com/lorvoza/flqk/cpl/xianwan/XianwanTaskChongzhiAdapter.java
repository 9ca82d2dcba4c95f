package com.lorvoza.flqk.cpl.xianwan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.cpl.xianwan.entity.XianwanBaseResult;
import com.lorvoza.flqk.databinding.ItemXianwanTaskChongzhiBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtils;

/**
 * Binds Award1Entity rows with a single row layout.
 */
public class XianwanTaskChongzhiAdapter extends BaseRcAdapter<XianwanBaseResult.ADInfoEntity.AwardListEntity.Award1Entity> {

    public XianwanTaskChongzhiAdapter(Activity context) {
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
        // Holders of any other type are left unbound.
        if (holder instanceof XianwanTaskChongzhiAdapter.DataViewHolder) {
            ((XianwanTaskChongzhiAdapter.DataViewHolder) holder).bindData(datas.get(position), position);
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
        ItemXianwanTaskChongzhiBinding mBinding = ItemXianwanTaskChongzhiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new XianwanTaskChongzhiAdapter.DataViewHolder(mBinding);
    }

    public class DataViewHolder extends BaseVH {
        public ItemXianwanTaskChongzhiBinding binding;
        public XianwanBaseResult.ADInfoEntity.AwardListEntity.Award1Entity item;

        public DataViewHolder(ItemXianwanTaskChongzhiBinding bind) {
            super(bind.getRoot());
            binding = bind;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                item = (XianwanBaseResult.ADInfoEntity.AwardListEntity.Award1Entity) data;
                // Row numbers are 1-based, so position 0 shows "1".
                binding.titleText.setText(position+1+"");
                binding.amountText.setText("+" + StringUtils.formatFloatTrimZeros(item.money));
                // Any non-blank progress other than "待完成" counts as done. Exactly one of
                // containerLayout, iconView and labelText is visible after binding. All three are
                // set every time because holders are recycled.
                if (StringUtils.isNotBlank(item.progress) && !"待完成".equals(item.progress)) {
                    binding.containerLayout.setVisibility(View.VISIBLE);
                    binding.labelText.setVisibility(View.GONE);
                    binding.iconView.setVisibility(View.GONE);
                } else {
                    // A row that is not done shows the icon when hasWX is set, and the label
                    // otherwise.
                    if (item.hasWX){
                        binding.iconView.setVisibility(View.VISIBLE);
                        binding.containerLayout.setVisibility(View.GONE);
                        binding.labelText.setVisibility(View.GONE);
                    }else{
                        binding.iconView.setVisibility(View.GONE);
                        binding.containerLayout.setVisibility(View.GONE);
                        binding.labelText.setVisibility(View.VISIBLE);
                    }
                }
                if (StringUtils.isNotBlank(item.event)) {
                    // The leading space and "金牌" fill positions 0 to 3, the range passed for the
                    // image span. The event text follows after two spaces.
                    String txt = " 金牌  " + item.event;
                    SpannableString sString = StringUtils.buildImageSpanString(activity, txt, 0, 3, R.mipmap.img_task_cpl_gold, 0, 0);
                    binding.statusText.setText(sString);
                } else {
                    // Cleared explicitly so a recycled holder never keeps the previous row's
                    // status.
                    binding.statusText.setText("");
                }
            }
        }
    }
}
