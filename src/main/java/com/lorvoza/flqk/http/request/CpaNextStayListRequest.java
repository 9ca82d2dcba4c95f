/*
 * Builds a request for aid/secondStayCpdList with platform type 1, so it goes to the primary base
 * URL and carries only the common parameters.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

/**
 * cpa二阶段广告id列表
 */
public class CpaNextStayListRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public CpaNextStayListRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "aid/secondStayCpdList", "", 1);
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
