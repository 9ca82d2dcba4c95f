/*
 * Response wrapper that adds a public list of TaskRecordEntity records, named data, to the
 * BaseResult fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.TaskRecordEntity;

import java.util.List;

public class TaskHomeTongguoResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public List<TaskRecordEntity> data;
}
