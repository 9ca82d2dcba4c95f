/*
 * Holds binding-related account flags, a data type code and a tip text, read and written through
 * getters and setters with no validation.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * 个人信息
 */
public class BindInfoEntity extends BaseEntity {
    /**
     * Like the other booleans, this reads false until it is set.
     */
    private boolean needSign;//是否需要签约  true->需要  false->不需要
    /**
     * Integer code with no comment; nothing in this class interprets its values.
     */
    private int dataType;
    private boolean showAlipay;// 是否支付宝提现可用
    private boolean showBindIdCard;// 是否实名认证可用
    private String tips;// 文字提示

    public int getDataType() {
        return dataType;
    }

    public String getTips() {
        return tips;
    }

    /**
     * The boolean getters use the is- prefix, while the setters take the plain property name.
     */
    public boolean isNeedSign() {
        return needSign;
    }

    public boolean isShowAlipay() {
        return showAlipay;
    }

    public boolean isShowBindIdCard() {
        return showBindIdCard;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setNeedSign(boolean needSign) {
        this.needSign = needSign;
    }

    public void setShowAlipay(boolean showAlipay) {
        this.showAlipay = showAlipay;
    }

    public void setShowBindIdCard(boolean showBindIdCard) {
        this.showBindIdCard = showBindIdCard;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }


}
