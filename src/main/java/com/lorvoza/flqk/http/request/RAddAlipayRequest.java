/*
 * Builds a user/alipay/bind request on the secondary base URL, sending the zhifubao argument under
 * payId and realName under payName before logging.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RAddAlipayRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RAddAlipayRequest(String zhifubao, String realName) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/alipay/bind", "");
        this.mRequestParams.add("payId", zhifubao);
        this.mRequestParams.add("payName", realName);
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }


}
