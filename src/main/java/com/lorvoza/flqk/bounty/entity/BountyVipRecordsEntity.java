/*
 * Holds one row of the bountyVipRecords list in GameBountyDetailEntity. Each field is plain
 * storage with a getter and setter, and no logic runs between them. The only Gson annotation sends
 * exCreateTime through LongTypeAdapter.
 */
package com.lorvoza.flqk.bounty.entity;

import com.google.gson.annotations.JsonAdapter;
import com.belnelin.common_dear.adapter.LongTypeAdapter;
import com.belnelin.common_dear.bean.BaseEntity;

public class BountyVipRecordsEntity extends BaseEntity  {

    private int activityId;
    private int adId;
    /**
     * vipAdd, reward and vipAddMoney are stored as set, and no method here computes one from the
     * others.
     */
    private float vipAdd;
    private float reward;
    private float vipAddMoney;
    private String comment;
    /**
     * Only this long carries the adapter, so LongTypeAdapter reads and writes its JSON form while
     * the other fields use Gson's defaults.
     */
    @JsonAdapter(LongTypeAdapter.class)
    private long exCreateTime;
    private String adTitle;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public int getAdId() {
        return adId;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public float getVipAdd() {
        return vipAdd;
    }

    public void setVipAdd(float vipAdd) {
        this.vipAdd = vipAdd;
    }

    public float getReward() {
        return reward;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public float getVipAddMoney() {
        return vipAddMoney;
    }

    public void setVipAddMoney(float vipAddMoney) {
        this.vipAddMoney = vipAddMoney;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getExCreateTime() {
        return exCreateTime;
    }

    public void setExCreateTime(long exCreateTime) {
        this.exCreateTime = exCreateTime;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
    }
    /**
     * Returns the same adTitle field as getAdTitle, so the two getters always agree; the only
     * setter for the field is setAdTitle.
     */
    public String getAdTitile() {
        return adTitle;
    }
}
