package com.belnelin.common_dear.bean;

/**
 * 答题结果: whether the answer is right, and whether the step is done.
 */
public class TaskAnswerPutEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public int right;
    public boolean stepDone;
}
