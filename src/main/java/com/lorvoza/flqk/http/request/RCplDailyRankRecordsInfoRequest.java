/*
 * Requests cplDailyRank/recordsInfo on the primary base URL, sending the ad id under the key id
 * and the date string under dateStr, then logs the query.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

/**
 * 返榜 排名
 */
public class RCplDailyRankRecordsInfoRequest extends AnRequestBase {

    public RCplDailyRankRecordsInfoRequest(int adId, String dateStr) {
        super(AnRequestBase.TYPE_NORMAL, 0, "cplDailyRank/recordsInfo", "", 1);
        this.mRequestParams.add("id", adId + "");
        this.mRequestParams.add("dateStr", dateStr);
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
