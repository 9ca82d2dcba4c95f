/*
 * Lists MyEarnAndWithdrawEntity items in item_my_game rows, setting each entity on the row's data
 * binding.
 */
package com.landario.module_project.my;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cyrilia.module_task.entity.MyEarnAndWithdrawEntity;
import com.landario.module_project.R$layout;
import com.landario.module_project.databinding.ItemMyGameBinding;

public class MyRecommendAdapter extends BaseQuickAdapter<MyEarnAndWithdrawEntity, BaseDataBindingHolder<ItemMyGameBinding>>
{
    public MyRecommendAdapter() {
        super(R$layout.item_my_game);
    }
    
    @Override
    public void convert(final BaseDataBindingHolder<ItemMyGameBinding> baseDataBindingHolder, final MyEarnAndWithdrawEntity entity) {
        final ItemMyGameBinding itemMyGameBinding = baseDataBindingHolder.getDataBinding();
        // Rows lacking a binding or an entity are left untouched. executePendingBindings applies
        // the entity at once instead of on the next frame, before the row is shown.
        if (itemMyGameBinding == null || entity == null) {
            return;
        }
        itemMyGameBinding.setEntity(entity);
        itemMyGameBinding.executePendingBindings();
    }
}
