/*
 * One entry of NSWAllEntity.stepRecords; isToday defaults to false when the JSON omits it.
 */
package com.cyrilia.module_new_super_withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NSWDayEntity extends BaseEntity {
    public boolean isToday = false;
    public int totalReward;
    public int stepNo;
    public int status;
}
