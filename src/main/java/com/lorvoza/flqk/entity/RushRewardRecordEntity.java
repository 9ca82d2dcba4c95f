/*
 * One ranked row: rank, reward, a long time value and an account id string.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class RushRewardRecordEntity extends BaseEntity {
    public int rank;
    public float mediaUserReward;
    /**
     * getTime is a field, not a method.
     */
    public long getTime;
    public String accountId;
}
