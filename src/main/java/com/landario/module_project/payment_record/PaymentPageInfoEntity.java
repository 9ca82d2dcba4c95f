/*
 * Wraps one page of payment records; the model reads getList() and treats a null or empty list as
 * no rows for that page.
 */
package com.landario.module_project.payment_record;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class PaymentPageInfoEntity extends BaseEntity {

    private List<PaymentPageInfoTaskEntity> list;

    public List<PaymentPageInfoTaskEntity> getList() {
        return list;
    }

    public void setList(List<PaymentPageInfoTaskEntity> list) {
        this.list = list;
    }
}
