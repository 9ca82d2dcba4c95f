package f8;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleEntity;

/**
 * The disciple list's tail row (type 1), shown after the last page; it carries no data.
 */
public class PrintDialogListener extends BaseItemProvider<TotalDiscipleEntity> {

    @Override
    public void convert(BaseViewHolder helper, TotalDiscipleEntity data) {
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_total_disciple_bottom;
    }
}
