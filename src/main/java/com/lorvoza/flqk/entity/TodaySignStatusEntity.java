/*
 * A single flag, signToday, which is false until assigned.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TodaySignStatusEntity extends BaseEntity {
    public boolean signToday; // 是否可领取系统签到，false显示签到，true显示已签到
}
