/*
 * Holds two strings, a comment and a userFaceUrl, each with a getter and setter and null until
 * set.
 */
package com.lorvoza.flqk.bounty.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class GameBountyTopEntity extends BaseEntity {
    private String comment;
    private String userFaceUrl;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }

    public void setUserFaceUrl(String userFaceUrl) {
        this.userFaceUrl = userFaceUrl;
    }
}
