package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * Answer of a welfare-task claim: the reward it paid.
 */
public class MyConfigRewardEntity extends BaseEntity {
    private int reward;

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
