/*
 * One day of the step list; NSWDayAdapter colours rows from status and isToday.
 */
package com.lorvoza.flqk.withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NSWDayEntity extends BaseEntity {

    // 第几步
    public int stepNo;

    // 每天可的总现金
    public int totalReward;

    // 当天状态
    public int status;

    // 是否为今天，true:是，false:其他
    public boolean isToday;

}
