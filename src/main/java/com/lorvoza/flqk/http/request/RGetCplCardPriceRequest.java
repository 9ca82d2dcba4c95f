/*
 * Requests aid/getHaveVoucher on the secondary base URL like RGetCardPriceRequest, but sends
 * stepNum next to voucherScope, with both converted from int to string.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetCplCardPriceRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetCplCardPriceRequest(int voucherScope, int stepNum) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/getHaveVoucher", "");
        this.mRequestParams.add("voucherScope", voucherScope + "");
        this.mRequestParams.add("stepNum", stepNum + "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
