package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TodayDailyEntity extends BaseEntity {
    public String description; // 每日浏览类描述
    public float alreadyDoneNum; //已经完成浏览次数
    /**
     * Counts are floats. requiretTotalNum reads 0 when absent, so any ratio must guard against
     * dividing by zero.
     */
    public float requiretTotalNum; //共计需要浏览次数
    public float reward; //奖励金额
    /**
     * status runs from 1 to 4. The 0 default matches none of them.
     */
    public int status; // 1可领取 2进行中 3不可领取 4已领取
    public int type; // 1浏览记录
}
