/*
 * Requests incentiveActivity/canInActivity on the secondary base URL with only the common
 * parameters, then logs it.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RCpaListVideoRequest extends AnRequestBase {

    public RCpaListVideoRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "incentiveActivity/canInActivity", "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
