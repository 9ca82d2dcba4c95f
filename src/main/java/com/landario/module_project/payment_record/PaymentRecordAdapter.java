/*
 * Shows each PaymentPageInfoTaskEntity as one item_payment_record row by giving the entity to the
 * row's data binding as its taskEntity variable.
 */
package com.landario.module_project.payment_record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.landario.module_project.R;
import com.landario.module_project.databinding.ItemPaymentRecordBinding;

import e.h.a.a.a.i.d;

public class PaymentRecordAdapter extends BaseQuickAdapter<PaymentPageInfoTaskEntity, BaseDataBindingHolder<ItemPaymentRecordBinding>> implements d {

    public PaymentRecordAdapter() {
        super(R.layout.item_payment_record);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemPaymentRecordBinding> holder, PaymentPageInfoTaskEntity item) {
        ItemPaymentRecordBinding binding = holder.getDataBinding();
        // If the holder's view has no binding or the item is null, nothing is bound and the row
        // keeps whatever it showed before.
        if (binding != null && item != null) {
            binding.setTaskEntity(item);
            // Running the bindings now, instead of on the next frame, keeps a recycled row from
            // briefly showing the previous item.
            binding.executePendingBindings();
        }
    }
}
