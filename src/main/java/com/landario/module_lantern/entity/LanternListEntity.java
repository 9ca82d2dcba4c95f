/*
 * Data holder for one entry in a lantern list: title, description and sub-description text, a
 * float rewardNeed, and two ints, sort and status, all read and written through plain accessors.
 */
package com.landario.module_lantern.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class LanternListEntity extends BaseEntity {

    private String describe;
    /**
     * Kept as a float, so a fractional amount passed to setRewardNeed is stored as is.
     */
    private float rewardNeed;
    private int sort;
    /**
     * Any int is accepted, since nothing in this class limits status to a fixed set of values.
     */
    private int status;
    private String subDescribe;
    private String title;

    public String getDescribe() {
        return describe;
    }

    public float getRewardNeed() {
        return rewardNeed;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public String getSubDescribe() {
        return subDescribe;
    }

    public String getTitle() {
        return title;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setRewardNeed(float rewardNeed) {
        this.rewardNeed = rewardNeed;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubDescribe(String subDescribe) {
        this.subDescribe = subDescribe;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
