package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * Answer of a clock-in: the money it paid.
 */
public class DakaSuccessEntity extends BaseEntity {
    private int money;

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
