/*
 * Carries the welfare screen data: a list of NewWelfareListEntity rows, two video time counts, a
 * reward, a red-packet status, a time-range string and an end timestamp. Every value is stored as
 * given through plain accessors, and nothing here derives one field from another.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class NewWelfareEntity extends BaseEntity {

    private List<NewWelfareListEntity> showWelfareList;
    /**
     * alreadyVideoTime and needVideoTime are set separately, and no code here compares them, so
     * progress has to be worked out by the caller.
     */
    private int alreadyVideoTime;
    private int needVideoTime;
    private int reward; //限量红包提示奖励金额
    /**
     * The existing comment describes this as a yes-or-no, but it is kept as an int, so what each
     * value means is decided by the code that reads it.
     */
    private int hongbaoStatus;  //红包是否可以领取
    private String startTimeAndEndTime; //限量红包时间段
    private int num;
    /**
     * Stored as a long because millisecond timestamps pass the int limit of 2,147,483,647 after
     * about 25 days of milliseconds.
     */
    private long endDateMillisecond; //限量红包结束时间戳

    public int getAlreadyVideoTime() {
        return alreadyVideoTime;
    }

    public long getEndDateMillisecond() {
        return endDateMillisecond;
    }

    public int getHongbaoStatus() {
        return hongbaoStatus;
    }

    public int getNeedVideoTime() {
        return needVideoTime;
    }

    public int getNum() {
        return num;
    }

    public int getReward() {
        return reward;
    }

    public List<NewWelfareListEntity> getShowWelfareList() {
        return showWelfareList;
    }

    public String getStartTimeAndEndTime() {
        return startTimeAndEndTime;
    }

    public void setAlreadyVideoTime(int alreadyVideoTime) {
        this.alreadyVideoTime = alreadyVideoTime;
    }

    public void setEndDateMillisecond(long endDateMillisecond) {
        this.endDateMillisecond = endDateMillisecond;
    }

    public void setHongbaoStatus(int hongbaoStatus) {
        this.hongbaoStatus = hongbaoStatus;
    }

    public void setNeedVideoTime(int needVideoTime) {
        this.needVideoTime = needVideoTime;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    /**
     * The list is stored as the reference it is given, and it stays null until this setter runs.
     */
    public void setShowWelfareList(List<NewWelfareListEntity> showWelfareList) {
        this.showWelfareList = showWelfareList;
    }

    public void setStartTimeAndEndTime(String startTimeAndEndTime) {
        this.startTimeAndEndTime = startTimeAndEndTime;
    }

}
