/*
 * Holds an incentive activity's reward, its needed and watched counts, a status and a can-enter
 * flag.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * Description: 激励活动弹窗实体类
 */

public class IncentiveActivityActivityDetailEntity extends BaseEntity {

    public float reward;
    public int needCount;
    public int watchedCount;
    public int status;
    public boolean canIn;
}
