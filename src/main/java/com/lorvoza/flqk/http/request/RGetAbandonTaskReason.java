/*
 * Requests adUser/flash/giveUpReason on the primary base URL, passing sourceType as a string
 * alongside the common parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetAbandonTaskReason extends AnRequestBase {

    public RGetAbandonTaskReason(int sourceType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "adUser/flash/giveUpReason", "", 1);
        this.mRequestParams.add("sourceType", sourceType + "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
