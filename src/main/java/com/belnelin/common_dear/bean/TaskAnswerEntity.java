package com.belnelin.common_dear.bean;

import java.util.List;

/**
 * 答题: the question of an answer step (title, options, picture, the text to copy), the user's
 * pick, and the result the server gives for an answer.
 */
public class TaskAnswerEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int questionId;
    public int stepDetailId;
    public int requrieType;
    public String qTitle;
    public String[] qOptions;
    public String qPic;
    public int demoWidth;
    public int demoLength;
    public String copyContent;
    /** 用户选中的答案 */
    public String isClickName;
    public boolean isError;
    public int thisNo;
    public int sumNO;
    public int right;
    public boolean stepDone;
    public float reward;
    public float vipReward;
    public List<AnswerDialogEntity> steps;
}
