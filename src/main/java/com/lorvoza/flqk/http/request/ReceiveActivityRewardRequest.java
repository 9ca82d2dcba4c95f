/*
 * Builds a request for incentiveActivity/receiveActivityReward with no parameters of its own, and
 * logs it under its class name as the tag instead of req.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

/**
 * 领取活动奖励
 */
public class ReceiveActivityRewardRequest extends AnRequestBase {

    public ReceiveActivityRewardRequest() {
        super(TYPE_NORMAL, 0, "incentiveActivity/receiveActivityReward", "");
        LogUtils.error("ReceiveActivityRewardRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
