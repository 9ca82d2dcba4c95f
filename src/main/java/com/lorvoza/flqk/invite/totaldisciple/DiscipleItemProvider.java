/*
 * Renders one disciple row through data binding and reports taps on it. The adapter registers it
 * for view type 5 and sets its listener, which receives the row's layout position and entity.
 */
package com.lorvoza.flqk.invite.totaldisciple;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTotalDiscipleBinding;

public class DiscipleItemProvider extends BaseItemProvider<TotalDiscipleEntity> {

    public ItemClickListener listener;

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        // Attaches a binding to the inflated row so that getBinding in convert can return it.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, TotalDiscipleEntity data) {
        ItemTotalDiscipleBinding binding = (ItemTotalDiscipleBinding) helper.getBinding();
        if (binding != null) {
            if (data != null) {
                binding.setEntity(data);
            }
            // The click handler is set even when data is null, so a tap then reports a null
            // entity.
            binding.setClickListener(view -> onItemClick(helper, data, view));
            binding.executePendingBindings();
        }
    }

    private void onItemClick(BaseViewHolder helper, TotalDiscipleEntity bean, View view) {
        // The position counts the title, search and header rows placed above the disciples.
        listener.onItemClick(helper.getLayoutPosition(), bean);
    }

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_total_disciple;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, TotalDiscipleEntity data);
    }
}
