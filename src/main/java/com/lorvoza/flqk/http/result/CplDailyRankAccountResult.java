/*
 * Holds one CplDailyRankAccountEntity as data, with the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.CplDailyRankAccountEntity;

/**
 * 数据分析 返回账户分析结果
 */
public class CplDailyRankAccountResult extends BaseResult {

    public CplDailyRankAccountEntity data;
}
