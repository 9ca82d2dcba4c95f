/*
 * One entry of NSWAllEntity.taskRecords: status and type codes with num and doneNum counts, plus a
 * float cashReward.
 */
package com.cyrilia.module_new_super_withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NSWTaskEntity extends BaseEntity {
    public int status;
    public int modelId;
    public int taskType;
    public int num;
    public int doneNum;
    public float cashReward;
}
