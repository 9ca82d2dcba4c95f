/*
 * An image url with an int status; the two-argument constructor sets both, and the no-argument one
 * leaves them null and zero.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskNoFinishEntity extends BaseEntity {
    public String imgUrl;
    public int status;

    public TaskNoFinishEntity() {
    }

    public TaskNoFinishEntity(String imgUrl, int status) {
        this.imgUrl = imgUrl;
        this.status = status;
    }
}
