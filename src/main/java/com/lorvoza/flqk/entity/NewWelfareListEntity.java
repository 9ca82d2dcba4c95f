package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * One step of the new-user welfare list: its reward in 元 and its status (1 = reached).
 */
public class NewWelfareListEntity extends BaseEntity {
    private int reward;
    private int status;

    public int getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
