package com.belnelin.common_dear.bean;

import java.util.List;

/**
 * 未完成任务的一页.
 */
public class TaskNotDoneZongEntity extends BaseEntity {
    private static final long serialVersionUID = 1L;
    public List<TaskNotDoneEntity> list;
    public boolean lastPage;

    public List<TaskNotDoneEntity> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
