/*
 * Response wrapper that adds a public list of TaskEntity records, named data, to the BaseResult
 * fields.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskEntity;

import java.util.List;

public class TaskUploadListResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public List<TaskEntity> data;
}
