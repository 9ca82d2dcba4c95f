/*
 * Holds one list item parsed from the server, adding id, title, icon, type, reward and description
 * to the fields inherited from BaseEntity.
 */
package com.landario.common_conmon.commomn_http.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TabHomeDoingListEntity extends BaseEntity {
    public int id;
    public String title;
    public String icon;
    public int type;
    public String reward;
    public String desc;

    public TabHomeDoingListEntity() {
    }

    /**
     * Sets only the inherited viewType, leaving every data field at its default.
     */
    public TabHomeDoingListEntity(int itemType) {
        this.viewType = itemType;
    }

    /**
     * Includes the inherited jumpData but not viewType.
     */
    @Override
    public String toString() {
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
}
