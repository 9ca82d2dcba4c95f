/*
 * Holds the full state of the step withdraw screen: the day records, the task list, current step,
 * remaining amounts and expiry timing. The two long time fields are parsed through
 * LongTypeAdapter.
 */
package com.lorvoza.flqk.withdraw.entity;

import com.belnelin.common_dear.adapter.LongTypeAdapter;
import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

import com.google.gson.annotations.JsonAdapter;

public class NSWAllEntity extends BaseEntity {

    public List<NSWDayEntity> stepRecords;

    public List<NSWTaskEntity> taskRecords;

    // 当前进行到第几步
    public int stepNo;

    // 剩余可提现现金
    public float restCash;

    public float restStepReward;

    public boolean popOpenWin;

    // 活动到期时间
    @JsonAdapter(LongTypeAdapter.class)
    public long activityExpireDate;

    public int expireAddHour;

    // 到期倒计时
    @JsonAdapter(LongTypeAdapter.class)
    public long expireMilliSecond;
}
