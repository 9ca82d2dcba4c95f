/*
 * Requests aid/getIsAddVoucher on the secondary base URL, adding stepId as a string to the common
 * parameters before logging.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetCardTomorrowRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetCardTomorrowRequest(int stepId) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/getIsAddVoucher", "");
        this.mRequestParams.add("stepId", stepId + "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
