package com.belnelin.common_dear.bean;

/**
 * 答题任务的一步 in the reward dialogs.
 */
public class AnswerDialogEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int stepId;
    public int status;
    public int todayTaskDone;
    public int thisToday;
    public float mediaUserReward;
    public float vipAdd;
    public float newAdd;
}
