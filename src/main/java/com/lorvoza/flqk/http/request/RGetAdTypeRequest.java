/*
 * Requests aid/cpl/type/get on the primary base URL; unlike most requests here, it passes 1 as the
 * control type to TaskManager's parameter builder.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetAdTypeRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetAdTypeRequest() {
        super(AnRequestBase.TYPE_NORMAL, 1, "aid/cpl/type/get", "", 1);
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
