/*
 * Holds one withdrawal record: the option id, a status code with its display text, tips, a title,
 * the creation time as text, the amount and the user id. All of these sit behind plain getters and
 * setters.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * Description: 资金流水实体类
 */

public class CashRecordEntity extends BaseEntity   {

    private int cashId;
    /**
     * Numeric status code, with statusName holding its display text. The two are set
     * independently, so updating only one leaves them out of step.
     */
    private int status;
    private String tips;
    private String cashTitle;
    private String createTime;
    /**
     * Float amount stored exactly as received.
     */
    private float needLingqian;
    private int userId;
    private String statusName;//显示的文字
    public int getCashId() {
        return cashId;
    }

    public void setCashId(int cashId) {
        this.cashId = cashId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCashTitle() {
        return cashTitle;
    }

    public void setCashTitle(String cashTitle) {
        this.cashTitle = cashTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public float getNeedLingqian() {
        return needLingqian;
    }

    public void setNeedLingqian(float needLingqian) {
        this.needLingqian = needLingqian;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
