/*
 * Requests cplDailyRank/getReward on the primary base URL (platform type 1), sending the ad id as
 * id along with stepId and dateStr, with each int converted to a string.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RCplDailyRankGetRewardRequest extends AnRequestBase {

    public RCplDailyRankGetRewardRequest(int adId, int stepId, String dateStr) {
        super(AnRequestBase.TYPE_NORMAL, 0, "cplDailyRank/getReward", "", 1);
        this.mRequestParams.add("id", adId + "");
        this.mRequestParams.add("stepId", stepId + "");
        this.mRequestParams.add("dateStr", dateStr);
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
