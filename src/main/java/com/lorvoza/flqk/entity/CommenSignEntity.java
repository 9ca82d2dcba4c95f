/*
 * Holds a user's sign-in state and rewards as public fields. These include counts, amounts, flags,
 * nested lists of days, banners and red-packet entries, and details of the most recent withdrawal.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

/**
 * 签到实体类
 */
public class CommenSignEntity extends BaseEntity {

    public int times;

    public float reward_voucher;
    public float reward_task;
    public boolean isFirst;
    public boolean todaySign;
    public float totalMoney;
    /**
     * Like the other lists, this stays null when the data does not provide it.
     */
    public List<SignDayEntity> signList;
    public int video_count;
    public int task_count;
    public float todayReward;//今天签到得到的钱
    public float totalReward;//今天签到得到的钱+额外给的奖励

    public List<SignBannerEntity> recentSign;
    public List<SignHongbaoEntity> taskSigns;
    public int cashProcess;
    public int totalCount;//签到总记录数
    public String payNickName;//最近提现人名字
    public String payFaceUrl;//最近提现人头像

    //今天做任务数度
    public int todayTask;


}
