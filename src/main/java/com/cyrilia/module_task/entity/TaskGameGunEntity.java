/*
 * Carries one entry of the gun list that TaskGameModel loads: a user face URL and a comment, each
 * read and written through plain accessors.
 */
package com.cyrilia.module_task.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskGameGunEntity extends BaseEntity {

    private String userFaceUrl;
    private String comment;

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
