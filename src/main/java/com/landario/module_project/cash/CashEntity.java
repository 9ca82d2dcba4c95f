/*
 * Plain data holder for one withdrawal amount option, with getters and setters over its fields.
 * CashModel also uses the inherited isSelect and viewType fields, and it creates its own local
 * instances that have negative ids.
 */
package com.landario.module_project.cash;

import com.belnelin.common_dear.bean.BaseEntity;

public class CashEntity extends BaseEntity {

    private String title;
    /**
     * CashModel treats id 20 specially when preselecting and assigns -1 to -4 to the entries it
     * inserts itself.
     */
    private int id;
    /**
     * A float; the new-user entry that CashModel inserts sets it to 0.3.
     */
    private float needLingqian;
    private String imgUrl;
    private String tips;
    private String topTip;
    /**
     * The new-user entry inserted by CashModel sets this to 0.
     */
    private int needGold;
    private int commonShanhuCount;
    private int oneDayAllowTime;
    private int status;

    public int getCommonShanhuCount() {
        return commonShanhuCount;
    }

    public void setCommonShanhuCount(int commonShanhuCount) {
        this.commonShanhuCount = commonShanhuCount;
    }

    public String getTitle() {
        return title;
    }

    public String getTopTip() {
        return topTip;
    }

    public int getId() {
        return id;
    }

    public float getNeedLingqian() {
        return needLingqian;
    }

    public String getTips() {
        return tips;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNeedLingqian(float needLingqian) {
        this.needLingqian = needLingqian;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getNeedGold() {
        return needGold;
    }

    public void setNeedGold(int needGold) {
        this.needGold = needGold;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getOneDayAllowTime() {
        return oneDayAllowTime;
    }

    public void setOneDayAllowTime(int oneDayAllowTime) {
        this.oneDayAllowTime = oneDayAllowTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }
}
