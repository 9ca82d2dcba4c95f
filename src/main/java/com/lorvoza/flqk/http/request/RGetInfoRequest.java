/*
 * Requests user/get on the secondary base URL with only the common parameters, then logs the URL
 * and query string.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetInfoRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetInfoRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/get", "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }

}
