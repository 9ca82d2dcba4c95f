package com.belnelin.common_dear.bean;

/**
 * 今日任务奖励状态: type 0 needs no claim; otherwise getReward tells whether it may be claimed.
 */
public class TaskTopTodayEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int type;
    public boolean getReward;
    public int getTimes;
}
