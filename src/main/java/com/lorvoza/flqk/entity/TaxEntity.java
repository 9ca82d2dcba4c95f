/*
 * Holds four float amounts from a tax breakdown: the amount after tax, personal tax, an additional
 * tax and a value-added tax. Nothing here derives afterTaxAmount from the three taxes or checks
 * their sum, so each value is stored exactly as set.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaxEntity extends BaseEntity {

    private float afterTaxAmount;
    private float personalTax;
    private float userAdditionalTax;
    private float userValueAddedTax;

    public float getAfterTaxAmount() {
        return afterTaxAmount;
    }

    public float getPersonalTax() {
        return personalTax;
    }

    public float getUserAdditionalTax() {
        return userAdditionalTax;
    }

    public float getUserValueAddedTax() {
        return userValueAddedTax;
    }

    public void setAfterTaxAmount(float afterTaxAmount) {
        this.afterTaxAmount = afterTaxAmount;
    }

    public void setPersonalTax(float personalTax) {
        this.personalTax = personalTax;
    }

    public void setUserAdditionalTax(float userAdditionalTax) {
        this.userAdditionalTax = userAdditionalTax;
    }

    public void setUserValueAddedTax(float userValueAddedTax) {
        this.userValueAddedTax = userValueAddedTax;
    }
}
