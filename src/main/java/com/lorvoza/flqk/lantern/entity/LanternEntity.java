/*
 * Holds the lantern page data as plain fields with getters and setters: a date range string, an
 * activity flag, reward and user-count numbers, a completion flag and a list of LanternListEntity
 * rows. LanternModle.loadLantern publishes it to lanternLiveData only when isHasActivity() is
 * true.
 */
package com.lorvoza.flqk.lantern.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class LanternEntity extends BaseEntity {

    private String dateRange;
    private boolean isHasActivity;
    private int reward;
    private float userTaskReward;
    private int userCount;
    private boolean isDone;

    /**
     * Stays null until setLanternList is called. The getter returns this same list object, so
     * changes made by callers affect the entity.
     */
    private List<LanternListEntity> lanternList;

    public String getDateRange() {
        return dateRange;
    }

    public boolean isHasActivity() {
        return isHasActivity;
    }

    public int getReward() {
        return reward;
    }

    public float getUserTaskReward() {
        return userTaskReward;
    }

    public int getUserCount() {
        return userCount;
    }

    public boolean isDone() {
        return isDone;
    }

    public List<LanternListEntity> getLanternList() {
        return lanternList;
    }

    public void setHasActivity(boolean hasActivity) {
        this.isHasActivity = hasActivity;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setUserTaskReward(float userTaskReward) {
        this.userTaskReward = userTaskReward;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setLanternList(List<LanternListEntity> lanternList) {
        this.lanternList = lanternList;
    }
}
