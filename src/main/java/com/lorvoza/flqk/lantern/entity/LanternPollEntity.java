/*
 * One row of the poll carousel. LanternPollAdapter loads faceUrl as a rounded cover image, shows
 * nickName through StringUtils.maskMiddle in the subtitle, and puts title after a fixed prefix.
 */
package com.lorvoza.flqk.lantern.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class LanternPollEntity extends BaseEntity {

    private String nickName;
    private String faceUrl;
    private String title;

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
