package com.lorvoza.flqk.answer.entity;

import com.belnelin.common_dear.bean.BaseEntity;

/**
 * One option of a quiz question: its text and the shown result (0 none, 1 right, 2 wrong).
 */
public class AnswerDataItemDetailEntity extends BaseEntity {

    /**
     * 选项
     */
    private String answer;

    /**
     * 结果
     */
    private int status;

    public String getAnswer() {
        return answer;
    }

    public int getStatus() {
        return status;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
