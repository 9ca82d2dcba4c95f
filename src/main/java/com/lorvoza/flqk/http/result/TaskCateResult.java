/*
 * Holds a list of TaskCateEntity items as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.TaskCateEntity;

import java.util.List;

public class TaskCateResult extends BaseResult {
    private static final long serialVersionUID = 1L;

    public List<TaskCateEntity> data;
}
