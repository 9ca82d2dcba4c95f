/*
 * Requests adUser/playing/checkAdDoing on the primary base URL for a single ad, sending adid as
 * the adId parameter, then logs it.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

/**
 * 检查广告是否在进行
 */

public class RGetAdIsPlayedRequest extends AnRequestBase {

    public RGetAdIsPlayedRequest(int adid) {
        super(AnRequestBase.TYPE_NORMAL, 0, "adUser/playing/checkAdDoing", "", 1);
        this.mRequestParams.add("adId", adid + "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
