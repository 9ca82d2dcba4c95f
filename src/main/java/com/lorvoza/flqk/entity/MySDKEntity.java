package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * One tile of the game hub's SDK list: title, logo, comment image, aim, and the jumpData (BaseEntity's) it opens.
 */
public class MySDKEntity extends BaseEntity {
    private String title;
    private String logo;
    private String comment;
    private String aim;

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getComment() {
        return comment;
    }

    public String getAim() {
        return aim;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setAim(String aim) {
        this.aim = aim;
    }
}
