/*
 * Requests aid/getHaveVoucherList on the secondary base URL with only the common parameters, then
 * logs the URL and query.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetCardTodayRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetCardTodayRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/getHaveVoucherList", "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
