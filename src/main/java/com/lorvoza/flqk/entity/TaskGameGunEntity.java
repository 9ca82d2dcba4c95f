/*
 * Holds a comment and a user face url through plain getters and setters; both start as null, and
 * the setters store values without checks.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskGameGunEntity extends BaseEntity {
    private String comment;
    private String userFaceUrl;

    public String getComment() {
        return comment;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }

}
