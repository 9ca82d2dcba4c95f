/*
 * Describes one daily-rank step: its id, description, user reward, status and ad id.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * (共劵榜-每日榜单,试玩详情)
 */
public class CplBangDailyRankStepsEntity extends BaseEntity {

    public int stepId;
    public String describle;
    public float mediaUserReward;
    public int status;
    public int adId;

}
