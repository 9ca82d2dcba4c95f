package com.landario.module_invite;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * 邀请统计
 */

public class InviteRecomEntity extends BaseEntity {
    //今日总奖励
    public float incomeToday;

    //累计总奖励
    public float  incomeAll;

    //累计邀请人数
    public int recomNumAll;

    //累计有效人数
    public int validNumAll;

    //今日邀请
    public int recomNumToday;

    //今日有效人数
    public int validNumToday;

    //待入账奖励
    public float incomeWaitAll;

}
