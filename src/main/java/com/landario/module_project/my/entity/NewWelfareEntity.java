/*
 * Plain data holder on top of BaseEntity: each field has a matching getter and setter that reads
 * or assigns it directly, with no checks, defaults or derived values, plus a nested list of
 * NewWelfareListEntity items.
 */
package com.landario.module_project.my.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class NewWelfareEntity extends BaseEntity {

    /**
     * Kept as a raw int; nothing here gives its values a meaning, so callers must agree on them.
     */
    private int hongbaoStatus;

    private int num;
    private int reward;
    private String startTimeAndEndTime;

    /**
     * needVideoTime and alreadyVideoTime are stored independently; nothing here caps the second at
     * the first or computes what remains.
     */
    private int needVideoTime;
    private int alreadyVideoTime;
    /**
     * Held as a long, since a millisecond count past about 24.8 days no longer fits in an int.
     */
    private long endDateMillisecond;

    private List<NewWelfareListEntity> showWelfareList;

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

    /**
     * Returns the stored list itself, not a copy, so edits by a caller change this entity; it is
     * null until set.
     */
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

    public void setShowWelfareList(List<NewWelfareListEntity> showWelfareList) {
        this.showWelfareList = showWelfareList;
    }

    public void setStartTimeAndEndTime(String startTimeAndEndTime) {
        this.startTimeAndEndTime = startTimeAndEndTime;
    }
}
