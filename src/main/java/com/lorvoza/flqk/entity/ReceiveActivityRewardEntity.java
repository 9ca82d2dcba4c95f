/*
 * Holds a single public float, reward, which is zero until assigned.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class ReceiveActivityRewardEntity extends BaseEntity {
    public float reward;
}
