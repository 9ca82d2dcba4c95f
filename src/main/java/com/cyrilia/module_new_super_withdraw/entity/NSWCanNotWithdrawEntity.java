/*
 * Response body with a single long field named gold.
 */
package com.cyrilia.module_new_super_withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NSWCanNotWithdrawEntity extends BaseEntity {
    public long gold;
}
