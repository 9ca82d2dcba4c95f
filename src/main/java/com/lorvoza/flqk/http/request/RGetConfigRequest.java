/*
 * Requests config/get on the secondary base URL, passes control type 1 to TaskManager, and adds no
 * extra parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetConfigRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetConfigRequest() {
        super(AnRequestBase.TYPE_NORMAL, 1, "config/get", "");
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
