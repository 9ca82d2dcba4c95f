/*
 * Holds an agreement's link, its title and two flags, needSign and isPaymentOriginal, through
 * plain getters and setters with no checks, so each field stays null or false until it is set.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class NeedShowAgreementEntity extends BaseEntity {

    private String agreementUrl;
    private boolean needSign;
    /**
     * The field keeps its "is" prefix while its accessors drop it, so a mapper that reads fields
     * and one that reads bean properties see different names.
     */
    private boolean isPaymentOriginal;
    private String title;

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isNeedSign() {
        return needSign;
    }

    public boolean isPaymentOriginal() {
        return isPaymentOriginal;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }

    public void setPaymentOriginal(boolean paymentOriginal) {
        isPaymentOriginal = paymentOriginal;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
