/*
 * Response wrapper whose public data field holds a single TodayTaskStatusEntity from the server.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.TodayTaskStatusEntity;

public class TodayStatusResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public TodayTaskStatusEntity data;
}
