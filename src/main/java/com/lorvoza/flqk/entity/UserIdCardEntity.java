package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * The user's verified real name and ID card number.
 */
public class UserIdCardEntity extends BaseEntity {
    private String realName;
    private String idCard;

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }
}
