/*
 * Holds a day's total reward together with the list of step entries for that day.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

/**
 * (共劵榜-每日榜单,试玩列表)
 */
public class CplDailyRankRecordsInfoEntity extends BaseEntity {

    public float dailyTotalReward;
    public List<CplBangDailyRankStepsEntity> dailyRankSteps;

}
