/*
 * Holds one CplDailyRankRecordsInfoEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.CplDailyRankRecordsInfoEntity;

/**
 * 数据分析 每日任务榜 账号记录 详情
 */
public class CplDailyRankRecordsInfoResult extends BaseResult {

    public CplDailyRankRecordsInfoEntity data;
}
