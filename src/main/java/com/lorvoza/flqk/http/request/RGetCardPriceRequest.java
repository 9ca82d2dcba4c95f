/*
 * Requests aid/getHaveVoucher on the secondary base URL with voucherScope; RGetCplCardPriceRequest
 * uses the same action but also sends stepNum.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetCardPriceRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetCardPriceRequest(int voucherScope) {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/getHaveVoucher", "");
        this.mRequestParams.add("voucherScope", voucherScope + "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
