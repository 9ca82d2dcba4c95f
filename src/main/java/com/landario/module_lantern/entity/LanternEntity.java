/*
 * Data holder for one lantern activity screen: a date range string, a list of LanternListEntity
 * entries, an int reward and user count, a float task reward and two flags. Each value is reached
 * only through its getter and setter, which store and return it without checks.
 */
package com.landario.module_lantern.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class LanternEntity extends BaseEntity {

    private String dateRange;
    /**
     * Null until setLanternList is called. The setter keeps the given list reference, so later
     * changes to that list show through getLanternList.
     */
    private List<LanternListEntity> lanternList;
    private int reward;
    private int userCount;
    private float userTaskReward;
    private boolean isDone;
    private boolean isHasActivity;

    public String getDateRange() {
        return dateRange;
    }

    public List<LanternListEntity> getLanternList() {
        return lanternList;
    }

    public int getReward() {
        return reward;
    }

    public int getUserCount() {
        return userCount;
    }

    public float getUserTaskReward() {
        return userTaskReward;
    }

    public boolean isDone() {
        return isDone;
    }

    public boolean isHasActivity() {
        return isHasActivity;
    }

    public void setDateRange(String dateRange) {
        this.dateRange = dateRange;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public void setHasActivity(boolean hasActivity) {
        isHasActivity = hasActivity;
    }

    public void setLanternList(List<LanternListEntity> lanternList) {
        this.lanternList = lanternList;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public void setUserTaskReward(float userTaskReward) {
        this.userTaskReward = userTaskReward;
    }
}
