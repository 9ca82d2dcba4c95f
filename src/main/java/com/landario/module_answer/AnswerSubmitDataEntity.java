/*
 * Result of an answer submission: success 1 makes the activity open the reward dialog with reward
 * as the amount, and 0 makes it open the chance dialog.
 */
package com.landario.module_answer;

import com.belnelin.common_dear.bean.BaseEntity;

public class AnswerSubmitDataEntity extends BaseEntity {

    private int reward;
    private int success;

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
