/*
 * Result of one answer submission, an int success flag and an int reward;
 * AnswerDataDetailModel.submitAnswer posts it to submitLiveData when it is non-null.
 */
package com.lorvoza.flqk.answer.entity;

import com.belnelin.common_dear.bean.BaseEntity;

public class AnswerSubmitDataEntity extends BaseEntity {

    /**
     * success 对/错
     */
    private int success;

    /**
     * 答题即得
     */
    private int reward;

    public int getReward() {
        return reward;
    }

    public int getSuccess() {
        return success;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
