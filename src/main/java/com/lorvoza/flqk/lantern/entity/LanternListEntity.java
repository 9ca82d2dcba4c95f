/*
 * Describes one row in LanternEntity's lantern list: a title, two description strings, a float
 * rewardNeed, a sort value and an int status, each with a getter and setter pair.
 */
package com.lorvoza.flqk.lantern.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class LanternListEntity extends BaseEntity {

    private String title;
    private String describe;
    private String subDescribe;
    /**
     * Unlike the int reward on LanternEntity, this is a float. Unset numeric fields read as 0 and
     * unset strings as null.
     */
    private float rewardNeed;
    private int sort;
    private int status;

    public String getDescribe() {
        return describe;
    }

    public String getSubDescribe() {
        return subDescribe;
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

    public String getTitle() {
        return title;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setSubDescribe(String subDescribe) {
        this.subDescribe = subDescribe;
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

    public void setTitle(String title) {
        this.title = title;
    }
}
