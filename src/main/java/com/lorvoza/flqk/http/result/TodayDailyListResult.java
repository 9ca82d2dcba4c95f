/*
 * Response wrapper that adds a public list of TodayDailyEntity records, named data, to the
 * BaseResult fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.TodayDailyEntity;

import java.util.List;

public class TodayDailyListResult extends BaseResult {
    private static final long serialVersionUID = 1L;
    public List<TodayDailyEntity> data;
}
