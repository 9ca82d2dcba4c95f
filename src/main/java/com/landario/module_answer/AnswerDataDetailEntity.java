/*
 * Holds one quiz question as returned by the question request: its id, text, category, option list
 * and the 1-based number of the right option, which the activity compares with position + 1.
 */
package com.landario.module_answer;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class AnswerDataDetailEntity extends BaseEntity {

    private int answerNum;
    private int questionId;
    /**
     * 1-based: a value of 2 points to answers.get(1). The activity marks that option with status
     * 1.
     */
    private int rightIndex;
    private String question;
    private float add;
    private AnswerTypeEntity type;
    /**
     * The model passes this same list into answerList, so the status changes the activity makes to
     * its items also change this entity.
     */
    private List<AnswerDataItemDetailEntity> answers;

    public float getAdd() {
        return add;
    }

    public int getAnswerNum() {
        return answerNum;
    }

    public List<AnswerDataItemDetailEntity> getAnswers() {
        return answers;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getRightIndex() {
        return rightIndex;
    }

    public AnswerTypeEntity getType() {
        return type;
    }

    public void setAdd(float add) {
        this.add = add;
    }

    public void setAnswerNum(int answerNum) {
        this.answerNum = answerNum;
    }

    public void setAnswers(List<AnswerDataItemDetailEntity> answers) {
        this.answers = answers;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setRightIndex(int rightIndex) {
        this.rightIndex = rightIndex;
    }

    public void setType(AnswerTypeEntity type) {
        this.type = type;
    }
}
