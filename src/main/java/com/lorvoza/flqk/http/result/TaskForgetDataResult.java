/*
 * Response wrapper whose public data field holds a list of TaskDoingForgetEntity records.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.TaskDoingForgetEntity;

import java.util.List;

public class TaskForgetDataResult extends BaseResult {
    public List<TaskDoingForgetEntity> data;
}
