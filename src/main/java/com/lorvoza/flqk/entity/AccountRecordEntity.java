/*
 * Holds one account record entry: its creation time as text, an integer amount and a tip string,
 * all behind plain getters and setters.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class AccountRecordEntity extends BaseEntity {

    private String createTime;
    /**
     * An int, so fractional amounts cannot be held here.
     */
    private int num;
    private String tips;

    public String getCreateTime() {
        return createTime;
    }

    public int getNum() {
        return num;
    }

    public String getTips() {
        return tips;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
