/*
 * Requests aid/recommendList on the primary base URL, sending the type argument as showType.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RGetPushTaskRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;

    public RGetPushTaskRequest(int type, int stepType) {

        super(AnRequestBase.TYPE_NORMAL, 0, "aid/recommendList", "", 1);
        this.mRequestParams.add("showType", type + "");
        // A stepType of -1 leaves the stepType parameter out of the query entirely; 0 or any other
        // value is sent as a string.
        if (stepType != -1) {
            this.mRequestParams.add("stepType", stepType + "");
        }
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }


}
