/*
 * Holds the fields of one ad click record through plain getters and setters; RAdClickCountRequest
 * reads every field in its constructor and copies them into its request parameters.
 */
package com.lorvoza.flqk.statistics.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class AdClickUploadEntity extends BaseEntity {

    private Integer businessTypeTotal;

    /**
     * Boxed Integer, but RAdClickCountRequest unboxes businessTypeTotal, businessType and
     * sourceType into int, so all three must be set before building that request or a
     * NullPointerException is thrown.
     */
    private Integer businessType;

    private String transId;

    private Integer sourceType;

    private String comment;

    /**
     * Unlike the three type fields, num is passed on as an Integer and may stay null.
     */
    private Integer num;

    /**
     * Primitive, so an unset click time reads and is sent as 0.
     */
    private long clickTime;

    /**
     * A null platName is sent as an empty string.
     */
    private String platName;
    /**
     * When null, the showId parameter is left out of the request entirely.
     */
    private String showId;

    public  Integer getBusinessType() {
        return businessType;
    }

    public Integer getBusinessTypeTotal() {
        return businessTypeTotal;
    }

    public long getClickTime() {
        return clickTime;
    }

    public String getComment() {
        return comment;
    }

    public Integer getNum() {
        return num;
    }

    public String getPlatName() {
        return platName;
    }

    public String getShowId() {
        return showId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public String getTransId() {
        return transId;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeTotal(Integer businessTypeTotal) {
        this.businessTypeTotal = businessTypeTotal;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public void setPlatName(String platName) {
        this.platName = platName;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}
