/*
 * Requests cplDailyRank/gameAccountInfo on the primary base URL, sending the ad id under the key
 * id and the date string under dateStr.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RCplDailyRankAccountRequest extends AnRequestBase {

    public RCplDailyRankAccountRequest(int adId, String dateStr) {
        super(AnRequestBase.TYPE_NORMAL, 0, "cplDailyRank/gameAccountInfo", "", 1);
        this.mRequestParams.add("id", adId + "");
        this.mRequestParams.add("dateStr", dateStr);
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
