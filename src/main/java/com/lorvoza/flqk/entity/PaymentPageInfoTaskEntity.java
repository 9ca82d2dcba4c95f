/*
 * Describes one entry in the payment page list: texts, status codes, a logo, reward amounts, an ad
 * id and a creation time, each with a plain getter and setter. Entries sit inside
 * PaymentPageInfoEntity's list, which PaymentRecordEntity carries as pageInfo. Only createTime
 * gets custom JSON handling, through Gson's JsonAdapter annotation.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.adapter.LongTypeAdapter;
import com.belnelin.common_dear.bean.BaseEntity;

import com.google.gson.annotations.JsonAdapter;

public class PaymentPageInfoTaskEntity extends BaseEntity {

    private String comment;
    private int status;
    /**
     * Gson routes both reading and writing of this field through LongTypeAdapter instead of its
     * built-in long handling, so how createTime is parsed depends on that adapter.
     */
    @JsonAdapter(LongTypeAdapter.class)
    private long createTime;
    /**
     * dataSource, exStatus and status are plain ints with no checks, so any value the source
     * supplies is kept as it is.
     */
    private int dataSource;
    private int exStatus;
    private int examineHour;
    private String logo;
    /**
     * Held as a float, which keeps about seven significant decimal digits; 0.1f, for example, is
     * stored as a nearby binary value, not exactly 0.1.
     */
    private float reward;
    private String timeStr;
    private String tips;
    private String title;
    /**
     * Another float, stored independently of reward, and no code here sums or derives it.
     */
    private float totalEarnOneDay;
    private int adId;

    public int getAdId() {
        return adId;
    }

    public String getComment() {
        return comment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDataSource() {
        return dataSource;
    }

    public int getExStatus() {
        return exStatus;
    }

    public int getExamineHour() {
        return examineHour;
    }

    public String getLogo() {
        return logo;
    }

    public float getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public float getTotalEarnOneDay() {
        return totalEarnOneDay;
    }

    public void setAdId(int adId) {
        this.adId = adId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDataSource(int dataSource) {
        this.dataSource = dataSource;
    }

    public void setExStatus(int exStatus) {
        this.exStatus = exStatus;
    }

    public void setExamineHour(int examineHour) {
        this.examineHour = examineHour;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setReward(float reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalEarnOneDay(float totalEarnOneDay) {
        this.totalEarnOneDay = totalEarnOneDay;
    }

}
