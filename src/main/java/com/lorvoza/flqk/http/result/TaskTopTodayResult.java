/*
 * Response wrapper whose public data field holds a single TaskTopTodayEntity.
 */
package com.lorvoza.flqk.http.result;

import com.belnelin.common_dear.bean.TaskTopTodayEntity;

public class TaskTopTodayResult extends BaseResult {
    public TaskTopTodayEntity data;
}
