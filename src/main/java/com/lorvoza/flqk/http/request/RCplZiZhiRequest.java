/*
 * Requests aid/cpl/game/certification/get on the primary base URL for one ad, whose id is sent as
 * adId after the common parameters, then logs the request.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RCplZiZhiRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RCplZiZhiRequest(int adId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/cpl/game/certification/get", "", 1);
        this.mRequestParams.add("adId", adId + "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
