/*
 * Carries one gold amount for the case where withdrawal is refused.
 */
package com.lorvoza.flqk.withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NSWCanNotWithdrawEntity extends BaseEntity {
    //差多少金币可以提现
    public long gold;
}
