/*
 * Response wrapper that adds a public list of TaskCpaFinishEntity records, named data, to the
 * BaseResult fields.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskCpaFinishEntity;

import java.util.List;

public class TaskFinishDataResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public List<TaskCpaFinishEntity> data;
}
