/*
 * Builds a request for "account/yzh/calcTax" that passes the caller's pay string unchanged under
 * "pay", then logs the action with the URL and parameters.
 */
package com.lorvoza.flqk.http.request.account;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.belnelin.common_dear.utils.LogUtils;

public class RCalcTaxRequest extends AnRequestBase {

    public RCalcTaxRequest(String pay) {
        super(AnRequestBase.TYPE_NORMAL, 0, "account/yzh/calcTax", "");

        mRequestParams.add("pay", pay);

        LogUtils.error("RCalcTaxRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
