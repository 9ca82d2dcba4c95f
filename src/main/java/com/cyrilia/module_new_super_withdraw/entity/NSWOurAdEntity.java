/*
 * Ad entry returned by getOurAds and held in adList. The fields are private, so the UI reads them
 * through the getters, while a JSON parser such as Gson can still set them by reflection; the
 * setters allow them to be assigned directly.
 */
package com.cyrilia.module_new_super_withdraw.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * 我们的广告
 */
public class NSWOurAdEntity extends BaseEntity {
    private String   title;
    private String   subTitle;
    private String   icon;
    private int   adId;
    private String   packageName;
    private String   downUrl;
    /**
     * Unlike adId, which is an int, jumpType is kept as a String, so comparisons against it must
     * use string values.
     */
    private String jumpType;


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
