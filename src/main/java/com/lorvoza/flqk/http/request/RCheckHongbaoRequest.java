/*
 * Requests user/hongbao/noOpen/get on the secondary base URL with only the common parameters, then
 * logs the URL and query string.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RCheckHongbaoRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RCheckHongbaoRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/hongbao/noOpen/get", "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
