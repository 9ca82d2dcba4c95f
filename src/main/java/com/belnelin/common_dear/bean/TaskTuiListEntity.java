/*
 * Serves either as a wrapper around a list of its own type, through the one-argument constructor,
 * or as a single entry with a step, ad id, logo and title.
 */
package com.belnelin.common_dear.bean;

import java.util.List;

public class TaskTuiListEntity extends BaseEntity {
    public List<TaskTuiListEntity> taskTuiListEntity;

    public TaskStepEntity step;
    public int adId;
    public String logo;
    public String title;
    public TaskTuiListEntity(List<TaskTuiListEntity> taskTuiListEntity) {
        this.taskTuiListEntity = taskTuiListEntity;
    }
    public TaskTuiListEntity() {
    }
}
