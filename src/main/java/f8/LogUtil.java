package f8;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTotalDiscipleNoDataBinding;
import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleEntity;

import app.task.JumpNavigator;

/**
 * The disciple list's empty row (type 3): no disciples yet, and a link to the invite page.
 */
public class LogUtil extends BaseItemProvider<TotalDiscipleEntity> {

    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, TotalDiscipleEntity data) {
        ItemTotalDiscipleNoDataBinding binding = (ItemTotalDiscipleNoDataBinding) helper.getBinding();
        if (binding != null) {
            binding.setClickListener(v -> JumpNavigator.getInstance().openInviteAsync((Activity) v.getContext(), "邀请-徒弟列表"));
            binding.executePendingBindings();
        }
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_total_disciple_no_data;
    }
}
