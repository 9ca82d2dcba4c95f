/*
 * Holds one TaskEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskEntity;

public class TaskCplDetailResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public TaskEntity data;
}
