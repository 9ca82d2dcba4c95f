/*
 * Requests incentiveActivity/activityDetail on the secondary base URL with only the common
 * parameters, and logs it under its own class-name tag instead of req.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

/**
 * 获取活动详情
 */
public class IncentiveActivityActivityDetailRequest extends AnRequestBase {
    public IncentiveActivityActivityDetailRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "incentiveActivity/activityDetail", "");
        LogUtils.error("IncentiveActivityActivityDetailRequest: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
