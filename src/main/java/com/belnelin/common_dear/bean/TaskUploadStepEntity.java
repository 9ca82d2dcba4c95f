package com.belnelin.common_dear.bean;

import java.util.List;

/**
 * 任务步骤: one step of a task, as the server sends it.
 */
public class TaskUploadStepEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int stepId;
    public int stepType;
    public int stepAdType;
    public int orderId;
    public int status;
    public int showStatus;
    public int thisToday;
    public int todayTaskDone;
    public int remainTime;
    public int endSecond;
    public String describle;
    public String tips;
    public String comment;
    public String stepTime;
    public String tabName;
    public String examineHourTip;
    public String packageId;
    public float reward;
    public float mediaUserReward;
    public float vipAdd;
    public float cardMoney;
    public float newAdd;
    public boolean isMmine;
    public TaskAnswerEntity taskAnswerEntity;
    public List<TaskUploadItemEntity> taskUploadItemEntities;
}
