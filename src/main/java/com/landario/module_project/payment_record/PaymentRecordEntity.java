/*
 * Holds one response for the payment record screen: the header totals, cash counters, an
 * identity-card binding flag and the current page of records in pageInfo.
 */
package com.landario.module_project.payment_record;

import com.belnelin.common_dear.bean.BaseEntity;

public class PaymentRecordEntity extends BaseEntity {

    private float allSum;
    /**
     * The activity sets this to true locally after the bind dialog's yes callback and re-posts the
     * entity, which keeps the dialog from reopening.
     */
    private boolean bindIdCard;
    /**
     * Appended to the screen title by updateSummary.
     */
    private int exCashCount;
    /**
     * At 2 or more, with bindIdCard false, updateSummary opens the bind dialog.
     */
    private int noExCashCount;
    /**
     * May be null, in which case the model updates the summary but posts no rows or load-more
     * code.
     */
    private PaymentPageInfoEntity pageInfo;
    private float waitMoney;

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
}
