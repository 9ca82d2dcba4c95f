/*
 * Describes one payment record row; PaymentRecordModel receives these in a page list and hands
 * them to the activity's adapter. Fields are plain values with direct getters and setters. The
 * Gson annotation on createTime makes Gson use LongTypeAdapter for that one field when it reads
 * the record.
 */
package com.landario.module_project.payment_record;

import com.google.gson.annotations.JsonAdapter;
import com.belnelin.common_dear.adapter.LongTypeAdapter;
import com.belnelin.common_dear.bean.BaseEntity;

public class PaymentPageInfoTaskEntity extends BaseEntity {
    private int adId;
    private String comment;

    /**
     * createTime is the only input to the date grouping in fillTimeLabels, which formats it into
     * both the day key and the label text.
     */
    @JsonAdapter(LongTypeAdapter.class)
    private long createTime;
    private int dataSource;
    private String logo;
    private float reward;
    private int status;
    /**
     * Filled in by fillTimeLabels only for the first record of a refresh and the first record of
     * each new day; other rows keep whatever value they already had.
     */
    private String timeStr;
    private String title;
    private float totalEarnOneDay;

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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalEarnOneDay(float totalEarnOneDay) {
        this.totalEarnOneDay = totalEarnOneDay;
    }
}
