/*
 * Describes one activity as seen by the current user: its id, title and time window, the user's
 * vipId and the next tier's figures, participation fields, and a list of BountyVipRecordsEntity
 * rows. GameBountyEntity holds two of these, under current and last activity. No method derives
 * one value from another, so any relation between, say, vipAdd and totalVipAdd rests on whoever
 * fills the object.
 */
package com.lorvoza.flqk.bounty.entity;

import com.google.gson.annotations.JsonAdapter;
import com.belnelin.common_dear.adapter.LongTypeAdapter;
import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class GameBountyDetailEntity extends BaseEntity {

    /**
     * activityEndTime and activityStartTime both go through LongTypeAdapter, and nothing here
     * checks that the start comes before the end.
     */
    @JsonAdapter(LongTypeAdapter.class)
    private long activityEndTime;
    private int vipId;
    private int activityId;
    private int freeType;
    private String activityTitle;

    private float vipAdd;
    private float totalReward;
    /**
     * nextVipId, nextVipAdd and nextVipNeedReward are kept beside vipId with no check that the
     * next tier differs from the current one.
     */
    private int nextVipId;
    private float nextVipAdd;

    @JsonAdapter(LongTypeAdapter.class)
    private long activityStartTime;

    private float nextVipNeedReward;
    private int participateId;
    /**
     * Unlike the two activity times, this long has no JsonAdapter, so Gson's default long handling
     * applies to it.
     */
    private long restVipFreeExpire;
    /**
     * The setter stores the given list reference itself and the getter returns it, so a caller's
     * later changes to that list show through this object; the field stays null until set.
     */
    private List<BountyVipRecordsEntity> bountyVipRecords;
    private float totalVipAdd;
    /**
     * vipConfig is kept as a raw string, and nothing here parses it.
     */
    private String vipConfig;

    private int participateStatus;

    public long getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getFreeType() {
        return freeType;
    }

    public void setFreeType(int freeType) {
        this.freeType = freeType;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public float getVipAdd() {
        return vipAdd;
    }

    public void setVipAdd(float vipAdd) {
        this.vipAdd = vipAdd;
    }

    public float getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(float totalReward) {
        this.totalReward = totalReward;
    }

    public int getNextVipId() {
        return nextVipId;
    }

    public void setNextVipId(int nextVipId) {
        this.nextVipId = nextVipId;
    }

    public float getNextVipAdd() {
        return nextVipAdd;
    }

    public void setNextVipAdd(float nextVipAdd) {
        this.nextVipAdd = nextVipAdd;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(long activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public float getNextVipNeedReward() {
        return nextVipNeedReward;
    }

    public void setNextVipNeedReward(float nextVipNeedReward) {
        this.nextVipNeedReward = nextVipNeedReward;
    }

    public int getParticipateId() {
        return participateId;
    }

    public void setParticipateId(int participateId) {
        this.participateId = participateId;
    }

    public long getRestVipFreeExpire() {
        return restVipFreeExpire;
    }

    public void setRestVipFreeExpire(long restVipFreeExpire) {
        this.restVipFreeExpire = restVipFreeExpire;
    }

    public List<BountyVipRecordsEntity> getBountyVipRecords() {
        return bountyVipRecords;
    }

    public void setBountyVipRecords(List<BountyVipRecordsEntity> bountyVipRecords) {
        this.bountyVipRecords = bountyVipRecords;
    }

    public float getTotalVipAdd() {
        return totalVipAdd;
    }

    public void setTotalVipAdd(float totalVipAdd) {
        this.totalVipAdd = totalVipAdd;
    }

    public String getVipConfig() {
        return vipConfig;
    }

    public void setVipConfig(String vipConfig) {
        this.vipConfig = vipConfig;
    }

    public int getParticipateStatus() {
        return participateStatus;
    }

    public void setParticipateStatus(int participateStatus) {
        this.participateStatus = participateStatus;
    }
}
