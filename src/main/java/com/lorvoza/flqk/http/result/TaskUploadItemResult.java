/*
 * Response wrapper that adds a public list of TaskUploadItemEntity records, named data, to the
 * BaseResult fields.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskUploadItemEntity;

import java.util.List;

public class TaskUploadItemResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public List<TaskUploadItemEntity> data;
}
