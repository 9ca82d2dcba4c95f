/*
 * Describes one task step as a flat bean with status, reward amounts, step identifiers, timing,
 * display text and nested item and answer entities.
 */
package com.belnelin.common_dear.bean;

import com.belnelin.common_dear.adapter.LongTypeAdapter;

import com.google.gson.annotations.JsonAdapter;

public class TaskDetailStepEntity extends BaseEntity {
    public TaskDetailStepItemEntity taskDetailStepItemEntity;
    /**当前任务状态*/
    public int status;


    public int stepAdType;
    public int stepType;
    public float reward;
    public float vipAdd;
    public float newAdd;
    public TaskAnswerEntity taskAnswerEntity;
    public int todayTaskDone;
    public boolean isMmine;
    public boolean isTypeMore;
    public float cardMoney;
    public int showStatus;
    /**
     * Gson reads and writes this field through LongTypeAdapter rather than its built-in long
     * handling.
     */
    @JsonAdapter(LongTypeAdapter.class)
    public long expCreateTime;
    public String tips;
    public int remainTime;
    public float needNew;
    public String describle;
    public String packageId;
    public String stepTime;
    public int endSecond;
    public int stepId;
    public String title;
    public int thisToday;
    public String tabName;
}
