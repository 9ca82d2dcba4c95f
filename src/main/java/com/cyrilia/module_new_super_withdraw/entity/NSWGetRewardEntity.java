/*
 * Reward result posted to rewardResult, carrying a message string.
 */
package com.cyrilia.module_new_super_withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NSWGetRewardEntity extends BaseEntity {
    public String message;
}
