/*
 * Renders a MySDKEntity row with the item_sdk_config data-binding layout. The binding is attached
 * once when the view holder is created. Each convert call sets the entity on it and flushes the
 * bindings at once, so the row is correct before it is drawn.
 */
package app.task.provider;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemSdkConfigBinding;
import com.lorvoza.flqk.entity.MySDKEntity;

public class SdkConfigProvider extends BaseItemProvider<MySDKEntity> {


    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sdk_config;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, MySDKEntity data) {
        ItemSdkConfigBinding binding = (ItemSdkConfigBinding) helper.getBinding();
        // If either the binding or the entity is missing, the row is skipped without flushing.
        if (binding == null || data == null) {
            return;
        }
        binding.setEntity(data);
        binding.executePendingBindings();
    }
}
