/*
 * One task record row that extends JumpDataEntity, with public fields for rewards, status, source
 * and time.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.JumpDataEntity;

/**
 * 任务记录
 */
public class TaskRecordEntity extends JumpDataEntity {

    /*任务名称*/
    public String title;
    public float vipReward;
    public int status;
    public int examineHour;
    /**
     * A long is needed because millisecond values pass the int limit of 2,147,483,647 after about
     * 25 days.
     */
    public long createTime; // 毫秒
    public String adLogo;
    public int adDataType;
    public float totalEarn;
    public int dataSource; // 数据来源 1：本地做单，-1：订单转入
    public int stepType; // 可能是0
    public String adStepName;
    public String tips; // 我的记录页面
    public int adId;
    public String timeStr; // 新时间文字
    public float newReward;
    public float reward;

    public int sendVoucherCardNum;
    public float sendVoucherCardReward; //卡券奖励金

    /**
     * Sets only title and reward; newReward, vipReward and every other field stay zero or null.
     */
    public TaskRecordEntity(String title, float reward) {
        this.title = title;
        this.reward = reward;
    }

    public TaskRecordEntity() {
    }
}
