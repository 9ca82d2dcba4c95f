package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * Description: 提现统计实体类
 */
public class CashSumEntity extends BaseEntity {
    /**
     * A float total; per the field note, exactly 0 means nothing has been withdrawn.
     */
    public float cashSum;// 提现总和   返回0代表未提现
}
