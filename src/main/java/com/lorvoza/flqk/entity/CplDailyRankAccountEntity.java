/*
 * Pairs an account id string with its float daily rank figure.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * (共劵榜-每日榜单)
 */
public class CplDailyRankAccountEntity extends BaseEntity {

    public String accountId;
    public float dailyRankData;
}
