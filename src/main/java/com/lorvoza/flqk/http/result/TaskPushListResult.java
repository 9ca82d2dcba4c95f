/*
 * Response wrapper that adds a public list of TaskPushEntity records, named data, to the
 * BaseResult fields.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskPushEntity;

import java.util.List;

public class TaskPushListResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public List<TaskPushEntity> data;
}
