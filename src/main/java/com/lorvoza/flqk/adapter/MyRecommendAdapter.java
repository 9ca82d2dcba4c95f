/*
 * Binds earn-and-withdraw entities to list rows purely through data binding. The entity is set as
 * the layout variable and pending bindings are executed at once, so the row shows the new values
 * during this bind.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemMyGameBinding;
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;

public class MyRecommendAdapter extends BaseQuickAdapter<MyEarnAndWithdrawEntity, BaseDataBindingHolder<ItemMyGameBinding>> {

    public MyRecommendAdapter() {
        super(R.layout.item_my_game);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMyGameBinding> helper, MyEarnAndWithdrawEntity item) {
        ItemMyGameBinding binding = helper.getDataBinding();
        if (binding != null && item != null) {
            binding.setEarnAndWithdraw(item);
            binding.executePendingBindings();
        }
    }
}
