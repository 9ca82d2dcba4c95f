/*
 * Builds a request for adIllegalUser/recordIllegalUserForThisAd that carries one ad id under adId,
 * the same key the check in TaskChannelRequest uses.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class TaskChannelStallRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public TaskChannelStallRequest(int adId) {//记录用户对该广告违规
        super(TYPE_NORMAL, 0, "adIllegalUser/recordIllegalUserForThisAd", "", 1);
        mRequestParams.add("adId", adId + "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
