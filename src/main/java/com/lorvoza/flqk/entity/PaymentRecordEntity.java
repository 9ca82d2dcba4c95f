/*
 * Sums up a payment record screen: float totals, two counts, a flag for whether an id card is
 * bound, and a nested PaymentPageInfoEntity whose list holds the entries for each task. The class
 * computes nothing. allSum, waitMoney and waitPassExSum are stored as given, and no code here
 * checks them against the entries in pageInfo.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class PaymentRecordEntity extends BaseEntity {

    private float allSum;
    /**
     * Can be null until setPageInfo runs. Callers reach the entries through
     * getPageInfo().getList(), so either level can be null.
     */
    private PaymentPageInfoEntity pageInfo;
    private boolean bindIdCard;
    private float waitMoney;
    private float waitPassExSum;
    /**
     * exCashCount and noExCashCount are separate counts, and no code here checks them against the
     * size of the list.
     */
    private int exCashCount;
    private int noExCashCount;

    public float getAllSum() {
        return allSum;
    }

    public int getExCashCount() {
        return exCashCount;
    }

    public int getNoExCashCount() {
        return noExCashCount;
    }

    public PaymentPageInfoEntity getPageInfo() {
        return pageInfo;
    }

    public float getWaitMoney() {
        return waitMoney;
    }

    public float getWaitPassExSum() {
        return waitPassExSum;
    }

    public boolean isBindIdCard() {
        return bindIdCard;
    }

    public void setAllSum(float allSum) {
        this.allSum = allSum;
    }

    public void setBindIdCard(boolean bindIdCard) {
        this.bindIdCard = bindIdCard;
    }

    public void setExCashCount(int exCashCount) {
        this.exCashCount = exCashCount;
    }

    public void setNoExCashCount(int noExCashCount) {
        this.noExCashCount = noExCashCount;
    }

    public void setPageInfo(PaymentPageInfoEntity pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setWaitMoney(float waitMoney) {
        this.waitMoney = waitMoney;
    }

    public void setWaitPassExSum(float waitPassExSum) {
        this.waitPassExSum = waitPassExSum;
    }

}
