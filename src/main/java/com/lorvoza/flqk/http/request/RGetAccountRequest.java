/*
 * Builds a paged account list request on the secondary base URL, sending pageIndex and pageSize as
 * strings.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetAccountRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetAccountRequest(int type, int p, int pSize) {
        // Type 0 selects account/LqList; any other value, such as 1, selects account/HldList.
        super(AnRequestBase.TYPE_NORMAL, 0, type == 0 ? "account/LqList" : "account/HldList", "");
        this.mRequestParams.add("pageIndex", "" + p);
        this.mRequestParams.add("pageSize", "" + pSize);
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }

}
