/*
 * Holds the user money figures that TaskGameModel loads: a total sum and a today sum as floats,
 * with plain getters and setters.
 */
package com.cyrilia.module_task.entity;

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
