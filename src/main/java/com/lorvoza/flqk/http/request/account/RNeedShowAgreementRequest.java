/*
 * Builds a request for "account/userNeedSignAndUrl" with an optional opeType, then logs the action
 * with the URL and parameters.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class RNeedShowAgreementRequest extends AnRequestBase {

    public RNeedShowAgreementRequest(Integer opeType) {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/userNeedSignAndUrl", "");

        // A null opeType leaves the key out entirely; any other value is sent as text, so 3
        // becomes "3".
        if (opeType != null) {
            mRequestParams.add("opeType", "" + opeType);
        }

        LogUtils.error("RNeedShowAgreementRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
