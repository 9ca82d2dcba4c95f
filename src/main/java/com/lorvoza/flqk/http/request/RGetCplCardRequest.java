/*
 * Requests aid/getHaveVouchersToday on the secondary base URL, adding voucherScope as a string to
 * the common parameters, then logs the URL and query.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetCplCardRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetCplCardRequest(int voucherScope) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/getHaveVouchersToday", "");
        this.mRequestParams.add("voucherScope", voucherScope + "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
