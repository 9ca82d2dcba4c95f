/*
 * Holds one IncentiveActivityActivityDetailEntity as data, alongside the code, success and message
 * fields from BaseResult.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.IncentiveActivityActivityDetailEntity;

/**
 * 奖励活动记录-->>填写收货地址激励-->>活动详情
 */
public class IncentiveActivityActivityDetailResult extends BaseResult {

    public IncentiveActivityActivityDetailEntity data;
}
