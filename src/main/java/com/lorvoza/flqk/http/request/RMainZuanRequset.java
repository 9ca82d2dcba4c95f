/*
 * Builds a request for the adUser/getUndo/adInfo path that adds no parameters of its own, then
 * logs its action and URL.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RMainZuanRequset extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RMainZuanRequset() {
        super(TYPE_NORMAL, 0, "adUser/getUndo/adInfo", "", 1);
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
