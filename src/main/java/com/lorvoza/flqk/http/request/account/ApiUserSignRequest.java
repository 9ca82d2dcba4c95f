/*
 * Builds a request for the "account/yzh/apiUserSign" path with no added parameters, then logs its
 * action with the full URL and parameter string.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class ApiUserSignRequest extends AnRequestBase {

    public ApiUserSignRequest() {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/yzh/apiUserSign", "");
        LogUtils.error("ApiUserSignRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
