/*
 * Wraps the played-task response, whose list TaskCplViewModel extends with a marker row before
 * publishing it.
 */
package com.cyrilia.module_task.taskcpl;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;

import java.util.List;

public class TaskPlayedListEntity extends BaseEntity {
    public List<TaskNotDoneEntity> list;
}
