/*
 * Holds one ReceiveActivityRewardEntity as data, beside the inherited status fields.
 */
package com.lorvoza.flqk.http.result;

import com.lorvoza.flqk.entity.ReceiveActivityRewardEntity;

/**
 * 奖励活动记录-->>领取活动奖励
 */
public class ReceiveActivityRewardResult extends BaseResult {

    public ReceiveActivityRewardEntity data;
}
