package f8;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTotalDiscipleInviteNumHeadBinding;
import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleEntity;

/**
 * The disciple list's title row (type 4) with the number of valid disciples.
 */
public class DiscipleSectionProvider extends BaseItemProvider<TotalDiscipleEntity> {

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, TotalDiscipleEntity data) {
        ItemTotalDiscipleInviteNumHeadBinding binding = (ItemTotalDiscipleInviteNumHeadBinding) helper.getBinding();
        if (binding != null && data != null) {
            binding.setEntity(data);
            binding.numText.setText(String.valueOf(data.validNumAll));
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_total_disciple_invite_num_head;
    }
}
