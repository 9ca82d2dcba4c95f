/*
 * Holds an activity id, title and time window, two float totals (addTotal and rewardTotal) and
 * restVipFreeExpire. Each is a plain field with a getter and setter and no logic.
 */
package com.lorvoza.flqk.bounty.entity;

import com.google.gson.annotations.JsonAdapter;
import com.belnelin.common_dear.adapter.LongTypeAdapter;
import com.belnelin.common_dear.bean.BaseEntity;

public class ParticipateSuccessEntity extends BaseEntity {

    /**
     * restVipFreeExpire has no JsonAdapter, unlike startTime and endTime, so Gson's default long
     * handling applies to it; it reads 0 until set.
     */
    private long restVipFreeExpire;
    /**
     * startTime and endTime both go through LongTypeAdapter and are not checked against each
     * other.
     */
    @JsonAdapter(LongTypeAdapter.class)
    private long startTime;
    private String activityTitle;
    /**
     * addTotal and rewardTotal are stored as given, and no method here derives either one.
     */
    private float addTotal;
    private int activityId;
    @JsonAdapter(LongTypeAdapter.class)
    private long endTime;
    private float rewardTotal;

    public long getRestVipFreeExpire() {
        return restVipFreeExpire;
    }

    public void setRestVipFreeExpire(long restVipFreeExpire) {
        this.restVipFreeExpire = restVipFreeExpire;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public float getAddTotal() {
        return addTotal;
    }

    public void setAddTotal(float addTotal) {
        this.addTotal = addTotal;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public float getRewardTotal() {
        return rewardTotal;
    }

    public void setRewardTotal(float rewardTotal) {
        this.rewardTotal = rewardTotal;
    }
}
