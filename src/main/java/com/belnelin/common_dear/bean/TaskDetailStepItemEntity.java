package com.belnelin.common_dear.bean;

/**
 * The item of a task detail step (TaskDetailStepEntity.taskDetailStepItemEntity); no screen reads its
 * fields yet.
 */
public class TaskDetailStepItemEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
}
