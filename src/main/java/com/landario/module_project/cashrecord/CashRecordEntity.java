/*
 * Carries one cash record as a plain bean: ids, a title, a creation time, an amount, a status and
 * tip text, all set and read through getters and setters. CashRecordModel receives lists of it one
 * page at a time and publishes them through LiveData.
 */
package com.landario.module_project.cashrecord;

import com.belnelin.common_dear.bean.BaseEntity;

public class CashRecordEntity extends BaseEntity {
    private int cashId;
    private String cashTitle;
    /**
     * Kept as a string; nothing here parses or validates the time.
     */
    private String createTime;
    /**
     * Stored as a float, so decimal amounts carry float rounding.
     */
    private float needLingqian;
    /**
     * Numeric code held beside its text in statusName; nothing here keeps the two in step.
     */
    private int status;
    private String statusName;
    private String tips;
    private int userId;

    public int getCashId() {
        return cashId;
    }

    public void setCashId(int cashId) {
        this.cashId = cashId;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
