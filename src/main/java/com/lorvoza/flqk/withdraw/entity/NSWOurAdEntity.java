/*
 * Plain bean for an ad entry: an int id plus text fields for the download link, icon, jump type,
 * package name, title and subtitle. Each field has a getter and a setter that return or store the
 * value unchanged, with no checks. Unlike the other entities in this package, its fields are
 * private, so other code reaches them only through these accessors.
 */
package com.lorvoza.flqk.withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NSWOurAdEntity extends BaseEntity {

    private int adId;
    private String downUrl;
    private String icon;
    private String jumpType;
    private String packageName;
    private String subTitle;
    private String title;

    public int getAdId() {
        return adId;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
