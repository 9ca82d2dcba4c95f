/*
 * Carries three tab-hiding switches as ints, each with a plain getter and setter.
 */
package com.belnelin.common_dear.bean;

public class ConfigHideModuleEntity extends BaseEntity {
    /**
     * 开关
     * 是/否隐藏tab：
     * 0:不隐藏
     * 1:隐藏
     * 每日任务hideTabSdk
     * 专享任务hideTabAd
     * 推荐任务hideTabAdRecommend
     */
    private int hideTabSdk;
    /**
     * Uses the same 0/1 rule as hideTabSdk. The setters accept any int, and an absent value reads
     * as 0, the not-hidden setting.
     */
    private int hideTabAd;
    private int hideTabAdRecommend;

    public int getHideTabAd() {
        return hideTabAd;
    }

    public int getHideTabAdRecommend() {
        return hideTabAdRecommend;
    }

    public int getHideTabSdk() {
        return hideTabSdk;
    }

    public void setHideTabAd(int hideTabAd) {
        this.hideTabAd = hideTabAd;
    }

    public void setHideTabAdRecommend(int hideTabAdRecommend) {
        this.hideTabAdRecommend = hideTabAdRecommend;
    }

    public void setHideTabSdk(int hideTabSdk) {
        this.hideTabSdk = hideTabSdk;
    }

}
