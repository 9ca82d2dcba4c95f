/*
 * Response wrapper whose data field holds one TaskNotDoneZongEntity rather than a list.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskNotDoneZongEntity;

public class TaskNotDoneListResult extends BaseResult {
    public TaskNotDoneZongEntity data;
}
