/*
 * Builds a request for adIllegalUser/isIllegalUserForThisAd that carries one ad id under adId.
 * TaskChannelStallRequest uses the same key to record a case.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class TaskChannelRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public TaskChannelRequest(int aid) {//检查用户对该广告是否违规
        super(TYPE_NORMAL, 0, "adIllegalUser/isIllegalUserForThisAd", "", 1);
        mRequestParams.add("adId", aid + "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
