/*
 * Describes one withdrawal option in the cash-out list. It holds an id and status, an image
 * address and title, the gold and small-change amounts required, a count field, a per-day
 * allowance and two tip texts. Every field sits behind getters and setters that store values
 * unchanged.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * Description: 提现列表Item实体类
 */

public class CashEntity extends BaseEntity {
    private int id;
    private int status;
    private String imgUrl;//图片地址
    private String title;//显示文字
    private int needGold;//提现需要的金币数
    private float needLingqian;//提现需要的零钱数
    /**
     * Integer count with no logic attached here; its meaning comes from whoever fills and reads
     * it.
     */
    private int commonShanhuCount;
    /**
     * Stored as given. Any per-day limit check must happen where this value is read.
     */
    private int oneDayAllowTime;
    private String topTip;//下面的具体提示
    /**
     * General tip text kept apart from topTip. The two have separate accessors and are never
     * combined in this class.
     */
    private String tips;
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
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

    /**
     * Returns the raw float unrounded, so format it before display if exact decimals matter.
     */
    public float getNeedLingqian() {
        return needLingqian;
    }

    public void setNeedLingqian(float needLingqian) {
        this.needLingqian = needLingqian;
    }

    public int getCommonShanhuCount() {
        return commonShanhuCount;
    }

    public void setCommonShanhuCount(int commonShanhuCount) {
        this.commonShanhuCount = commonShanhuCount;
    }

    public String getTopTip() {
        return topTip;
    }

    public void setTopTip(String topTip) {
        this.topTip = topTip;
    }

    public int getOneDayAllowTime() {
        return oneDayAllowTime;
    }

    public void setOneDayAllowTime(int oneDayAllowTime) {
        this.oneDayAllowTime = oneDayAllowTime;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
