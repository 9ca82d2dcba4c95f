/*
 * Describes one item in the earn-and-withdraw list: a title, logo, subtitle, target string and
 * bold flag. All of these sit behind plain getters and setters.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * Description: 我要赚钱更多的提现实体类
 */

public class MyEarnAndWithdrawEntity extends BaseEntity{
    private String title;
    private String logo;
    private String subTitle;
    private String aim;
    /**
     * The field is named isBold, so its accessors are isBold() and setBold(), and the setter's
     * parameter drops the prefix.
     */
    private boolean isBold;

    public String getAim() {
        return aim;
    }

    public boolean isBold() {
        return isBold;
    }

    public String getLogo() {
        return logo;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAim(String aim) {
        this.aim = aim;
    }

    public void setBold(boolean bold) {
        isBold = bold;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
