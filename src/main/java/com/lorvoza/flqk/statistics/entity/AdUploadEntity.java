/*
 * Holds one ad record that RAdCountRequest turns into request parameters. Numeric fields are
 * primitives, so unset ones read as 0 and are sent as "0". String fields stay null until set; the
 * request replaces a null or empty ecpm, and a null sdkName or slotId, with an empty string.
 */
package com.lorvoza.flqk.statistics.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class AdUploadEntity extends BaseEntity {

    private int businessTypeTotal;

    private int businessType;

    private int sourceType;

    /**
     * When sourceType is 4, RAdCountRequest sends this value as mediationRit in place of slotId.
     */
    private String primeRit;

    /**
     * Optional: a null showId leaves the showId parameter out of the request.
     */
    private String showId;

    /**
     * A non-empty transId, or a non-empty ecpm, makes RAdCountRequest compute and add a sign
     * value.
     */
    private String transId;

    private String comment;

    private int lifeCycle;

    private int showType;

    /**
     * Sent under the platName key rather than sdkName.
     */
    private String sdkName;

    /**
     * Sent as mediationRit unless sourceType is 4, in which case primeRit replaces it.
     */
    private String slotId;

    /**
     * Kept as text; it is also appended, after transId, to the string that gets signed.
     */
    private String ecpm;

    /**
     * Sent as decimal text, for example 1500 becomes "1500".
     */
    private long watchVideoTime;

    public int getBusinessType() {
        return businessType;
    }

    public int getBusinessTypeTotal() {
        return businessTypeTotal;
    }

    public String getComment() {
        return comment;
    }

    public String getEcpm() {
        return ecpm;
    }

    public int getLifeCycle() {
        return lifeCycle;
    }

    public String getPrimeRit() {
        return primeRit;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getShowId() {
        return showId;
    }

    public int getShowType() {
        return showType;
    }

    public String getSlotId() {
        return slotId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTransId() {
        return transId;
    }

    public long getWatchVideoTime() {
        return watchVideoTime;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setBusinessTypeTotal(int businessTypeTotal) {
        this.businessTypeTotal = businessTypeTotal;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setLifeCycle(int lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    public void setPrimeRit(String primeRit) {
        this.primeRit = primeRit;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setWatchVideoTime(long watchVideoTime) {
        this.watchVideoTime = watchVideoTime;
    }
}
