/*
 * Requests account/getCashSum on the secondary base URL with only the common parameters, then logs
 * the URL and query.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class CashNumRequest extends AnRequestBase {

    public CashNumRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/getCashSum", "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
