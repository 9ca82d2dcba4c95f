/*
 * Holds a list of TaskCplGonglueEntity items as data, beside the code, success and message fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.TaskCplGonglueEntity;

import java.util.List;

public class TaskCplDetailGonglueResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public List<TaskCplGonglueEntity> data;

}
