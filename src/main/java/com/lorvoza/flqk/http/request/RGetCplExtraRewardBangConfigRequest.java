/*
 * Requests cplDailyRank/adExist on the primary base URL, sending the ad id under the key id, as
 * the other cplDailyRank requests do.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetCplExtraRewardBangConfigRequest extends AnRequestBase {

    public RGetCplExtraRewardBangConfigRequest(int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "cplDailyRank/adExist", "", 1);
        this.mRequestParams.add("id", adId + "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
