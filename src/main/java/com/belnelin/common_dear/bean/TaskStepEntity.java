package com.belnelin.common_dear.bean;

/**
 * The step of a pushed task list row (TaskTuiListEntity.step); no screen reads its fields yet.
 */
public class TaskStepEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
}
