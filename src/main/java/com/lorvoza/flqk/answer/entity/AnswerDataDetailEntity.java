/*
 * Holds one question as returned by AnswerService.getAnswerDetail: its id, text, type, option
 * list, rightIndex, and the two reward numbers answerNum and add. AnswerDataDetailModel posts the
 * whole object to detailLiveData and the option list separately to answersLiveData.
 */
package com.lorvoza.flqk.answer.entity;

import com.belnelin.common_dear.bean.BaseEntity;

import java.util.List;

public class AnswerDataDetailEntity extends BaseEntity {

    /**
     * Options in display order. AnswerDataDetailAdapter letters them by position, and the model
     * forwards this list only when it is non-null and non-empty.
     */
    private List<AnswerDataItemDetailEntity> answers;

    /**
     * 答案编号
     */
    private int rightIndex;

    /**
     * 问题id
     */
    private int questionId;

    /**
     * 答题即得
     */
    private int answerNum;

    /**
     * 待膨胀
     */
    private float add;

    /**
     * 问题
     */
    private String question;

    /**
     * 类型
     */
    private AnswerTypeEntity type;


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
