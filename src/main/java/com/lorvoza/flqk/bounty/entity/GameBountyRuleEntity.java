/*
 * Holds one row of numbers: needNum and endNum counts, a vipId, and an add value kept both as a
 * float and as an int.
 */
package com.lorvoza.flqk.bounty.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class GameBountyRuleEntity extends BaseEntity {

    private int needNum;
    /**
     * add and addInt are separate fields, so setting one leaves the other unchanged and they agree
     * only if both are set together.
     */
    private float add;
    private int addInt;
    private int vipId;
    private int endNum;

    public int getNeedNum() {
        return needNum;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public float getAdd() {
        return add;
    }

    public void setAdd(float add) {
        this.add = add;
    }

    public int getAddInt() {
        return addInt;
    }

    public void setAddInt(int addInt) {
        this.addInt = addInt;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public int getEndNum() {
        return endNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }
}
