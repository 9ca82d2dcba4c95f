/*
 * Three separate daily flags, all false by default until set.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TodayTaskStatusEntity extends BaseEntity {
    public boolean done; // 是否完成全部任务
    public boolean signToday; // 是否可领取系统签到
    public boolean getReward; // 是否领取当日红包
}
