/*
 * Holds one bubble record as BubbleFragment uses it: id, claim status, bubble type, label text,
 * coin amount, optional ad configuration and seconds until it can be done again, each with a plain
 * getter and setter. The fragment opens the cash screen whenever myConfigData is non-null.
 * Otherwise it reads status and bubbleType to choose a click action, and it runs a countdown from
 * nextTimeSecond for type 2.
 */
package com.landario.module_project.bubble;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.MyConfigEntity;

public class BubbleEntity extends BaseEntity {
    private int id;
    /**
     * status : 0为未领取，非0为已领取
     * bubbleType：-2 去邀请好友
     * bubbleType：2  闹钟（倒计时）
     */
    private int status;
    private int bubbleType;
    /**
     * Shown as the bubble's label for non-countdown types, and used in the toast for claimed
     * bubbles whose type is neither 1 nor 2.
     */
    private String comment;
    private int goldNum;

    /**
     * 广告配置数据类型
     */
    private MyConfigEntity myConfigData;
    /**
     * 下一次可做该任务需要的时间间隔（秒），单位:秒
     */
    private int nextTimeSecond;

    public int getBubbleType() {
        return bubbleType;
    }

    public String getComment() {
        return comment;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public int getId() {
        return id;
    }

    public MyConfigEntity getMyConfigData() {
        return myConfigData;
    }

    public int getNextTimeSecond() {
        return nextTimeSecond;
    }

    public int getStatus() {
        return status;
    }

    public void setBubbleType(int bubbleType) {
        this.bubbleType = bubbleType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMyConfigData(MyConfigEntity myConfigData) {
        this.myConfigData = myConfigData;
    }

    public void setNextTimeSecond(int nextTimeSecond) {
        this.nextTimeSecond = nextTimeSecond;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
