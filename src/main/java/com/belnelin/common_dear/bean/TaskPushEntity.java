package com.belnelin.common_dear.bean;

/**
 * 任务推送: a task to push, how often it may show (weight) and how often it has (weightUsed).
 */
public class TaskPushEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int adId;
    public int weight;
    public int weightUsed;
    /** 调试文本 */
    public String aaa;
}
