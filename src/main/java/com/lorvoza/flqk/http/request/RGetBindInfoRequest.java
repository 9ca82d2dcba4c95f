/*
 * Requests exCashRelation/showBindIdCardOrAlipay on the secondary base URL with only the common
 * parameters, then logs it.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetBindInfoRequest extends AnRequestBase {
    public RGetBindInfoRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "exCashRelation/showBindIdCardOrAlipay", "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
