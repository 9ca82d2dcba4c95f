/*
 * Builds a request for the "user/idCard/get" path with no added parameters, then logs its action
 * with the URL and whatever parameters the base class holds.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class RUserIdCardRequest extends AnRequestBase {

    public RUserIdCardRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/idCard/get", "");

        LogUtils.error("RUserIdCardRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
