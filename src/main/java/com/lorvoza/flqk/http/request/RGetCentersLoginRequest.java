/*
 * Requests user/userLoginByApp on the primary base URL, passes control type 1 to TaskManager, and
 * adds no extra parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetCentersLoginRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetCentersLoginRequest() {
        super(AnRequestBase.TYPE_NORMAL, 1, "user/userLoginByApp", "", 1);
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
