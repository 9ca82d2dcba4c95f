/*
 * A home-tab list item with an id, title, icon, type, a reward kept as a String, and a
 * description.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TabHomeDoingListEntity extends BaseEntity {

    public int id;
    public String title;
    public String icon;
    public int type; //类型 （1-动图）
    public String reward; //金额
    public String desc;

    public TabHomeDoingListEntity() {
    }

    @Override
    public String toString() {
        // Prints every field declared here plus the inherited jumpData; reward is quoted because
        // it is a String.
        return "TabHomeDoingListEntity{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", type=" + type +
                ", reward='" + reward + '\'' +
                ", desc='" + desc + '\'' +
                ", jumpData='" + jumpData + '\'' +
                '}';
    }

    /**
     * Sets only the inherited viewType and leaves every other field null or zero.
     */
    public TabHomeDoingListEntity(int viewType) {
        this.viewType = viewType;
    }
}
