/*
 * Response wrapper whose public data field holds a single TaskTimeEntity.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.TaskTimeEntity;

public class TaskTimeResult extends BaseResult {
    public TaskTimeEntity data;
}
