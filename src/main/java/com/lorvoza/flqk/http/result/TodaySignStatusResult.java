/*
 * Response wrapper whose public data field holds a single TodaySignStatusEntity.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.TodaySignStatusEntity;

public class TodaySignStatusResult extends BaseResult {
    public TodaySignStatusEntity data;
}
