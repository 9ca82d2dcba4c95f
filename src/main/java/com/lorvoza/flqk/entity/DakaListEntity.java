package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * One day of the clock-in list: its day number, its money and its status (1 = done).
 */
public class DakaListEntity extends BaseEntity {
    private int day;
    private int money;
    private int status;

    public int getDay() {
        return day;
    }

    public int getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
