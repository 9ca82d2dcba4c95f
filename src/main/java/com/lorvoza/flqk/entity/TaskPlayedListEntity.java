/*
 * Wraps a single list of TaskNotDoneEntity items from the common bean package.
 */
package com.lorvoza.flqk.entity;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.TaskNotDoneEntity;

import java.util.List;

public class TaskPlayedListEntity extends BaseEntity {
    public List<TaskNotDoneEntity> list;
}
