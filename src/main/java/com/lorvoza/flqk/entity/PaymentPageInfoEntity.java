/*
 * Wraps a single list of PaymentPageInfoTaskEntity items, which PaymentRecordEntity holds as its
 * pageInfo; the list stays null until setList runs.
 */
package com.lorvoza.flqk.entity;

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
