/*
 * Response wrapper whose public data field holds a single TaskEntity.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskEntity;

public class TaskUploadDetailResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public TaskEntity data;
}
