/*
 * Carries two float money totals, an all-time sum and today's sum, with plain accessors; the class
 * does not derive one from the other.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class TaskGameUserMoneyEntity extends BaseEntity {

    private float allSum;
    private float todaySum;

    public float getAllSum() {
        return allSum;
    }

    public float getTodaySum() {
        return todaySum;
    }

    public void setAllSum(float allSum) {
        this.allSum = allSum;
    }

    public void setTodaySum(float todaySum) {
        this.todaySum = todaySum;
    }

}
