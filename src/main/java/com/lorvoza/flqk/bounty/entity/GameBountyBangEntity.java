/*
 * Carries one entry with a user's face URL and nickname, three float totals and an int vipId. Each
 * is a plain field with a getter and setter, and none is derived.
 */
package com.lorvoza.flqk.bounty.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class GameBountyBangEntity extends BaseEntity {

    private String faceUrl;
    private String nickName;
    /**
     * addTotal, vipAdd and rewardTotal are independent floats that read 0 until set, and nothing
     * here keeps them consistent.
     */
    private float addTotal;
    private float vipAdd;
    private float rewardTotal;
    private int vipId;

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public float getAddTotal() {
        return addTotal;
    }

    public void setAddTotal(float addTotal) {
        this.addTotal = addTotal;
    }

    public float getVipAdd() {
        return vipAdd;
    }

    public void setVipAdd(float vipAdd) {
        this.vipAdd = vipAdd;
    }

    public float getRewardTotal() {
        return rewardTotal;
    }

    public void setRewardTotal(float rewardTotal) {
        this.rewardTotal = rewardTotal;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

}
