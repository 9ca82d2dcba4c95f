/*
 * Data holder pairing a user's avatar URL and nickname with a title string, read and written
 * through plain getters and setters that do no checks.
 */
package com.landario.module_lantern.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class LanternPollEntity extends BaseEntity {

    private String faceUrl; // 头像
    private String nickName; // 昵称
    private String title;

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTitle() {
        return title;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
