/*
 * Builds a request for user/phone/riskControl/getCode with the given phone string; its super call
 * passes four arguments, without the trailing 1.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

public class RSendCodeGdRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RSendCodeGdRequest(String str) {
        super(TYPE_NORMAL, 0, "user/phone/riskControl/getCode", "");
        mRequestParams.add("phone", str);
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
