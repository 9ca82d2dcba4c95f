/*
 * Bundles a pop flag, a start and end time, a canSendVipFree flag, two float figures and an
 * activity title, each a plain field with a getter and setter. The two times go through
 * LongTypeAdapter. The booleans use is-prefixed getters.
 */
package com.lorvoza.flqk.bounty.entity;

import com.google.gson.annotations.JsonAdapter;
import com.belnelin.common_dear.adapter.LongTypeAdapter;
import com.belnelin.common_dear.bean.BaseEntity;

public class GameBountyDialogEntity extends BaseEntity {

    /**
     * pop and canSendVipFree default to false, so an object that was never filled reports false
     * for both.
     */
    private boolean pop;
    /**
     * Neither time is checked against the other, and both read as 0 until set.
     */
    @JsonAdapter(LongTypeAdapter.class)
    private long startTime;
    @JsonAdapter(LongTypeAdapter.class)
    private long endTime;
    private boolean canSendVipFree;
    private float highestVipAdd;
    private float vipAddMoney;
    private String activityTitle;

    public boolean isPop() {
        return pop;
    }

    public void setPop(boolean pop) {
        this.pop = pop;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean isCanSendVipFree() {
        return canSendVipFree;
    }

    public void setCanSendVipFree(boolean canSendVipFree) {
        this.canSendVipFree = canSendVipFree;
    }

    public float getHighestVipAdd() {
        return highestVipAdd;
    }

    public void setHighestVipAdd(float highestVipAdd) {
        this.highestVipAdd = highestVipAdd;
    }

    public float getVipAddMoney() {
        return vipAddMoney;
    }

    public void setVipAddMoney(float vipAddMoney) {
        this.vipAddMoney = vipAddMoney;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }
}
